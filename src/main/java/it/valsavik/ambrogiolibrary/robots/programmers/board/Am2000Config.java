/*
 * AM2000 configuration board: an Am2000Board whose stored program id is forced to 0x62 after
 * construction, so with no header attached getProgramId returns 0x62.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.memory.h8.H8Header;

public class Am2000Config extends Am2000Board {

    public Am2000Config(){
        this("config", new H8Header(null), ProgramID.AM2000_BOOT, null, 0,0);
    }

    public Am2000Config(String type, H8Header header, byte boot_id, byte[] serial, int hw_revision, int revision) {
        super(type, header, boot_id, serial, hw_revision, revision);
        mProgramId = 0x62;
    }

}
