/*
 * Rebuilds framed packets from BLE chunks that can be split at any point, keeping partial bytes in
 * mPacket across calls. A frame runs from START_FRAME to END_FRAME. The command byte is at index 4
 * and an XOR checksum is the second-to-last byte. processMessage returns the command and payload
 * of the first valid frame and ignores the rest of that chunk.
 */
package it.valsavik.ambrogiolibrarytest.batteryble

import kotlin.experimental.xor

class BleBatteryDecoder {

    private val mPacket: MutableList<Byte> = mutableListOf()
    private var mStarted = false

    fun processMessage(data: ByteArray): Pair<UByte, ByteArray>? {

        data.forEach {
            if (mStarted) {
                mPacket.add(it)
            }
            // An end byte that fails validation stays in the packet as data, and collecting
            // continues.
            if (it == END_FRAME && mStarted) {
                if (packetIsValid()) {
                    mStarted = false
                    val cmd = mPacket[BLE_BATTERY_CMD_INDEX].toUByte()
                    // The payload runs from index 5 up to, but not including, the checksum and end
                    // bytes.
                    val data = mPacket.slice(5 until mPacket.size - 2).toByteArray()
                    mPacket.clear()

                    return Pair(cmd, data)

                }
            } else if (it == START_FRAME && !mStarted) {
                mStarted = true
                mPacket.add(it)
            }
        }
        return null
    }


    private fun crc(): Byte {
        var res = 0x00.toByte()
        // The XOR covers the command byte through the last payload byte.
        for (ii in BLE_BATTERY_CMD_INDEX until (mPacket.size - 2)) {
            res = res xor mPacket[ii]
        }
        return res
    }

    /**
     * The minimum of seven bytes is four header bytes, the command, the checksum and the end byte.
     */
    private fun packetIsValid() =
        mPacket.size >= BLE_BATTERY_CMD_INDEX + 3 && mPacket[mPacket.size - 2] == crc()

    companion object {

        //BLE_BATTERY_CMD_INDEX indicates the position in the message where is the command for the battery.
        private const val BLE_BATTERY_CMD_INDEX = 4

        const val START_FRAME = 0xFD.toByte()
        const val END_FRAME = 0xFE.toByte()
    }
}
