/*
 * Describes a listed file by name and size. It derives a date from the name's leading digits for
 * display and picks an icon from the extension.
 */
package it.valsavik.ambrogiolibrarytest.sdcardutil.model

import it.valsavik.ambrogiolibrarytest.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

data class DirFile(val name: String, val size: Int) {

    override fun toString(): String = "<${name}> - <${size}> "

    fun getFormattedName(): String {
        // For the name 23045123.log this gives the date, then " / 123.log". Any failure falls back
        // to the plain name.
        try { if (raw_timestamp > 0) return "${getTimestamp()} / ${name.substring(5)}" } catch (ignore: Exception) { ignore.printStackTrace() }
        return name
    }

    // Name layout: 2-digit year, 3-digit day of year, 3 more digits (parsed only to validate)
    val raw_timestamp: Long
        get() {
            // For 23045123.log, the year is 2023 and the day is 45, giving mid-February. Hour and
            // minute come from the current time, because the calendar starts at now. A short or
            // non-numeric name yields 0.
            return try {
                val y = name.substring(0, 2).toInt()
                val d = name.substring(2, 5).toInt()
                val timeS = name.substring(5, 8).toInt()
                val calendar = GregorianCalendar()
                calendar.set(Calendar.YEAR, y + 2000)
                calendar.set(Calendar.DAY_OF_YEAR, d)
                calendar.time.time
            } catch (ignore: Exception) { 0 }
        }

    fun getTimestamp() = raw_timestamp.takeIf { it > 0 }?.let {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(it))
    } ?: "---/---/---"

    /**
     * The extension is the text after the last dot, so a name without a dot is matched whole.
     */
    fun getIconResId() = when (name.split(".").last().lowercase()) {
        "zip" -> R.drawable.ic_zip_file
        "tra" -> R.drawable.ic_tra_file
        "log" -> R.drawable.ic_log_file
        else -> R.drawable.ic_insert_drive_file_black_24dp
    }
}
