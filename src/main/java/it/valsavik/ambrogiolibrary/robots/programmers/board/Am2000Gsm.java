/*
 * Describes the AM2000 GSM board with default GSM application and boot ids; the full constructor
 * fills the inherited BaseBoard fields itself and starts the board as not updated.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;

public class Am2000Gsm extends BaseBoard {

    public Am2000Gsm(){
        this("gsm", ProgramID.GSM_APPL, ProgramID.GSM_BOOT, null, 0);
    }

    public Am2000Gsm(String type, byte program_id, byte boot_id, byte[] serial, int revision) {
        this.mType = type;
        this.mProgramId = program_id;
        this.mBootId = boot_id;
        this.mSerial = new BoardSerial(serial);
        this.mRevision = revision;
        mUpdated = false;
    }
}
