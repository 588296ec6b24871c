/*
 * Wraps three settings structs (a two-slot weekly schedule, one work area's settings and a
 * coverage record) as config items. Each item moves between three forms: the binary struct through
 * encode/decode (toRaw/fromRaw), and a flat map of dotted keys to (config version, text) pairs for
 * storage (toDb/fromDb). Every key is prefixed with the item's name, so several items can share
 * one map. Each fromDb takes configVersion from one of its own entries. CoverageItem stores
 * per-area work percentages rather than raw work times, so it recomputes them with
 * updateStatistics whenever the struct is set by its full constructor or decoded.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.defs;

import android.util.Pair;

import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.CoverageDefs;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.Settings;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.TimeType;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;

public class DIYConfigDefs {

    /**
     * Keys look like "schedule.work_week_mask" or "schedule.start_1.min", and toDb and fromDb use
     * the same set: two masks plus hour, min and sec for start and stop of slots 0 and 1.
     */
    public static class ScheduleItem extends ConfigDefs.ConfigItem<Settings.Schedule> {

        /**
         * If building the empty struct throws, the stack trace is printed and value is not
         * assigned here.
         */
        public ScheduleItem(int version) {
            super(version, "schedule");
            try {
                this.value = new Settings.Schedule();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        /**
         * Delegates first so name and version are set, then replaces the empty struct with init,
         * which is held by reference.
         */
        public ScheduleItem(int version, Settings.Schedule init) {
            this(version);
            this.value = init;
        }

        public String toHuman(DateFormat dateFormat, int idx) {
            TimeType start = value.startArg.getItem(idx);
            TimeType stop = value.stopArg.getItem(idx);
            // The Date constructor counts years from 1900 and months from 0, so 100, 0, 1 is 1
            // January 2000; only the time part shows with a time-only format, e.g. 8:30:00 and
            // 12:00:00 give "08:30 - 12:00" with "HH:mm".
            Date dateStart = new Date(100, 0, 1, start.hourArg, start.minArg, start.secArg);
            Date dateStop = new Date(100, 0, 1, stop.hourArg, stop.minArg, stop.secArg);
            return String.format("%s - %s", dateFormat.format(dateStart), dateFormat.format(dateStop));
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            // The anonymous HashMap subclass fills itself in its initializer, where name,
            // configVersion and value resolve to this item's fields; every entry carries the same
            // configVersion.
            return new HashMap<String, Pair<Integer, String>>() {
                {
                    // week mask
                    put(name + ".work_week_mask", new Pair<>(configVersion, String.valueOf(value.workWeekMaskArg)));
                    // Masks are bytes, so a mask with bit 7 set is written as negative text, e.g.
                    // 0x81 becomes "-127", and Byte.valueOf in fromDb reads that back to the same
                    // bits.
                    put(name + ".border_cut_week_mask", new Pair<>(configVersion, String.valueOf(value.borderCutWeekMaskArg)));
                    for (int i = 0; i < 2; i++) {
                        String start = String.format("start_%d", i);
                        String stop = String.format("stop_%d", i);
                        put(name + "." + start + ".hour", new Pair<>(configVersion, String.valueOf(value.startArg.getItem(i).hourArg)));
                        put(name + "." + start + ".min", new Pair<>(configVersion, String.valueOf(value.startArg.getItem(i).minArg)));
                        put(name + "." + start + ".sec", new Pair<>(configVersion, String.valueOf(value.startArg.getItem(i).secArg)));
                        put(name + "." + stop + ".hour", new Pair<>(configVersion, String.valueOf(value.stopArg.getItem(i).hourArg)));
                        put(name + "." + stop + ".min", new Pair<>(configVersion, String.valueOf(value.stopArg.getItem(i).minArg)));
                        put(name + "." + stop + ".sec", new Pair<>(configVersion, String.valueOf(value.stopArg.getItem(i).secArg)));
                    }
                }
            };
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> items) {
            // The version comes from the work_week_mask entry only. A missing key makes get return
            // null and throws NullPointerException. Text outside -128..127 throws
            // NumberFormatException. Neither is caught, so a failure can leave value partly
            // loaded.
            configVersion = items.get(name + ".work_week_mask").first;
            value.workWeekMaskArg = Byte.valueOf(items.get(name + ".work_week_mask").second);
            value.borderCutWeekMaskArg = Byte.valueOf(items.get(name + ".border_cut_week_mask").second);
            for (int i = 0; i < 2; i++) {
                String start = String.format("start_%d", i);
                String stop = String.format("stop_%d", i);
                // Each field is read through the inherited intValue helper and cast to byte,
                // keeping only the low 8 bits.
                value.startArg.getItem(i).hourArg = (byte) intValue(items, name + "." + start + ".hour");
                value.startArg.getItem(i).minArg = (byte) intValue(items, name + "." + start + ".min");
                value.startArg.getItem(i).secArg = (byte) intValue(items, name + "." + start + ".sec");

                value.stopArg.getItem(i).hourArg = (byte) intValue(items, name + "." + stop + ".hour");
                value.stopArg.getItem(i).minArg = (byte) intValue(items, name + "." + stop + ".min");
                value.stopArg.getItem(i).secArg = (byte) intValue(items, name + "." + stop + ".sec");
            }
        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        /**
         * Decodes in place from the buffer's current position and returns the position afterwards,
         * which is an absolute offset in raw rather than the count of bytes this call read.
         */
        @Override
        public int fromRaw(ByteBuffer raw) {
            value.decode(raw);
            return raw.position();
        }

        @Override
        public String toHuman(String areaname, int idx) {
            return null;
        }
    }

    /**
     * Keys carry the area index in the name, e.g. idx 2 gives "config_area_2.meters",
     * "config_area_2.percentage" and "config_area_2.anticlockwise".
     */
    public static class ConfigArea extends ConfigDefs.ConfigItem<Settings.Area> {

        private int index;

        /**
         * The struct-construction failure handling is the same as in ScheduleItem.
         */
        public ConfigArea(int version, int idx) {
            super(version, String.format("config_area_%d", idx));
            index = idx;
            try {
                this.value = new Settings.Area();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        public ConfigArea(int version, int idx, Settings.Area init) {
            this(version, idx);
            this.value = init;
        }

        private boolean isTrue(byte b) {
            return value.anticlockwiseArg != 0;
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {
                {
                    put(name + ".meters", new Pair<>(configVersion, String.valueOf(value.metersArg)));
                    // The percentage is a byte, so 200 is stored as "-56". fromDb parses it as an
                    // int and keeps the low 8 bits, so both "200" and "-56" load as the same byte.
                    put(name + ".percentage", new Pair<>(configVersion, String.valueOf(value.percentageArg)));
                    put(name + ".anticlockwise", new Pair<>(configVersion, isTrue(value.anticlockwiseArg) ? "1" : "0"));
                }
            };
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> items) {
            configVersion = items.get(this.name + ".meters").first;
            // Short.valueOf throws NumberFormatException for text outside -32768..32767, and
            // nothing here catches it.
            value.metersArg = Short.valueOf(items.get(this.name + ".meters").second);
            value.percentageArg = Integer.valueOf(items.get(this.name + ".percentage").second).byteValue();
            value.anticlockwiseArg = Byte.valueOf(items.get(this.name + ".anticlockwise").second);
        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        @Override
        public int fromRaw(ByteBuffer raw) {
            value.decode(raw);
            return raw.position();
        }

        @Override
        public void setValue(Object value) {
            super.setValue((Settings.Area) value);
        }

        public int getIndex() {
            return index;
        }

        public short getMetersArg() {
            return value.metersArg;
        }

        public byte getPercentageArg() {
            return value.percentageArg;
        }

        /**
         * Any non-zero byte counts as anticlockwise, matching the "1"/"0" written by toDb.
         */
        public boolean isAnticlowiseArg() {
            return value.anticlockwiseArg != 0;
        }

        @Override
        public String toHuman(String areaname, int idx) {
            return null;
        }
    }

    public static class CoverageItem extends ConfigDefs.ConfigItem<CoverageDefs.Coverage> {

        /**
         * Share of total work per area for areas 0..3, in percent, with 0 for inactive areas; toDb
         * stores these, not the raw work times.
         */
        private float[] mAreaWorkStastics;
        private int mTotalWorkTime;
        private boolean[] mActiveAreas;

        /**
         * activeAreas is kept by reference and must have at least four entries. Later changes to
         * it affect the next updateStatistics or fallback load. This constructor leaves the
         * statistics at zero.
         */
        public CoverageItem(int version, boolean[] activeAreas) {
            super(version, "coverage");
            mActiveAreas = activeAreas;
            mAreaWorkStastics = new float[4];
            try {
                value = new CoverageDefs.Coverage();
            } catch (  InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        public CoverageItem(int version, CoverageDefs.Coverage init, boolean[] activeAreas) {
            this(version, activeAreas);
            value = init;
            updateStatistics();
        }

        /**
         * The first pass sums work over days 0..4 for every active area. The second divides each
         * active area's own sum by that total. For example, area 0 with 30 and area 1 with 10 give
         * a total of 40, so 75 and 25 percent.
         */
        private void updateStatistics() {
            mTotalWorkTime = 0;
            int area;
            for (area = 0; area < 4; area++) {
                if (!mActiveAreas[area]) continue;
                int day;
                for (day = 0; day < 5; day++)
                    mTotalWorkTime += value.workArg.getItem(day).getItem(area);
            }

            for (area = 0; area < 4; area++) {
                float workTime = 0;
                if (mActiveAreas[area]) {
                    int day;
                    for (day = 0; day < 5; day++)
                        workTime += (float) value.workArg.getItem(day).getItem(area);

                    // Math.max keeps the divisor at least 1, so when all active work is 0 every
                    // percentage is 0 instead of NaN.
                    workTime = 100 * workTime / Math.max(mTotalWorkTime, 1);
                }
                mAreaWorkStastics[area] = workTime;
            }
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            HashMap<String, Pair<Integer, String>> map = new HashMap<>();
            map.put(name + ".current_date.year", new Pair<>(configVersion, String.valueOf(value.current_dateArg.yearArg)));
            map.put(name + ".current_date.month", new Pair<>(configVersion, String.valueOf(value.current_dateArg.monthArg)));
            map.put(name + ".current_date.day", new Pair<>(configVersion, String.valueOf(value.current_dateArg.dayArg)));

            for (int idx = 0; idx < 4; idx++) {
                String area = String.format("area_%d", idx);
                // "#.##" keeps at most two decimals and drops trailing zeros (75.0 becomes "75",
                // 33.333 becomes "33.33"). Forcing '.' lets Float.valueOf in fromDb read the text
                // whatever the device locale.
                DecimalFormat df = new DecimalFormat("#.##");
                // force dec separator
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator('.');
                df.setDecimalFormatSymbols(symbols);
                map.put(name + "." + area + ".work", new Pair<>(configVersion, df.format(mAreaWorkStastics[idx])));
                map.put(name + "." + area + ".delay", new Pair<>(configVersion, String.valueOf(value.delayArg.getItem(idx))));
            }
            return map;
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> map) {
            // Any exception in this block, such as a missing key or unparsable byte, switches to
            // loading the map as a ConfigDefs.Coverage and rebuilding the values from it.
            try {
                configVersion = map.get(name + ".current_date.year").first;
                value.current_dateArg.yearArg = Byte.valueOf(map.get(name + ".current_date.year").second);
                value.current_dateArg.monthArg = Byte.valueOf(map.get(name + ".current_date.month").second);
                value.current_dateArg.dayArg = Byte.valueOf(map.get(name + ".current_date.day").second);

                for (int idx = 0; idx < 4; idx++) {
                    String area = String.format("area_%d", idx);

                    value.delayArg.setItem(idx, Byte.valueOf(map.get(name + "." + area + ".delay").second));
                    try {
                        mAreaWorkStastics[idx] = Float.valueOf(map.get(name + "." + area + ".work").second);
                    } catch (NumberFormatException e1) {
                        String fstr = map.get(name + "." + area + ".work").second;
                        // try to parse the number with ',' dec separator, it may have been stored that way
                        DecimalFormat df1 = new DecimalFormat("#,##");
                        DecimalFormatSymbols s1 = new DecimalFormatSymbols();
                        s1.setDecimalSeparator(',');
                        df1.setDecimalFormatSymbols(s1);
                        // If this parse fails too, the trace is printed, that area keeps its
                        // earlier percentage and the loop goes on to the next area.
                        try {
                            mAreaWorkStastics[idx] = df1.parse(fstr).floatValue();
                        } catch (ParseException f) {
                            f.printStackTrace();
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

                // try to load & convert as ConfigDefs.Coverage
                ConfigDefs.Coverage cfgcov = new ConfigDefs.Coverage(configVersion);
                cfgcov.fromDb(map);
                value.current_dateArg.yearArg = (byte) cfgcov.current_date.year;
                value.current_dateArg.monthArg = (byte) cfgcov.current_date.month;
                value.current_dateArg.dayArg = (byte) cfgcov.current_date.day;

                // fill statistics
                float total = 0;
                // Delays are copied for all four areas, but work is summed only for active ones.
                // Inactive areas end at 0 and are left out of the total used below.
                for (int idx = 0; idx < 4; idx++) {
                    value.delayArg.setItem(idx, cfgcov.delay[idx]);
                    mAreaWorkStastics[idx] = 0;
                    if (!mActiveAreas[idx]) continue;
                    for (int day = 0; day < 5; day++)
                        mAreaWorkStastics[idx] += cfgcov.work[day][idx];
                    total += mAreaWorkStastics[idx];
                }
                for (int idx = 0; idx < 4; idx++)
                    mAreaWorkStastics[idx] = 100 * mAreaWorkStastics[idx] / Math.max(total, 1);
            }
        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        /**
         * Calls updateStatistics, so the percentages written by toDb reflect the decoded data.
         */
        @Override
        public int fromRaw(ByteBuffer raw) {
            value.decode(raw);
            // Recomputing here keeps mAreaWorkStastics in step with the work data just decoded.
            updateStatistics();
            return raw.position();
        }

        @Override
        public String toHuman(String areaname, int idx) {
            return null;
        }
    }

}
