/*
 * Describes the AM4000 display board in brand-specific builds. Each DisplayVariants constant holds
 * one prebuilt board with its brand name, bootloader image path and numeric variant id, and
 * getVariant looks a board up by that id. The brand constructors all go through the same fixed
 * type, program id 0x1F, DIS4000 boot id, no serial and revision 0 before storing the brand
 * fields. Boot revision, offset and erase block ranges are the same for every brand.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Am4000Display extends BaseBoard {

    /**
     * Choose Display brand
     */
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface DisplayBrand{
        /**
         * Numeric brand ids from 1 to 6, used as the variant key in DisplayVariants and
         * getVariant.
         */
        int Ambrogio = 1;
        int Stiga = 2;
        int Tech = 3;
        int Niko = 4;
        int Wolf = 5;
        int Kubota = 6;
    }

    /**
     * Enum list of Displays brand
     */
    public enum DisplayVariants{

        // Id, generator, config name
        Ambrogio(DisplayBrand.Ambrogio, new Am4000Display(DisplayBrand.Ambrogio, "ambrogio", "kernels/am4000/boot-dis4000-ambrogio.hex")),
        Stiga(DisplayBrand.Stiga, new Am4000Display(DisplayBrand.Stiga,"stiga","kernels/am4000/boot-dis4000-stiga.hex")),
        Tech(DisplayBrand.Tech,new Am4000Display(DisplayBrand.Tech, "tech","kernels/am4000/boot-dis4000-tech.hex")),
        Niko(DisplayBrand.Niko,new Am4000Display(DisplayBrand.Niko,"niko","kernels/am4000/boot-dis4000-niko.hex")),
        Wolf(DisplayBrand.Wolf,new Am4000Display(DisplayBrand.Wolf,"wolf","kernels/am4000/boot-dis4000-wolf.hex")),
        Kubota(DisplayBrand.Kubota,new Am4000Display(DisplayBrand.Kubota,"Kubota","kernels/am4000/boot-dis4000-kubota.hex"));

        /**
         * Brand id that getVariant matches, and the board built for it when the enum is first
         * initialised.
         */
        int variant;
        Am4000Display display;

        DisplayVariants(int variant, Am4000Display display){
            this.variant = variant;
            this.display = display;
        }

    }

    /**
     * Searching method of Display brand
     * @param variant Variant of Display to search
     * @return The generator of Display, otherwise null
     */
    public static Am4000Display getVariant(int variant){
        // Linear scan by brand id that returns the instance stored in the enum, so every caller
        // asking for a brand gets the same object and sees changes made to it. An id outside 1 to
        // 6, such as 0, gives null.
        DisplayVariants[] list = DisplayVariants.values();
        DisplayVariants item;
        for( int a=0; a<list.length; a++ ) {
            item = list[a];
            if( variant == item.variant ) return item.display;
        }
        return null;
    }


    public Am4000Display() {
        // Default board with no brand: variant -1 and null brand name and bootloader; getVariant
        // never returns such a board.
        this(-1, null, null);
    }

    public Am4000Display(int variant, String brand, String bootloader) {
        this("display", (byte) 0x1F, ProgramID.DIS4000_BOOT, null, 0, variant, brand, bootloader);
    }

    public Am4000Display( String type, byte program_id, byte boot_id, byte[] serial, int revision, int variant, String brand_name, String bootloader) {
        // Delegates with the same fixed board values as the three-argument constructor, then keeps
        // only the brand name, bootloader path and variant id from its own arguments.
        this("display", (byte) 0x1F, ProgramID.DIS4000_BOOT, null, 0);
        mBrandVariant = brand_name;
        mBootloader = bootloader;
        mDisplayVariantId = variant;
    }

    private String mBrandVariant;

    public String getBrandVariant(){
        return mBrandVariant;
    }

    private String mBootloader;

    public String getBootloader(){
        return mBootloader;
    }

    private int mDisplayVariantId;

    public int getVariantId(){
        return mDisplayVariantId;
    }

    public Am4000Display(String type, byte program_id, byte boot_id, byte[] serial, int revision) {
        // Fills the inherited fields directly; used on its own, it leaves brand name and
        // bootloader at null and the variant id at 0.
        this.mType = type;
        this.mProgramId = program_id;
        this.mBootId = boot_id;
        this.mSerial = new BoardSerial(serial);
        this.mRevision = revision;
        mUpdated = false;
    }

    /**
     * Same boot revision for every brand; only the bootloader path differs between them.
     */
    protected final int BOOT_REVISION = 0xAB00;
    public int getBootRevision(){
        return BOOT_REVISION;
    }

    public static final int BOOT_OFFSET = 0x4000;
    public int getOffset(){return BOOT_OFFSET;}
    /**
     * Bootloader erase uses the bounds 4 and 7, application erase the bounds 4 and 29, both built
     * with Utils.RangeInt.
     */
    public static final int[] BOOT_ERASE_BLOCKs = Utils.RangeInt(4,7);
    public static final int[] APPL_ERASE_BLOCKs = Utils.RangeInt(4,29);

}
