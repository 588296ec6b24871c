/*
 * Holds the record ids, bit values and reason codes shared by the parser and record classes, and
 * the abstract BaseRecord they all extend. A record's id is fixed by its constructor. ConfigParser
 * calls decode, which runs the subclass's _decode_impl on the buffer and then skips a padding byte
 * for even flags. The decoded data ends up in value or in subclass fields. BaseRecord also offers
 * an XOR checksum and a 16-bit CRC over byte arrays.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l60;

import java.nio.ByteBuffer;

public class IRecords {

    /**
     * Distinct powers of two, so they combine as bits of one int: A with C gives 5.
     */
    public static final int VALIDATION_TEST_A = 1;
    public static final int VALIDATION_TEST_B = 2;
    public static final int VALIDATION_TEST_C = 4;

    /**
     * Marks the end of a payload; ConfigParser stops after decoding a record with this id.
     */
    static final short NO_RECORD = -1;
    /**
     * defines the {@code program_id} record parameters
     */
    static final short PROGRAMID = 0;
    /**
     * define {@code event} record parameters
     */
    static final short EVENT = 1;
    /**
     * defines {@code error_event} record parameters
     */
    static final short EVENT_ERROR = 2;

    /**
     * Ids 3 to 20 are the stat and setting records, and each has a map name in
     * ConfigParser.getRecordName.
     */
    static final short STAT_TOTAL_WORKED_MINUTES = 3;
    static final short STAT_LAST_WORKED_SECONDS = 4;
    static final short STAT_LAST_COMPLETE_CHARGE_MINUTES = 5;
    static final short STAT_CHARGE_COUNT = 6;
    static final short STAT_DEBUG_COUNT = 7;
    static final short STAT_STOP_LIFTED_COUNT = 8;
    static final short STAT_STOP_RED_MOTOR_ERROR_COUNT = 9;
    static final short STAT_STOP_BLACK_MOTOR_ERROR_COUNT = 10;
    static final short STAT_STOP_BLADE_MOTOR_ERROR_COUNT = 11;
    static final short VALIDATION_MASK = 12;
    static final short PASSWORD = 13;
    static final short FLAGS = 14;
    static final short GRASS_SENSIBILITY = 15;
    static final short STAT_STOP_TRAPPED_COUNT = 16;
    static final short STAT_STOP_TILTED_COUNT = 17;
    static final short STAT_lOWBATTERY_COUNT = 18;
    static final short STAT_COMPLETED_COUNT = 19;
    static final short STAT_WORKDONE_COUNT = 20;
    /**
     * battery log enter / exit reasons
     */
    static final int BATTERYLOG_ENTER_MANUAL = 1;
    static final int BATTERYLOG_ENTER_COMMAND = 2;
    static final int BATTERYLOG_ENTER_LOWBATTERY = 3;
    static final int BATTERYLOG_ENTER_SCHEDULE = 4;
    static final int BATTERYLOG_EXIT_COMMAND = 5;
    static final int BATTERYLOG_EXIT_SCHEDULE = 6;
    static final int BATTERYLOG_EXIT_BATTERYFULL = 7;
    static final int BATTERYLOG_EXIT_MANUAL = 8;

    /**
     * Subclasses pass their id to the constructor and read their data in _decode_impl; callers go
     * through decode so padding is handled in one place.
     */
    public static abstract class BaseRecord<T> {
        /**
         * ConfigParser compares this with the constants above to route events, errors and the end
         * marker.
         */
        final int recordId;
        /**
         * Stays null until a subclass's _decode_impl assigns it.
         */
        T value;

        public BaseRecord(int _recordId) {
            this.recordId = _recordId;
        }

        public T getValue() {
            return this.value;
        }

        /**
         * Decodes the record data; when {@code flags} is even a padding
         * byte follows the data and is skipped.
         */
        void decode(ByteBuffer buff, byte flags) {

            this._decode_impl(buff);

            // flags % 2 keeps the sign, so a negative odd byte gives -1 and still counts as odd:
            // flags 0x04 skips a byte, while 0x05 and 0xFF do not.
            if ((flags % 2) == 0)
                buff.get();   // skip padding byte
        }

        /**
         * Reads only the record's own data from the buffer's current position.
         */
        abstract void _decode_impl(ByteBuffer buff);

        abstract void encode();


        /**
         * XORs the id's low byte, the id shifted right by one, flags, length and every data byte;
         * for id 3, flags 1, length 2 and data 0x10: 03^01^01^02^10 gives 0x11.
         */
        byte cksum(short id, byte flags, byte length, byte... data) {

            byte cksum = 0;

            // cksum starts with low byte of id
            cksum ^= (id & 0xFF);

            // xor with id shifted right by one bit
            byte rol_id = (byte) ((id >> 1) & 0xFF);
            cksum ^= rol_id;

            // xor with flags
            cksum ^= (flags & 0xFF);

            cksum ^= (length & 0xFF);

            for (byte b : data) cksum ^= b;
            return (byte) (cksum & 0xFF);
        }

        /**
         * Byte-wise CRC with polynomial 0x1021 and start value 0: t is the byte XOR the CRC's high
         * byte, folded with t>>4, then XORed in at shifts 12, 5 and 0. One byte 0x01 gives 0x1021,
         * and an empty array gives 0.
         */
        short crc16(byte... data) {
            short crc = 0;

            for (int i = 0; i < data.length; i++) {
                crc = (short) ((crc << 8) ^ ((short) ((short) (((crc >> 8) ^ data[i]) & 0xff) ^ (((((crc >> 8) ^ data[i]) & 0xff) >> 4))) << 12) ^
                        ((short) ((short) (((crc >> 8) ^ data[i]) & 0xff) ^ ((short) ((((crc >> 8) ^ data[i]) & 0xff) >> 4))) << 5) ^
                        ((short) ((short) (((crc >> 8) ^ data[i]) & 0xff) ^ (((((crc >> 8) ^ data[i]) & 0xff) >> 4)))));
                // crc is a short, so this mask changes nothing; the (short) cast already kept the
                // low 16 bits.
                crc &= 0xFFFF;

            }
            return crc;
        }

    }
}
