/*
 * Formats every byte of a ByteBuffer's backing array as colon-separated uppercase hex, e.g.
 * "0A:FF".
 */
@file:JvmName("AmicoSyslogViewModelKt")

package it.valsavik.ambrogiolibrarytest.amico

import java.nio.ByteBuffer

fun ByteBuffer.toBtAddr(): String {
    return this.array().joinToString(":") { String.format("%02X", it) }
}
