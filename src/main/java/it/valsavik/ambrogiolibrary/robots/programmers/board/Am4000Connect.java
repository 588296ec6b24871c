/*
 * Describes the AM4000 connect board. It picks its boot revision, bootloader and program images
 * and erase block ranges by hardware revision, where 1 means V3 and 0 the first version. The
 * constructor fills the inherited BaseBoard fields directly but does not set hwRevision, so the
 * revision-dependent getters follow whatever the inherited field holds.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Am4000Connect extends BaseBoard {

    private final String CONNECT_PROGRAM = "kernels/am4000/program-connect.hex";
    private final String CONNECT_PROGRAM_V3 = "kernels/am4000/program-connectv3.hex";

    public int getBOOTRevision(){
        // Any revision other than V3 gets the first-version boot revision.
        if( hwRevision == ConnectHwRevision.V3 ) return 0xACFC;
        return 0x7EAE;
    }

    public int[] getBOOT_ERASE_BLOCKs(){
        return Utils.RangeInt(0x0004,0x0007);
    }

    public int[] getAPPL_ERASE_BLOCKs(){
        // V3 boards erase a wider range, with 0x003F instead of 0x001F as the upper bound.
        if( hwRevision == ConnectHwRevision.V3 ) return Utils.RangeInt(0x0004,0x003F);
        return Utils.RangeInt(0x0004,0x001F);
    }

    public String getBOOTLOADER(){
        if( hwRevision == ConnectHwRevision.V3 ) return "kernels/am4000/boot-connectv3.hex";
        return "kernels/am4000/boot-connect.hex";
    }

    public Am4000Connect(){
        this("connect", ProgramID.CONNECT_APPL, ProgramID.CONNECT_BOOT, null, 0);
    }


    /**
     * First version is 0 named "" (empty string)
     * Second version is 1 named "V3"
     */
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface ConnectHwRevision{
        /**
         * Plain int constants in an annotation with source retention; they are compile-time
         * constants, so code compares hwRevision against them as ordinary ints.
         */
        int Default = 0;        //""
        int V3 = 1;             //V3
    }

    @Override
    public String getHardwareRevision() {
        if( hwRevision == ConnectHwRevision.V3 ) return "V3";
        return "";
    }

    public String getWriteKernel(){
        // Revision 0 selects the first program image; any other value selects the V3 image.
        return hwRevision == ConnectHwRevision.Default ? CONNECT_PROGRAM : CONNECT_PROGRAM_V3;
    }

    public String getEraseKernel(){
        // Uses the same image as getWriteKernel for a given revision.
        return hwRevision == ConnectHwRevision.Default ? CONNECT_PROGRAM : CONNECT_PROGRAM_V3;
    }

    private static final int BOOT_OFFSET = 0x2000;
    /**
     * Fixed 0x2000 boot offset, the same for every revision.
     */
    public int getOffset(){return BOOT_OFFSET;}


    public Am4000Connect(String type, byte program_id, byte boot_id, byte[] serial, int revision) {
        this.mType = type;
        this.mProgramId = program_id;
        this.mBootId = boot_id;
        this.mSerial = new BoardSerial(serial);
        this.mRevision = revision;
        mUpdated = false;
    }
}
