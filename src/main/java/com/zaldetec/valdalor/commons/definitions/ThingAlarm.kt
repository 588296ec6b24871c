/*
 * Holds an alarm's timestamps, integer state, optional correlation id and message, plus
 * coordinates that default to zero.
 */
package com.zaldetec.valdalor.commons.definitions

data class ThingAlarm(
    var ts: String = "",
    var since: String = "",
    var state: Int = 0,
    var corrId: String? = null,
    var msg: String? = null,
    var lat: Double = 0.0, // Location, if known
    var lng: Double = 0.0
)
