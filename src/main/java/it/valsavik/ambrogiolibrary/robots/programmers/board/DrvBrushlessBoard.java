/*
 * Models a brushless motor driver board whose hardware revision field holds a driver version code,
 * shown as V5, V6 or V7 through the nested enum. The full type is the type plus the label, as with
 * the receiver board. CanDrv adds a device id, and Am3000DrvBrushlessBoard adds a second serial
 * for the motor. Both reuse the parent constructors.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;

public class DrvBrushlessBoard extends BaseBoard {
    enum BRUSHLESS_VERSION {
        V5 ((byte)0x00),
        V6 ((byte)0x01),
        V7 ((byte)0x02);

        private byte code;

        BRUSHLESS_VERSION(byte code) {
            this.code = code;
        }

        public byte code() { return code; }

        public static BRUSHLESS_VERSION get(byte code) {
            for (BRUSHLESS_VERSION v : BRUSHLESS_VERSION.values()) {
                if (code == v.code) return v;
            }
            return null;
        }

        public String toString() {
            switch (code) {
                case 0x00: return "V5";
                case 0x01: return "V6";
                case 0x02: return "V7";
                default: return "";
            }
        }
    }

    /**
     * Erase block numbers 4 through 42, 39 entries, listed one by one.
     */
    public static final int[]  ERASE_BLOCK = new int[] {4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,
            24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42};
    
    public DrvBrushlessBoard() {
        this("brushless",ProgramID.MOTOR_APPL,ProgramID.MOTOR_BOOT, null, 0, null, 0);
    }

    public DrvBrushlessBoard(String label) {this("brushless",ProgramID.MOTOR_APPL,ProgramID.MOTOR_BOOT, null, 0, label, 0); }

    /**
     * Fills the inherited fields after the implicit BaseBoard() call. version goes into
     * hwRevision.
     */
    public DrvBrushlessBoard(String type, byte programId, byte bootId, byte[] serial, int revision, String label, int version) {
        mType = type;
        mProgramId = programId;
        mBootId = bootId;
        mSerial = new BoardSerial(serial);
        mRevision = revision;
        mUpdated = false;
        mLabel = label;
        hwRevision = version;
    }

    @Override
    public String getFullType() { return (mType+mLabel); }

    @Override
    public String getHardwareRevision() {
        // The code is cast to byte before lookup, so 1 gives "V6", 3 gives "", and 257 also gives
        // "V6" because its low byte is 1.
        BRUSHLESS_VERSION v = BRUSHLESS_VERSION.get((byte) hwRevision);
        if (v != null) return v.toString();
        return "";
    }

    public int getDriverVersionCode() { return hwRevision; }

    public static class CanDrv extends DrvBrushlessBoard {
        int mDeviceId;
        public CanDrv() {
            super();
        }
        public CanDrv(String label) { super(label); }
        /**
         * The label-only and no-argument constructors leave the device id at 0.
         */
        public CanDrv(String label, int id) {
            super(label);
            mDeviceId = id;
        }
        public CanDrv(String type, byte programId, byte bootId, byte[] serial, int revision, String label, int version) {
            super(type, programId, bootId, serial, revision, label, version);
        }

        public int getDeviceId() {
            return mDeviceId;
        }

        public void setDeviceId(int id) { mDeviceId = id; }
    }

    public static class Am3000DrvBrushlessBoard extends DrvBrushlessBoard {
        BoardSerial mMotorSerial;
        public Am3000DrvBrushlessBoard() { super(); }
        public Am3000DrvBrushlessBoard(String label) { super(label); }
        public Am3000DrvBrushlessBoard(String type, byte programId, byte bootId, byte[] serial, int revision,
                                       String label, int version, byte[] motorSerial) {
            super(type, programId, bootId, serial, revision, label, version);
            // Only this constructor and setMotorSerial create mMotorSerial, so the motor serial
            // getters need one of them to have run first.
            mMotorSerial = new BoardSerial(motorSerial);
        }
        public byte[] getMotorSerial() { return mMotorSerial.serial; }

        /**
         * Gives an empty string when the motor serial bytes are null.
         */
        public String motorSerialToString() { return mMotorSerial.toString(); }

        public void setMotorSerial(byte[] value) {
            mMotorSerial = new BoardSerial(value);
        }
    }
}
