package it.valsavik.ambrogiolibrary.database.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the database layer: the table/values pair used to write rows, and the ISO 8601
 * text form of the dates stored in the database (local time, no zone, e.g. 2020-03-01T14:05:00,
 * which SQLite's date() reads).
 */
public class Commons {

    /**
     * There is no zone in the text. Values are written and read in the device's default time zone,
     * so a value read in another zone stands for a different instant.
     */
    private static final String ISO8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * A key with its value; the database layer uses it as table name and row values.
     */
    public static class NameValuePair<K, V> {
        private final K key;
        private final V value;

        public NameValuePair(K key, V value) {
            this.key = key;
            this.value = value;
        }

        public K getKey() {
            return key;
        }

        public V getValue() {
            return value;
        }
    }

    public static String getISO8601StringForDate(Date date) {
        // A new SimpleDateFormat on each call, because the class is not thread-safe. Locale.US
        // keeps the digits ASCII in any device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat(ISO8601_PATTERN, Locale.US);
        return dateFormat.format(date);
    }

    /**
     * @param milliseconds epoch milliseconds
     */
    public static String getISO8601StringForDate(long milliseconds) {
        return getISO8601StringForDate(new Date(milliseconds));
    }

    public static String getISO8601StringForCurrentDateTime() {
        return getISO8601StringForDate(new Date());
    }

    /**
     * Short date and short time in the default locale, joined by a newline; null when the text
     * cannot be read.
     */
    public static String convertDateFromISO8601(String iso) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(ISO8601_PATTERN, Locale.US);
        try {
            Date date = dateFormat.parse(iso);
            // In a US locale this gives something like 3/1/20 on one line and 2:05 PM on the next.
            return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date) + "\n" +
                    DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the date part only; unreadable text gives the current time.
     */
    public static long convertDateMillisecondsFromISO8601(String iso) {
        // Only the leading yyyy-MM-dd is parsed and the rest is ignored. A full value therefore
        // gives local midnight of its day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            return dateFormat.parse(iso).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers cannot tell this fallback from a parsed value.
        return new Date().getTime();
    }
}
