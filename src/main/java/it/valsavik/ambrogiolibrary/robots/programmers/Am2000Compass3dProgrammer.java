/*
 * Sets up the Compass3d module as an LPC11 I2C target. setup supplies the programming kernel path,
 * flash blocks 1 to 7, the I2C id and a default board. The serial is the device UID obtained with
 * a Compass.QueryUid command, and writing a serial does nothing. Progress goes to the single
 * board.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols.Compass;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Compass3d;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.nio.ByteBuffer;

/**
 * Programmatore software della scheda Compass3d
 */
public class Am2000Compass3dProgrammer extends Am2000LPC11Programmer {

    public Am2000Compass3dProgrammer(Client client, FirmwareManager manager) {
        super(client, manager);
    }

    public Am2000Compass3dProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener) {
        super(client, manager, listener);
    }

    public Am2000Compass3dProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener, Dependencies deps) {
        super(client, manager, listener, deps);
    }

    public Am2000Compass3dProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener, Dependencies deps, BaseBoard board) {
        super(client, manager, listener, deps, board);
    }

    public Am2000Compass3dProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener, Dependencies deps, BaseBoard board, byte serial, boolean skippable) {
        super(client, manager, listener, deps, board, serial, skippable);
    }

    @Override
    protected void setup() {
        mProgrammingKernel = "kernels/modules/programcompass.hex";
        mSkippable = true;
        mFlashBlocks = new int[]{1, 2, 3, 4, 5, 6, 7};
        mI2CDeviceId = COMPASS3D_I2C_ID;

        // A board passed to the constructor is kept. A default board is created only when there is
        // none.
        if (mBoard == null)
            mBoard = new Am2000Compass3d();
    }

    /**
     * The UID is used as the serial; the device is queried once, and an empty array is returned
     * when it does not answer.
     */
    @Override
    public byte[] readSerial(int flag) {
        final ByteBuffer uid = queryUID();
        if (uid != null)
            return uid.array();
        else
            return new byte[0];
    }

    @Override
    public void progress(int progress) {
        // Progress is reported to the one board only.
        mBoard.setProgress(progress);
    }

    private ByteBuffer queryUID() {
        try {
            // Sent without a service argument. A null reply or a reflection error makes this
            // method return null.
            Compass.QueryUid uid = mClient.command(new Compass.QueryUid());
            if (uid != null)
                return ByteBuffer.wrap(uid.uidRep.encode());
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getTargerDevice() {
        return "compass";
    }

    /**
     * Does nothing, since readSerial takes the serial from the UID.
     */
    @Override
    public void writeSerial(byte[] serialno) {}
}
