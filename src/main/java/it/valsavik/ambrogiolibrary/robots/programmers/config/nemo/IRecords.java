package it.valsavik.ambrogiolibrary.robots.programmers.config.nemo;

import java.nio.ByteBuffer;

public class IRecords {
    /**
     * Each record on the wire is a two-byte id, two header bytes and a payload whose size is fixed
     * by the record type.
     */
    public abstract static class BaseRecord {
        final int recordId;

        /**
         * Base record class
         * @param recordId must store always the stored recordId
         */
        public BaseRecord(int recordId) {
            this.recordId = recordId;
        }

        /**
         * encode record
         * implementation is left to implementor class
         */
        abstract void encode();


        /**
         * decode a byte buffer into this record
         * on subclass override _decode_impl
         * @param b buffer to decode, the two header bytes are skipped
         */
        void decode(ByteBuffer b){
            // The two header bytes are read and discarded; judging by UnknownRecord, the first
            // holds the payload length and the second a further byte.
            b.get();
            b.get();
            _decode_impl(b);
        }

        /**
         *
         * @param b buffer to decode
         * Use b.get() and b.getInt() to decode buffer
         */
        abstract void _decode_impl(ByteBuffer b);


        /**
         * perform checksum
         * @param recordId type of record
         * @param recordLen size of this record
         * @param option slot number of the record
         * @param data remaining data in the record to accumulate for checksum
         * @return checksum byte
         */
        byte cksum(short recordId, byte recordLen, byte option, byte... data) {
            // Checksum is an XOR of the id's low byte, the id shifted right by one bit, the
            // length, the option byte and every data byte.
            byte ksum = 0x0;

            // The second term is recordId shifted by one bit, not by eight; for id 3 it gives 3
            // XOR 1 = 2.
            ksum = (byte) (((byte)(recordId & 0xff) ^ (byte) ((byte) (recordId >> 0x1) & 0xff)) & 0xff);
            ksum = (byte) (((byte) (recordLen & 0xff)) ^ ksum & 0xff);
            ksum = (byte) (((byte) (option & 0xff)) ^ ksum & 0xff);

            // XOR is order independent, so data bytes may be supplied in any order and still give
            // the same sum.
            for(byte b : data)
                ksum =(byte) (((byte)(ksum & 0xff)) ^ (byte)(b & 0xff));

            return (byte) (ksum &0xff);
        }
    }

    static final short PROGRAMID = 0;
    static final short  POOL_FLOOR_PERCENTAGE = 1;
    static final short LANGUAGE = 2;
    static final short RECHARGE_POSITION = 3;
    static final short FLOOR_SPEED_MPM = 4;
    static final short  DATE_FORMAT = 5;
    static final short  TIME_FORMAT = 6;
    static final short  WORK_WEEK = 7;
    static final short  WORK_SCHEDULE_1_START = 8;
    static final short  WORK_SCHEDULE_1_STOP = 9;
    static final short  WORK_SCHEDULE_2_START = 10;
    static final short  WORK_SCHEDULE_2_STOP = 11;
    static final short  REAR_TURBINE_DIAGNOSTIC = 12;
    static final short  FRONT_TURBINE_DIAGNOSTIC = 13;
    static final short  LEFT_WHEEL_DIAGNOSTIC = 14;
    static final short  RIGHT_WHEEL_DIAGNOSTIC = 15;
    static final short  ELECTRONICS_DIAGNOSTIC = 16;
    static final short ERASE_ERRORS_TIME = 17;
    static final short  STATISTIC = 18;
    static final short  TEST_ROBOT = 19;
    static final short  BACK_TO_RECHARGE = 20;
    static final short  RX_SENSITIVITY = 21;
    static final short  SERIAL_NUMBER = 22;
    static final short  TEST_ROBOT_TIME = 23;
    static final short  BATTERY_LOG = 24;
    static final short  BATTERY_PERCENTAGE= 25;
    static final short WALL_MAX_DISTANCE = 26;
    static final short BACK_AFTER_STEP = 27;
    static final short MAX_SLOPE_DEGREES = 28;
    static final short BACK_TO_RECHARGE_NEW = 29;
    static final short COMM_BOX_PRESENCE = 30;


    /**
     * Terminator id that ends parsing; it arrives on the wire as the bytes FF FF.
     */
    static final short NO_RECORD = -1;
    //BATTERY LOG REASONS
    static final int BATTERYLOG_ENTER_MANUAL    = 1;
    static final int BATTERYLOG_ENTER_COMMAND   = 2;
    static final int BATTERYLOG_ENTER_LOWBATTERY = 3;
    static final int BATTERYLOG_ENTER_SCHEDULE  = 4;
    static final int BATTERYLOG_EXIT_COMMAND    = 5;
    static final int BATTERYLOG_EXIT_SCHEDULE   = 6;
    static final int BATTERYLOG_EXIT_BATTERYFULL = 7;
    static final int BATTERYLOG_EXIT_MANUAL      = 8;
}
