/*
 * Concrete Nemo record types, each binding one id from IRecords to a fixed payload layout that
 * _decode_impl reads after BaseRecord.decode has skipped the two header bytes. Single-value
 * settings read one byte plus a filler byte. Time and diagnostic records share the Time and
 * Diagnostic bases and differ in id. UnknownRecord instead uses the first header byte as the
 * payload length. The known layouts are all even-sized, from 0 to 18 bytes, and multi-byte fields
 * follow whatever byte order the caller has set on the buffer.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.nemo;

import it.valsavik.ambrogiolibrary.robots.programmers.config.nemo.IRecords.BaseRecord;

import java.nio.ByteBuffer;

import static it.valsavik.ambrogiolibrary.robots.programmers.config.nemo.IRecords.*;

public class NemoRecords {
    /**
     * Record 0: the payload is the program id byte followed by one unused byte.
     */
    public static class ProgramId extends BaseRecord {

        public byte programId;

        public ProgramId() {
            super(PROGRAMID);
        }

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            programId = b.get();
            // Discards the filler byte so the buffer lands on the next record id.
            b.get();
        }
    }

    /**
     * Terminator record (id -1) with no payload, though BaseRecord.decode still consumes its two
     * header bytes.
     */
    public static class NoRecord extends BaseRecord {

        public NoRecord() {
            super(NO_RECORD);
        }

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) { }
    }

    /**
     * Fallback for ids the factory does not know; it keeps the payload bytes so parsing can
     * continue past it.
     */
    public static class UnknownRecord extends BaseRecord {

      /**
       * Raw payload, null until decode runs, with a length from 0 to 255.
       */
      byte rawData[];

        public UnknownRecord(int recordId) {
            super(recordId);
        }

        /**
         * Replaces decode entirely, so _decode_impl is never reached for this type.
         */
        @Override
        void decode(ByteBuffer b) {
            // The first header byte is the payload length, and the mask keeps it unsigned, so 0x90
            // gives 144, not -112.
            int len = b.get() & 0xff;
            // The second header byte is skipped, as BaseRecord.decode does.
            b.get();
            rawData = new byte[len];
            // Reads exactly len bytes and throws BufferUnderflowException if the buffer holds
            // fewer.
            b.get(rawData, 0, len);
        }

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b){}
    }

    /**
     * Record 1: one percentage byte and a filler byte.
     */
    static class PoolFloorPercentage extends BaseRecord {

        byte percentage;

        public PoolFloorPercentage() {
            super(POOL_FLOOR_PERCENTAGE);
        }

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            // The byte is signed, so values above 127 read as negative; mask with 0xff to get
            // 0-255.
            percentage = b.get();
            b.get();
        }
    }

    /**
     * Record 2, with the same one-byte-plus-filler layout.
     */
    static class Language extends BaseRecord {

        byte language;

        public Language() {
            super(LANGUAGE);
        }

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            language = b.get();
            b.get();
        }
    }

    /**
     * Record 3: one byte plus filler.
     */
    static class RechargePosition extends BaseRecord {

        byte rechargePosition;

        public RechargePosition() {
            super(RECHARGE_POSITION);
        }

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            rechargePosition = b.get();
            b.get();
        }
    }

    /**
     * Record 4: one byte plus filler.
     */
    static class FloorSpeed extends BaseRecord {

        byte floorSpeed;

        public FloorSpeed() {
            super(FLOOR_SPEED_MPM);
        }

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            floorSpeed = b.get();
            b.get();
        }
    }

    /**
     * Record 5: a whole 2-byte short with no filler, so the payload is still 2 bytes.
     */
    static class DateFormat extends BaseRecord {

        public short dateFormat;

        public DateFormat() {
            super(DATE_FORMAT);
        }

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            // With ConfigParser's little-endian order, bytes 01 00 give 1.
            dateFormat = b.getShort();
        }
    }


    /**
     * Record 6, laid out like DateFormat.
     */
    static class TimeFormat extends BaseRecord {

        public short timeFormat;

        public TimeFormat() {
            super(TIME_FORMAT);
        }

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            timeFormat = b.getShort();
        }
    }

    /**
     * Record 7: a single mask byte plus filler.
     */
    static class WorkWeek extends BaseRecord {

        byte weekMask;

        public WorkWeek() {
            super(WORK_WEEK);
        }

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            weekMask = b.get();
            b.get();
        }
    }

    /**
     * Shared 4-byte layout for the schedule start and stop records (hour, minute, second, filler);
     * subclasses only supply the id.
     */
    static class Time extends BaseRecord {

        public byte hh;
        public byte mm;
        public byte ss;

        public Time(short recId) {
            super(recId);
        }

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            hh = b.get();
            mm = b.get();
            ss = b.get();
            // This filler byte rounds the payload up to 4 bytes.
            b.get();

        }
    }

    /**
     * Record 8; records 9 to 11 below differ from it only in id.
     */
    static class WorkSchedule1Start extends Time {

        public WorkSchedule1Start() {
            super(WORK_SCHEDULE_1_START);
        }
    }

    static class WorkSchedule1Stop extends Time {

        public WorkSchedule1Stop() {
            super(WORK_SCHEDULE_1_STOP);
        }
    }

    static class WorkSchedule2Start extends Time {
        public WorkSchedule2Start() {
            super(WORK_SCHEDULE_2_START);
        }
    }

    static class WorkSchedule2Stop extends Time {
        public WorkSchedule2Stop() {
            super(WORK_SCHEDULE_2_STOP);
        }
    }

    // diagnostic
    static class Diagnostic extends BaseRecord {

        /**
         * The diagnostic payload is 6 bytes: two single bytes, then a 4-byte int with no filler.
         */
        byte type;
        byte number;
        int cdt;

        public Diagnostic(int recordType) {
            super(recordType);
        }

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {

            type = b.get();
            number = b.get();
            // Read in the buffer's order; with ConfigParser's little-endian setting, bytes 10 27
            // 00 00 give 10000.
            cdt = b.getInt();
        }
    }

    /**
     * Records 12 to 16 reuse the Diagnostic decoding and differ in id.
     */
    static class RearTurbineDiagnostic extends Diagnostic {

        public RearTurbineDiagnostic() {
            super(REAR_TURBINE_DIAGNOSTIC);
        }

        @Override
        void encode() {        }
    }

    static class FrontTurbineDiagnostic extends Diagnostic {

        public FrontTurbineDiagnostic() {
            super(FRONT_TURBINE_DIAGNOSTIC);
        }
    }

    static class LeftWheelDiagnostic extends Diagnostic {

        public LeftWheelDiagnostic() {
            super(LEFT_WHEEL_DIAGNOSTIC);
        }
    }

    static class RightWheelDiagnostic extends Diagnostic {

        public RightWheelDiagnostic() {
            super(RIGHT_WHEEL_DIAGNOSTIC);
        }
    }

    static class ElectonicsDiagnostic extends Diagnostic {

        public ElectonicsDiagnostic() {
            super(ELECTRONICS_DIAGNOSTIC);
        }
    }

    /**
     * Record 17: the payload is a single 4-byte int.
     */
    static class EraseErrorTime extends BaseRecord {

        int cdt;

        public EraseErrorTime() {
            super(ERASE_ERRORS_TIME);
        }

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            cdt = b.getInt();
        }
    }

    /**
     * Record 18 has the largest known layout: 4 + 3×2 + 8×1 = 18 bytes, with no filler.
     */
    static class Statistic extends BaseRecord {

        public int total_worked_seconds;
        public short last_worked_seconds;
        public short last_complete_charge_seconds;
        public short charge_count;
        public byte wheel_left;
        public byte wheel_right;
        public byte turbine_front;
        public byte turbine_rear;
        public byte driver_left;
        public byte driver_right;
        public byte driver_front;
        public byte driver_rear;

        public Statistic() {
            super(STATISTIC);
        }

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            // These reads must keep this exact order, because reordering any of them shifts every
            // following field and the next record id.
            total_worked_seconds = b.getInt();
            // Shorts are signed, so a stored 40000 reads as -25536; mask with 0xffff to recover
            // it.
            last_worked_seconds = b.getShort();
            last_complete_charge_seconds = b.getShort();
            charge_count = b.getShort();
            wheel_left = b.get();
            wheel_right = b.get();
            turbine_front = b.get();
            turbine_rear = b.get();
            driver_left = b.get();
            driver_right = b.get();
            driver_front = b.get();
            driver_rear = b.get();
        }
    }

    /**
     * Record 19: one byte plus filler.
     */
    static class TestRobot extends BaseRecord {

        public TestRobot() {
            super(TEST_ROBOT);
        }

        public byte testRobot;

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            testRobot = b.get();
            b.get();
        }
    }

    /**
     * Record 20: one byte plus filler.
     */
    static class BackToRecharge extends BaseRecord {

        public BackToRecharge() {
            super(BACK_TO_RECHARGE);
        }

        public byte backToRecharge;

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            backToRecharge = b.get();
            b.get();
        }
    }

    /**
     * Record 21: one byte plus filler.
     */
    static class RxSensitivity extends BaseRecord {

        public RxSensitivity() {
            super(RX_SENSITIVITY);
        }

        public byte sensitivity;

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            sensitivity = b.get();
            b.get();
        }
    }

    /**
     * Record 22: a fixed 16-byte serial, read regardless of the length byte in the header.
     */
    static class SerialNumber extends BaseRecord {

        public SerialNumber() {
            super(SERIAL_NUMBER);
        }

        byte serial[];

        @Override
        void encode() {

        }
        @Override
        void _decode_impl(ByteBuffer b) {
            // Allocates a fresh array on each decode and throws BufferUnderflowException if fewer
            // than 16 bytes remain.
            serial = new byte[16];
            b.get(serial, 0, 16);
        }
    }


    /**
     * Record 23: a single 4-byte int.
     */
    static class TestRobotTime extends BaseRecord {

        public TestRobotTime() {
            super(TEST_ROBOT_TIME);
        }

        int cdt;

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            cdt = b.getInt();
        }
    }

    /**
     * Record 24, the one ConfigParser collects in a list instead of the map: 8 bytes made of an
     * int, a reason byte, a short and a filler.
     */
    static class BatteryLog extends BaseRecord {

        public BatteryLog() {
            super(BATTERY_LOG);
        }

        public int cdt;
        /**
         * Reason code; the BATTERYLOG_* constants in IRecords define values 1 to 8, split into
         * ENTER and EXIT causes.
         */
        public byte reason;
        public short voltage;

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            cdt = b.getInt();
            reason = b.get();
            voltage = b.getShort();
            // Filler byte bringing the payload to 8 bytes.
            b.get();

        }
    }

    /**
     * Record 25: one byte plus filler.
     */
    static class BatteryPercentage extends BaseRecord {

        public BatteryPercentage() {
            super(BATTERY_PERCENTAGE);
        }

        public byte percentage;

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            percentage = b.get();
            b.get();
        }
    }

    /**
     * Record 26: a 2-byte short with no filler.
     */
    static class WallMaxDistance extends BaseRecord {

        public WallMaxDistance() {
            super(WALL_MAX_DISTANCE);
        }

        public short distance;

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            distance = b.getShort();

        }
    }


    /**
     * Record 27: one byte plus filler.
     */
    static class BackAfterStep extends BaseRecord {

        public BackAfterStep() {
            super(BACK_AFTER_STEP);
        }

        byte back;

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            back = b.get();
            b.get();
        }
    }


    /**
     * Record 28: one byte plus filler.
     */
    static class MaxSlopeDegrees extends BaseRecord {

        public MaxSlopeDegrees() {
            super(MAX_SLOPE_DEGREES);
        }

        public byte degree;

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            degree = b.get();
            b.get();
        }
    }


    /**
     * Record 29: one byte plus filler.
     */
    static class BackToRechargeNew extends BaseRecord {

        public BackToRechargeNew() {
            super(BACK_TO_RECHARGE_NEW);
        }

        public byte back;

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            back = b.get();
            b.get();
        }
    }

    /**
     * Record 30, the highest id the factory knows: one byte plus filler.
     */
    static class CommBoxPresence extends BaseRecord {

        public CommBoxPresence() {
            super(COMM_BOX_PRESENCE);
        }

        byte presence;

        @Override
        void encode() {

        }

        @Override
        void _decode_impl(ByteBuffer b) {
            presence = b.get();
            b.get();
        }
    }

}
