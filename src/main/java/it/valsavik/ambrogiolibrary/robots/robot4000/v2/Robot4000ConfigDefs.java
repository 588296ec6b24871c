/*
 * Maps the robot's settings structures to flat key/value maps (toDb/fromDb) and to raw bytes
 * (toRaw/fromRaw). A ProfileItem owns seven DayScheduleItems, and each of those owns CycleItems
 * wrapping the cycles of its schedule value. The profile also owns two ByteItems copied from its
 * robot settings. Keys are dotted paths built down this tree, for example
 * "profile_0.schedule.monday.start_1.hour". ConfigArea, IntBitItem and StringBufferItem cover area
 * settings, bit fields inside an int, and fixed-size zero-padded text. Constructors and setValue
 * must run before toDb or fromDb, because they build the child items those methods walk.
 */
package it.valsavik.ambrogiolibrary.robots.robot4000.v2;

import android.util.Pair;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs.Settings;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;

public class Robot4000ConfigDefs {
    /**
     * The key prefix comes from NAME, so profile index 2 gives "profile_2", and every child key
     * starts with it.
     */
    public static class ProfileItem extends ConfigDefs.ConfigItem<Settings.SettingsProfile> {
        protected static final String NAME = "profile_%d";

        protected static final String SCHEDULE = "schedule";
        protected static final String RAIN_SENSOR_DELAY = "rain_sensor_delay";
        protected static final String ON_WIRE_DISTANCE = "on_wire_distance";

        protected static final String CYCLE_TEXT = "Cycle %d";
        protected static final String CYCLE_TEXT_BODY = "%s - %s";

        /**
         * This default is used by the two-argument constructor and by the profileData constructor,
         * which takes no count of its own.
         */
        protected static final int CYCLE_COUNT = 4;
        protected static final int DAYS_COUNT = 7;
        int cycleCount;

        DayScheduleItem[] dayScheduleItems;
        ConfigDefs.ByteItem rainMode;

        ConfigDefs.ByteItem onWireMode;
        /**
         * The order matters: index i of this array names weekArg item i, so monday is day 0 and
         * sunday is day 6.
         */
        public static final String[] days = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

        public ProfileItem (int configVersion, int profileIndex) {
            this(configVersion, profileIndex, CYCLE_COUNT);
        }

        public ProfileItem(int configVersion, int profileIndex, int cycleCount){
            super(configVersion, String.format(NAME, profileIndex));
            this.cycleCount = cycleCount;
            // If creating the empty profile throws, the trace is printed and initSchedule and
            // initRobotSettings are skipped, leaving the day items and byte items null.
            try {
                this.value = new Settings.SettingsProfile();
                initSchedule();
                initRobotSettings();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        /**
         * The given profile is wrapped as is, and the cycle count is fixed at CYCLE_COUNT.
         */
        public ProfileItem (int configVersion, int profileIndex, Settings.SettingsProfile profileData) {
            super(configVersion, String.format(NAME, profileIndex));
            this.cycleCount = CYCLE_COUNT;
            this.value = profileData;
            initSchedule();
            initRobotSettings();
        }

        private void initSchedule() {
            // A fresh array is built on each call, so wrappers from a previous value are dropped.
            this.dayScheduleItems = new DayScheduleItem[DAYS_COUNT];
            for (int i = 0; i < DAYS_COUNT; ++i) {
                // For profile 0 and day 0 this gives "profile_0.schedule.monday".
                String scheduleName = this.name + "." + SCHEDULE + "." + days[i];
                this.dayScheduleItems[i] = new DayScheduleItem(
                        this.configVersion,
                        scheduleName,
                        this.cycleCount,
                        this.value.weekArg.getItem(i));
            }
        }

        /**
         * The byte items copy the current robot settings; fromDb writes what it loads into them
         * back into the profile value.
         */
        private void initRobotSettings() {
            // For profile 1 these are "profile_1.rain_sensor_delay" and
            // "profile_1.on_wire_distance".
            String rainModeName = this.name + "." + RAIN_SENSOR_DELAY;
            String onWireDistanceName = this.name + "." + ON_WIRE_DISTANCE;
            this.rainMode = new ConfigDefs.ByteItem(this.configVersion, rainModeName, this.value.robotArg.rain_sensorArg.byteValue());
            this.onWireMode = new ConfigDefs.ByteItem(this.configVersion, onWireDistanceName, this.value.robotArg.onwireArg.byteValue());
        }

        @Override
        public void setValue(Object newValue) {
            // The cast throws ClassCastException for any other type; both child sets are rebuilt
            // so they wrap the new profile.
            this.value = (Settings.SettingsProfile) newValue;
            initSchedule();
            initRobotSettings();
        }

        @Override
        public String toHuman(String profileText, int arg) {
            return "Profile " + String.valueOf(arg);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            HashMap<String, Pair<Integer, String>> entries = new HashMap<>();
            // Keys differ by day name and cycle index, so merging the seven day maps overwrites
            // nothing.
            for(int i = 0; i < DAYS_COUNT; ++i) {
                entries.putAll(this.dayScheduleItems[i].toDb());
            }
            entries.putAll(this.rainMode.toDb());
            entries.putAll(this.onWireMode.toDb());
            return entries;
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> entries) {
            // Each day loads into the cycle values it wraps; the byte items are then loaded and
            // copied back into the robot settings, because they hold copies.
            for(int i = 0; i < DAYS_COUNT; ++i) {
                this.dayScheduleItems[i].fromDb(entries);
            }
            this.rainMode.fromDb(entries);
            this.onWireMode.fromDb(entries);
            // This must come after the fromDb calls above, or the old values would be written
            // back.
            this.value.robotArg.rain_sensorArg = this.rainMode.getValue();
            this.value.robotArg.onwireArg = this.onWireMode.getValue();
        }

        @Override
        public byte[] toRaw() {
            return this.value.encode();
        }

        @Override
        public int fromRaw(ByteBuffer data) {
            // Only the byte items are rebuilt after decoding; the day schedule wrappers are left
            // as they were built.
            this.value.decode(data);
            initRobotSettings();
            // The returned position is the offset just past the decoded profile.
            return data.position();
        }

        /**
         * dayIndex follows the days order, 0 being monday; values outside 0..6 throw.
         */
        public DayScheduleItem getDaySchedule(int dayIndex) {
            return this.dayScheduleItems[dayIndex];
        }

        public DayScheduleItem[] getSchedule() {
            return this.dayScheduleItems;
        }

        public ConfigDefs.ByteItem getOnWire() {
            return this.onWireMode;
        }

        public ConfigDefs.ByteItem getRainMode() {
            return this.rainMode;
        }
    }


    public static class DayScheduleItem extends ConfigDefs.ConfigItem<Settings.SettingsSchedule> {
        CycleItem[] cycles;
        /**
         * This default of 4 stays in effect only for the two-argument constructor.
         */
        protected int cycleCount = 4;


        /**
         * This constructor alone leaves every cycle slot null; the other two constructors fill the
         * slots through initCycles.
         */
        public DayScheduleItem(int configVersion, String name )  {
            super(configVersion, name);
            cycles = new CycleItem[4];
            try {
                this.value = new Settings.SettingsSchedule();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        public DayScheduleItem(int configVersion, String name, int cycleCount) {
            // The value used by initCycles is the empty schedule created by the delegated
            // constructor.
            this(configVersion, name);
            this.cycleCount = cycleCount;
            cycles = new CycleItem[cycleCount];
            initCycles();
        }

        /**
         * The parameter named cycles is the whole day schedule, not the CycleItem array.
         */
        public DayScheduleItem(int configVersion, String name, int cycleCount, Settings.SettingsSchedule cycles) {
            this(configVersion, name);
            this.value = cycles;
            this.cycleCount = cycleCount;
            this.cycles = new CycleItem[cycleCount];
            initCycles();
        }

        protected void initCycles(){
            // Every CycleItem gets the day's own name, and its index is what keeps the keys apart,
            // such as start_0 versus start_1.
            for(int i = 0; i < this.cycleCount; ++i) {
                cycles[i] = new CycleItem(
                        configVersion,
                        name,
                        i,
                        this.value.cyclesArg.getItem(i)
                );
            }
        }


        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            HashMap<String, Pair<Integer, String>> dayScheduleDataDb = new HashMap<>();
            // Only the first cycleCount cycles are written, even if the schedule holds more.
            for(int i = 0; i < this.cycleCount; ++i) {
                dayScheduleDataDb.putAll(this.cycles[i].toDb());
            }
            return dayScheduleDataDb;
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {
            for(int i = 0; i < this.cycleCount; ++i) {
                cycles[i].fromDb(data);
            }
        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        @Override
        public int fromRaw(ByteBuffer data) {
            // Decoding updates value only; the CycleItems are not rebuilt here, unlike in
            // setValue.
            value.decode(data);
            return data.position();
        }

        /**
         * The value is replaced and the CycleItems are rebuilt to wrap the new schedule's cycles.
         */
        @Override
        public void setValue(Object newValue) {
            value = (Settings.SettingsSchedule) newValue;
            initCycles();
        }


       @Override
        public String toHuman(String s, int arg) {
           // This returns null, so callers needing text for a day use the cycles'
           // toHuman(DateFormat).
           return null;
       }

    }

    /**
     * Keys are the day name plus a label formatted with the index, for example
     * "profile_0.schedule.monday.stop_2.min".
     */
    public static class CycleItem extends ConfigDefs.ConfigItem<Settings.SettingsCycle> {

        private static final String HOUR_LABEL = "hour";
        private static final String MIN_LABEL = "min";
        private static final String START_LABEL = "start_%d";
        private static final String STOP_LABEL = "stop_%d";
        private static final String BORDERCUT_LABEL = "border_cut_%d";
        private static final String AREA_LABEL = "area_mask_%d";
        private static final String TIME_STR = "%02d:%02d";

        int index;

        public CycleItem(int configVersion, String name, int index) {
            super(configVersion, name);
            this.index = index;
            try {
                value = new Settings.SettingsCycle();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        public CycleItem(int configVersion, String name, int index, Settings.SettingsCycle cycle) {
            this(configVersion, name, index);
            value = cycle;
        }

        @Override
        public String toHuman(DateFormat timeFormatter) {
            // Date's year argument is an offset from 1900 and the date part is fixed, so only hour
            // and minute vary; with an HH:mm formatter, 8:30 to 12:00 prints "08:30 - 12:00".
            return String.format("%s - %s",
                    timeFormatter.format(new Date(2000,0,1,value.starthArg.byteValue(), value.startmArg.byteValue(),0)),
                    timeFormatter.format(new Date(2000,0,1,value.stophArg.byteValue(), value.stopmArg.byteValue(),0)));
        }
        @Override
        public String toHuman(String s, int i) {
            return "";
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                // Each byte is written as its signed decimal, so a stored byte of 200 appears as
                // "-56", which Byte.valueOf in fromDb reads back.
                put(String.format((name + "." + START_LABEL + "." + HOUR_LABEL), index), new Pair<>(configVersion, String.valueOf(value.starthArg)));
                put(String.format((name + "." + START_LABEL + "." + MIN_LABEL), index), new Pair<>(configVersion, String.valueOf(value.startmArg)));

                put(String.format((name + "." + STOP_LABEL + "." + HOUR_LABEL), index), new Pair<>(configVersion, String.valueOf(value.stophArg)));
                put(String.format((name + "." + STOP_LABEL + "." + MIN_LABEL), index), new Pair<>(configVersion, String.valueOf(value.stopmArg)));

                put(String.format((name + "." + AREA_LABEL), index), new Pair<>(configVersion, String.valueOf(value.areasArg)));
                // Only bit 0 of the flags is saved, as "1" or "0".
                put(String.format((name + "." + BORDERCUT_LABEL), index), new Pair<>(configVersion, isTrue((byte) 1)? "1" : "0"));
            }};
        }

        private boolean isTrue(byte flag) {
            return (value.flagsArg & flag) != 0;
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {
            // Each of the six keys must be present, or get returns null and .second throws; text
            // outside -128..127 makes Byte.valueOf throw NumberFormatException.
            value.starthArg = Byte.valueOf(data.get(String.format((name + "." + START_LABEL + "." + HOUR_LABEL), index)).second);
            value.startmArg = Byte.valueOf(data.get(String.format((name + "." + START_LABEL + "." + MIN_LABEL), index)).second);

            value.stophArg = Byte.valueOf(data.get(String.format((name + "." + STOP_LABEL + "." + HOUR_LABEL), index)).second);
            value.stopmArg = Byte.valueOf(data.get(String.format((name + "." + STOP_LABEL + "." + MIN_LABEL), index)).second);

            value.areasArg = Byte.valueOf(data.get(String.format((name + "." + AREA_LABEL), index)).second);
            // The flags byte is replaced by the stored 0 or 1, so any flag bits other than bit 0
            // are cleared on load.
            value.flagsArg = Byte.valueOf(data.get(String.format((name + "." + BORDERCUT_LABEL), index)).second);
        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        @Override
        public int fromRaw(ByteBuffer data) {
            value.decode(data);
            return data.position();
        }

        @Override
        public void setValue(Object newValue) {
            // Unlike DayScheduleItem, there are no children to rebuild, so only the value is
            // swapped.
            this.value = (Settings.SettingsCycle) newValue;
        }

    }



    /**
     * Keys are NAME plus a label, for example "config_area_1.ecomode".
     */
    public static class ConfigArea extends ConfigDefs.ConfigItem<Settings.SettingsArea> {

        private final static String NAME = "config_area_%d";
        private static final String METERS_LABEL = "meters";
        private static final String DIMENSION_LABEL = "dimension";
        private static final String ONWIRE_LABEL = "on_wire";

        private static final String VMETER_LABEL = "vmeter_to_area";
        private static final String ECOMODE_LABEL = "ecomode";
        private static final String ANTICLOCKWISE_LABEL = "anticlockwise";

        private final static int COUNT = 4;
        private static final String ENABLED_LABEL = "enabled";
        private static final String DISABLED_LABEL = "disabled";
        private static final String CLOCKWISE_TEXT = "clockwise";
        private static final String FOLLOWIRE_TEXT = "Follow Wire";

        private int index;



        public ConfigArea(int configVersion, int index, Settings.SettingsArea area) {
            this(configVersion, index);
            this.value = area;
        }

        public ConfigArea(int configVersion, int index) {
            super(configVersion, String.format(NAME, index));
            this.index = index;
            try {
                this.value = new Settings.SettingsArea();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public String toHuman(String s, int arg) {
            // s must take five arguments in this order: distance, dimension, direction text, eco
            // text and on-wire value; bit 0 picks the direction and bit 1 picks eco.
            return String.format(s,
                   this.value.distanceArg,
                   this.value.dimensionArg,
                   (isTrue((byte) 1)) ? ANTICLOCKWISE_LABEL : CLOCKWISE_TEXT,
                   (isTrue((byte) 2)) ? ENABLED_LABEL : DISABLED_LABEL  ,
                   this.value.onwireArg);
        }

        private boolean isTrue(byte flag) {
            return (value.flagsArg & flag) != 0;
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                // The on-wire byte is written as a signed decimal, and fromDb reads it back with
                // Byte.valueOf.
                put(name + "." + ONWIRE_LABEL, new Pair<>(configVersion, String.valueOf(value.onwireArg.byteValue())));
                put(name + "." + METERS_LABEL, new Pair<>(configVersion, String.valueOf(value.distanceArg)));
                put(name + "." + DIMENSION_LABEL, new Pair<>(configVersion, String.valueOf(value.dimensionArg)));
                // Flag bit 0 is saved under anticlockwise and bit 1 under ecomode, each as "1" or
                // "0".
                put(name + "." + ANTICLOCKWISE_LABEL, new Pair<>(configVersion, isTrue((byte) 1) ? "1" : "0"));
                put(name + "." + ECOMODE_LABEL, new Pair<>(configVersion, isTrue((byte) 2) ? "1" : "0"));
            }};
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {
            this.value.onwireArg = Byte.valueOf(data.get(name + "." +  ONWIRE_LABEL).second);
            this.value.distanceArg = Short.valueOf(data.get(name + "." +  METERS_LABEL).second);
            this.value.dimensionArg = Short.valueOf(data.get(name + "." +  DIMENSION_LABEL).second);
            // Rebuilds the flags from the two stored flags, so eco "1" and anticlockwise "1" give
            // (1<<1)|1 = 3. This relies on both strings being 0 or 1, and all other flag bits are
            // cleared.
            this.value.flagsArg = ((byte) (Byte.valueOf(data.get(name + "." +  ECOMODE_LABEL).second) << 1) ); // parse eco mode to bitwise notation
            this.value.flagsArg = (byte) (this.value.flagsArg | Byte.valueOf(data.get(name + "." +  ANTICLOCKWISE_LABEL).second)); // parse direction to bitwise notation
        }

        @Override
        public byte[] toRaw() {
            return this.value.encode();
        }

        @Override
        public int fromRaw(ByteBuffer data) {
            this.value.decode(data);
            return data.position();
        }

        @Override
        public void setValue(Object newValue) {
            this.value = (Settings.SettingsArea) newValue;
        }

        public int getIndex() {
            return index;
        }

        public int getDimension() {
            return this.value.dimensionArg;
        }

        public short getMeters() {
            return this.value.distanceArg;
        }

        public boolean isAnticlockwise() {
            return isTrue((byte) 1);
        }

        public boolean isEcomodeEnabled() {
            return isTrue((byte) 2);
        }

        /**
         * The byte is widened with its sign, so stored values above 127 come back negative.
         */
        public int onwire_centimeters() {
            return this.value.onwireArg;
        }
    }

    /**
     * Holds a bit field of size bits starting at offset inside an int; the mask selects just that
     * field.
     */
    public static class IntBitItem extends ConfigDefs.ConfigItem<Integer>{
        int mask;
        int size;
        int offset;
        public IntBitItem(int configVersion, String name, int bitMaskSize, int offset){
            super(configVersion, name);
            size = bitMaskSize;
            this.offset = offset;
            initMask();
        }

        public IntBitItem(int configVersion, String name, int value, int bitMaskSize, int offset) {
            super(configVersion, name);
            size = bitMaskSize;
            this.offset = offset;
            this.value = value;
            initMask();
        }

        /**
         * For size 3 and offset 4, the loop gives 0b111, which the shift turns into 0x70.
         */
        private void initMask(){
            mask = 0;
            for(int i = 0; i < size; ++i) {
                mask |= (1 << i);
            }
            mask <<= offset;
        }

        @Override
        public String toHuman(String timeFormat, int arg) {
            // The masked value is shifted down, so a field at offset 4 holding 1 prints as 1.
            return String.format(timeFormat, (value & mask) >>> offset);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String,Pair<Integer, String>>(){{
                // The field is saved masked but not shifted down, so value 0x35 with mask 0x70 is
                // saved as "48", unlike toHuman, which prints 3.
                put(name, new Pair<Integer, String>(configVersion, String.valueOf(value & mask)));
            }};
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {
            // A missing key makes .second throw; the loaded value is masked so only the field's
            // own bits remain.
            this.value = Integer.valueOf(data.get(name).second) & mask;

        }

        @Override
        public void setValue(Object value) {
            // No mask is applied here; toDb and toHuman mask when they read.
            this.value = (Integer) value;
        }

        @Override
        public int fromRaw(ByteBuffer data) {
            // This item has no raw form: it reads no bytes and returns 0, and toRaw gives an empty
            // array.
            return 0;
        }

        @Override
        public byte[] toRaw() {
            return new byte[0];
        }

    }



    /**
     * Keeps the fixed-size buffer in value and its text in str; the methods below keep the two in
     * step.
     */
    public static class StringBufferItem extends ConfigDefs.ConfigItem<ByteBuffer> {
        int size;
        String str;

        /**
         * Needs an array-backed buffer. The text ends at the first zero byte or at the end of the
         * array and uses the platform default charset, so bytes 'a','b',0,'x' give "ab".
         */
        private void fromBuffer(){
            byte[] array = value.array();
            int strSize = 0;
            for(byte c: array){
                if(c == 0){
                    break;
                }
                ++strSize;
            }
            str = new String(array, 0, strSize);
        }
        /**
         * This constructor sets only size; value and str stay null until setValue, fromDb or
         * fromRaw runs.
         */
        public StringBufferItem(int configVersion, String name, int size) {
            super(configVersion, name);
            this.size = size;
        }

        public StringBufferItem(int configVersion, String name, ByteBuffer string) {
            // size is taken from the buffer's capacity, so later reloads keep the same length.
            this(configVersion, name, string.capacity());
            this.value = string;
            this.fromBuffer();
        }


        @Override
        public String toHuman(String s, int arg) {
            return str;
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                put(name, new Pair<>(configVersion, str));
            }};
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> data) {
            // A missing key loads an empty string, which gives an all-zero buffer.
            str = "";
            if (data.get(name) != null) {
                str = data.get(name).second;
            }
            this.value = ByteBuffer.allocate(this.size);
            // If the encoded text is longer than size, put throws BufferOverflowException; shorter
            // text leaves the rest of the array zero as padding.
            this.value.put(str.getBytes());
        }

        @Override
        public void setValue(Object value) {
            this.value = (ByteBuffer)(value);
            fromBuffer();
        }

        @Override
        public byte[] toRaw() {
            // Returns the whole backing array, padding included, not a copy and regardless of the
            // buffer's position.
            return this.value.array();
        }

        /**
         * Copies exactly size bytes; the source must have that many remaining, or get throws
         * BufferUnderflowException. str is refreshed from the copied bytes.
         */
        @Override
        public int fromRaw(ByteBuffer data) {
            this.value = ByteBuffer.allocate(this.size);
            for(int i = 0; i < this.size; ++i) {
                this.value.put(data.get());
            }
            fromBuffer();
            // The returned position is the offset just past the size bytes this item consumed.
            return data.position();
        }
    }

}
