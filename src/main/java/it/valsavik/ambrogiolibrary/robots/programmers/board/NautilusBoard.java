/*
 * Models the Nautilus main board: it keeps the hardware revision as a NAUTILUS_VERSION code, the
 * last battery reading, and an optional memory Header that supplies the configuration version. The
 * setters store values given by callers, and hasBatteryLow and getConfigVersion derive their
 * answers only from that stored state, with zero standing for no data in both.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.memory.Header;
import it.valsavik.ambrogiolibrary.programmers.memory.h8.H8Header;
import it.valsavik.ambrogiolibrary.robots.programmers.Exceptions;

public class NautilusBoard extends MotherBoard {

    /**
     * Battery readings below this, in the units setBatteryValue receives, count as low.
     */
    private static final int BATTERY_TH = 2500;

    enum NAUTILUS_VERSION {
        NAUTILUS_V3((byte) 0), NAUTILUS_V4((byte) 1);


        private byte code;

        NAUTILUS_VERSION(byte code) {
            this.code = code;
        }

        public byte code() {
            return code;
        }

        /**
         * Linear search over the two constants; a code other than 0 or 1 yields null.
         */
        public static NAUTILUS_VERSION get(byte code) {
            for (NAUTILUS_VERSION sts : NAUTILUS_VERSION.values()) {
                if (code == sts.code)
                    return sts;
            }
            return null;
        }



        @Override
        public String toString() {
            switch (code) {
                case 0x00:
                    return "NAUTILUS/V3";
                case 0x01:
                    return "NAUTILUS/V4";
                default:
                    return "";
            }
        }
    }

    /**
     * Starts as V3, the constant whose code is 0.
     */
    NAUTILUS_VERSION mNautilusversion = NAUTILUS_VERSION.get((byte) 0);
    Header mHeader;
    int programId;
    float mBatteryValue = 0.0f;

    public NautilusBoard() {
        this("nautilus", null, ProgramID.NAUTILUS_BOOT, null, 0);
    }

    /**
     * The H8Header argument is not kept; a header must be attached with setHeader, and the type id
     * passed up is always 0.
     */
    public NautilusBoard(String s, H8Header h8Header, byte b, byte[] t, int sz) {
        super(s,0,b,t,sz);
    }

    public String getNautilusType() throws Exceptions.BoardException {
        return mNautilusversion.toString();
    }

    /**
     * A code other than 0 or 1 leaves the field null.
     */
    public void setNautilusType(byte nautilus_version) throws Exceptions.BoardException {
        mNautilusversion = NAUTILUS_VERSION.get(nautilus_version);
    }

    public void setBatteryValue(float mBatteryValue) {
        this.mBatteryValue = mBatteryValue;
    }

    public float getBatteryValue() {
        return mBatteryValue;
    }

    @Override
    public boolean hasBatteryLow() {
        // Zero counts as no reading, so a board never given a value is not reported low; for
        // example 2400 is low, while 2500 and 0 are not.
        return (mBatteryValue != 0 && mBatteryValue < BATTERY_TH);
    }

    @Override
    public int getConfigVersion() {
        // Without a header the version reads as 0.
        return mHeader != null ? (int) mHeader.version : 0;
    }

    public void setHeader(Header mHeader) {
        this.mHeader = mHeader;
    }

    public Header getHeader() {
        return mHeader;
    }

    @Override
    public void setProgramId(int programId) {
        mProgramId = programId;
    }

    @Override
    public int getProgramId() {
        return mProgramId;
    }
}
