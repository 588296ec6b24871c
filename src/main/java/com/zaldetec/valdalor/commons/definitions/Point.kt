package com.zaldetec.valdalor.commons.definitions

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
     * current default locale may use a comma separator.
     */
    val latitude: String = String.format("%.6f", lat)
    val longitude: String = String.format("%.6f", lng)
}
