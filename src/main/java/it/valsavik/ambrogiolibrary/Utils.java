package it.valsavik.ambrogiolibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AlertDialog;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * Utility class that aggregates a number of utility methods and constants.
 */
public class Utils {
    /**
     * 946684800000 ms is 946684800 s, the span from 1970-01-01 to 2000-01-01 in UTC; all Y2K
     * conversions here add or subtract it.
     */
    public final static long MS_BETWEEN_ORIGINAL_EPOCH_AND_Y2K_EPOCH = 946684800000L;

    private Utils() {
        super();
    }

    /**
     * Enable StrictMode. Violations detected on threads and VM are logged.
     */
    public static void enableStrictMode() {
        // Builders are only touched on Gingerbread or later; on older releases this method does
        // nothing.
        if (hasGingerbread()) {
            StrictMode.ThreadPolicy.Builder threadPolicyBuilder =
                    new StrictMode.ThreadPolicy.Builder()
                            .detectAll()
                            .penaltyLog();
            StrictMode.VmPolicy.Builder vmPolicyBuilder =
                    new StrictMode.VmPolicy.Builder()
                            .detectAll()
                            .penaltyLog();

            // The flash penalty is added to the thread policy only, and only from Honeycomb on.
            if (hasHoneycomb()) {
                threadPolicyBuilder.penaltyFlashScreen();
            }
            StrictMode.setThreadPolicy(threadPolicyBuilder.build());
            StrictMode.setVmPolicy(vmPolicyBuilder.build());
        }
    }

    /**
     * @return True if the current SDK version is Froyo or higher
     */
    public static boolean hasFroyo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /**
     * @return True if the current SDK version is Gingerbread or higher
     */
    public static boolean hasGingerbread() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    /**
     * @return True if the current SDK version is Honeycomb or higher
     */
    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * @return True if the current SDK version is Honeycomb MR1 or higher
     */
    public static boolean hasHoneycombMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    /**
     * @return True if the current SDK version is JellyBean or higher
     */
    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * @return True if the current SDK version is KitKat or higher
     */
    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }


    /**
     *
     * @param seconds seconds elapsed from 01/01/2000
     */
    public static Date dateWithSecondsSinceY2K(final long seconds)
    {
        final Date result = new Date();
        // Example: 1 second gives 946684801000 ms, one second past midnight UTC of 2000-01-01.
        // Seconds are multiplied before the offset is added.
        result.setTime(seconds * 1000 + MS_BETWEEN_ORIGINAL_EPOCH_AND_Y2K_EPOCH);
        return result;
    }

    /**
     *
     * @param seconds seconds
     */
    public static void setSecondsSinceY2K(final long seconds, final Date date)
    {
        // Mutates the passed date in place; a null date throws.
        date.setTime(seconds * 1000 + MS_BETWEEN_ORIGINAL_EPOCH_AND_Y2K_EPOCH);
    }

    /**
     * Returns number of seconds between 01/01/2000 and the specified date.
     *
     * @param date the date
     * @return number of seconds between the Y2K epoch and the specified date.
     */
    @SuppressWarnings({"unused"})
    public static long getSecondsSinceY2K(final Date date) {
        final long epochMs = date.getTime();
        // Dates before 2000 are rejected rather than returned as negative seconds.
        if (epochMs < MS_BETWEEN_ORIGINAL_EPOCH_AND_Y2K_EPOCH) {
            throw new IllegalArgumentException("Date must occur after January 1, 2000");
        }
        // Integer division drops the millisecond part, e.g. 1500 ms past Y2K gives 1.
        return (epochMs - MS_BETWEEN_ORIGINAL_EPOCH_AND_Y2K_EPOCH) / 1000;
    }


    /**
     * Convert a List<Byte> to a ByteBuffer
     *
     * @param list input list
     * @return resulting ByteBuffer
     */
    public static ByteBuffer byteListToByteBuffer(List<Byte> list) {
        ByteBuffer buffer = ByteBuffer.allocate(list.size());
        // The mark sits at position 0. Rewind puts the position back to 0 so the caller reads from
        // the first byte.
        buffer.mark();
        for (Byte value: list) {
            // A null element in the list throws when it is unboxed.
            buffer.put(value);
        }
        buffer.rewind();
        return buffer;
    }

    /**
     * Method to convert from density-independent pixels (dps) to device pixels.
     *
     * @param dps the density-independent pixel value
     * @param context your context
     * @return the converted pixels
     */
    public static int dps2pixels(final int dps, final Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Truncates toward zero, e.g. 10 dp at density 1.5 gives 15 and 3 dp at 1.33 gives 3.
        return (int) (dps * metrics.density);
    }



    /**
     * Each pair of hex digits becomes one byte, e.g. "0aFF" gives {0x0A, (byte)0xFF}. An odd
     * length throws when the loop reads past the end. A non-hex char yields digit -1, which
     * corrupts the byte without throwing.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i+1), 16));
        }
        return data;
    }


    public static List<String> splitValue(String value, String pattern){
        List<String> result;

        // The pattern is a regular expression. Trailing empty strings are dropped. The list is
        // fixed-size, so add and remove throw.
        result = Arrays.asList(value.split(pattern));

        return result;
    }

    public static String joinValue(final List<String> list){
        return joinValue(list, ",");
    }

    /**
     * The element count is re-read on each pass. An empty list gives "", and one element gives
     * that element with no separator.
     */
    public static String joinValue(final List<String> list, String separator){
        String result = "";
        int i;

        if(list.size() != 0){ // check if list is not empty
            for(i = 0; i < list.size() - 1; i++){
                result += list.get(i) + separator;
            }
            result += list.get(i); // no separator appended after the last element
        }

        return result;
    }

    public static String joinIntValue(final List<Integer> list){
        List<String> strList = new ArrayList<>();
        for(Integer i : list){
            strList.add(String.valueOf(i));
        }
        return joinValue(strList);
    }

    public static String joinStringValue(final List<String> strList){
        List<String> newList = new ArrayList<>();

        for(String s : strList){
            newList.add(s);
        }
        return joinValue(newList);
    }

    /**
     * Returns a new array one longer; the caller must use the return value, because the array
     * passed in is left unchanged.
     */
    public static String[] addToArray(String[] argumentsStr, String argument) {
        final int strLength = argumentsStr.length;

        argumentsStr = Arrays.copyOf(argumentsStr, strLength + 1);
        argumentsStr[strLength] = argument;

        return argumentsStr;
    }

    public static String getUUID(){
        UUID uuid = UUID.randomUUID();
        // Yields 32 lowercase hex characters.
        return uuid.toString().replace("-", "");
    }


    public static String getResourceString(Context context, int stringToTranslateResID) {
        return context.getResources().getString(stringToTranslateResID);
    }

    public static Drawable getResourceDrawable(Context context, int drawableResID) {
        return context.getResources().getDrawable(drawableResID);
    }


    public static int getRandomColor() {
        final Random rand = new Random();

        return Color.argb(
                255,
                rand.nextInt(255),
                rand.nextInt(255),
                rand.nextInt(255)
        );
    }


    /**
     * Returns the sorted country names of the first available locale whose list
     * contains the given country, or an empty list if none does.
     */
    public static List<String> getCountriesForLocale(String country){
        // Locale.setDefault changes the process-wide default. Every exit path restores it, but
        // other threads can see the temporary locale in the meantime.
        Locale current = Locale.getDefault();
        Locale[] all = Locale.getAvailableLocales();

        for(Locale loc : all){
            Locale.setDefault(loc);
            List<String> countries = getCountries();
            // indexOf > 0 skips a match at index 0, because getCountries returns its list already
            // sorted.
            if(countries.indexOf(country) > 0){
                Locale.setDefault(current);
                Collections.sort(countries, String.CASE_INSENSITIVE_ORDER);
                return countries;
            }
        }

        Locale.setDefault(current);

        return new ArrayList<>();
    }

    public static List<String> getCountries(){
        Locale[] locs = Locale.getAvailableLocales();
        List<String> countries = new ArrayList<>();

        for(Locale l : locs){
            String s = l.getDisplayCountry();
            // Locales without a country give an empty name and are skipped. Names already present
            // are not added twice.
            if(s.length() > 0 && !countries.contains(s)){
                countries.add(s);
            }
        }

        Collections.sort(countries, String.CASE_INSENSITIVE_ORDER);
        return countries;
    }

    public static int[] RangeInt( int start, int end ) {
        // Both bounds are inclusive, e.g. (3,5) gives {3,4,5}. If end < start - 1, the length is
        // negative and creating the array throws.
        final int arrLen = end - start + 1;
        int[] result = new int[arrLen];

        for( int i = start; i <= end; i++ ) {
            result[ i - start ] = i;
        }

        return result;
    }


    public static float range(final float source, final float max, final float min){
        // The source is raised to at least "max" and then capped at "min", as the parameters are
        // named.
        return Math.min(Math.max(source, max), min);
    }

    /**
     * Location status check: asks the user to enable GPS when it is disabled.
     */
    public static void checkLocationStatus(final Activity context, int requestCode){
        LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network location being on does not stop the dialog.
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if(gps_enabled == false) {
            // notify user
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setTitle(R.string.location_disabled)
                    .setMessage(R.string.location_enable_request)
                    .setPositiveButton(R.string.enable, (dialog1, which) -> {
                        dialog1.dismiss();
                        // The settings screen's result comes back to the activity's
                        // onActivityResult with requestCode.
                        context.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
                    }).setNegativeButton(android.R.string.cancel, (dialog12, which) -> {
                        dialog12.dismiss();

                    }).show();
        }
    }

    /**
     * Converts seconds elapsed from 01/01/2000 (local time zone) to seconds since the Unix epoch.
     */
    public static final long getSecondFromZeroDate(long time) {
        // Unlike the UTC-based Y2K helpers above, this offset is midnight of 2000-01-01 in the
        // device's default time zone, so the result shifts with the zone.
        return time + ((new GregorianCalendar(2000, Calendar.JANUARY, 1)).getTimeInMillis() / 1000);
    }
}
