/*
 * Models the AM4000 receiver board the same way as the radar board, with its own boot offset,
 * erase block ranges, bootloader path and boot revision. Its full type appends the label to the
 * type string, and HwEnum lookups compare against that string.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;

public class Am4000Receiver extends BaseBoard {

    public static final int BOOT_OFFSET = 0x2000;
    public static final int[] BOOT_ERASE_BLOCKs = Utils.RangeInt(4, 7);
    public static final int[] APPL_ERASE_BLOCKs = Utils.RangeInt(4,31);

    private final String BOOTLOADER = "kernels/am4000/boot-rxc1can.hex";

    private final int BOOT_REVISION = 0x00008BC0;

    public Am4000Receiver(String type, byte programId, byte bootId, byte[] serial, int revision, String label) {
        mType = type;
        mProgramId = programId;
        mBootId = bootId;
        mSerial = new BoardSerial(serial);
        mRevision = revision;
        mUpdated = false;
        mLabel = label;
    }
    public Am4000Receiver() { this("rxc1can",ProgramID.RXC1CAN_APPL,ProgramID.RXC1CAN_BOOT, null, 0, null); }
    public Am4000Receiver(String label) { this("rxc1can",ProgramID.RXC1CAN_APPL,ProgramID.RXC1CAN_BOOT, null, 0, label); }

    @Override
    public String getFullType() {
        // For example, type "rxc1can" with label "2" gives "rxc1can2". updateWithContext matches
        // this string against HwEnum hardware types.
        return mType+mLabel;
    }

    public int getBootRevision() { return BOOT_REVISION; }

    public int getOffset() {return BOOT_OFFSET; }

    public String getBootloader() {return BOOTLOADER;}

}
