/*
 * Adds helpers that read a whole ByteBuffer as a list of ints or as text.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.r4000

import java.nio.ByteBuffer

/**
 * Reads every whole int in the view, using the buffer's byte order.
 */
internal fun ByteBuffer.asIntList(): List<Int> {
    val intBuffer = asIntBuffer()
    val intArray = IntArray(intBuffer.limit())
    intBuffer.rewind()
    intBuffer.get(intArray)
    return intArray.toList()
}

internal fun ByteBuffer.asText(): String {
    val bytes = ByteArray(limit())
    // Because of the rewind, bytes are read from index 0 up to the limit, whatever the current
    // position.
    rewind()
    get(bytes)
    val text = bytes.toString(Charsets.UTF_8)

    // strip NUL padding from both ends
    val regex = "\u0000"
    return text.trim { it == regex[0] }
}
