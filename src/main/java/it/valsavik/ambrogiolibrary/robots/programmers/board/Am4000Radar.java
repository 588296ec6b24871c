/*
 * Models the AM4000 radar board: constructors fill the inherited board fields, and fixed getters
 * give the boot image offset, bootloader hex path and expected boot revision used when flashing.
 * Its full type is the label alone.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;

public class Am4000Radar extends BaseBoard {

    public static final int BOOT_OFFSET = 0x20000;
    public static final int[] BOOT_ERASE_BLOCKs = Utils.RangeInt(0,1);
    public static final int[] APPL_ERASE_BLOCKs = Utils.RangeInt(1,14);

    private final String BOOTLOADER = "kernels/am4000/boot-radar.hex";

    private final int BOOT_REVISION = 0x0000C9E4;

    public Am4000Radar(String type, byte programId, byte bootId, byte[] serial, int revision, String label) {
        mType = type;
        mProgramId = programId;
        mBootId = bootId;
        mSerial = new BoardSerial(serial);
        mRevision = revision;
        mUpdated = false;
        mLabel = label;
    }
    public Am4000Radar() { this("radar",ProgramID.RADAR_APPL,ProgramID.RADAR_BOOT, null, 0, null); }
    /**
     * Uses a literal program id instead of RADAR_APPL. It is stored sign-extended as -103 in
     * mProgramId, and BaseBoard.getProgramId masks it back to 0x99.
     */
    public Am4000Radar(String label) { this("radar",(byte)0x99,ProgramID.RADAR_BOOT, null, 0, label); }

    @Override
    public String getFullType() {
        return mLabel;
    }

    public int getBootRevision() { return BOOT_REVISION; }

    public int getOffset() {return BOOT_OFFSET; }

    public String getBootloader() {return BOOTLOADER;}

}
