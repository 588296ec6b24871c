/*
 * Sets up an LPC11-type programmer for the ENCMAGDUAL board with a magnetic encoder. setup fixes
 * the programming kernel path, flash blocks 0x1 to 0x7 and the board's I2C address, and makes the
 * procedure not skippable. It creates an Am2000EncMagDual board only when none was passed in. The
 * serial is read as the encoder's UID through the client, writing a serial does nothing, and
 * progress is stored on the board.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import com.zaldetec.valdalor.commons.definitions.protocols.magnetencoder.Magnetencoder;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000EncMagDual;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.nio.ByteBuffer;

/**
 * Programmer per la scheda ENCMAGDUAL con encoder magnetico.
 */
public class Am2000EncMagDualProgrammer extends Am2000LPC11Programmer {


    public Am2000EncMagDualProgrammer(Client client, FirmwareManager firmwareManager) {
        super(client, firmwareManager);
    }

    public Am2000EncMagDualProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener) {
        super(client, firmwareManager, listener);
    }

    public Am2000EncMagDualProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies dependencies) {
        super(client, firmwareManager, listener, dependencies);
    }

    public Am2000EncMagDualProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies dependencies, BaseBoard baseBoard) {
        super(client, firmwareManager, listener, dependencies, baseBoard);
    }

    public Am2000EncMagDualProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies dependencies, BaseBoard baseBoard, byte I2CDeviceId, boolean skippable) {
        super(client, firmwareManager, listener, dependencies, baseBoard, I2CDeviceId, skippable);
    }

    @Override
    protected void setup() {
        mProgrammingKernel = "kernels/modules/programmagnetencoder.hex";
        // With mSkippable false, a failed programming of this board is not treated as one that can
        // be ignored.
        mSkippable = false;
        final int[]  flashBlocks = {0x1, 0x2, 0x3, 0x4, 0x5, 0x6, 0x7};
        mFlashBlocks = flashBlocks;
        mI2CDeviceId = ENCMAGDUAL_I2C_ID;

        // A board passed to the constructor is kept, and a default one is built only when mBoard
        // is still null, so state already on a supplied board is not replaced.
        if (mBoard == null)
            mBoard = new Am2000EncMagDual();
    }


    @Override
    public byte[] readSerial(int readFlag) {
        // The UID is queried once and the result is used for both the check and the value.
        final ByteBuffer uid = queryUID();
        if (uid != null)
            return uid.array();

        // An empty array rather than null gives callers a non-null serial even when the encoder
        // sent no reply.
        return new byte[0];
    }

    /**
     * Override a vuoto intenzionale.
     */
    @SuppressWarnings("unused")
    @Override
    public void writeSerial(byte[] serialNum) {

    }

    /**
     * Sends Magnetencoder.QueryUid and wraps the encoded UID bytes in a ByteBuffer. It returns
     * null both when no reply arrives and when building the command fails with a reflection
     * exception.
     */
    private ByteBuffer queryUID() {
        try {
            final Magnetencoder.QueryUid commandRep = mClient.command(new Magnetencoder.QueryUid());
            if (commandRep != null) {
                return ByteBuffer.wrap(commandRep.uidRep.encode());
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void progress(int progress) {
        // Progress values go straight onto the board object and are not kept in the programmer.
        mBoard.setProgress(progress);
    }

    @Override
    public String getTargerDevice() {
        return "encmagdual";
    }
}
