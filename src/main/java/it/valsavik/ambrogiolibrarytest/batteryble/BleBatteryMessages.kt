/*
 * Holds the byte frames the app sends to a battery over BLE and the decoders for the battery's
 * replies. Every frame starts with 0xFD, 0x00, 0x7F and ends with 0xFE. The fourth byte equals the
 * frame's total length in bytes. The reply payload goes to one Message subclass, and its decode()
 * result is cast by the reader to the type named in that class's comment.
 */
package it.valsavik.ambrogiolibrarytest.batteryble

// PAIRING STEPS
internal const val PAIR_CMD = 0x50.toByte()
internal const val PAIR_STEP_1 = 0x31.toByte()
internal const val PAIR_STEP_2 = 0x32.toByte()
/**
 * Its fourth byte is 0x13 because the frame is 19 bytes long. If bytes are added or removed, that
 * byte must change with them.
 */
internal val PAIR_STEP_1_CMD =  byteArrayOf(0xFD.toByte(),0x00,0x7F,0x13,PAIR_CMD,PAIR_STEP_1,0x20,0x31,0x33,0x39,0x33,0x32,0x31,0x30,0x31,0x37,0x36,0x4A,0xFE.toByte())
/**
 * Ten bytes, so its fourth byte is 0x0A. It refers to ACK_CODE from further down, which works
 * because top-level const vals are compile-time constants.
 */
internal val PAIR_STEP_2_CMD =  byteArrayOf(0xFD.toByte(),0x00,0x7F,0x0A,PAIR_CMD,PAIR_STEP_2,0x20,ACK_CODE,0x7C,0xFE.toByte())

// CMD CODES
internal const val CURRENT_CMD_CODE = 0x43.toByte()
internal const val VOLTAGE_CMD_CODE = 0x56.toByte()
internal const val TEMPERATURE_CMD_CODE = 0x54.toByte()
internal const val CELL_TYPE_CMD_CODE = 0x45.toByte()
internal const val BATTERY_CFG_CMD_CODE = 0x53.toByte()
internal const val RECHARGE_TIMES_CMD_CODE = 0x47.toByte()
internal const val MANUFACTURE_DATE_CMD_CODE = 0x48.toByte()
internal const val FIRST_CHARGE_DATE_CMD_CODE = 0x4A.toByte()
internal const val LAST_CHARGE_DATE_CMD_CODE = 0x73.toByte()
internal const val MAX_TIME_BETWEEN_CHARGE_CMD_CODE = 0x76.toByte()
internal const val SERIAL_NUMBER_CHANGE_CMD_CODE = 0x7A.toByte()
internal const val SERIAL_NUMBER_CMD_CODE = 0x7D.toByte()
internal const val ACK_CODE = 0x3E.toByte()
internal const val NACK_CODE = 0x3F.toByte()

// COMMANDS
internal val VOLTAGE_CMD = byteArrayOf(0xFD.toByte(),0x00,0x7F,0x09,VOLTAGE_CMD_CODE,0x20,ACK_CODE,0x48,0xFE.toByte())
internal val TEMPERATURE_CMD = byteArrayOf(0xFD.toByte(),0x00,0x7F,0x09,TEMPERATURE_CMD_CODE,0x20,ACK_CODE,0x4A,0xFE.toByte())
internal val CURRENT_CMD = byteArrayOf(0xFD.toByte(),0x00,0x7F,0x09,CURRENT_CMD_CODE,0x20,ACK_CODE,0x5D,0xFE.toByte())
internal val CELL_TYPE_CMD = byteArrayOf(0xFD.toByte(),0x00,0x7F,0x09,CELL_TYPE_CMD_CODE,0x20,ACK_CODE,0x5B,0xFE.toByte())
internal val BATTERY_CFG_CMD = byteArrayOf(0xFD.toByte(),0x00,0x7F,0x09,BATTERY_CFG_CMD_CODE,0x20,ACK_CODE,0x4D,0xFE.toByte())
internal val RECHARGE_TIMES_CMD = byteArrayOf(0xFD.toByte(),0x00,0x7F,0x09,RECHARGE_TIMES_CMD_CODE,0x20,ACK_CODE,0x59,0xFE.toByte())
internal val MANUFACTURE_DATE_CMD = byteArrayOf(0xFD.toByte(),0x00,0x7F,0x09,MANUFACTURE_DATE_CMD_CODE,0x20,ACK_CODE,0x56,0xFE.toByte())
internal val FIRST_CHARGE_DATE_CMD = byteArrayOf(0xFD.toByte(),0x00,0x7F,0x09,FIRST_CHARGE_DATE_CMD_CODE,0x20,ACK_CODE,0x54,0xFE.toByte())
/**
 * Unlike the frames above it, this frame and the three after it repeat the command code in the
 * three places where the others carry 0x20, ACK_CODE and a per-command byte.
 */
internal val LAST_CHARGE_DATE_CMD = byteArrayOf(0xFD.toByte(),0x00,0x7F,0x09,LAST_CHARGE_DATE_CMD_CODE,LAST_CHARGE_DATE_CMD_CODE,LAST_CHARGE_DATE_CMD_CODE,LAST_CHARGE_DATE_CMD_CODE,0xFE.toByte())
internal val MAX_TIME_BETWEEN_CHARGE_CMD = byteArrayOf(0xFD.toByte(),0x00,0x7F,0x09,MAX_TIME_BETWEEN_CHARGE_CMD_CODE,MAX_TIME_BETWEEN_CHARGE_CMD_CODE,MAX_TIME_BETWEEN_CHARGE_CMD_CODE,MAX_TIME_BETWEEN_CHARGE_CMD_CODE,0xFE.toByte())
internal val SERIAL_NUMBER_CHANGE_CMD = byteArrayOf(0xFD.toByte(),0x00,0x7F,0x09,SERIAL_NUMBER_CHANGE_CMD_CODE,SERIAL_NUMBER_CHANGE_CMD_CODE,SERIAL_NUMBER_CHANGE_CMD_CODE,SERIAL_NUMBER_CHANGE_CMD_CODE,0xFE.toByte())
internal val SERIAL_NUMBER_CMD = byteArrayOf(0xFD.toByte(),0x00,0x7F,0x09,SERIAL_NUMBER_CMD_CODE,SERIAL_NUMBER_CMD_CODE,SERIAL_NUMBER_CMD_CODE,SERIAL_NUMBER_CMD_CODE,0xFE.toByte())

/**
 * The replies to the commands above. Each decoder takes the payload of one reply frame (the bytes
 * between the command code and the checksum) and decode() gives the value in the type the driver
 * reads: numbers are big-endian, texts ASCII, dates three bytes (year from 2000, month, day).
 */
object BleBatteryMessages {

    // Holds the raw payload. decode() returns Any, so every caller has to cast it to the type its
    // subclass produces.
    abstract class Message(protected val data: ByteArray) {
        abstract fun decode(): Any

        /**
         * Reads the bytes as a big-endian unsigned number. For example, [0x01, 0x2C] gives 256 +
         * 44 = 300. The "and 0xFF" stops a byte such as 0x9C from being sign-extended. An empty
         * payload gives 0, and past eight bytes only the last eight are kept.
         */
        protected fun number(): Long = data.fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) }

        /**
         * The trim removes spaces and control characters (everything up to ' ') from both ends, so
         * padding around the text is dropped.
         */
        protected fun text(): String = String(data, Charsets.US_ASCII).trim { it <= ' ' }

        /**
         * Always returns three values read as unsigned bytes. Missing bytes become 0 and any bytes
         * after the third are ignored.
         */
        protected fun date(): IntArray = IntArray(3) { i -> if (i < data.size) data[i].toInt() and 0xFF else 0 }
    }

    /** Millivolts. */
    class VoltageMessage(data: ByteArray) : Message(data) {
        /**
         * Keeps the low 32 bits. For example, [0x0C, 0xE4] gives 3300.
         */
        override fun decode(): Any = number().toUInt()
    }

    /** Tenths of a degree Celsius, signed. */
    class TemperatureMessage(data: ByteArray) : Message(data) {
        /**
         * The low 16 bits are read as a signed value. For example, [0xFF, 0x9C] gives 65436, which
         * becomes -100, meaning -10.0 °C.
         */
        override fun decode(): Any = number().toShort()
    }

    /** Milliamperes, signed. */
    class CurrentMessage(data: ByteArray) : Message(data) {
        /**
         * Same signed 16-bit reading as the temperature, so a negative current arrives as a value
         * with its high bit set.
         */
        override fun decode(): Any = number().toShort()
    }

    class CellTypeMessage(data: ByteArray) : Message(data) {
        override fun decode(): Any = text()
    }

    class BatteryCfgMessage(data: ByteArray) : Message(data) {
        override fun decode(): Any = text()
    }

    class RechargeTimesMessage(data: ByteArray) : Message(data) {
        /**
         * Also truncated to a signed 16-bit Short.
         */
        override fun decode(): Any = number().toShort()
    }

    /** Year, month and day; a day of 0 means the month byte counts weeks. */
    class ManufactureDateMessage(data: ByteArray) : Message(data) {
        override fun decode(): Any = date()
    }

    class FirstChargeDateMessage(data: ByteArray) : Message(data) {
        override fun decode(): Any = date()
    }

    /** Days since 1 January 2000. */
    class LastChargeDateMessage(data: ByteArray) : Message(data) {
        /**
         * Truncated to the low 32 bits as a signed Int.
         */
        override fun decode(): Any = number().toInt()
    }

    /** Days. */
    class MaxTimeBetweenChargeMessage(data: ByteArray) : Message(data) {
        override fun decode(): Any = number().toInt()
    }

    /** How many times the serial number was changed. */
    class SerialNumberChangeMessage(data: ByteArray) : Message(data) {
        override fun decode(): Any = number().toInt()
    }

    class SerialNumberMessage(data: ByteArray) : Message(data) {
        override fun decode(): Any = text()
    }
}
