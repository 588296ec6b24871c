/*
 * Models the AM50 motherboard by combining a decoded raw header (checksum, two test bytes, program
 * id, configuration version), an optional AM50 hardware version and a battery reading. The header
 * is decoded from at least four raw bytes and can be re-encoded into a six-byte frame.
 * setProgramId and getConfigVersion on the board read and write through the header. The hardware
 * version getters throw BoardException until a known version code has been set.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.Exceptions;

public class Am50Board extends MotherBoard {
    AM50_VERSION mAm50version;
    Am50Header mHeader;
    private static final int BATTERY_TH = 2500;
    float mBatteryValue;

    //IL NUMERO DI VERSIONE AM50
    enum AM50_VERSION{
        AM50_V6((byte)0x00),
        AM50_V8((byte)0x08);

        private byte code;

        AM50_VERSION(byte code) {
            this.code = code;
        }

        public byte code() {
            return code;
        }

        /**
         * Returns null for any code other than the two listed, which makes getAm50Type and
         * getAm50VersionCode throw until a known code is set.
         */
        public static AM50_VERSION get(byte code) {
            for (AM50_VERSION e: AM50_VERSION.values()
            ) {
                if (code == e.code) return e;
            }
            return null;
        }

        public String toString() {
            switch (code) {
                case 0x00: return "AM50/V6";
                case 0x08: return "AM50/V8";
                default: return "";
            }
        }

    }

    public static class Am50Header {
        byte mCks;
        byte data[];
        byte mTestA;
        byte mTestB;
        int mProgramId;
        byte mConfigVersion;

        public Am50Header() { }

        public Am50Header(byte[] data) throws Exception {
            this.data = data;
            decode();
        }

        /**
         * Requires at least four bytes. Longer data is accepted, but only the first four fill the
         * fields, while the checksum covers every byte.
         */
        private void decode() throws Exception {
            if (this.data.length < 4)
                throw new Exception("AM50 Header must be 4 bytes long");

            mCks = checksum();
            String str = new String(this.data);
            // The bytes decoded as text must equal "STOK" exactly. In that case only the program
            // id is set, and the test bytes and configuration version keep their earlier values.
            // (byte)0xbf widens to -65 here, and Am50Board.getProgramId masks it back to 0xbf.
            if (str.contentEquals("STOK")) {
                mProgramId = (byte)0xbf;
                return;
            }
            mTestA = this.data[0];
            mTestB = this.data[1];
            mProgramId = this.data[2] & 0xff;
            mConfigVersion = this.data[3];
        }

        public void udpate(byte[] data) throws Exception {
            this.data = data;
            decode();
        }

        public byte getConfigVersion() { return mConfigVersion; }
        public int getProgramId() { return mProgramId; }
        public byte getCks() { return mCks; }
        public byte getTestA() { return mTestA; }
        public byte getTestB() { return mTestB; }

        /**
         * Adds all bytes modulo 256 and returns the bitwise complement: for {1,2,3,4} the sum is
         * 0x0A and the result is 0xF5.
         */
        byte checksum() {
            byte res = 0;
            for (byte b : this.data) res = (byte)(res + b & 0xff);
            return (byte)((~res) & 0xff);
        }

        /**
         * The checksum is recomputed over a copy of the stored raw bytes carrying the new
         * program id.
         */
        public void changeProgramId(int programId) {
            mProgramId = programId;
            // Writing to a copy leaves the array passed to the constructor or to udpate unchanged.
            // data must already be set, which the no-argument constructor does not do.
            data = data.clone();
            data[2] = (byte)(programId & 0xff);
            mCks = checksum();
        }

        /**
         * Lays out six bytes as checksum, a zero byte, test A, test B, the low byte of the program
         * id and the configuration version. The checksum is not recomputed here.
         */
        public byte[] encode() {
            return new byte[] {mCks, 0x00, mTestA, mTestB, (byte)(mProgramId & 0xff), mConfigVersion};
        }

        public void setConfigVersion(byte configVersion) { this.mConfigVersion = configVersion; }
    }

    public Am50Board() { this("am50",new Am50Header(),ProgramID.AM50_BOOT, null, null, 0); }

    public Am50Board(String type, Am50Header header, byte bootId, byte[] serial, AM50_VERSION am50_version, int revision) {
        // The header's program id is read before mHeader is set; the header is then kept so
        // getConfigVersion and setProgramId use it.
        super(type, header.mProgramId, bootId, serial, revision);
        mHeader = header;
        mAm50version = am50_version;
        mBatteryValue = 0;
    }

    protected String getAm50version() { return mAm50version.toString(); }

    public String getAm50Type () throws Exceptions.BoardException {
        if (mAm50version == null) throw new Exceptions.BoardException();

        return getAm50version();
    }

    public byte getAm50VersionCode () throws Exceptions.BoardException {
        if (mAm50version == null) throw new Exceptions.BoardException();

        return mAm50version.code();
    }

    public void setAm50Version(byte code) {
        mAm50version = AM50_VERSION.get(code);
    }

    @Override
    public int getConfigVersion() { return (mHeader != null ? mHeader.mConfigVersion : 0); }

    @Override
    public boolean hasBatteryLow() {
        // A value of exactly 0 means no reading has been stored and counts as not low. Otherwise
        // anything below 2500 is low, so 2400 gives true and 2500 gives false.
        if (mBatteryValue == 0.0) return false;
        return (mBatteryValue < BATTERY_TH ? true : false);
    }

    public void setHeader(Am50Header header) { mHeader = header; };

    public Am50Header getHeader() { return mHeader; }

    @Override
    public void setProgramId(int programId) {
        // Keeps the header's program id in step with the board's, so an encoded header carries the
        // same id.
        if (mHeader != null) mHeader.mProgramId = programId;
        mProgramId = programId;
    }

    @Override
    public int getProgramId() {
        return (mProgramId & 0xff);
    }

    public float getBatteryValue() {
        return mBatteryValue;
    }

    public void setBatteryValue(float mBatteryValue) {
        this.mBatteryValue = mBatteryValue;
    }

}
