/*
 * Models the AM50 M4 motherboard on the AM4000 platform base, with a fixed boot offset, boot and
 * test image hex paths, their expected versions and erase block ranges. The program id and
 * configuration version are kept in this class's own fields, and both start at 0.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;

public class Am50M4Board extends MotherBoard4000 {

    public static final int BOOT_OFFSET = 0x4000;
    public static final String BOOT_TESTAM4000 = "kernels/am4000/tools/boot-am50m4.hex";
    public static final String TESTAM4000_PROGRAM = "kernels/am50fm4/tools/testam50m4.hex";

    public static final int BOOT4000_VERSION = 0x0000B863;
    public static final int TESTAM4000_VERSION = 0x0000B863;

    public static final int[] BOOT_ERASE_BLOCKs = Utils.RangeInt(2, 3);
    public static final int[] APPL_ERASE_BLOCKs = Utils.RangeInt(2,20);

    int programid;
    int mConfigurationVersion;

    public Am50M4Board() throws IllegalAccessException, InstantiationException {
        this("am50fm4",(byte)0x00,ProgramID.BOOT_AM50F4, null, 0);
    }

    public Am50M4Board(String type, byte programId, byte bootId, byte[] serial, int revision) {
        super (type, programId, bootId, serial, revision);
    }

    @Override
    public int getConfigVersion() { return mConfigurationVersion; }

    @Override
    public void setConfigVersion(int version) { mConfigurationVersion = version; }

    /**
     * Keeps only the low byte, so setProgramId(0x1A5) makes getProgramId return 0xA5. getProgramId
     * returns this field, not the id passed to the constructor.
     */
    @Override
    public void setProgramId(int id) { programid = (id & 0xff); }

    @Override
    public int getProgramId() { return (programid & 0xff); }
}
