package it.valsavik.ambrogiolibrary.database.model.syslog

import java.nio.ByteBuffer

// Reads the whole buffer as UTF-8 text and strips NUL padding from both ends.
internal fun ByteBuffer.asText(): String {
    val bytesArray = ByteArray(this.limit())
    rewind()
    this.get(bytesArray)
    // Only NUL characters at the ends are removed; spaces and NULs inside the text stay.
    return bytesArray.toString(Charsets.UTF_8).trim('\u0000')
}

// True when every bit of the mask is set in the flags.
internal fun isFired(code: Int, flags: Byte): Boolean = (code and flags.toInt()).equals(code)
