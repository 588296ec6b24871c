/*
 * Defines the concrete record types that ConfigParser builds from record ids. Each constructor
 * binds one id from IRecords, and each _decode_impl reads that record's data from the
 * little-endian buffer at its current position. Stop counts, ProgramId and GrassSensibility read
 * one byte, the other counts and settings two, total worked minutes four, and the two event kinds
 * eight. BaseRecord.decode then skips the padding byte, except in UnknownRecord, which replaces
 * decode and uses the flags byte as its data length. NoRecord reads nothing and ends parsing;
 * every encode body is empty.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l60;

import android.util.Log;

import java.nio.ByteBuffer;

public class L60Records {


    /**
     * end-of-records marker, carries no data
     */
    public static class NoRecord extends IRecords.BaseRecord {

        /**
         * Uses the raw BaseRecord type, so value is an Object that stays null; even flags still
         * make decode skip one padding byte.
         */
        public NoRecord() {
            super(IRecords.NO_RECORD);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
        }

        @Override
        void encode() {

        }
    }

    /**
     * declare a generic record where we read a single byte
     */
    static class StatStopLiftedCount extends IRecords.BaseRecord<Byte> {

        public StatStopLiftedCount() {
            super(IRecords.STAT_STOP_LIFTED_COUNT);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            // get() is signed, so counts above 127 read negative: byte 0xC8 gives -56.
            this.value = buff.get(); //un byte
        }

        @Override
        void encode() {

        }
    }

    /**
     * declare a generic record where we read a single byte
     */
    static class StatStopTiltedCount extends IRecords.BaseRecord<Byte> {

        public StatStopTiltedCount() {
            super(IRecords.STAT_STOP_TILTED_COUNT);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            this.value = buff.get(); //un byte
        }

        @Override
        void encode() {

        }
    }

    /**
     * declare a generic record where we read a single byte
     */
    static class StatStopTrappedCount extends IRecords.BaseRecord<Byte> {

        public StatStopTrappedCount() {
            super(IRecords.STAT_STOP_TRAPPED_COUNT);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            this.value = buff.get(); //un byte
        }

        @Override
        void encode() {

        }
    }

    /**
     * declare a generic record where we read a single byte
     */
    static class StatStopRedMotorErrorCount extends IRecords.BaseRecord<Byte> {

        /**
         * Same one-byte layout as the other stop counts; L60Config reads it into a ByteItem under
         * stat_stop_red_motor_error_count.
         */
        public StatStopRedMotorErrorCount() {
            super(IRecords.STAT_STOP_RED_MOTOR_ERROR_COUNT);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            this.value = buff.get(); //un byte
        }

        @Override
        void encode() {

        }
    }

    /**
     * declare a generic record where we read a single byte
     */
    static class StatStopBlackMotorErrorCount extends IRecords.BaseRecord<Byte> {

        public StatStopBlackMotorErrorCount() {
            super(IRecords.STAT_STOP_BLACK_MOTOR_ERROR_COUNT);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            this.value = buff.get(); //un byte
        }

        @Override
        void encode() {

        }
    }

    /**
     * declare a generic record where we read a single byte
     */
    static class StatStopBladeMotorErrorCount extends IRecords.BaseRecord<Byte> {

        public StatStopBladeMotorErrorCount() {
            super(IRecords.STAT_STOP_BLADE_MOTOR_ERROR_COUNT);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            this.value = buff.get(); //un byte
        }

        @Override
        void encode() {

        }
    }

    /**
     * declare a  generic record where we read program id
     */
    static public class ProgramId extends IRecords.BaseRecord<Byte> {

        public ProgramId() {
            super(IRecords.PROGRAMID);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            // Decoded and then dropped, because getRecordName has no name for this id.
            this.value = buff.get();//un byte con il programma
        }

        @Override
        void encode() {

        }
    }

    /**
     * declare a  generic record where we read int
     */
    static class StatTotalWorkedMinutes extends IRecords.BaseRecord<Integer> {

        public StatTotalWorkedMinutes() {
            super(IRecords.STAT_TOTAL_WORKED_MINUTES);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            // Four little-endian bytes: 10 27 00 00 gives 0x2710, which is 10000.
            this.value = buff.getInt();
        }

        @Override
        void encode() {

        }
    }

    /**
     * declare a  generic record where we read short
     */
    static class StatLastWorkedSeconds extends IRecords.BaseRecord<Short> {

        public StatLastWorkedSeconds() {
            super(IRecords.STAT_LAST_WORKED_SECONDS);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            // Two little-endian signed bytes: 2C 01 gives 300, and FF FF gives -1.
            this.value = buff.getShort();
        }

        @Override
        void encode() {

        }
    }

    /**
     * declare a  generic record where we read short
     */
    static class StatLastCompleteChargeMinutes extends IRecords.BaseRecord<Short> {

        public StatLastCompleteChargeMinutes() {
            super(IRecords.STAT_LAST_COMPLETE_CHARGE_MINUTES);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            this.value = buff.getShort();
        }

        @Override
        void encode() {

        }
    }

    /**
     * declare a  generic record where we read short
     */
    static class StatChargeCount extends IRecords.BaseRecord<Short> {

        public StatChargeCount() {
            super(IRecords.STAT_CHARGE_COUNT);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            this.value = buff.getShort();
        }

        @Override
        void encode() {

        }
    }

    /**
     * Two-byte count with id 20, kept under stat_workdone_count.
     */
    static class StatWorkdoneCount extends IRecords.BaseRecord<Short> {

        public StatWorkdoneCount() {
            super(IRecords.STAT_WORKDONE_COUNT);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            this.value = buff.getShort();
        }


        @Override
        void encode() {

        }
    }

    /**
     * Two-byte count with id 19, kept under stat_completed_count.
     */
    static class StatCompletedCount extends IRecords.BaseRecord<Short> {

        public StatCompletedCount() {
            super(IRecords.STAT_COMPLETED_COUNT);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            this.value = buff.getShort();
        }


        @Override
        void encode() {

        }
    }

    /**
     * Two-byte count with id 18, kept under stat_lowbattery_count.
     */
    static class StatLowBatteryCount extends IRecords.BaseRecord<Short> {

        public StatLowBatteryCount() {
            super(IRecords.STAT_lOWBATTERY_COUNT);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            this.value = buff.getShort();
        }


        @Override
        void encode() {

        }
    }

    /**
     * declare a  generic record where we read short
     */
    static class StatDebugCount extends IRecords.BaseRecord<Short> {

        public StatDebugCount() {
            super(IRecords.STAT_DEBUG_COUNT);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            this.value = buff.getShort();
        }

        @Override
        void encode() {

        }
    }

    /**
     * declare an event record where we read 'short' event code
     */
    public static class Event extends IRecords.BaseRecord {

        /**
         * Event code
         */
        public short code;
        /**
         * Four-byte value read first on the wire, before value and code.
         */
        public int datetime;
        /**
         * Hides BaseRecord.value, which getValue() returns and this class never sets, so read this
         * field directly.
         */
        public short value;

        public Event() {
            super(IRecords.EVENT);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            // The order on the wire is datetime, value, code, which differs from the order the
            // fields are declared in.
            this.datetime = buff.getInt();
            this.value = buff.getShort();
            this.code = buff.getShort();
        }

        @Override
        void encode() {

        }
    }

    /**
     * Same eight-byte layout as Event; its id, 2, makes ConfigParser append it to the error list
     * instead of the event list.
     */
    public static class EventError extends IRecords.BaseRecord {
        /**
         * Error code
         */
        public short code;
        public int datetime;
        public short value;

        public EventError() {
            super(IRecords.EVENT_ERROR);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            this.datetime = buff.getInt();
            this.value = buff.getShort();
            this.code = buff.getShort();
        }

        @Override
        void encode() {

        }
    }




    /**
     * declare a validation mask record
     */
    static class ValidationMask extends IRecords.BaseRecord<Short> {


        public ValidationMask() {
            super(IRecords.VALIDATION_MASK);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            // Two signed bytes; L60Config stores the value under validation_mask.
            this.value = buff.getShort(); //specifica quale controllo è stato superato
        }

        @Override
        void encode() {

        }
    }

    /**
     * Two signed bytes; L60Config stores the value under password as a ShortItem.
     */
    static class Password extends IRecords.BaseRecord<Short> {

        public Password() {
            super(IRecords.PASSWORD);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            this.value = buff.getShort();
        }

        @Override
        void encode() {

        }
    }

    /**
     * Two bytes whose bit 0 and bit 15 L60Config.decode turns into enable_security_lock and
     * disable_autosetup; 0x8000 reads as -32768, yet the mask still extracts 1.
     */
    static class Flags extends IRecords.BaseRecord<Short> {

        public Flags() {
            super(IRecords.FLAGS);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            this.value = buff.getShort();
        }

        @Override
        void encode() {

        }
    }

    static class GrassSensibility extends IRecords.BaseRecord<Byte> {

        public GrassSensibility() {
            super(IRecords.GRASS_SENSIBILITY);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
            // One signed byte, logged under the tag GRASS each time it is decoded.
            this.value = buff.get();
            Log.d("GRASS", "Sensibility " + String.valueOf(this.value));
        }

        @Override
        void encode() {

        }
    }

    /**
     * Built by the factory for any id it does not list, keeping that id in recordId.
     */
    public static class UnknownRecord extends IRecords.BaseRecord<byte[]> {

        public UnknownRecord(int id) {
            super(id);
        }

        @Override
        void _decode_impl(ByteBuffer buff) {
        }

        @Override
        void encode() {

        }

        /**
         * Replaces the base decode, so _decode_impl is bypassed and no padding byte is skipped;
         * flags 0x85 reads 133 bytes.
         */
        @Override
        void decode(ByteBuffer buff, byte flags) {
            // the flags byte is taken as the unsigned data length
            int length = flags & 0xFF;
            this.value = new byte[length];
            // Throws BufferUnderflowException when fewer than length bytes remain, and the buffer
            // position is left unchanged.
            buff.get(this.value, 0, length);
        }
    }

}
