/*
 * Wraps the robot's Settings structs in ConfigItem adapters that move them between three forms.
 * The raw byte form goes through the struct's own encode/decode. The flat storage form is a map
 * from dotted key names to a pair of config version and string. The display form is text.
 * ProfileItem builds seven DayScheduleItems, each holding CycleItems, plus byte and short items
 * for the robot settings, and the key names nest so that cycle 1 of Monday in profile 0 starts at
 * "profile_0.schedule.monday.start_1.hour". Each fromDb reads its keys with
 * values.get(...).second, so a key that toDb would have written but is absent from the map throws
 * NullPointerException. StringBufferItem treats a fixed-size buffer as a zero-terminated string.
 */
package it.valsavik.ambrogiolibrary.robots.robot4000.v4;

import android.util.Log;
import android.util.Pair;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Settings;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;

public class Robot4000ConfigDefs {

    /**
     * Holds one bit field of an int, selected by size bits starting at bit offset.
     */
    public static class IntBitItem extends ConfigDefs.ConfigItem<Integer> {

        int mask;
        int size;
        int offset;

        public IntBitItem(int configVersion, String name,int value, int size, int offset) {
            super(configVersion, name);
            this.size = size;
            this.offset = offset;
            this.value = value;
            initMask();

        }

        public IntBitItem(int configVersion, String name,  int size, int offset) {
            super(configVersion, name);
            this.size = size;
            this.offset = offset;
            initMask();

        }

        /**
         * Builds size one-bits and shifts them up by offset, so size 3 with offset 2 gives 0b111
         * << 2 = 0b11100 = 28.
         */
        private void initMask() {
            mask = 0;
            for (int i = 0; i < size; i++) {
                mask |= 1<<i;
            }
            mask <<= offset;
        }

            @Override
        public String toHuman(String format, int configVersion) {
            // The masked bits are shifted down, so a field at offset 2 holding 1 prints as 1.
            return String.format(format,(value & mask) >>> offset);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                // Stores the masked bits without shifting them down, so value 7 with mask 28 is
                // stored as "4", unlike toHuman, which would print 1.
                put(name,new Pair<>(configVersion,String.valueOf(value & mask)));
            }};
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> values) {
            // Masks again on load, so bits outside the field are dropped. Non-numeric text throws
            // NumberFormatException.
            value = Integer.valueOf(values.get(name).second) & mask;
        }

        /**
         * This item has no raw form: fromRaw reads nothing from ai and returns 0, and toRaw
         * returns no bytes.
         */
        @Override
        public int fromRaw(ByteBuffer ai) {
            return 0;
        }

        @Override
        public byte[] toRaw() {
            return new byte[0];
        }

        @Override
        public void setValue(Object value) {
            this.value = (Integer) value ;
        }
    }

    public static class CycleItem extends ConfigDefs.ConfigItem<Settings.SettingsCycle> {

        /**
         * These are format templates; the cycle index fills the %d.
         */
        private static final String START_LABEL = "start_%d";
        private static final String STOP_LABEL = "stop_%d";
        private static final String AREA_LABEL ="area_mask_%d";
        private static final String BORDERCUT_LABEL = "border_cut_%d";
        private static final String TIME_STR = "%02d:%02d";


        private static final String HOUR_LABEL = "hour";
        private static final String MIN_LABEL = "min";


        int index;

        public CycleItem(int configVersion, String name,int cycleIndex) {
            super(configVersion, name);
            index = cycleIndex;
            // If creating the struct throws, the exception is only printed and value stays null.
            try {
                value = new Settings.SettingsCycle();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        public CycleItem(int configVersion, String name, int cycleIndex, Settings.SettingsCycle cycle) {
            // Builds a fresh struct and then replaces it with the caller's cycle object, so
            // changes made here land in that object.
            this(configVersion, name, cycleIndex);
            value = cycle;
        }

        @Override
        public String toHuman(String format, int day) {
            return "";
        }

        @Override
        public String toHuman(DateFormat timeFormat) {
            // Only hour and minute matter for a time formatter; the date parts are fillers, and
            // this Date constructor counts the year from 1900. For example, a start of 8:30 and a
            // stop of 12:00 with an "HH:mm" format give "08:30 - 12:00".
            return String.format("%s - %s",
                    timeFormat.format(new Date(2000, 0,1,value.starthArg,value.startmArg, 0)),
                    timeFormat.format(new Date(2000, 0,1,value.stophArg,value.stopmArg, 0)));

        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{

                // The name is joined to the template before String.format runs, so with name
                // "profile_0.schedule.monday" and index 2 the key becomes
                // "profile_0.schedule.monday.start_2.hour". A '%' inside name would be read as a
                // format code.
                put(String.format(name + "." + START_LABEL + "." + HOUR_LABEL, index),new Pair<>(configVersion,String.valueOf(value.starthArg)));
                put(String.format(name + "." + START_LABEL + "." + MIN_LABEL,index),new Pair<>(configVersion,String.valueOf(value.startmArg)));
                put(String.format(name + "." + STOP_LABEL + "." + HOUR_LABEL,index),new Pair<>(configVersion,String.valueOf(value.stophArg)));
                put(String.format(name + "." + STOP_LABEL + "."  + MIN_LABEL,index),new Pair<>(configVersion,String.valueOf(value.stopmArg)));

                put(String.format(name + "." + AREA_LABEL,index),new Pair<>(configVersion,String.valueOf(value.areasArg)));
                // Only bit 0 of flagsArg is saved, as "1" or "0". fromDb writes that digit back as
                // the whole flags byte, so any other flag bits are lost on a round trip.
                put(String.format(name + "." + BORDERCUT_LABEL,index),new Pair<>(configVersion,isTrue((byte) 1) ? "1" : "0"));
            }};
        }

        private boolean isTrue(byte binmask) {
            return (value.flagsArg & binmask)!=0;
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> values) {

            Log.d("FROM_DB", "name "+String.format(name + "." + AREA_LABEL,index)+ " - "+index);

            // Hours and minutes are parsed with Byte.valueOf, which throws NumberFormatException
            // for text above 127 or below -128.
            value.starthArg =Byte.valueOf(values.get(String.format(name + "." + START_LABEL + "." + HOUR_LABEL,index)).second);
            value.startmArg =Byte.valueOf(values.get(String.format(name + "." + START_LABEL + "." + MIN_LABEL,index)).second);
            value.stophArg =Byte.valueOf(values.get(String.format(name + "." + STOP_LABEL + "." + HOUR_LABEL,index)).second);
            value.stopmArg =Byte.valueOf(values.get(String.format(name + "." + STOP_LABEL + "."  + MIN_LABEL,index)).second);
            // Parsed as an int and cut to 8 bits, so "-1" (as written by toDb for a negative byte)
            // and "255" load as the same byte.
            value.areasArg = (byte) (Integer.valueOf(values.get(String.format(name + "." + AREA_LABEL,index)).second)&0xff);
            value.flagsArg = Byte.valueOf(values.get(String.format(name + "." + BORDERCUT_LABEL,index)).second);



        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        @Override
        public int fromRaw(ByteBuffer ai) {
            // Returns the buffer's absolute position after decoding, not the number of bytes
            // consumed.
            value.decode(ai);
            return ai.position();
        }

        @Override
        public void setValue(Object value) {
            this.value = (Settings.SettingsCycle) value;
        }
    }

    public static class DayScheduleItem extends ConfigDefs.ConfigItem<Settings.SettingsSchedule> {
        /**
         * Only the constructors that take cycleCount fill cycles. After the two-argument
         * constructor, the array holds nulls until setValue runs, and toDb or fromDb would throw.
         */
        protected int cycleCount = 4;
        CycleItem[] cycles = new CycleItem[4];

        public DayScheduleItem(int configVersion, String name) {
            super(configVersion, name);
            try {
                value = new Settings.SettingsSchedule();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }

        public DayScheduleItem(int configVersion, String name, int cycleCount) {
            this(configVersion, name);
            this.cycleCount = cycleCount;
            // The array is sized to cycleCount before initCycles runs, because initCycles writes
            // exactly that many entries.
            this.cycles = new CycleItem[cycleCount];
            initCycles();
        }

        public DayScheduleItem(int configVersion, String name, int cycleCount, Settings.SettingsSchedule schedule) {
            this(configVersion, name);
            value = schedule;
            this.cycleCount = cycleCount;
            this.cycles = new CycleItem[cycleCount];
            // Builds the cycle items after value is replaced, so they wrap cycles of the given
            // schedule rather than of the fresh struct made by the chained constructor.
            initCycles();
        }


        /**
         * Takes cycle i from value.cyclesArg for i in 0..cycleCount-1 and gives each cycle the
         * day's name, so the struct must hold at least cycleCount cycles.
         */
        protected void initCycles() {
            for (int i = 0; i < cycleCount; i++) {
                cycles[i] = new CycleItem(configVersion, name, i, value.cyclesArg.getItem(i));
            }
        }

        @Override
        public String toHuman(String format, int day) {
            return null;
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            HashMap<String, Pair<Integer, String>> dbDaySchedule = new HashMap<>();
            for (int ii = 0; ii < cycleCount; ii++) {
                // The keys of different cycles differ by their index, so merging the maps never
                // overwrites an entry.
                dbDaySchedule.putAll(cycles[ii].toDb());
            }
            return dbDaySchedule;
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> values) {
            for (int ii = 0; ii < cycleCount; ii++) {
                cycles[ii].fromDb(values);
            }
        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        @Override
        public int fromRaw(ByteBuffer ai) {
            value.decode(ai);
            return ai.position();
        }

        @Override
        public void setValue(Object value) {
            // Rebuilds cycles, so the cycle items wrap the new schedule.
            this.value = (Settings.SettingsSchedule) value;
            initCycles();
        }
    }

    public static class ProfileItem extends ConfigDefs.ConfigItem<Settings.SettingsProfile> {


        /**
         * Default cycles per day and days per week for the schedule built in initSchedule.
         */
        protected final static int CYCLE_COUNT = 4;
        protected final static int DAYS_COUNT = 7;

        protected final static String NAME = "profile_%d";
        protected final static String SCHEDULE = "schedule";
        protected final static String BLADE_HEIGHT = "blade_height";
        protected final static String ON_WIRE_DISTANCE = "on_wire_distance";
        protected final static String RAIN_SENSOR_DELAY = "rain_sensor_delay";
        protected final static String CYCLE_TEXT = "Cycle %d";
        protected final static String CYCLE_TEXT_BODY = "%s - %s";


        public static final String[] days = new String[]{
                "monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday",};

        DayScheduleItem dayscheduleItems[];
        ConfigDefs.ShortItem bladeHeight;
        ConfigDefs.ByteItem onWireMode;
        ConfigDefs.ByteItem rainMode;
        int cycleCount;

        public ProfileItem(int configVersion, int profileIndex) {
            this(configVersion, profileIndex, CYCLE_COUNT);
        }

        public ProfileItem(int configVersion, int profileIndex, int cycleCount) {
            // The name comes from the profile index, so index 0 gives "profile_0", which prefixes
            // every key below.
            super(configVersion, String.format(NAME, profileIndex));
            this.cycleCount = cycleCount;
            try {
                value = new Settings.SettingsProfile();
                // If creating the struct throws, the exception is printed and both init steps are
                // skipped, leaving dayscheduleItems and the setting items null.
                initSchedule();
                initRobotSettings();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }

        public ProfileItem(int configVersion, int profileIndex, Settings.SettingsProfile profile) {
            super(configVersion, String.format(NAME, profileIndex));
            // This constructor always uses CYCLE_COUNT cycles per day.
            cycleCount = CYCLE_COUNT;
            value = profile;
            initSchedule();
            initRobotSettings();
        }

        private void initSchedule() {
            dayscheduleItems = new DayScheduleItem[DAYS_COUNT];
            for (int ii = 0; ii < DAYS_COUNT; ii++) {
                // Day names follow the order of days, so item 0 is "profile_0.schedule.monday" for
                // profile 0 and wraps week entry 0.
                String name = this.name + "." + SCHEDULE + "." + days[ii];
                dayscheduleItems[ii] = new DayScheduleItem(configVersion, name, cycleCount, value.weekArg.getItem(ii));
            }
        }

        private void initRobotSettings() {
            String rainModeName = this.name + "." + RAIN_SENSOR_DELAY;
            String onWireName = this.name + "." + ON_WIRE_DISTANCE;
            String bladeHeightName = this.name + "." + BLADE_HEIGHT;
            // These items are built from copies of the current values; only fromDb writes what it
            // loads into them back into value.
            rainMode = new ConfigDefs.ByteItem(configVersion, rainModeName, value.robotArg.rain_sensorArg.byteValue());
            onWireMode = new ConfigDefs.ByteItem(configVersion, onWireName, value.robotArg.onwireArg.byteValue());
            bladeHeight = new ConfigDefs.ShortItem(configVersion, bladeHeightName, value.robotArg.blade_heightArg);

        }

        @Override
        public void setValue(Object value) {
            this.value = (Settings.SettingsProfile) value;
            initSchedule();
            initRobotSettings();
        }

        @Override
        public String toHuman(String format, int index) {
            return "Profile " + String.valueOf(index);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            HashMap<String, Pair<Integer, String>> dbProfile = new HashMap<>();
            // Collects all seven days, then the three robot settings; their keys have distinct
            // prefixes, so none collide.
            for (int schedIndex = 0; schedIndex < DAYS_COUNT; schedIndex++) {
                dbProfile.putAll(dayscheduleItems[(schedIndex)].toDb());
            }
            dbProfile.putAll(rainMode.toDb());
            dbProfile.putAll(onWireMode.toDb());
            dbProfile.putAll(bladeHeight.toDb());

            return dbProfile;
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> values) {
            for (int ii = 0; ii < DAYS_COUNT; ii++) {
                dayscheduleItems[ii].fromDb(values);
            }
            rainMode.fromDb(values);
            onWireMode.fromDb(values);
            bladeHeight.fromDb(values);
            // The setting items hold their own values, so the loaded values are copied back into
            // the struct here so that toRaw sees them.
            value.robotArg.rain_sensorArg = rainMode.getValue();
            value.robotArg.onwireArg = onWireMode.getValue();
            value.robotArg.blade_heightArg = bladeHeight.getValue();
        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        @Override
        public int fromRaw(ByteBuffer ai) {
            // Decoding fills value in place; the setting items hold copies, so they are rebuilt.
            value.decode(ai);
            initRobotSettings();
            return ai.position();
        }

        /**
         * day is 0..6, with 0 for monday as in days; anything else throws
         * ArrayIndexOutOfBoundsException.
         */
        public DayScheduleItem getDaySchedule(int day) {
            return dayscheduleItems[day];

        }

        public DayScheduleItem[] getSchedule() {
            return dayscheduleItems;

        }

        public ConfigDefs.ByteItem getOnWire() {
            return onWireMode;
        }

        public ConfigDefs.ByteItem getRainMode() {
            return rainMode;
        }

        public ConfigDefs.ShortItem getBladeHeight() {
            return bladeHeight;
        }
    }

    public static class ConfigArea extends ConfigDefs.ConfigItem<Settings.SettingsArea> {
        private static final String FOLLOWIRE_TEXT = "Follow Wire";
        private static final String CLOCKWISE_TEXT = "clockwise";

        private static final String NAME = "config_area_%d";
        private static final String METERS_LABEL = "meters";
        private static final String DIMENSION_LABEL = "dimension";
        private static final String ANTICLOCKWISE_LABEL = "anticlockwise";
        private static final String ENABLED_LABEL = "enabled";
        private static final String DISABLED_LABEL = "disabled";
        private static final String ONWIRE_LABEL = "on_wire";
        private static final String ECOMODE_LABEL = "ecomode";
        private static final String VMETER_LABEL = "vmeter_to_area";
        private static final int COUNT = 4;

        private int index;

        public ConfigArea(int configVersion, int areaindex) {
            super(configVersion, String.format(NAME, areaindex));
            index = areaindex;
            try {
                value = new Settings.SettingsArea();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        public ConfigArea(int configVersion, int areaIndex, Settings.SettingsArea area) {
            this(configVersion, areaIndex);
            value = area;
        }


        @Override
        public String toHuman(String format, int configVersion) {
            // The format must take five arguments in this order: distance, dimension, direction
            // word, enabled word from bit 1, and the on-wire value.
            return String.format(format,
                    value.distanceArg,
                    value.dimensionArg,
                    isTrue((byte) 1)?ANTICLOCKWISE_LABEL:CLOCKWISE_TEXT,
                    isTrue((byte) 2)?ENABLED_LABEL:DISABLED_LABEL,
                    value.onwireArg);
        }

        private boolean isTrue(byte binmask) {
            return (value.flagsArg & binmask)!=0;
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            // Flag bit 0 is stored as the anticlockwise key and bit 1 as the ecomode key, each as
            // "1" or "0".
            return new HashMap<String, Pair<Integer, String>>() {{
                put(name + "." + ONWIRE_LABEL, new Pair<>(configVersion, String.valueOf(value.onwireArg)));
                put(name + "." + METERS_LABEL, new Pair<>(configVersion, String.valueOf(value.distanceArg)));
                put(name + "." + DIMENSION_LABEL, new Pair<>(configVersion, String.valueOf(value.dimensionArg)));
                put(name + "." + ANTICLOCKWISE_LABEL,new Pair<>(configVersion, isTrue((byte) 1)?"1":"0") );
                put(name + "." + ECOMODE_LABEL, new Pair<>(configVersion, isTrue((byte)2) ?"1":"0"));
            }};
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> values) {
            value.onwireArg = Byte.valueOf(values.get(name + "." + ONWIRE_LABEL).second);
            value.distanceArg =Short.valueOf(values.get(name + "." + METERS_LABEL).second);
            value.dimensionArg =Short.valueOf(values.get(name + "." + DIMENSION_LABEL).second);
            // Rebuilds flags as ecomode << 1 | anticlockwise, so "1" and "0" give 2. Bits other
            // than these two are not restored.
            int v = Byte.valueOf(values.get(name + "." + ECOMODE_LABEL).second)<<1;
            v|=Byte.valueOf(values.get(name + "." + ANTICLOCKWISE_LABEL).second);

            value.flagsArg = (byte) v;
        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        @Override
        public int fromRaw(ByteBuffer ai) {
            value.decode(ai);
            return ai.position();
        }

        @Override
        public void setValue(Object value) {
            this.value = (Settings.SettingsArea) value;

        }

        public int getIndex() {
            return index;
        }


        public int getDimension() {
            return value.dimensionArg;
        }

        public short getMeters() {
            return value.distanceArg;
        }

        public boolean isAnticlockwise() {
            return isTrue((byte)1);
        }

        public boolean isEcomodeEnabled(){
            return isTrue((byte) 2);

        }

        public int onwire_centimeters() {
            return value.onwireArg;
        }
    }

    public static class StringBufferItem extends ConfigDefs.ConfigItem<ByteBuffer> {
        /**
         * str is the decoded text of value and is refreshed by every path that replaces value
         * except fromDb, which sets it first.
         */
        String str;
        int size;

        public StringBufferItem(int configVersion, String name,int size) {
            super(configVersion,name);
            this.size = size;

        }

        public StringBufferItem(int configVersion, String name, ByteBuffer chunk) {
            // The item's size is taken from the chunk's capacity.
            this(configVersion, name,chunk.capacity());
            value = chunk;
            fromBuffer();

        }

        // Reads the buffer as a zero-terminated string
        private void fromBuffer() {
            int length =0;

            // array() needs a heap buffer with an accessible array and throws otherwise. The scan
            // covers the whole backing array and ignores the buffer's position.
            byte[] arr = value.array();

            // Counts bytes up to the first zero, so the bytes 'A','B',0,'C' give length 2 and the
            // text "AB". Without a zero, the whole array is used.
            for (int i = 0, len = arr.length; i < len; ++i) {
                if (arr[i] == 0x0) {
                    break;
                }
                ++length;
            }

            // Decodes only the bytes before the first zero with the platform default charset.
            str = new String(arr, 0, length);
        }

        @Override
        public void setValue(Object value) {
            this.value = (ByteBuffer) value;
            fromBuffer();
        }

        @Override
        public String toHuman(String format, int configVersion) {
            return str;
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                put(name,new Pair<>(configVersion,str));
            }};

        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> values) {
            // A missing key loads as an empty string, which leaves a buffer of size zero bytes.
            str = "";
            if (values.get(name) != null)
                str =values.get(name).second;
            value = ByteBuffer.allocate(size);
            // The text is encoded with the platform default charset. If it is longer than size,
            // put throws BufferOverflowException. The remaining bytes stay zero, so a terminator
            // is present only when the text is shorter than size.
            value.put(str.getBytes());

        }

        @Override
        public byte[] toRaw() {
            // Returns the whole backing array of size bytes, whatever the buffer's position.
            return value.array();
        }

        @Override
        public int fromRaw(ByteBuffer ai) {

            // Reads exactly size bytes and throws if fewer remain. str is refreshed from them.
            value = ByteBuffer.allocate(size);
            for (int i = 0; i < size; i++) {
                value.put(ai.get());
            }
            fromBuffer();

            return ai.position();
        }
    }

}
