/*
 * Converts between second counts measured from 1 January 2000, local time, and displayable dates.
 * getDate produces the current count, moved forward by the DST saving while daylight time applies.
 * seconds_to_str_date reverses that by subtracting the saving before formatting with medium date
 * and time styles.
 */
package it.valsavik.ambrogiolibrarytest.basecomponents.utilities;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class AmbrogioDateUtils {

    static long START_DATE = 0;

    static {
        // Months are zero-based, so 0 is January, and the start date is taken in the default time
        // zone.
        Calendar cal = new GregorianCalendar(2000, 0, 1, 0, 0, 0);
        START_DATE = cal.getTimeInMillis();
    }

    private static DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
    private static DateFormat tf = DateFormat.getTimeInstance(DateFormat.MEDIUM);
    static Calendar mCalendar = new GregorianCalendar(2000, 0, 1, 0, 0, 0);

    public static String seconds_to_str_date(int secondsFromStartDate) {
        // converte reverse timestamp in data
        Calendar cal = new GregorianCalendar(2000, 0, 1, 0, 0, 0);
        long time = cal.getTimeInMillis() + (secondsFromStartDate * 1000L);
        TimeZone tz = TimeZone.getDefault();
        if (tz.inDaylightTime(new Date(time))) {
            time -= tz.getDSTSavings();
        }
        return df.format(new Date(time)) + " " + tf.format(new Date(time));
    }

    public static int getDate() {

        Date date = new GregorianCalendar().getTime();
        TimeZone tz = TimeZone.getDefault();
        if (tz.inDaylightTime(date)) {
            date = new Date(date.getTime() + tz.getDSTSavings());
        }
        // The int cast holds counts up to about 68 years after the start date, since 2^31 seconds
        // is roughly 68 years.
        return (int) ((date.getTime() - START_DATE) / 1000L);
    }

}
