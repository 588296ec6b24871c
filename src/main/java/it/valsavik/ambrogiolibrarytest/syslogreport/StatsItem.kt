/*
 * Pairs a label string resource id with the count shown beside it.
 */
package it.valsavik.ambrogiolibrarytest.syslogreport

import androidx.annotation.StringRes

data class StatsItem(
    @StringRes val stringResId: Int,
    val value: Int,
)
