/*
 * Base for LPC board programmers, generic in the board type it keeps in mBoard. It writes Intel
 * HEX firmware through transferProgram and reads the board serial through the subclass's queryUID.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.programmers.RomImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.nio.ByteBuffer;

public abstract class LPCProgrammer<T extends BaseBoard> extends Programmer<Firmware_DAO>{

    T mBoard;

    public LPCProgrammer(Client client, FirmwareManager firmwareManager) {
        this(client,firmwareManager,null);
    }

    public LPCProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener) {
        this(client,firmwareManager,listener,null);
    }

    public LPCProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Firmware_DAO boardFirmware) {
        super(client, firmwareManager, listener,boardFirmware);
    }

    /**
     * A null image returns false; callers holding an already parsed image use this instead of
     * program(), with the same arguments 256 and 128.
     */
    public boolean program(RomImage image) {
        if(image==null)
            return false;
        return transferProgram(image, 256, 128, makePattern(new byte[]{(byte)0xFF}), 0);
    }

    @Override
    public boolean program() {
        if(mFirmware==null) return false;
        mFirmwareManager.loadFirmware(mFirmware.getPath());
        RomImage romImage = new IntelHexImage(mFirmwareManager.loadFirmware(mFirmware.getPath()));
        return transferProgram(romImage, 0x100, 0x80, makePattern(new byte[]{(byte) 0xFF}), 0);
    }

    /**
     * device is ignored; any exception from queryUID, including a null buffer, yields an empty
     * array instead of propagating.
     */
    @Override
    public byte[] readSerial(int device) {
        try {
            byte[] serial = queryUID().array();
            return serial;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    @Override
    public void writeSerial(byte[] serial) {

    }

    /**
     * Subclasses return the board UID; readSerial calls array() on it, so a buffer without an
     * accessible array ends in the empty result.
     */
    protected abstract ByteBuffer queryUID();
}
