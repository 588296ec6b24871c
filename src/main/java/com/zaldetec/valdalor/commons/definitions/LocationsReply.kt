/*
 * Reply envelope with a success flag, optional location data, and optional error codes and
 * messages.
 */
package com.zaldetec.valdalor.commons.definitions

data class LocationsReply(
    val success: Boolean,
    val params: LocationsReplyData? = null,
    val errorCodes: List<Int>? = null,
    val errorMessages: List<String>? = null
)
