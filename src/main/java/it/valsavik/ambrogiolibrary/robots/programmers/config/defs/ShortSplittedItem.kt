/*
 * Keeps a comma-separated list of 16-bit numbers as text. The list is stored in the database as a
 * name-keyed pair of config version and text, and packed into a fixed run of shorts for raw
 * output.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.defs

import android.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import java.nio.ByteBuffer
import java.util.HashMap

open class ShortSplittedItem: ConfigDefs.ConfigItem<String> {
    /**
     * The number of shorts in the raw form, which is therefore size * 2 bytes long.
     */
    val size: Int
    constructor(configVersion: Int, name: String, size: Int): super(configVersion, name) { this.size = size }
    constructor(configVersion: Int, name: String, value: String, size: Int): this(configVersion, name, size) { this.value = value }

    override fun toHuman(formatString: String?, index: Int): String {
        // Each entry gets a leading newline and the entries are joined with ", ", so "1,2" becomes
        // "\n1, \n2".
        return value.split(",").joinToString(transform = { "\n" + it })
    }

    override fun toDb(): HashMap<String, Pair<Int, String>> {
        val map = HashMap<String, Pair<Int, String>>()
        map[name] = Pair(configVersion, value)
        return map
    }

    override fun fromDb(dbrecords: HashMap<String, Pair<Int, String>>?) {
        // A null map or a missing key leaves the item unchanged, and a failing read clears value.
        if (dbrecords?.get(name) != null) {
            try {
                val (configVersion1, value1) = dbrecords[name]!!
                configVersion = configVersion1
                value = value1
            } catch (e: Exception) {
                e.printStackTrace()
                value = ""
            }
        }
    }

    override fun toRaw(): ByteArray {
        // value may hold at most size entries, and missing ones stay 0: size 3 with "5,-2" packs
        // 5, -2, 0 as six big-endian bytes.
        val maxArray = ShortArray(size) { 0 }
        if (!value.isNullOrEmpty()) {
            value.split(',').forEachIndexed { i, it ->
                maxArray[i] = it.toShort()
            }
        }
        val buffer = ByteBuffer.allocate(size * 2)
        for (i in 0 until size) {
            buffer.putShort(maxArray[i])
        }
        buffer.rewind()
        return buffer.array()
    }

    override fun fromRaw(data: ByteBuffer?): Int {
        val pos = data!!.position()
        return data.position() - pos
    }
}
