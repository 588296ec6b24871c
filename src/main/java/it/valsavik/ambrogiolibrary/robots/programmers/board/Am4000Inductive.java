/*
 * Describes the AM4000 inductive board and its fixed programming data: a single bootloader image
 * path, boot revision 0x9EB9, boot offset 0x2000 and erase block ranges. The constructor fills the
 * inherited BaseBoard fields directly and starts the board as not updated.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;

public class Am4000Inductive extends BaseBoard {

    public Am4000Inductive(){
        this("inductive", ProgramID.APPL_INDUCTIVE_AM4000, ProgramID.BOOT_INDUCTIVE_AM4000, null, 0);
    }

    public Am4000Inductive(String type, byte program_id, byte boot_id, byte[] serial, int revision) {
        this.mType = type;
        this.mProgramId = program_id;
        this.mBootId = boot_id;
        this.mSerial = new BoardSerial(serial);
        this.mRevision = revision;
        mUpdated = false;
    }

    private final String BOOTLOADER = "kernels/am4000/boot-inductive4000.hex";
    public String getBootloader(){
        return BOOTLOADER;
    }

    private final int BOOT_REVISION = 0x9EB9;
    public int getBootRevision(){
        return BOOT_REVISION;
    }

    public static final int BOOT_OFFSET = 0x2000;
    public int getOffset(){return BOOT_OFFSET;}

    public static final int[] BOOT_ERASE_BLOCKs = Utils.RangeInt(4,7);
    /**
     * The application range starts at 1, below the bootloader range that starts at 4.
     */
    public static final int[] APPL_ERASE_BLOCKs = Utils.RangeInt(1,7);

}
