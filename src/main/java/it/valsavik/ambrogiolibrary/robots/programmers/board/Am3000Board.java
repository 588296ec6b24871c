package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.memory.Header;
import it.valsavik.ambrogiolibrary.programmers.memory.h8.H8Header;

public class Am3000Board extends MotherBoard {

    Header mHeader;
    float mBatteryValue;

    private static final int BATTERY_TH = 2500;

    public Am3000Board(){
        this("am3000", null, ProgramID.AM3000_BOOT, null, 0);
    }

    public Am3000Board(String type, H8Header h, byte boot_id, byte[] serial, int hardware_revision) {
        // A null header is allowed here and gives program id 0, unlike Am2000Board.
        super(type, h != null ? h.programid : 0, boot_id, serial, hardware_revision);
        mHeader = h;
        mBatteryValue =0;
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
        return mHeader != null ? (int) mHeader.version : 0;
    }

    public void setHeader(Header h){
        mHeader = h;
    }

    public Header getHeader(){
        return mHeader;
    }

    @Override
    public void setProgramId(int p) {
        // With no header, the program id is dropped and getProgramId() keeps returning 0; no 0xFF
        // mask is applied here.
        if( mHeader != null )
            mHeader.programid = p;
    }

    @Override
    public int getProgramId(){
        if( mHeader != null ) return mHeader.programid;
        return 0;
    }

    @Override
    public boolean hasBatteryLow(){
        // 0 means not read; unlike Am2000Board, a value equal to the threshold does not count as
        // low.
        return (mBatteryValue!=0 && mBatteryValue<BATTERY_TH);
    }
}
