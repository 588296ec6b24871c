package com.zaldetec.valdalor.commons.definitions

import java.util.Locale

/**
 * Represents a point of latitude and longitude with a radius
 */
data class Point(
    val lat: Double,
    val lng: Double,
    val radius: Double
) {
    /**
     * Fixed to six decimals, so 45.1234567 becomes "45.1234567" rounded to "45.123457"; the
     * decimal separator is always a dot.
     */
    val latitude: String = String.format(Locale.ROOT, "%.6f", lat)
    val longitude: String = String.format(Locale.ROOT, "%.6f", lng)
}
