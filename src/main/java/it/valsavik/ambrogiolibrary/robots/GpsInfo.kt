/*
 * Immutable text fields describing a GPS module, printed by toString with each value in angle
 * brackets.
 */
package it.valsavik.ambrogiolibrary.robots

data class GpsInfo
    (
    val model: String,      // nome descrittivo del modello del GPS
    val revision: String,
    val imei: String,
    val ccid: String,
    val gnss: String
) {
    override fun toString(): String {
        return "GpsInfo <$model> - <$revision> - <$imei> - <$ccid> - <$gnss>"
    }
}
