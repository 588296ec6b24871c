/*
 * Display helpers for mower data: a battery percentage picks one of three drawables, and a mower
 * timestamp becomes localized date-and-time text.
 */
@file:JvmName("AmicoUtils")

package it.valsavik.ambrogiolibrarytest.amico

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import it.valsavik.ambrogiolibrarytest.R
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * The battery icon of a tag's level (percent): none while no reading was received (-1).
 */
fun getBatteryDrawable(res: Resources, batteryLevel: Int): Drawable? {
    val id = when {
        batteryLevel < 0 -> return null
        // The bounds are inclusive: 20 still shows the empty icon, 21 the half one and 61 the full
        // one.
        batteryLevel <= 20 -> R.drawable.ic_empty_level
        batteryLevel <= 60 -> R.drawable.ic_half_level
        else -> R.drawable.ic_full_level
    }
    return ResourcesCompat.getDrawable(res, id, null)
}

/**
 * A mower time (seconds since 1 January 2000, local time, as the syslog records count it) as date and
 * time text; "--" when there is none (0).
 */
fun robotDateToString(ts: Long): String {
    if (ts <= 0) return "--"
    // GregorianCalendar uses the default time zone, so the origin is local midnight; ts 86400
    // formats as exactly one day after it.
    val epoch2000 = GregorianCalendar(2000, Calendar.JANUARY, 1, 0, 0, 0).timeInMillis
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(epoch2000 + ts * 1000))
}
