/*
 * Defines the contract shared by board programmers and the board data they report. Board holds the
 * identity read from a device: name, device id, program and boot id, revision and raw serial.
 * MotorBoard and Am2000Board extend it with motor or AM2000 readings. The nested interfaces stack
 * capabilities: Motor and MainBoard build on the base operations, and AM2000 extends MainBoard, so
 * an AM2000 implementer must supply every layer. The integer kernel types and string board
 * identifiers are shared constants.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import it.valsavik.ambrogiolibrary.programmers.memory.h8.H8Header;

public interface BoardInterface {

    /**
     * Kernel type codes; KERNEL_NONE_TYPE uses -1 so it cannot clash with the non-negative codes 0
     * to 4.
     */
    public static final int EEPROM_KERNEL_TYPE=0;
    public static final int ERASE_KERNEL_TYPE=1;
    public static final int WRITE_KERNEL_TYPE=2;
    public static final int BRIDGE_KERNEL_TYPE=3;
    public static final int BATTERY_KERNEL_TYPE=4;
    public static final int KERNEL_NONE_TYPE=-1;

    /**
     * String identifiers for board kinds; DIS3000 and AMAUX share the value "display" and COMPASS
     * and COMPASS3D share "compass", so these pairs are indistinguishable when compared by value.
     */
    public static final String SIGNALRX = "receiver";
    public static final String RX2011 = "rx2011";
    public static final String RX3000 = "rx3000";
    public static final String STOPBUTTON = "stopbutton";
    public static final String BEACON = "beacon";
    public static final String SONAR = "sonar";
    public static final String PSLAUX = "pslaux";
    public static final String ALARM = "alarm";
    public static final String ACCEL = "arm";
    public static final String GSM = "gsm";
    public static final String DIS3000 = "display";
    public static final String AMAUX = "display";
    public static final String COMPASS = "compass";
    public static final String COMPASS3D = "compass";
    public static final String MAGNETENCODER = "encmagdual";
    public static final String BRUSHLESS = "brushless";
    public static final String AM2000BOARD = "Am2000";
    public static final String AM2000CONFIG = "config";

    /**
     * Declared inside an interface, Board is implicitly public and static, so it can be created
     * without any BoardInterface instance; its fields are package-private and are reached through
     * the accessors below.
     */
    public class Board{
        int revision=0;
        /**
         * deviceId is set only by the two-argument constructor or setDeviceId and otherwise stays
         * 0.
         */
        byte deviceId, programId=0,bootId=0;
        String name=null;
        byte []serial=null;
        boolean toUpdate=false;

        public Board() {
        }

        public Board(String name) {
            this.name = name;
        }

        public Board(String name, byte deviceId) {
            this.name = name;
            this.deviceId = deviceId;
        }

        public byte getProgramId() {
            return programId;
        }

        public void setProgramId(byte programId) {
            this.programId = programId;
        }

        public byte getBootId() {
            return bootId;
        }

        public void setBootId(byte bootId) {
            this.bootId = bootId;
        }

        public int getRevision() {
            return revision;
        }

        public void setRevision(int revision) {
            this.revision = revision;
        }

        public byte getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(byte deviceId) {
            this.deviceId = deviceId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public byte[] getSerial() {
            return serial;
        }

        public void setSerial(byte[] serial) {
            this.serial = serial;
        }

        public void setToUpdate(boolean toUpdate) {
            this.toUpdate = toUpdate;
        }

        /**
         * Renders each serial byte as two lowercase hex digits, negative bytes as their unsigned
         * value: {0x0A, (byte)0xFF} gives "0aff"; a null serial gives an empty string rather than
         * throwing.
         */
        public String serialToString(){
            if(serial!=null) {
                StringBuilder sb = new StringBuilder();
                for (byte b : serial)
                    sb.append(String.format("%02x", b));
                return sb.toString();
            }else{
                return "";
            }
        }
    }

    /**
     * Board variant that also stores a motor serial; it has a setter only and leaves the base
     * serial untouched.
     */
    public class MotorBoard extends Board {
        byte [] motorSerial = null;

        public MotorBoard() {
        }

        public MotorBoard(String name) {
            super(name);
        }

        public MotorBoard(String name, byte deviceId) {
            super(name, deviceId);
        }

        public void setMotorSerial(byte[] motorSerial) {
            this.motorSerial = motorSerial;
        }
    }

    public interface Motor extends BoardInterface {
        public boolean resetMotors();
        public boolean motorsRun();
        public boolean motorsVersion();
    }

    public class Am2000Board extends Board {
        AM2000.AM2000_BOARD boardType;
        byte[]eepromData;
        byte[]errorData;
        H8Header header;
        Float batteryValue;

        /**
         * Sets name directly, with the same effect as super(name); boardType, the EEPROM and error
         * data, header and battery value stay null until assigned.
         */
        public Am2000Board(String name) {
            this.name = name;
        }
    }

    public interface AM2000 extends MainBoard {
        /**
         * Fixed addresses and kernel paths for AM2000 implementations; HEADER_SIZE and
         * BOARD_UUID_SIZE are implicitly public static final like the other interface fields.
         */
        public static final int BOARD_TYPE_ADDRESS          = 0xC0000000;
        public static final int ADDRESS_BOARD_UUID           = 0x000003EE;
        public static final int ADDRESS_CONFIG_COPY          = 0x00000000;
        public static final int ADDRESS_CONFIG_MAIN          = 0x00000400;
        public static final String BATTERY_KERNEL = "kernels/am2000/bridgebattery.a37";
        public static final String EEPROM_KERNEL = "kernels/am2000/configam2000.a37";
        final byte HEADER_SIZE = 3;
        final byte BOARD_UUID_SIZE = 18;
        /**
         * Maps each board variant to a one-byte code; toString spells out the variant for the four
         * known codes and returns an empty string for any other code.
         */
        public enum AM2000_BOARD {
            AM2000_09_A((byte)0x40),
            AM2000_09_B((byte)0x50),
            AM2000_10_A((byte)0x60),
            AM2000_10_B((byte)0x70);
            private byte code;
            AM2000_BOARD(byte code){
                this.code = code;
            }

            public byte CODE() {
                return code;
            }

            @Override
            public String toString() {
                switch(code){
                    case (byte)0x40: return "AM2000_09_A";
                    case (byte)0x50: return "AM2000_09_B";
                    case (byte)0x60: return "AM2000_10_A";
                    case (byte)0x70: return "AM2000_10_B";
                    default: return "";
                }
            }

            /**
             * Linear scan over the constants: get((byte)0x60) returns AM2000_10_A, while an
             * unknown code such as 0x41 returns null, so callers must check for null.
             */
            public static AM2000_BOARD get(byte code){
                for(AM2000_BOARD board: AM2000_BOARD.values())
                    if(code == board.CODE())
                        return board;
                return null;
            }
        };
        public boolean writeEEPRomKernel();
        public boolean readEEPRomHeader();
        public AM2000_BOARD readBoardType();
    }

    public interface MainBoard extends BoardInterface {
        public Float getBatteryValues();
        public boolean writeBatteryKernel();
        public void updateConfiguration();
        public void readConfiguration();
    }

    /**
     * Core operations every programmer implements; the serial methods work on raw byte arrays like
     * the one Board stores.
     */
    boolean update(boolean update);
    boolean autodetect();
    boolean enterBootMode();
    public byte[]readBoardSerial();
    public byte[]checkBoardSerial();
    public void writeBoardSerial(byte[]serial);
}
