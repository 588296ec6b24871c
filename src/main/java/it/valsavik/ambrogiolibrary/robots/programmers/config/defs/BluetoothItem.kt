/*
 * Holds a six-byte Bluetooth address as colon-separated hex text. toDb and fromDb exchange it as a
 * name-keyed pair of config version and text, toRaw packs the text into six bytes, and fromRaw
 * turns six bytes back into upper-case text.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.defs

import android.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import java.nio.ByteBuffer
import java.util.HashMap

class BluetoothItem : ConfigDefs.ConfigItem<String> {
    companion object {
        private const val COUNT = 6
    }

    constructor(configVersion: Int, name: String): super(configVersion, name) { }
    constructor(configVersion: Int, name: String, remoteId: String): this(configVersion, name) { this.value = remoteId }

    override fun toHuman(formatString: String, index: Int): String {
        return value
    }

    override fun toDb(): HashMap<String, Pair<Int, String>> {
        return object : HashMap<String, Pair<Int, String>>() {
            init {put(name, Pair(configVersion, value))}
        }
    }

    override fun fromDb(dbrecords: HashMap<String, Pair<Int, String>>) {
        if (dbrecords[name] != null || dbrecords[name] != null) {
            try {
                val (first, second) = dbrecords[name]!!
                configVersion = first
                value = second
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun toRaw(): ByteArray {
        val buffer = ByteBuffer.allocate(COUNT)
        // A null or empty address becomes six zero bytes.
        if (value==null || value.isEmpty()) {
            buffer.put(ByteArray(COUNT))
        } else {    // TODO: check if MAC is valid (length too)
            // Each hex field becomes one byte: "FF" parses to 255, and toByte wraps that to -1
            // while keeping the same bits.
            buffer.put(value.split(":").map {
                it.toInt(16).toByte()
            }.toByteArray())
        }
        buffer.rewind()
        return buffer.array()
    }

    override fun fromRaw(data: ByteBuffer): Int {
        // Reading always starts at index 0 whatever the buffer's earlier position, and six bytes
        // are consumed, so the returned count is 6.
        data.rewind()
        val pos = data.position()
        value = java.lang.String.format("%02X:%02X:%02X:%02X:%02X:%02X", data.get(), data.get(), data.get(), data.get(), data.get(), data.get())
        return data.position() - pos
    }
}
