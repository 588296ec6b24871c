/*
 * Holds a position with fix type, integer speed and an optional Address, each with a default
 * value.
 */
package com.zaldetec.valdalor.commons.definitions

data class ThingLoc(
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var fixType: String = "",
    var speed: Int = 0,
    var addr: com.zaldetec.valdalor.commons.definitions.Address? = null
)
