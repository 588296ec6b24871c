/*
 * Carries one location sample for a thing: timestamp, position, fix details, motion values and an
 * address.
 */
package com.zaldetec.valdalor.commons.definitions

data class LocationItem(
    val ts: String,
    val duration: Int,
    val thingId: String,
    val corrId: String, // e.g. "geofence" or "trace"
    val lat: Double,
    val lng: Double,
    val fixAcc: Int,
    val fixType: String,
    val heading: Int,
    val altitude: Int,
    val speed: Int,
    val delta: Int,
    val address: Address
)
