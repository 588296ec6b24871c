/*
 * Models the AM2000 robot motherboard. It maps the one-byte hardware revision code onto the
 * AM2000_VERSION list to answer brushless and revision-name queries. It also holds values read
 * from the robot: error data, battery data and voltage, date and time. Program id and
 * configuration version come from an attached Header once setHeader has been called; until then
 * the program id lives in mProgramId and the configuration version reads as 0. The constructor
 * reads the passed H8Header only for its program id, so no header is attached by construction.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.memory.Header;
import it.valsavik.ambrogiolibrary.programmers.memory.h8.H8Header;

/**
 * Class for motherboard of the AM2000 robot
 */
public class Am2000Board extends MotherBoard {

    /**
     * Known AM2000 hardware revisions, each tied to a distinct one-byte code; codes above 0x7F,
     * such as 0xD0, are held as negative byte values.
     */
    public enum AM2000_VERSION {

        AM2000_09_A((byte)0x40), AM2000_09_B((byte)0x50), AM2000_10_A((byte)0x60), AM2000_10_B((byte)0x70),
        AM2000_10_BV6((byte)0x71), AM2000_11((byte)0x10), AM2000_11V6((byte)0x11), AM2000_12((byte)0x12),
        AM2000_13_A((byte)0xD0), AM2000_13_B((byte)0xC0), AM2000_13_BV7((byte)0xC2);

        private byte code;

        AM2000_VERSION(byte code){
            this.code = code;
        }

        public byte code(){
            return code;
        }

        /**
         * Get AM2000 List version from code
         * @param code
         * @return The enumerator if found, otherwise null
         */
        public static AM2000_VERSION get(byte code) {
            // Linear scan of values(); since every code in the list is distinct, at most one
            // constant matches, and an unlisted code such as 0x20 yields null.
            AM2000_VERSION[] list = values();
            AM2000_VERSION item;
            for( int a=0; a<list.length; a++ ) {
                item = list[a];
                if( code == item.code ) return item;
            }
            return null;
        }


        /**
         * Matches against toString() rather than the constant name and returns the first hit in
         * declaration order: "AM2000/11B" gives AM2000_11, not AM2000_11V6, and "AM2000/13B" gives
         * AM2000_13_B, not AM2000_13_BV7. A null argument throws NullPointerException from
         * contentEquals.
         */
        public static AM2000_VERSION fromString(String version) {
            AM2000_VERSION[] list = values();
            AM2000_VERSION item;
            for( int a=0; a<list.length; a++ ) {
                item = list[a];
                if( version.contentEquals(item.toString()) ) return item;
            }
            return null;
        }


        /**
         * Several codes share one display name, for example 0x10 and 0x11 both give "AM2000/11B",
         * and 0xC0 and 0xC2 both give "AM2000/13B", so the name alone cannot tell those revisions
         * apart.
         */
        public String toString(){
            switch(code) {
                case (byte)0x40:
                    return "AM2000/09A";
                case (byte)0x50:
                    return "AM2000/09B";
                case (byte)0x60:
                    return "AM2000/10A";
                case (byte)0x70:
                    return "AM2000/10B";
                case (byte)0x71:
                    return "AM2000/10BV6";
                case (byte)0x11:
                case (byte)0x10:
                    return "AM2000/11B";
                case (byte)0x12:
                    return "AM2000/12B";
                case (byte)0xD:
                    return "AM2000/13A";
                case (byte)0xC:
                    return "AM2000/13B";
                case (byte)0xC0:
                    return "AM2000/13B";
                case (byte)0xC2:
                    return "AM2000/13B";
                case (byte)0xD0:
                    return "AM2000/13A";
            }
            return "";
        }

        /**
         * AM2000_09_A, AM2000_10_A and AM2000_13_A are the only constants for which this returns
         * false.
         */
        public boolean isBrushless(){
            return  code == AM2000_09_B.code ||
                    code == AM2000_10_B.code ||
                    code == AM2000_10_BV6.code ||
                    code == AM2000_11.code ||
                    code == AM2000_11V6.code ||
                    code == AM2000_12.code ||
                    code == AM2000_13_B.code ||
                    code == AM2000_13_BV7.code;
        }
    }

    /**
     * Raw data and timestamps read from the robot; the setters store the given arrays by reference
     * and the getters hand back the same references, so nothing here is copied.
     */
    byte[] mErrorsData;
    byte[] mBatteryData;
    float mBatteryValue;
    Header mHeader;
    byte[] mRobotDate;
    byte[] mRobotTime;
    /**
     * Threshold for hasBatteryLow; a reading at or below it counts as low.
     */
    static final int BATTERY_TH = 2500;

    /**
     * Default board: type "am2000", a fresh H8Header used only for its program id, the AM2000 boot
     * id, no serial and both revisions 0.
     */
    public Am2000Board(){
        this("am2000", new H8Header(null), ProgramID.AM2000_BOOT, null, 0,0);
    }

    /**
     * Create a mother board of AM2000 robot
     * @param type The text ID of the board
     * @param header Definition of AmbrogioSoft header of bootloader
     * @param bootId Bootloader ID
     * @param serial The serial of the board
     * @param hwRevision The hardware revision
     * @param revision
     */
    public Am2000Board(String type, H8Header header, byte bootId, byte[] serial, int hwRevision, int revision) {
        // header must not be null because its programid is read here; the header object itself is
        // not kept, so mHeader stays null until setHeader is called.
        super(type, header.programid, bootId, serial, revision);
        // Assigned after the super call, so hwRevision ends up as the value passed here whatever
        // the parent constructor sets.
        this.hwRevision = hwRevision;
        mBatteryValue = 0;
    }

    /**
     * ORs the low byte of v into the current revision, so bits are only ever added: hwRevision
     * 0x70 (AM2000_10_B) with v 0x01 becomes 0x71 (AM2000_10_BV6). The result is narrowed to a
     * byte, so codes above 0x7F are stored as negative numbers; the (byte) casts in isBrushless
     * and getHardwareRevision keep them matching the enum codes.
     */
    public void updateAm2000Version(int v){
        hwRevision = (byte) (((byte)v | (byte)(hwRevision & 0xff)) & 0xff);
    }

    /**
     * Check if robot is brushless compatible
     * @return True if motors are brushless
     */
    public boolean isBrushless(){
        // A revision missing from AM2000_VERSION gives null, which reads as not brushless.
        AM2000_VERSION version = AM2000_VERSION.get((byte)hwRevision);
        return version != null && version.isBrushless();
    }

    /**
     * @param value The battery voltage value, is assigned when battery line was reading
     */
    public void setBatteryValue(float value){mBatteryValue = value;}

    /**
     * Get the battery voltage value
     * @return Battery voltage value, if exists, it is assigned when battery line was reading
     */
    public float getBatteryValue(){return mBatteryValue;}

    @Override
    public int getConfigVersion() {
        return mHeader!=null ? (int) mHeader.version : 0;
    }

    @Override
    public boolean hasBatteryLow(){
        // A value of 0 means no reading yet and never counts as low; 2500 counts as low, 2501 does
        // not.
        return (mBatteryValue!=0 && mBatteryValue<=BATTERY_TH);
    }

    public void setHeader(Header h){
        mHeader = h;
    }

    public Header getHeader(){
        return mHeader;
    }

    @Override
    public void setProgramId(int p) {
        // Masks to the low byte, so 0x162 becomes 0x62, and writes into the header when one is
        // attached, otherwise into mProgramId.
        if( mHeader != null )
            mHeader.programid = (p&0xFF);
        else
            mProgramId = (p&0xFF);
    }

    @Override
    public int getProgramId(){
        // Once a header is attached, its programid is returned instead, so an id set into
        // mProgramId earlier is no longer seen.
        if( mHeader != null ) return mHeader.programid;
        return mProgramId;
    }

    public byte[] getErrorsData() {
        return mErrorsData;
    }

    public void setErrorsData(byte[] mErrorsData) {
        this.mErrorsData = mErrorsData;
    }

    public byte[] getBatteryData() {
        return mBatteryData;
    }

    public void setBatteryData(byte[] mBatteryData) {
        this.mBatteryData = mBatteryData;
    }

    public void setRobotDate(byte[] date){
        mRobotDate = date;
    }

    public void setRobotTime(byte[] time){
        mRobotTime = time;
    }

    public byte[] getRobotDate(){
        return mRobotDate;
    }

    public byte[] getRobotTime(){
        return mRobotTime;
    }


    @Override
    public String getHardwareRevision() {
        // An unknown revision gives the empty string rather than null.
        AM2000_VERSION version = AM2000_VERSION.get((byte)hwRevision);
        if( version == null ) return "";
        return version.toString();
    }
}
