/*
 * Models device configuration settings that each convert between three forms: a map of string
 * entries for a database, a big-endian byte layout read from and written to a ByteBuffer, and
 * human-readable text. ConfigItem holds the state every setting shares (version, key name, value,
 * padding flag) and declares the conversion methods that each subclass implements for bit fields,
 * bytes, characters, 16- and 32-bit numbers, dates, times, schedules, remote identifiers, phone
 * numbers and a coverage table. Composite settings such as Schedule and Coverage build their
 * output by delegating to nested TimeItem or DateItem objects, then merging the maps they return
 * or concatenating their bytes. Most fromRaw methods report how many bytes they consumed, so a
 * caller can walk one buffer setting by setting; BitFieldItem reports zero, which lets several
 * fields read the same byte.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.defs;

import android.util.Log;
import android.util.Pair;

import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.DateType;

import it.valsavik.ambrogiolibrary.commonutilities.BCDutils;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * Setting definitions
 */
public class ConfigDefs {

    /**
     * Base of every setting; T is the value type. Every database entry is a Pair whose first
     * element is the version number and whose second element is the value as text.
     */
    public static abstract class ConfigItem<T> {

        /**
         * Written into every Pair that toDb returns, and in most subclasses overwritten by fromDb
         * from the stored entry's first element.
         */
        public int configVersion = 0;
        /**
         * Only Schedule's toRaw and fromRaw, ScheduleL75's toRaw and Coverage's fromRaw read this
         * flag; every other layout ignores it.
         */
        protected boolean addPadding = true;
        /**
         * Used as the database key, or as the key prefix for settings that store several entries
         * (for example "name.year").
         */
        protected String name;
        public T value;

        public ConfigItem(int configVersion, String name) {
            this.configVersion = configVersion;
            this.name = name;
        }

        public ConfigItem(int configVersion, String name, T value) {
            this.configVersion = configVersion;
            this.name = name;
            this.value = value;
        }

        public void setAddPadding(boolean addPadding) {
            this.addPadding = addPadding;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getConfigVersion() {
            return configVersion;
        }

        public T getValue() {
            return value;
        }

        /**
         * The cast is unchecked because of type erasure, so a wrong type is not caught here; a
         * ClassCastException appears only later, where the value is used as T.
         */
        public void setValue(Object val) {
            this.value = (T) val;
        }


        /**
         * Returns the key to Pair(version, text) entries that fromDb reads back.
         */
        public abstract HashMap<String, Pair<Integer, String>> toDb();

        /**
         * Reads this setting's own keys from a map that may hold entries for many settings.
         */
        public abstract void fromDb(HashMap<String, Pair<Integer, String>> values);

        public abstract byte[] toRaw();

        /**
         * Reads from the buffer's current position and returns the number of bytes it advanced.
         */
        public abstract int fromRaw(ByteBuffer bbuf);

        /**
         * What format and index mean is up to each subclass, and several subclasses ignore both.
         */
        public abstract String toHuman(String format, int index);

        /**
         * Returns null unless a date or time subclass overrides it.
         */
        public String toHuman(DateFormat setting) {
            return null;
        }

        /**
         * Returns 0 when the stored text is null or blank, for example " " gives 0 and "42" gives
         * 42.
         */
        public int intValue(HashMap<String, Pair<Integer, String>> data, String name) {
            int val = 0;

            if (data.get(name).second != null && !data.get(name).second.trim().isEmpty()) {
                val = Integer.valueOf(data.get(name).second);
            }

            return val;
        }
    }



    /**
     * A field of size bits that starts at bit offset inside one byte; several such fields can
     * share the same byte.
     */
    public static class BitFieldItem extends ConfigItem<Byte> {

        /**
         * Holds size one-bits moved up to offset; for example size 3 and offset 2 give 0b00011100,
         * which is 0x1C.
         */
        byte mask;
        int size = 0;
        int offset = 0;

        public BitFieldItem(int configVersion, String name, int size, int offset) {
            super(configVersion, name);
            this.size = size;
            this.offset = offset;
            initMask();
        }

        private void initMask() {
            mask = 0;

            for (int i=0; i<size; i++)
                mask |= 1<<i;

            // The shift result is narrowed to a byte, so bits pushed past bit 7 are dropped; size
            // 2 at offset 7 gives 0x180, which narrows to 0x80.
            mask = (byte) (mask << offset);
        }

        @Override
        public String toHuman(String format, int section) {
            return String.format(format, value);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {
                {
                    // Stored as a decimal string, for example 5 becomes "5".
                    put(name, new Pair<>(configVersion, String.valueOf(value)));
                }
            };
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {

            if (data.get(name) != null)
                configVersion = data.get(name).first;

            // Parses the text as an int and keeps its low 8 bits as the byte value.
            value = Integer.valueOf(data.get(name).second).byteValue();
        }

        @Override
        public byte[] toRaw() {
            // Moves the value into its bit position and clears every bit outside the mask; for
            // example value 5, offset 2 and mask 0x1C give 0x14. The returned array is always one
            // byte long.
            return new byte[] {(byte) ((value<<offset)&mask) };
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {
            // reads the shared byte without consuming it
            bbuf.mark();
            // The byte is widened with & 0xFF, masked and then shifted right without sign; for
            // example 0x97 & 0x1C = 0x14, and 0x14 >>> 2 = 5.
            value = (byte) ((bbuf.get() & 0xFF & mask) >>> offset);
            // Moves the position back to the mark, so the byte stays in place for the next field
            // that shares it; returning 0 reports that nothing was consumed.
            bbuf.reset();
            return 0;
        }

        @Override
        public Byte getValue() {
            // The value is unboxed here, so calling this before any value is set throws
            // NullPointerException.
            return (byte) (super.getValue() & 0xFF);
        }
    }

    /**
     * A bit field that renders as text; any non-zero value prints "true" and zero prints "false".
     */
    public static class BooleanField extends BitFieldItem {
        public BooleanField(int configVersion, String name, int size, int offset) {
            super(configVersion, name, size, offset);
        }

        @Override
        public String toHuman(String format, int section) {
            return String.format(format, value != 0 ? "true" : "false");
        }
    }

    /**
     * One signed byte, written to and read from the buffer as exactly one byte.
     */
    public static class ByteItem extends ConfigItem<Byte> {

        private static final int COUNT = 1;

        public ByteItem(int configVersion, String name) {
            super(configVersion, name);
        }

        public ByteItem(int configVersion, String name, byte value) {
            super(configVersion, name);
            this.value = value;
        }

        @Override
        public String toHuman(String format, int section) {
            return String.format(format, value);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {

                {
                    put(name, new Pair<>(configVersion, String.valueOf(value)));
                }
            };
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {
            Log.d("CONFIG", "FROM_DB " + name);

            if (data.get(name) != null) {
                configVersion = data.get(name).first;
                // Parses the text as an int and narrows it to a byte, so "200" becomes -56.
                value = Integer.valueOf(data.get(name).second).byteValue();
            }
        }

        @Override
        public byte[] toRaw() {
            // The buffer holds exactly COUNT bytes, and array() returns that backing array.
            ByteBuffer bbuf = ByteBuffer.allocate(COUNT);
            bbuf.put(value);
            bbuf.rewind();
            return bbuf.array();
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {
            int start = bbuf.position();

            value = bbuf.get();

            // Always reports 1, because get() advances the position by one byte.
            return bbuf.position() - start;
        }
    }

    /**
     * One byte that the database stores as a character rather than as a number.
     */
    public static class CharItem extends ConfigItem<Byte> {

        private static final int COUNT = 1;

        public CharItem(int configVersion, String name) {
            super(configVersion, name);
        }

        public CharItem(int configVersion, String name, byte value) {
            super(configVersion, name);
            this.value = value;
        }

        @Override
        public String toHuman(String format, int section) {
            return String.format(format, value);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {

                {
                    // Formats the byte with %c, so 65 is stored as "A".
                    put(name, new Pair<>(configVersion, String.format("%c", value)));
                }
            };
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {
            Log.d("CONFIG", "FROM_DB " + name);

            if (data.get(name) != null) {
                configVersion = data.get(name).first;
                // Only the first character is used, and its code is narrowed to a byte: "A" gives
                // 65, and a code above 255 keeps only its low 8 bits. Empty text throws
                // StringIndexOutOfBoundsException.
                value = Integer.valueOf(data.get(name).second.charAt(0)).byteValue();
            }
        }

        @Override
        public byte[] toRaw() {
            ByteBuffer bbuf = ByteBuffer.allocate(COUNT);
            bbuf.put(value);
            bbuf.rewind();
            return bbuf.array();
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {
            int start = bbuf.position();

            value = bbuf.get();

            return bbuf.position() - start;
        }
    }

    /**
     * A 16-bit value that takes two big-endian bytes in the byte layout.
     */
    public static class ShortItem extends ConfigItem<Short> {

        private static final int COUNT = 2;

        public ShortItem(int configVersion, String name) {
            super(configVersion, name);
        }

        public ShortItem(int configVersion, String name, Short value) {
            super(configVersion, name, value);
        }

        @Override
        public String toHuman(String format, int section) {
            return String.format(format, value);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {

                {
                    put(name, new Pair<>(configVersion, String.valueOf(value)));
                }
            };
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {
            if (data.get(name) != null) {

                // The version is assigned before parsing, so text that fails to parse (for example
                // "70000", which is out of the short range) keeps the new version and resets the
                // value to 0.
                try {
                    configVersion = data.get(name).first;
                    value = Short.valueOf(data.get(name).second);
                } catch (Exception e) {
                    e.printStackTrace();
                    value = 0;
                }
            }
        }

        @Override
        public byte[] toRaw() {
            ByteBuffer bbuf = ByteBuffer.allocate(COUNT);
            // ByteBuffer is big-endian by default, so 258 is written as 0x01 0x02.
            bbuf.putShort(value);
            bbuf.rewind();
            return bbuf.array();
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {
            int start = bbuf.position();

            value = bbuf.getShort();

            return bbuf.position() - start;
        }
    }

    /**
     * Holds a 32-bit int that takes four big-endian bytes.
     */
    public static class LongItem extends ConfigItem<Integer> {

        private static final int COUNT = 4;

        public LongItem(int configVersion, String name) {
            super(configVersion, name);
        }

        public LongItem(int configVersion, String name, int value) {
            super(configVersion, name);
            this.value = value;
        }

        @Override
        public String toHuman(String format, int section) {
            return String.format(format, value);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {

                {
                    put(name, new Pair<>(configVersion, String.valueOf(value)));
                }
            };
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {
            if (data.get(name) != null)
                configVersion = data.get(name).first;

            value = Integer.valueOf(data.get(name).second);
        }

        @Override
        public byte[] toRaw() {
            ByteBuffer bbuf = ByteBuffer.allocate(COUNT);
            // For example, 0x01020304 is written as the bytes 01 02 03 04.
            bbuf.putInt(value);
            bbuf.rewind();
            return bbuf.array();
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {
            int start = bbuf.position();

            value = bbuf.getInt();
            return bbuf.position() - start;
        }
    }

    /**
     * A calendar date kept as three ints. year counts from 2000, and the defaults of year 0, month
     * 1, day 1 act as "no date".
     */
    public static class DateItem extends ConfigItem<Integer> {

        private static final int COUNT = 3;
        private static final String DATA_STR = "%02d/%02d/%04d";

        String human;
        /**
         * An offset from 2000; both toHuman methods add 2000 to it, and toRaw narrows it to one
         * byte.
         */
        int year = 0;
        int month = 1;
        int day = 1;

        public DateItem(int configVersion, String name) {
            super(configVersion, name);
        }

        public DateItem(int configVersion, String name, int y, int m, int d) {
            this(configVersion, name);
            this.year = y;
            this.month = m;
            this.day = d;
        }


        @Override
        public String toHuman(DateFormat fmt) {
            // Both 0/0/0 and 0/1/1 print the placeholder, so 1 January 2000 also prints as
            // "--/--/----".
            if ((year == 0 && month == 0 && day == 0) || (year == 0 && month == 1 && day == 1))
                return "--/--/----";

            // GregorianCalendar counts months from zero, which is why 1 is subtracted; year 24,
            // month 3, day 15 becomes 15 March 2024. The calendar is lenient by default, so day 31
            // in a 30-day month rolls over into the next month.
            GregorianCalendar cal = new GregorianCalendar(year + 2000, month - 1, day);
            return fmt.format(cal.getTime());
        }

        @Override
        public String toHuman(String format, int section) {
            // Ignores both arguments and does no placeholder check; day 5, month 3, year 24 gives
            // "05/03/2024".
            return String.format(DATA_STR, day, month, year + 2000);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {

                {
                    // Stores three entries under the name with ".year", ".month" and ".day"
                    // appended, all carrying the same version.
                    put(name + ".year", new Pair<>(configVersion, String.valueOf(year).trim()));
                    put(name + ".month", new Pair<>(configVersion, String.valueOf(month).trim()));
                    put(name + ".day", new Pair<>(configVersion, String.valueOf(day).trim()));
                }
            };
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {

            // Resets to the "no date" defaults first, so any key that is missing keeps its default
            // instead of an earlier value.
            year = 0;
            month = 1;
            day = 1;


            if (data.get(name + ".year") != null)
                year = Integer.valueOf(data.get(name + ".year").second);

            // The version is read only from the year entry.
            configVersion = data.get(name + ".year").first;

            if (data.get(name + ".month") != null)
                month = Integer.valueOf(data.get(name + ".month").second);

            if (data.get(name + ".day") != null)
                day = Integer.valueOf(data.get(name + ".day").second);
        }

        @Override
        public byte[] toRaw() {
            ByteBuffer bbuf = ByteBuffer.allocate(COUNT);
            // Each field is narrowed to one byte, so a value round-trips only if it lies in
            // 0..255.
            bbuf.put((byte) year);
            bbuf.put((byte) month);
            bbuf.put((byte) day);
            bbuf.rewind();
            return bbuf.array();
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {
            int start = bbuf.position();

            // The & 0xFF reads each byte as unsigned, so 0xFF comes back as 255 rather than -1.
            year = bbuf.get() & 0xFF;
            month = bbuf.get() & 0xFF;
            day = bbuf.get() & 0xFF;

            return bbuf.position() - start;
        }

        /**
         * True only for 0/0/0, while toHuman also treats 0/1/1 as empty.
         */
        public boolean isNull() {
            return (year == 0 && month == 0 && day == 0);
        }

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }
    }

    /**
     * A date like DateItem, except that the fields live in a DateType whose encode and decode set
     * the byte layout; the year is again counted from 2000.
     */
    public static class DIYDateItem extends ConfigItem<DateType> {

        private static final String DATA_STR = "%02d/%02d/%04d";

        String human;

        public DIYDateItem(int configVersion, String name) {
            super(configVersion, name);
            // DateType's constructor declares these checked exceptions; if one is thrown, value
            // stays null.
            try {
                value = new DateType();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        public DIYDateItem(int configVersion, String name, DateType date) {
            this(configVersion, name);
            // Replaces the default instance built by the delegated constructor with the one passed
            // in.
            this.value = date;
        }

        @Override
        public String toHuman(DateFormat fmt) {
            if ((value.yearArg == 0 && value.monthArg == 0 && value.dayArg == 0) || (value.yearArg == 0 && value.monthArg == 1 && value.dayArg == 1))
                return "--/--/----";

            // The byte fields are used as signed here, while the getters below mask them, so a
            // stored 0xC8 is -56 here but 200 from getYear.
            GregorianCalendar cal = new GregorianCalendar(value.yearArg + 2000, value.monthArg - 1, value.dayArg);
            return fmt.format(cal.getTime());
        }

        @Override
        public String toHuman(String format, int section) {
            // Ignores both arguments; day 5, month 3, year 24 gives "05/03/2024".
            return String.format(DATA_STR, value.dayArg, value.monthArg, value.yearArg + 2000);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {

                {
                    put(name + ".year", new Pair<>(configVersion, String.valueOf(value.yearArg).trim()));
                    put(name + ".month", new Pair<>(configVersion, String.valueOf(value.monthArg).trim()));
                    put(name + ".day", new Pair<>(configVersion, String.valueOf(value.dayArg).trim()));
                }
            };
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {

            // Writes the defaults into the existing DateType in place, so missing keys fall back
            // to "no date".
            value.yearArg = 0;
            value.monthArg = 1;
            value.dayArg = 1;


            if (data.get(name + ".year") != null) {
                // Keeps the low 8 bits of the parsed number before narrowing, so "300" stores 300
                // & 0xFF = 44.
                value.yearArg = (byte) (Integer.valueOf(data.get(name + ".year").second).intValue() & 0xFF);
                // Unlike DateItem, the version changes only when the year entry exists.
                configVersion = data.get(name + ".year").first;
            }

            if (data.get(name + ".month") != null)
                value.monthArg = (byte) (Integer.valueOf(data.get(name + ".month").second).intValue() & 0xFF);

            if (data.get(name + ".day") != null)
                value.dayArg = (byte) (Integer.valueOf(data.get(name + ".day").second) & 0xFF);
        }

        @Override
        public byte[] toRaw() {
            // DateType.encode decides both the length and the content of the bytes.
            return value.encode();
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {
            int start = bbuf.position();

            value.decode(bbuf);

            // Reports however many bytes DateType.decode read, measured from the change in
            // position.
            return bbuf.position() - start;
        }

        public boolean isNull() {
            return (value.yearArg == 0 && value.monthArg == 0 && value.dayArg == 0);
        }

        public int getDay() {
            // The mask gives 0..255 instead of a negative value for bytes above 127.
            return value.dayArg & 0xFF;
        }

        public int getMonth() {
            return value.monthArg & 0xFF;
        }

        public int getYear() {
            return value.yearArg & 0xFF;
        }
    }

    /**
     * A clock time of hour, minute and second, each taking one byte in the byte layout; all three
     * start at 0.
     */
    public static class TimeItem extends ConfigItem<Integer> {

        private static final int COUNT = 3;
        private static final String TIME_STR = "%02d:%02d";
        private static final String HOUR_LABEL = "hour";
        private static final String MIN_LABEL = "min";
        private static final String SEC_LABEL = "sec";

        int hour;
        int minute;
        int second;

        public TimeItem(int configVersion, String name) {
            super(configVersion, name);
        }

        public TimeItem(int configVersion, String name, int hour, int min, int sec) {
            this(configVersion, name);
            this.hour = hour;
            this.minute = min;
            this.second = sec;
        }

        @Override
        public String toHuman(DateFormat fmt) {
            // The deprecated Date constructor adds 1900 to its year argument and counts months
            // from zero, so this is 1 January 3900 in the local time zone; the date part shows up
            // only if fmt prints it.
            Date dt = new Date(2000, 0, 1, hour, minute, second);
            return fmt.format(dt);
        }

        @Override
        public String toHuman(String format, int section) {
            // Ignores both arguments and drops the seconds; 7:05:30 gives "07:05".
            return String.format(TIME_STR, hour, minute);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {
                {
                    // Three entries under the name with ".hour", ".min" and ".sec" appended.
                    put(name+"."+HOUR_LABEL, new Pair<>(configVersion, String.valueOf(hour)));
                    put(name+"."+MIN_LABEL, new Pair<>(configVersion, String.valueOf(minute)));
                    put(name+"."+SEC_LABEL, new Pair<>(configVersion, String.valueOf(second)));
                }
            };
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {

            // The version comes only from the hour entry; keys that are missing leave their field
            // unchanged and are not reset.
            if (data.get(name+"."+HOUR_LABEL) != null) {
                hour = Integer.valueOf(data.get(name + "." + HOUR_LABEL).second);
                configVersion = data.get(name+"."+HOUR_LABEL).first;
            }

            if (data.get(name+"."+MIN_LABEL) != null)
                minute = Integer.valueOf(data.get(name+"."+MIN_LABEL).second);

            if (data.get(name+"."+SEC_LABEL) != null)
                second = Integer.valueOf(data.get(name+"."+SEC_LABEL).second);
        }

        @Override
        public byte[] toRaw() {
            ByteBuffer bbuf = ByteBuffer.allocate(COUNT);
            // Each part is narrowed to one byte.
            bbuf.put((byte) hour);
            bbuf.put((byte) minute);
            bbuf.put((byte) second);
            bbuf.rewind();
            return bbuf.array();
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {
            int start = bbuf.position();

            // get() returns a signed byte, so values above 127 come back negative; no mask is
            // applied here.
            hour = bbuf.get();
            minute = bbuf.get();
            second = bbuf.get();

            return bbuf.position() - start;
        }

        /**
         * For example, 1:30:15 gives 3600 + 1800 + 15 = 5415.
         */
        public int toSeconds() {
            return hour * 3600 + minute * 60 + second;
        }

        /**
         * Inverse of toSeconds: 5415 gives hour 1, minute (5415 - 3600) / 60 = 30 and second 5415
         * % 60 = 15. Hours do not wrap, so 90000 gives hour 25.
         */
        public void fromSeconds(int seconds) {
            hour = seconds / 3600;
            minute = (seconds - (hour * 3600)) / 60;
            second = seconds % 60;
        }
    }

    /**
     * Holds the start and stop times for each cycle, together with a week byte and a clean_mask
     * byte.
     */
    public static class ScheduleItem implements Cloneable {

        protected TimeItem[] startItems;
        protected TimeItem[] stopItems;
        protected int cycle_count;
        protected byte week;
        protected byte clean_mask;

        public ScheduleItem(int cycle_count) {
            this(cycle_count, (byte) 0, (byte) 0);
        }

        public ScheduleItem(int cycle_count, byte week, byte clean_mask) {
            this.cycle_count = cycle_count;
            // Both arrays start filled with null references; the array slots must be filled before
            // the int overloads of setStartTime and setStopTime can be used.
            startItems = new TimeItem[cycle_count];
            stopItems = new TimeItem[cycle_count];
            this.week = week;
            this.clean_mask = clean_mask;
        }

        public byte getWeek() {
            return week;
        }

        public void setWeek(byte week) {
            this.week = week;
        }

        public byte getCleanMask() {
            return clean_mask;
        }

        public void setCleanMask(byte mask) {
            clean_mask = mask;
        }

        public TimeItem getStartTime(int cycle) {
            return startItems[cycle];
        }

        public TimeItem getStopTime(int cycle) {
            return stopItems[cycle];
        }

        public void setStartTime(int cycle, TimeItem item) {
            this.startItems[cycle] = item;
        }

        public void setStopTime(int cycle, TimeItem item) {
            this.stopItems[cycle] = item;
        }

        public void setStartTime(int cycle, int seconds) {
            // Changes the TimeItem already at this index rather than storing a new one, so a
            // TimeItem must already be set there.
            startItems[cycle].fromSeconds(seconds);
        }

        public void setStopTime(int cycle, int seconds) {
            stopItems[cycle].fromSeconds(seconds);
        }

        @Override
        public Object clone() {
            // The new ScheduleItem gets its own arrays, but they hold the same TimeItem objects,
            // so changing a time through one schedule is visible in the other.
            ScheduleItem copy = new ScheduleItem(cycle_count);
            copy.setWeek(week);

            for (int i=0; i<cycle_count; i++) {
                copy.setStartTime(i, getStartTime(i));
                copy.setStopTime(i, getStopTime(i));
            }

            copy.setWeek(getWeek());
            copy.setCleanMask(getCleanMask());

            return copy;
        }
    }

    /**
     * A week byte plus CYCLE_COUNT start and stop times; COUNT 13 is 1 + 2 cycles * 2 times * 3
     * bytes.
     */
    public static class Schedule extends ConfigItem<ScheduleItem> {

        private static final int COUNT = 13;
        protected static final String CYCLE_TEXT = "Cycle %d";
        protected static final String CYCLE_TEXT_BODY = "%s - %s";

        /**
         * Filled with the 1-based cycle number, so the first start time has the key prefix
         * "schedule.start_1".
         */
        protected static final String START_LABEL = "start_%d";
        protected static final String STOP_LABEL = "stop_%d";
        protected static final String WEEK_LABEL = "work_week_mask";

        protected static final int CYCLE_COUNT = 2;

        protected static final String NAME = "schedule";

        public Schedule(int configVersion) {

            super(configVersion, NAME);
            // The size 2 matches CYCLE_COUNT, which every loop below uses as its bound.
            this.value = new ScheduleItem(2);

            initTimeItems();
        }

        public Schedule(int configVersion, byte week) {
            super(configVersion, NAME);
            this.value = new ScheduleItem(2, week, (byte) 0);
            initTimeItems();
        }


        private void initTimeItems() {
            for (int i=0; i<CYCLE_COUNT; i++) {
                // Each TimeItem is named, for example, "schedule.start_1", so its own toDb writes
                // keys such as "schedule.start_1.hour".
                this.value.startItems[i] = new TimeItem(configVersion, String.format(NAME+"."+START_LABEL, i+1));
            }

            for (int i=0; i<CYCLE_COUNT; i++) {
                this.value.stopItems[i] = new TimeItem(configVersion, String.format(NAME+"."+STOP_LABEL, i+1));
            }
        }

        /**
         * Joins one cycle's times through TimeItem's DateFormat overload, giving for example
         * "08:00 - 12:00", depending on fmt.
         */
        public String toHuman(DateFormat fmt, int section) {
            return String.format(CYCLE_TEXT_BODY, this.value.startItems[section].toHuman(fmt),
                        this.value.stopItems[section].toHuman(fmt));
        }

        @Override
        public String toHuman(String format, int section) {
            return String.format(format, value.startItems[section]);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            HashMap<String, Pair<Integer, String>> dbItems = new HashMap<>();
            // The week byte is widened to short, so a high bit stays negative in the text (0x80 is
            // stored as "-128"), which Byte.valueOf in fromDb accepts back.
            dbItems.put(NAME+"."+WEEK_LABEL, new Pair<>(configVersion, String.valueOf((short) value.week)));

            appendToMap(dbItems, value.startItems);
            appendToMap(dbItems, value.stopItems);

            return dbItems;
        }

        /**
         * Copies every entry from each TimeItem's own map into the one shared destination map.
         */
        protected void appendToMap(HashMap<String, Pair<Integer, String>> dstMap, TimeItem[] items) {
            for (int i=0; i< CYCLE_COUNT; i++) {
                HashMap<String, Pair<Integer, String>> map = items[i].toDb();
                for (String key : map.keySet())
                    dstMap.put(key, map.get(key));
            }
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {
            // The version comes from the week entry.
            configVersion = data.get(NAME+"."+WEEK_LABEL).first;
            value.week = Byte.valueOf(data.get(NAME+"."+WEEK_LABEL).second);

            for (int i=0; i<CYCLE_COUNT; i++) {
                // Each TimeItem finds its own keys through its own name.
                value.startItems[i].fromDb(data);
                value.stopItems[i].fromDb(data);
            }
        }

        @Override
        public byte[] toRaw() {

            // one extra byte for the optional padding
            ByteBuffer bbuf = ByteBuffer.allocate(COUNT + 1);

            // Layout: week, then start 1 and start 2, then stop 1 and stop 2, three bytes each,
            // then a zero byte if addPadding is set.
            bbuf.put(value.week);

            for (int i=0; i<CYCLE_COUNT; i++) {
                // Copies exactly TimeItem.COUNT bytes out of each three-byte array.
                bbuf.put(value.startItems[i].toRaw(), 0, TimeItem.COUNT);
            }

            for (int i=0; i<CYCLE_COUNT; i++) {
                bbuf.put(value.stopItems[i].toRaw(), 0, TimeItem.COUNT);
            }

            if (addPadding)
                bbuf.put((byte) 0);

            // array() returns the whole 14-byte backing array, so the result is 14 bytes long even
            // when addPadding is false; the last byte is then left at zero.
            bbuf.rewind();
            return bbuf.array();
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {
            int start = bbuf.position();

            value.week = bbuf.get();

            // Java evaluates arguments left to right, so the three get() calls read hour, minute
            // and second in that order. The TimeItem objects are replaced, so references taken
            // earlier with getStartTime no longer follow the schedule.
            for (int i=0; i<CYCLE_COUNT; i++)
                value.startItems[i] = new TimeItem(configVersion, String.format(NAME+"."+START_LABEL, i+1), bbuf.get(), bbuf.get(), bbuf.get());

            for (int i=0; i<CYCLE_COUNT; i++)
                value.stopItems[i] = new TimeItem(configVersion, String.format(NAME+"."+STOP_LABEL, i+1),  bbuf.get(), bbuf.get(), bbuf.get());

            // Skips the padding byte, so 14 bytes are reported when the flag is set and 13 when it
            // is not.
            if (addPadding)
                bbuf.get();

            return bbuf.position() - start;
        }
    }

    /**
     * Adds a clean_mask byte right after the week byte; COUNT 14 is 1 + 1 + 12. This layout writes
     * and reads no padding byte.
     */
    public static class ScheduleL30 extends Schedule {

        private static final int COUNT = 14;
        private static final String BORDER_LABEL = "border_cleaning_week_mask";
        private static final String BORDER_LABEL2 = "border_cut_week_mask";

        public ScheduleL30(int configVersion) {
            super(configVersion);
        }

        /**
         * Sets week and clean_mask after the parent constructor has built the ScheduleItem with
         * zero for both.
         */
        public ScheduleL30(int configVersion, byte week, byte border) {
            super(configVersion);
            this.value.week = week;
            this.value.clean_mask = border;
        }


        @Override
        public String toHuman(String format, int section) {
            // Uses TimeItem's string overload, which ignores its arguments, so a cycle prints as
            // for example "08:00 - 12:30".
            return String.format(CYCLE_TEXT_BODY, this.value.startItems[section].toHuman(null, section),
                    this.value.stopItems[section].toHuman(null, section));
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            HashMap<String, Pair<Integer, String>> dbItems = new HashMap<>();
            dbItems.put(NAME + "." + WEEK_LABEL, new Pair<>(configVersion, String.valueOf((short) value.week)));
            // clean_mask is written under "schedule.border_cut_week_mask", the key that fromDb
            // falls back to.
            dbItems.put(NAME + "." + BORDER_LABEL2, new Pair<>(configVersion, String.valueOf((short) value.clean_mask)));

            appendToMap(dbItems, value.startItems);
            appendToMap(dbItems, value.stopItems);

            return dbItems;
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {
            configVersion = data.get(NAME + "." + WEEK_LABEL).first;
            value.week = Byte.valueOf(data.get(NAME + "." + WEEK_LABEL).second);

            // If the first key is missing, get returns null and reading .second throws; the catch
            // then reads the second key. Text that fails to parse also takes this fallback.
            try {
                value.clean_mask = Byte.valueOf(data.get(NAME + "." + BORDER_LABEL).second);
            } catch (Exception e) {
                e.printStackTrace();
                value.clean_mask = Byte.valueOf(data.get(NAME + "." + BORDER_LABEL2).second);
            }

            for (int i = 0; i < CYCLE_COUNT; i++) {
                value.startItems[i].fromDb(data);
                value.stopItems[i].fromDb(data);
            }
        }

        @Override
        public byte[] toRaw() {
            // Exactly COUNT bytes long: week, clean_mask and then the four three-byte times.
            ByteBuffer bbuf = ByteBuffer.allocate(COUNT);

            bbuf.put(value.week);
            bbuf.put(value.clean_mask);

            for (int i = 0; i < CYCLE_COUNT; i++) {
                bbuf.put(value.startItems[i].toRaw(), 0, TimeItem.COUNT);
            }

            for (int i = 0; i < CYCLE_COUNT; i++) {
                bbuf.put(value.stopItems[i].toRaw(), 0, TimeItem.COUNT);
            }

            bbuf.rewind();
            return bbuf.array();
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {
            int start = bbuf.position();

            value.week = bbuf.get();
            value.clean_mask = bbuf.get();

            for (int i = 0; i < CYCLE_COUNT; i++)
                value.startItems[i] = new TimeItem(configVersion, String.format(NAME + "." + START_LABEL, i + 1), bbuf.get(), bbuf.get(), bbuf.get());

            for (int i = 0; i < CYCLE_COUNT; i++)
                value.stopItems[i] = new TimeItem(configVersion, String.format(NAME + "." + STOP_LABEL, i + 1), bbuf.get(), bbuf.get(), bbuf.get());

            // Always 14 bytes: two single bytes and four times of three bytes each.
            return bbuf.position() - start;
        }
    }

    /**
     * Same order as ScheduleL30, but with an optional trailing padding byte in toRaw and its own
     * key for clean_mask.
     */
    public static class ScheduleL75 extends ScheduleL30 {

        /**
         * The key text ends in a semicolon as written, so it matches neither of ScheduleL30's
         * keys; toDb and fromDb in this class both use it.
         */
        private static final String BORDER_LABEL = "border_cut_week_mask;";
        /**
         * 3 bytes * 2 cycles * 2 times + week + clean_mask = 14.
         */
        private static final int COUNT = TimeItem.COUNT*2*2 + 1 + 1;

        public ScheduleL75(int configVersion) {
            super(configVersion);
        }

        public ScheduleL75(int configVersion, byte week, byte border) {
            super(configVersion, week, border);
        }

        @Override
        public String toHuman(String format, int section) {
            return String.format(CYCLE_TEXT_BODY, this.value.startItems[section].toHuman(null, section),
                    this.value.stopItems[section].toHuman(null, section));
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            HashMap<String, Pair<Integer, String>> dbItems = new HashMap<>();

            dbItems.put(NAME+"."+WEEK_LABEL, new Pair<>(configVersion, String.valueOf((short) value.week)));
            dbItems.put(NAME+"."+BORDER_LABEL, new Pair<>(configVersion, String.valueOf((short) value.clean_mask)));

            appendToMap(dbItems, value.startItems);
            appendToMap(dbItems, value.stopItems);

            return dbItems;
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {
            configVersion = data.get(NAME+"."+WEEK_LABEL).first;
            value.week = Byte.valueOf(data.get(NAME+"."+WEEK_LABEL).second);
            // Only this class's own key is read here; there is no fallback as in ScheduleL30.
            value.clean_mask = Byte.valueOf(data.get(NAME+"."+BORDER_LABEL).second);

            for (int i=0; i<CYCLE_COUNT; i++) {
                value.startItems[i].fromDb(data);
                value.stopItems[i].fromDb(data);
            }
        }

        @Override
        public byte[] toRaw() {
            // one extra byte for the optional padding
            ByteBuffer bbuf = ByteBuffer.allocate(COUNT + 1);

            bbuf.put(value.week);
            bbuf.put(value.clean_mask);

            for (int i=0; i<CYCLE_COUNT; i++) {
                // The literal 3 equals TimeItem.COUNT.
                bbuf.put(value.startItems[i].toRaw(), 0, 3);
            }

            for (int i=0; i<CYCLE_COUNT; i++) {
                bbuf.put(value.stopItems[i].toRaw(), 0, 3);
            }

            if (addPadding)
                bbuf.put((byte) 0);

            // The buffer holds 15 bytes, and array() returns all of them whether or not padding
            // was written.
            bbuf.rewind();
            return bbuf.array();
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {
            int start = bbuf.position();

            value.week = bbuf.get();
            value.clean_mask = bbuf.get();

            for (int i=0; i<CYCLE_COUNT; i++)
                value.startItems[i] = new TimeItem(configVersion, String.format(NAME+"."+START_LABEL, i+1), bbuf.get(), bbuf.get(), bbuf.get());

            for (int i=0; i<CYCLE_COUNT; i++)
                value.stopItems[i] = new TimeItem(configVersion, String.format(NAME+"."+STOP_LABEL, i+1),  bbuf.get(), bbuf.get(), bbuf.get());

            // No padding byte is read here, so 14 is reported even when toRaw wrote 15 bytes.
            return bbuf.position() - start;
        }
    }

    /**
     * A six-byte address kept as colon-separated hex text and stored under the key "bluetooth".
     */
    public static class RemoteId extends ConfigItem<String> {

        private static final String NAME = "bluetooth";
        private static final String REMOTEID_TEXT = "Last Paired Remote Controller";
        private static final int COUNT = 6;

        public RemoteId(int configVersion) {
            super(configVersion, NAME);
        }

        public RemoteId(int configVersion, String id) {
            this(configVersion);
            this.value = id;
        }

        @Override
        public String toHuman(String format, int section) {
            return value;
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {

                {
                    put(NAME, new Pair<>(configVersion, value));
                }
            };
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {

            // Returns without changes when neither the plain key nor the "remote_id." form is
            // present.
            if (data.get(NAME) == null && data.get("remote_id."+NAME) == null)
                return;

            // A missing plain key makes get return null and .first throw, which moves reading to
            // the "remote_id." key.
            try {
                configVersion = data.get(name).first;
                value = data.get(name).second;
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    configVersion = data.get("remote_id." + name).first;
                    value = data.get("remote_id." + name).second;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }

        @Override
        public byte[] toRaw() {
            ByteBuffer bbuf = ByteBuffer.allocate(COUNT);

            // Each colon-separated part is parsed as hex: "0A:1B:2C:3D:4E:5F" gives 0x0A through
            // 0x5F. Fewer than six parts leave zero bytes at the end; more than six throw
            // BufferOverflowException.
            for (String part : value.split(":"))
                bbuf.put((byte) (Integer.parseInt(part, 16) & 0xFF));

            bbuf.rewind();
            return bbuf.array();
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {
            int start = bbuf.position();
            // Formatter prints a negative Byte with %X as its unsigned two-digit form, so 0xAB
            // shows as "AB" rather than a sign-extended value.
            value = String.format("%02X:%02X:%02X:%02X:%02X:%02X", bbuf.get(), bbuf.get(), bbuf.get(), bbuf.get(), bbuf.get(), bbuf.get());
            return bbuf.position() - start;
        }
    }

    /**
     * Either a Bluetooth address or a numeric radio id, chosen by isRadio; the choice also picks
     * the key name and the byte layout, which is six bytes in both cases.
     */
    public static class RemoteIdV11 extends ConfigItem<String> {

        private static final String BLUETOOTH_NAME = "bluetooth";
        private static final String RADIO_NAME = "radio";

        private static final String REMOTEID_TEXT = "Last Paired Remote Controller";
        private static final int COUNT = 6;

        boolean isRadio = false;
        /**
         * Exists only in the byte form; toDb and fromDb handle value alone.
         */
        int radio;

        public RemoteIdV11(int configVersion) {
            // With an empty name, the keys this setting looks for are "" and "remote_id.".
            super(configVersion,  "");
        }

        public RemoteIdV11(int configVersion, boolean isRadio) {
            super(configVersion, isRadio ? RADIO_NAME : BLUETOOTH_NAME);
            this.isRadio = isRadio;
        }

        public RemoteIdV11(int configVersion, String id, boolean isR) {
            this(configVersion, isR);
            this.value = id;
        }

        @Override
        public String toHuman(String format, int section) {
            return value;
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {

                {
                    put(name, new Pair<>(configVersion, value));
                }
            };
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {

            if (data.get(name) != null || data.get("remote_id."+name) != null) {
                // When only the "remote_id." key exists, the fallback below is read.
                value = data.get(name) != null ? data.get(name).second : null;

                if (value == null)
                    value = data.get("remote_id."+name).second;
            }
        }

        @Override
        public byte[] toRaw() {
            // Both encoders return exactly COUNT bytes.
            return isRadio ? codeRadio() : codeBluetooth();
        }

        private byte[] codeRadio() {

            ByteBuffer bbuf = ByteBuffer.allocate(COUNT);

            // The int is followed by two zero bytes; radio 0x00012345 gives 00 01 23 45 00 00.
            bbuf.putInt(radio);
            bbuf.putShort((short) 0);

            bbuf.rewind();
            return bbuf.array();
        }

        private byte[] codeBluetooth() {
            ByteBuffer bbuf = ByteBuffer.allocate(COUNT);

            // Each hex pair is parsed as 0..FF and cut to one byte, as in RemoteId.
            for (String part : value.split(":"))
                bbuf.put((byte) (Integer.parseInt(part, 16) & 0xFF));

            bbuf.rewind();
            return bbuf.array();
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {
            int start = bbuf.position();

            if (isRadio)
                decodeRadio(bbuf);
            else
                decodeBluetooth(bbuf);

            return bbuf.position() - start;
        }

        private void decodeRadio(ByteBuffer bbuf) {

            // Reads the four-byte id and discards the two filler bytes, so 6 bytes are reported.
            radio = bbuf.getInt();
            bbuf.getShort();
        }

        private void decodeBluetooth(ByteBuffer bbuf) {

            // Formats the six bytes as in RemoteId, for example "0A:1B:2C:3D:4E:5F".
            value = String.format("%02X:%02X:%02X:%02X:%02X:%02X", bbuf.get(), bbuf.get(), bbuf.get(), bbuf.get(), bbuf.get(), bbuf.get());
        }
    }

    /**
     * A phone number stored as text under the key "phone" followed by its number, for example
     * "phone1".
     */
    public static class PhoneItem extends ConfigItem<String> {

        private static final String NAME = "phone%d";
        public static final String PLACE_HOLDER = "--- ---- ---";

        public PhoneItem(int configVersion, int num) {
            super(configVersion,  String.format(NAME, num));
        }

        public PhoneItem(int configVersion, int num, String number) {
            this(configVersion, num);
            this.value = number;
        }

        @Override
        public String toHuman(String format, int section) {
            // Empty text prints the placeholder; a null value throws here because contentEquals is
            // called on it.
            return value.contentEquals("") ? PLACE_HOLDER : value;
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {

                {
                    put(name, new Pair<>(configVersion, value));
                }
            };
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {

            if (data.get(name) != null)
                configVersion = data.get(name).first;

            value = data.get(name).second;
        }

        @Override
        public byte[] toRaw() {
            // BCDutils.str_to_phone builds the bytes; wrapping them and then calling array()
            // returns the same array.
            return ByteBuffer.wrap(BCDutils.str_to_phone(value.toCharArray())).array();
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {
            int start = bbuf.position();
            // Always consumes exactly eight bytes and hands them to BCDutils.phone_to_str.
            value = BCDutils.phone_to_str(new byte[] {bbuf.get(), bbuf.get(), bbuf.get(), bbuf.get(), bbuf.get(), bbuf.get(), bbuf.get(), bbuf.get()});
            return bbuf.position() - start;
        }
    }

    /**
     * A COVERAGE_INTERVAL by COVERAGE_AREA_COUNT table of shorts, a DateItem and one delay byte
     * per area. COUNT 47 is 5 * 4 * 2 + 3 + 4.
     */
    public static class Coverage extends ConfigItem<Integer> {

        public static final String NAME = "coverage";
        public static final int COUNT = 47;

        public static final String WORK_LABEL = "work";
        public static final String DELAY_LABEL = "delay";
        public static final String DATE_LABEL = "current_date";

        public static final int COVERAGE_AREA_COUNT = 4;
        public static final int COVERAGE_INTERVAL = 5;
        public static final int COVERAGE_COMPLETE_DELAY = 2;

        /**
         * The elements are null until fromDb or fromRaw fills them; toRaw unboxes every one of
         * them.
         */
        Short [][] work = new Short[COVERAGE_INTERVAL][COVERAGE_AREA_COUNT];
        DateItem current_date;
        byte [] delay = new byte[COVERAGE_AREA_COUNT];

        public Coverage(int configVersion) {
            super(configVersion, NAME);
            // The date's keys become "coverage.current_date.year" and so on.
            current_date = new DateItem(configVersion, NAME+"."+DATE_LABEL);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {

            HashMap<String, Pair<Integer, String>> data = new HashMap<>();

            // The table and the delays are each stored as one bracketed text entry, followed by
            // the date's three entries.
            data.put("coverage." + WORK_LABEL, new Pair<>(configVersion, workToString()));
            data.put("coverage." + DELAY_LABEL, new Pair<>(configVersion, delayToString()));

            appendToMap(data, current_date);

            return data;
        }

        private String delayToString() {

            StringBuilder sb = new StringBuilder();

            sb.append("[");

            int i = 0;
            // Adds a comma and space after every element except the last; delays 1, 2, 3, 4 give
            // "[1, 2, 3, 4]".
            for (; i < COVERAGE_AREA_COUNT - 1; i++)
                sb.append(String.valueOf(delay[i]) + ", ");

            sb.append(String.valueOf(delay[i]));
            sb.append("]");

            return sb.toString();
        }

        private void delayFromString(String s) {
            if (s == null)
                return;

            // Removes the outer brackets, so "[1, 2, 3, 4]" becomes "1, 2, 3, 4" before it is
            // split.
            s = s.trim().substring(1, s.length() - 1);

            String [] buf = s.split(",");

            for (int i=0; i<COVERAGE_AREA_COUNT; i++)
                delay[i] = Byte.valueOf(buf[i].trim());
        }

        private String workToString() {

            StringBuilder sb = new StringBuilder();

            sb.append("[");

            for (int i=0; i<COVERAGE_INTERVAL; i++) {
                sb.append("[");

                int j = 0;

                // Inside a row the values are separated by a comma with no space, and each row
                // ends with "], ".
                for (; j <COVERAGE_AREA_COUNT - 1; j++)
                    sb.append(work[i][j] + ",");

                sb.append(String.valueOf(work[i][j]));
                sb.append("], ");
            }

            // Removes the trailing ", " after the last row, leaving for example "[[1,2,3,4],
            // [5,6,7,8], ...]".
            sb.delete(sb.length() - 2, sb.length());

            sb.append("]");

            return sb.toString();
        }

        private void workFromString(String s) {
            if (s == null)
                return;

            // Removing every bracket flattens the nested text into one comma-separated list of 20
            // numbers.
            String user_buf = s.replace("[", "");
            user_buf = user_buf.replace("]", "");
            user_buf = user_buf.trim();

            String [] buf = user_buf.split(",");

            // stored values are read back in row order
            for (int i=0; i<COVERAGE_INTERVAL; i++) {
                // Element i * COVERAGE_AREA_COUNT + j is row i, column j; for example, token 6
                // goes to row 1, column 2.
                for (int j=0; j<COVERAGE_AREA_COUNT; j++)
                    work[i][j] = Short.valueOf(buf[i * COVERAGE_AREA_COUNT + j].trim());
            }

        }

        /**
         * Copies the DateItem's three entries into the coverage map.
         */
        private void appendToMap(HashMap<String, Pair<Integer, String>> dstMap, DateItem dateItem) {

            HashMap<String, Pair<Integer, String>> map = dateItem.toDb();

            for (String key : map.keySet())
                dstMap.put(key, map.get(key));
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {

            // The version comes from the delay entry; the work entry's version is not read.
            configVersion = Integer.valueOf(data.get("coverage." + DELAY_LABEL).first);

            delayFromString(data.get("coverage." + DELAY_LABEL).second);
            workFromString(data.get("coverage." + WORK_LABEL).second);

            // DateItem.fromDb resets the date to its defaults before it reads the date keys.
            current_date.fromDb(data);
        }

        @Override
        public byte[] toRaw() {

            int i, j;

            // one extra trailing byte
            ByteBuffer bbuf = ByteBuffer.allocate((COVERAGE_AREA_COUNT * COVERAGE_INTERVAL * 2) + (COVERAGE_AREA_COUNT) + DateItem.COUNT + 1);

            // The table is written row by row, each short as two big-endian bytes, then the date,
            // then the delays.
            for (i=0; i<COVERAGE_INTERVAL; i++) {
                for (j=0; j<COVERAGE_AREA_COUNT; j++)
                    bbuf.putShort(work[i][j]);
            }

            bbuf.put(current_date.toRaw());

            for (i=0; i<COVERAGE_AREA_COUNT; i++)
                bbuf.put(delay[i]);

            bbuf.rewind();
            return bbuf.array();
        }

        @Override
        public int fromRaw(ByteBuffer bbuf) {

            int i;
            int start = bbuf.position();

            for (i=0; i<COVERAGE_INTERVAL; i++) {
                for (int j=0; j<COVERAGE_AREA_COUNT; j++)
                    work[i][j] = bbuf.getShort();
            }

            // DateItem.fromRaw reads three bytes, the same order that toRaw writes.
            current_date.fromRaw(bbuf);

            for (i=0; i<COVERAGE_AREA_COUNT; i++)
                delay[i] = bbuf.get();

            // Consumes the extra trailing byte when the flag is set, so 48 bytes are reported, or
            // 47 without it.
            if (addPadding)
                bbuf.get();

            return bbuf.position() - start;
        }

        @Override
        public String toHuman(String format, int section) {
            // Coverage has no text form, so null is returned.
            return null;
        }
    }
}
