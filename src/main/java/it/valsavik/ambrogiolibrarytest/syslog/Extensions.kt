package it.valsavik.ambrogiolibrarytest.syslog

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.WeekFields
import java.util.Date
import java.util.Locale

/**
 * The seven week days in the order the default locale shows them, its first day of the week first
 * (Monday..Sunday in Italy, Sunday..Saturday in the US).
 */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val daysOfWeek = DayOfWeek.values()
    // With Sunday first (ordinal 6), the first slice is [SUNDAY] and the second is
    // MONDAY..SATURDAY. With Monday first (ordinal 0), the second slice is empty.
    return daysOfWeek.sliceArray(firstDayOfWeek.ordinal until daysOfWeek.size) +
            daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
}

/** Sets the text colour from a colour resource. */
fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

/** The drawable of a resource id. */
fun getDrawableCompat(context: Context, @DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(context, drawable)

/**
 * Rounds the four corners separately (top-left, top-right, bottom-right, bottom-left), e.g. only the
 * left side of a range's first day.
 */
fun GradientDrawable.setCornerRadius(
    topLeft: Float = 0F,
    topRight: Float = 0F,
    bottomRight: Float = 0F,
    bottomLeft: Float = 0F
) {
    // cornerRadii takes eight values, an x and a y radius per corner in this order, so each radius
    // is written twice.
    cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
}

/** The local date and time as a java.util.Date in the device's time zone. */
fun LocalDateTime.asDate(): Date = DateTimeUtils.toDate(atZone(ZoneId.systemDefault()).toInstant())
