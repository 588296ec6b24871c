/*
 * Models the communication box as a motherboard with no configuration version and no battery
 * warning.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;

public class CommBoxBoard extends MotherBoard {
    int programId;
    public CommBoxBoard() { this("commbox",ProgramID.COMMUNICATION_BOX_BOOT, null, 0); }
    public CommBoxBoard(String type, byte bootId, byte[] serial, int revision) {
        super(type, 0, bootId, serial, revision);
    }

    @Override
    public void setProgramId(int id) {
        // Unlike BaseBoard, the id is stored and returned unmasked, so 0x1A5 stays 0x1A5.
        mProgramId = id;
    }

    @Override
    public int getProgramId() {
        return mProgramId;
    }

    @Override
    public int getConfigVersion() {
        return 0;
    }

    @Override
    public boolean hasBatteryLow() {
        return false;
    }
}
