/*
 * Sets up an LPC11-type programmer for the GSM board. setup chooses the GSM programming kernel,
 * flash blocks 0x1 to 0x7 and the GSM I2C address, and marks the procedure as skippable. It builds
 * an Am2000Gsm board only if none was supplied. readSerial gets the board's UID through a
 * Gsm.QueryUid command and returns an empty array when there is no reply. writeSerial does
 * nothing, and progress updates are forwarded to the board.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols.Gsm;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Gsm;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.nio.ByteBuffer;

public class Am2000GsmProgrammer extends Am2000LPC11Programmer {

    public Am2000GsmProgrammer(Client client, FirmwareManager firmwareManager) {
        super(client, firmwareManager);
    }

    public Am2000GsmProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener) {
        super(client, firmwareManager, listener);
    }

    public Am2000GsmProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies dependencies) {
        super(client, firmwareManager, listener, dependencies);
    }

    public Am2000GsmProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies dependencies, BaseBoard baseBoard) {
        super(client, firmwareManager, listener, dependencies, baseBoard);
    }

    public Am2000GsmProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies dependencies, BaseBoard baseBoard, byte I2CDeviceId, boolean skippable) {
        super(client, firmwareManager, listener, dependencies, baseBoard, I2CDeviceId, skippable);
    }

    @Override
    protected void setup() {
        mProgrammingKernel = "kernels/modules/programgsm.hex";
        // Unlike the ENCMAGDUAL programmer, mSkippable is true here, so a failed GSM programming
        // can be treated as ignorable.
        mSkippable = true;
        final int[] flashBlocks = {0x1, 0x2, 0x3, 0x4, 0x5, 0x6, 0x7};
        mFlashBlocks = flashBlocks;
        mI2CDeviceId = GSM_I2C_ID;

        // A board supplied through the constructor is kept, and a fresh Am2000Gsm is created only
        // when mBoard is null.
        if (mBoard == null)
            mBoard = new Am2000Gsm();
    }

    /**
     * Override del metodo readSerial(). Richiama il
     * metodo queryUID() e restituisce il seriale.
     * modalità: Non utilizzato
     * @return seriale della scheda
     */
    @SuppressWarnings("unused")
    @Override
    public byte[] readSerial(int mode) {
        // The UID is queried once. An empty array means no reply.
        final ByteBuffer uid = queryUID();
        if (uid != null)
            return uid.array();

        return new byte[0];
    }

    /**
     * Override a vuoto intenzionale.
     * SerialNum: Il seriale della scheda. In questo caso
     * non utilizzato.
     */
    @SuppressWarnings("unused")
    @Override
    public void writeSerial(byte[] serialNum) {

    }

    /**
     * Builds and sends Gsm.QueryUid and wraps the encoded UID bytes in a ByteBuffer whose array()
     * readSerial returns. Null means either no reply or an InstantiationException or
     * IllegalAccessException while creating the command, and both exceptions are only printed.
     */
    private ByteBuffer queryUID() {
        try {
            final Gsm.QueryUid commandRep = mClient.command(new Gsm.QueryUid());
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
        // The progress value is written to the board object, which holds the programming state for
        // this target.
        mBoard.setProgress(progress);
    }

    @Override
    public String getTargerDevice() {
        return "gsm";
    }
}
