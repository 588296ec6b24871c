/*
 * Holds two resource ids and an integer value for one measure entry.
 */
package it.valsavik.ambrogiolibrarytest.syslogreport

data class SyslogMeasureItem(
    val titleResId: Int,
    val labelResId: Int,
    val value: Int,
)
