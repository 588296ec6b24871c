/*
 * AM2000 display board with the DIS3000 application id and a literal boot id of 0x90 by default;
 * the full constructor fills the inherited BaseBoard fields itself and starts as not updated.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;

public class Am2000Display extends BaseBoard {

    public Am2000Display(){
        this("display", ProgramID.DIS3000_APPL, (byte)0x90, null, 0);
    }

    public Am2000Display(String type, byte program_id, byte boot_id, byte[] serial, int revision) {
        this.mType = type;
        this.mProgramId = program_id;
        this.mBootId = boot_id;
        this.mSerial = new BoardSerial(serial);
        this.mRevision = revision;
        mUpdated = false;
    }
}
