/*
 * Holds one timeline entry and converts its ISO start time to epoch milliseconds, with 0 when the
 * conversion returns null.
 */
package com.zaldetec.valdalor.commons.definitions

import com.zaldetec.valdalor.commons.msFromIsoDate

data class TimelineRecord (
        val _statusCode: Int,
        val message: String,
        val startTime: String,
) {
    @Suppress("unused")
    val ts = startTime.msFromIsoDate() ?: 0L
}
