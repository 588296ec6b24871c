/*
 * Mutable record of one device. A battery level of -1 is the default, and loc may be null.
 */
package it.valsavik.ambrogiolibrarytest.amico

import com.google.android.gms.maps.model.LatLng

data class Tag(
    var btAddress: String,
    var name: String,
    var ts: Long = 0,
    var imageId: Int,
    var batteryLevel: Int = -1,
    var rssi: Int = 0,
    var loc: LatLng?
)
