/*
 * Immutable value pairing a channel number with airMarker and noBorder flags.
 */
package it.valsavik.ambrogiolibrary.robots

data class SignalSettings(
    val channel: Int,
    val airMarker: Boolean,
    val noBorder: Boolean,
)
