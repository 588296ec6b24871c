/*
 * Keeps up to nine numbers as ';'-separated groups of comma-separated values and shows them under
 * an x, y, z header. The values are stored in the database as a name-keyed pair of config version
 * and text, and packed into 18 raw bytes.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.defs

import android.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import java.nio.ByteBuffer
import java.util.HashMap

class TiltItem : ConfigDefs.ConfigItem<String> {
    companion object {
        /**
         * Raw length in bytes: nine shorts of two bytes each.
         */
        const val COUNT = 18
    }
    constructor(configVersion: Int, name: String): super(configVersion, name) { }
    constructor(configVersion: Int, name: String, value: String): this(configVersion, name) { this.value = value }

    override fun toHuman(formatString: String?, index: Int): String {
        var res = "\tx\ty\tz"
        value.split(";").forEach {
            // Appending the mapped list uses its toString, so the group "1,2,3" appears as "[\t1,
            // \t2, \t3]".
            res += "\n" + it.split(",").map { "\t$it" }
        }
        return res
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
        // At most nine values fit across all groups, and unused slots stay zero, so "1,2,3" yields
        // 1, 2, 3 followed by six zero shorts.
        val maxArray = ShortArray(9) { 0 }
        if (!value.isNullOrEmpty()) {
            // values of all ';'-separated groups are stored one after another
            var index = 0
            value.split(';').forEach {
                it.split(",").forEach {
                    maxArray[index++] = it.toShort()
                }
            }
        }
        val buffer = ByteBuffer.allocate(COUNT)
        // Shorts are written big-endian, ByteBuffer's default order, and fill all 18 bytes.
        for (i in 0..8) {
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
