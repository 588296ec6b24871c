/*
 * Describes the AM2000 encmagdual board with its default application and boot ids; the full
 * constructor fills the inherited BaseBoard fields itself, wrapping the serial in a BoardSerial
 * and starting as not updated.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;

public class Am2000EncMagDual extends BaseBoard {

    public Am2000EncMagDual(){
        this("encmagdual", ProgramID.ENCMAGDUAL_APPL, ProgramID.ENCMAGDUAL_BOOT, null, 0);
    }

    public Am2000EncMagDual(String type, byte program_id, byte boot_id, byte[] serial, int revision) {
        this.mType = type;
        this.mProgramId = program_id;
        this.mBootId = boot_id;
        this.mSerial = new BoardSerial(serial);
        this.mRevision = revision;
        mUpdated = false;
    }
}
