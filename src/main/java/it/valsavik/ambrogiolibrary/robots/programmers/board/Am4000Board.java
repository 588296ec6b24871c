package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;

/**
 * Class for motherboard of the AM4000 robot
 */
public class Am4000Board extends MotherBoard4000 {

    public static final String BOOT_TESTAM4000 = "kernels/am4000/tools/boot-am4000.hex";
    public static final String TESTAM4000_PROGRAM = "kernels/am4000/tools/testam4000.hex";
    public static final int BOOT4000_VERSION = 0x95BE;
    public static final int TESTAM4000_VERSION = 0x96A2;
    public static final int BOOT_OFFSET = 0x4000;
    /**
     * The boot erase list covers block 1 only, which is also the first block of the application
     * range.
     */
    public static final int[] BOOT_ERASE_BLOCKs = Utils.RangeInt(1,1);
    public static final int[] APPL_ERASE_BLOCKs = Utils.RangeInt(1,9);

    int programid;
    int mConfigurationVersion;

    public Am4000Board() throws IllegalAccessException, InstantiationException {
        this("am4000", (byte)0x00, ProgramID.AM4000_BOOT, null, 0);
    }

    /**
     * Create a mother board of AM4000 robot
     *
     * @param type         The text ID of the board
     * @param boot_id      Bootloader ID
     * @param serial       The serial of the board
     */
    public Am4000Board(String type, byte program_id, byte boot_id, byte[] serial, int hardware_revision) {
        super(type,program_id,boot_id,serial,hardware_revision);
    }

    @Override
    public int getConfigVersion() {
        return mConfigurationVersion;
    }

    @Override
    public void setConfigVersion(int version) {
        mConfigurationVersion = version;
    }

    @Override
    public void setProgramId(int p) {
        // Keeps only the low 8 bits, so 0x1FF is stored as 0xFF.
        programid = p & 0xFF;
    }

    @Override
    public int getProgramId(){
        return (programid &0xFF);
    }

}
