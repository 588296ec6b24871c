/*
 * Describes the AM4000 quad driver board, whose instances are told apart by a label appended to
 * the type, with a fixed bootloader image, boot revision 0xC201, boot offset 0x2000 and erase
 * block ranges.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;

public class Am4000Quad extends BaseBoard {

    public Am4000Quad(){
        this("quaddriver", ProgramID.QUAD_DRIVER_APPL, ProgramID.QUAD_DRIVER_BOOT, null, 0, null);
    }

    public Am4000Quad(String label){
        this("quaddriver", ProgramID.QUAD_DRIVER_APPL, ProgramID.QUAD_DRIVER_BOOT, null, 0, label);
    }

    public Am4000Quad(String type, byte program_id, byte boot_id, byte[] serial, int revision, String label) {
        this.mType = type;
        this.mProgramId = program_id;
        this.mBootId = boot_id;
        this.mSerial = new BoardSerial(serial);
        this.mRevision = revision;
        mUpdated = false;
        mLabel = label;
    }

    @Override
    public String getFullType(){
        // A null label is concatenated as the text "null", so the no-argument constructor gives
        // "quaddrivernull", while the label "1" gives "quaddriver1".
        return mType + mLabel;
    }

    private final String BOOTLOADER = "kernels/am4000/boot-quaddriver.hex";
    public String getBootloader(){
        return BOOTLOADER;
    }

    private final int BOOT_REVISION = 0xC201;
    public int getBootRevision(){
        return BOOT_REVISION;
    }

    public static final int BOOT_OFFSET = 0x2000;
    public int getOffset(){return BOOT_OFFSET;}
    public static final int[] BOOT_ERASE_BLOCKs = Utils.RangeInt(4,7);
    /**
     * The application range has 63 as its upper bound, against 7 for the bootloader range.
     */
    public static final int[] APPL_ERASE_BLOCKs = Utils.RangeInt(4,63);

}
