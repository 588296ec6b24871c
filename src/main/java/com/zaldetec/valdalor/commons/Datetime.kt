/*
 * Converts between ISO 8601 style strings, Date objects, epoch milliseconds and counts of seconds
 * from 2000-01-01, and formats them for display in the default locale. Parsing goes through
 * dateFromIsoDate, which ConvertDateFromISO and msFromIsoDate build on. The Int helpers anchor
 * their counts at local midnight on 2000-01-01 before formatting. Most parse failures print a
 * stack trace and return null, an empty string or the current time rather than throwing.
 */
package com.zaldetec.valdalor.commons

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

fun String.convertDateFromISO8601() : String? {
    // No time zone is set, so the text is read as local time in the default zone; the result puts
    // the short date and the short time on separate lines.
    val df_ISO8601 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    try {
        val date = df_ISO8601.parse(this)
        return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date) + "\n" +
                DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

fun String.convertDateMillisecondsFromISO8601() : Long {
    // DateFormat.parse reads from the start of the string and ignores trailing text, so a full
    // timestamp such as 2020-05-01T10:00:00 yields local midnight of 2020-05-01.
    val df_ISO8601 = SimpleDateFormat("yyyy-MM-dd")
    try {
        val date = df_ISO8601.parse(this)
        return date.time
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Reached only when parsing threw; the current time is returned in place of an error.
    val date = Date()
    return date.time
}



fun Date.convertDateToISO(zero : Boolean = false) : String? {
    try {
        // With zero set, the time fields are literal text, so the UTC calendar date is kept and
        // the time reads midnight, e.g. 2021-03-04T00:00:00Z.
        val formatString = if (zero) "yyyy-MM-dd'T'00:00:00'Z'" else "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val isoDateFormat = SimpleDateFormat(formatString, Locale.getDefault())
        isoDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return isoDateFormat.format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

fun String.ConvertDateFromISO(offset : Long = 0) : String  {
    val date = this.dateFromIsoDate()
    date?.let  {
        try {
            // A zero offset leaves the parsed date as it is; any other value shifts it by that
            // many milliseconds before formatting.
            offset.takeIf { it != 0.toLong() }?.let {
                date.time += offset
            }
            return DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(date) + " " +
                    DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    } ?: kotlin.run { return ""}
    // Reached only when formatting threw, giving the same empty result as an unparsable string.
    return ""
}

fun String.dateFromIsoDate() : Date? {
    try {
        // Without its quotes the short pattern is 20 characters long, so only a 20-character
        // string such as 2021-03-04T05:06:07Z is parsed without milliseconds; every other length
        // is tried with the .SSS pattern.
        val formatString = if (this.length == "yyyy-MM-dd'T'HH:mm:ss'Z'".replace("'", "").length) "yyyy-MM-dd'T'HH:mm:ss'Z'" else "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val isoDateFormat = SimpleDateFormat(formatString, Locale.getDefault())
        isoDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return isoDateFormat.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

fun String.msFromIsoDate() : Long? {
    this.dateFromIsoDate()?.let {
        return it.time
    } ?: kotlin.run {
        return null
    }
}

fun Date.monthsAgo() :Date {
    // 30 days in milliseconds
    return Date(this.time - 2592000000L)
}


fun Int.secondsToString() :String {
    val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    val timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM)
    val cal = GregorianCalendar(2000,0, 1, 0,0,0)
    // The count is taken as seconds from local midnight on 2000-01-01, so 86400 gives 2000-01-02
    // 00:00 in a zone without daylight time.
    var delay = (this.toLong() * 1000) + cal.timeInMillis
    var timezoneTmp = TimeZone.getDefault()
    if (timezoneTmp.inDaylightTime(Date(delay))) {
        delay -= timezoneTmp.dstSavings
    }
    return "${dateFormat.format(java.util.Date(delay))} ${timeFormat.format(java.util.Date(delay))}"
}

fun Int.toIsoDate() :String {
    val cal = GregorianCalendar(2000,0, 1, 0,0,0)
    var delay = (this.toLong() * 1000) + cal.timeInMillis
    var timezoneTmp = TimeZone.getDefault()
    if (timezoneTmp.inDaylightTime(Date(delay))) {
        delay -= timezoneTmp.dstSavings
    }
    // After the same daylight-time shift, the instant is written as UTC ISO text, or as an empty
    // string if that fails.
    return Date(delay).convertDateToISO() ?: ""
}

/**
 * Seconds counted from 2000-01-01 00:00:00 local time, as epoch milliseconds
 */
fun Int.fromRobot() : Long {
    val cal = GregorianCalendar(2000,0, 1, 0,0,0)
    return (this.toLong() * 1000) + cal.timeInMillis
}


fun Long.asDateString(dtf : Int = DateFormat.LONG, tmf : Int = DateFormat.SHORT) : String {
    val dateTmp = Date(this)
    val dateFormat = DateFormat.getDateInstance(dtf)
    val timeFormat = DateFormat.getTimeInstance(tmf)
    // The zone's DST savings are subtracted only when this instant is in daylight time.
    if (timeFormat.timeZone.inDaylightTime(dateTmp)) {
        dateTmp.time = dateTmp.time - timeFormat.timeZone.dstSavings
    }
    return "${dateFormat.format(dateTmp)} ${timeFormat.format(dateTmp)}"

}



/**
 * The Int is passed on as milliseconds, not seconds; the defaults 1 and 3 are DateFormat.LONG and
 * DateFormat.SHORT.
 */
fun Int.asDateTime(dtf : Int = 1, tmf : Int = 3) : String{
    return this.toLong().asDateTime(dtf, tmf)
}

/**
 * format epoch milliseconds as a UTC date and time
 * */
fun Long.asDateTime(dtf : Int = 1, tmf : Int = 3) : String {
    val todayIsoDate = Date(this)
        val dateFormatLocal = DateFormat.getDateInstance(dtf, Locale.getDefault())
        dateFormatLocal.timeZone = TimeZone.getTimeZone("UTC")
        val timeFormatLocal = DateFormat.getTimeInstance(tmf, Locale.getDefault())
        timeFormatLocal.timeZone = TimeZone.getTimeZone("UTC")
        // The same text is also printed to standard output.
        println("${dateFormatLocal.format(todayIsoDate)} ${timeFormatLocal.format(todayIsoDate)}")
    return "${dateFormatLocal.format(todayIsoDate)} ${timeFormatLocal.format(todayIsoDate)}"
}
