/*
 * Splits the location items by corrId into geofence and trace views.
 */
package com.zaldetec.valdalor.commons.definitions

data class LocationsReplyData(
    val sampling: Int,
    val values: List<LocationItem>?
) {
    /**
     * Refiltered on every read; null values give an empty list.
     */
    val geofence: List<LocationItem>
        get() = values?.filter { it.corrId == "geofence" } ?: emptyList()

    val trace: List<LocationItem>
        get() = values?.filter { it.corrId == "trace" } ?: emptyList()
}
