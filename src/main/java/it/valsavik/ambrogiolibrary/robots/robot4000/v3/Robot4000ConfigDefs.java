/*
 * Provides config items that tie protocol structs from Settings to a flat key-value map
 * (toDb/fromDb), to raw bytes (toRaw/fromRaw) and to display text. ProfileItem is the root: it
 * builds seven DayScheduleItem children, each with CycleItem children, plus two ByteItem children,
 * and derives every child key from its own name, e.g. profile_0.schedule.monday.start_2.hour.
 * ConfigArea, StringBufferItem and IntBitItem stand alone. Children are built from the parent's
 * struct, so after a parent gets a new struct its children have to be rebuilt, as the setValue
 * methods do.
 */
package it.valsavik.ambrogiolibrary.robots.robot4000.v3;

import android.util.Log;
import android.util.Pair;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Settings;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;

public class Robot4000ConfigDefs {

    /**
     * Holds a fixed-size, zero-padded text field; size is the number of bytes fromRaw reads and
     * fromDb allocates.
     */
    public static class StringBufferItem extends ConfigDefs.ConfigItem<ByteBuffer> {
        String str;
        int size;
        public StringBufferItem(int revision, String name, int size) {
            super(revision, name);
            this.size = size;
        }

        public StringBufferItem(int revision, String name, ByteBuffer value) {
            // The buffer's capacity becomes the field size, and then str is decoded from the
            // buffer.
            this(revision, name, value.capacity());
            this.value = value;
            fromBuffer();
        }

        /**
         * Needs a heap buffer with an accessible backing array. The scan covers the whole array
         * whatever the buffer position is, so if there is no zero byte, every byte ends up in str.
         */
        private void fromBuffer() {
            byte[] temp = this.value.array();
            int s = 0;
            for (byte b : temp) {
                if (b == 0)
                    break;
                s++;
            }
            // The string is built with the platform default charset from the bytes before the
            // first zero byte.
            str = new String(temp, 0, s);
        }

        @Override
        public String toHuman(String format, int index) {
            return str;
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                put(name, new Pair<>(configVersion, str));
            }};
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> values) {
            // A missing key leaves the text empty, so the new buffer stays all zeros.
            str = "";
            if (values.get(name) != null)
                str = values.get(name).second;
            // If the encoded bytes exceed size, put throws BufferOverflowException; shorter text
            // leaves the rest of the buffer zero-filled.
            value = ByteBuffer.allocate(size);
            value.put(str.getBytes());
        }

        @Override
        public byte[] toRaw() {
            // The whole backing array is returned, padding included, so its length is size.
            return value.array();
        }

        @Override
        public int fromRaw(ByteBuffer buffer) {
            // Consumes exactly size bytes from the caller's buffer and returns the new position,
            // where the next field starts.
            value = ByteBuffer.allocate(size);
            for (int i = 0; i < size; i++)
                value.put(buffer.get());
            fromBuffer();
            return buffer.position();
        }

        @Override
        public void setValue(Object value) {
            this.value = (ByteBuffer) value;
            fromBuffer();
        }
    }
    /**
     * A bit field of bitCount bits that starts at bit offset inside an int; mask selects those
     * bits.
     */
    public static class IntBitItem extends ConfigDefs.ConfigItem<Integer> {
        int mask;
        int size;
        int offset;
        public IntBitItem(int revision, String name, int bitCount, int offset) {
            super(revision, name);
            size = bitCount;
            this.offset = offset;
            initMask();
        }

        public IntBitItem(int revision, String name, int value, int bitCount, int offset) {
            super(revision, name);
            size = bitCount;
            this.offset = offset;
            this.value = value;
            initMask();
        }

        /**
         * Example: bitCount 3 and offset 4 give 0b111 shifted left by 4, which is 0x70.
         */
        private void initMask() {
            mask = 0;
            for (int i = 0; i < size; i++) {
                mask = mask | (1 << i);
            }
            mask = mask << offset;
        }

        @Override
        public String toHuman(String format, int index) {
            // The masked value is shifted down. With the 0x70 mask, a field value of 1 prints
            // as 1.
            return String.format(format, (value & mask) >>> offset);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb(){
            return new HashMap<String, Pair<Integer, String>>() {{
                    // The bits are stored in place, not shifted down: with mask 0x70 and value
                    // 0x15, the stored text is 16.
                    put(name, new Pair<>(configVersion, String.valueOf(value & mask)));
            }};
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> values) {
            // Bits outside the mask are dropped on load. The key must be present; otherwise get
            // returns null and reading second throws NullPointerException.
            value = Integer.valueOf(values.get(name).second) & mask;
        }

        @Override
        public byte[] toRaw() {
            return new byte[0];
        }

        @Override
        public int fromRaw(ByteBuffer buffer) {
            return 0;
        }

        @Override
        public void setValue(Object value) {
            this.value = (Integer) value;
        }
    }
    /**
     * One start/stop cycle of a day; index numbers this cycle inside its day's keys.
     */
    public static class CycleItem extends ConfigDefs.ConfigItem<Settings.SettingsCycleV3> {
        private static final String START_LABEL = "start_%d";
        private static final String STOP_LABEL = "stop_%d";
        private static final String TIME_STR = "%02d:%02d";
        private static final String HOUR_LABEL = "hour";
        private static final String MIN_LABEL = "min";
        private static final String AREA_LABEL = "area_mask_%d";
        private static final String BORDERCUT_LABEL = "border_cut_%d";

        int index;

        public CycleItem(int revision, String name, int index) {
            super(revision, name);
            this.index = index;
            // If the struct cannot be created, the error is only printed and value stays null, so
            // later reads of value would fail.
            try {
                value = new Settings.SettingsCycleV3();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        public CycleItem(int revision, String name, int index, Settings.SettingsCycleV3 value) {
            this(revision, name, index);
            this.value = value;
        }

        @Override
        public String toHuman(DateFormat iformat) {
            return String.format("%s - %s",
                    iformat.format(new Date(2000, 0, 1, value.starthArg, value.startmArg, 0)),
                    iformat.format(new Date(2000, 0, 1, value.stophArg, value.stopmArg, 0)));
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                // Each key is name plus a pattern whose %d takes index; with name
                // profile_0.schedule.monday and index 2, this gives
                // profile_0.schedule.monday.start_2.hour.
                put(String.format(name + "." + START_LABEL + "." + HOUR_LABEL, index), new Pair<>(configVersion, String.valueOf(value.starthArg)));
                put(String.format(name + "." + START_LABEL + "." + MIN_LABEL, index), new Pair<>(configVersion, String.valueOf(value.startmArg)));
                put(String.format(name + "." + STOP_LABEL + "." + HOUR_LABEL, index), new Pair<>(configVersion, String.valueOf(value.stophArg)));
                put(String.format(name + "." + STOP_LABEL + "." + MIN_LABEL, index), new Pair<>(configVersion, String.valueOf(value.stopmArg)));

                // fromDb parses this text as an int and keeps only its low byte, so a mask written
                // as -1 or as 255 loads as the same bits.
                put(String.format(name + "." + AREA_LABEL, index), new Pair<>(configVersion, String.valueOf(value.areasArg)));
                // Only bit 0x01 of flagsArg is stored, as 1 or 0.
                put(String.format(name + "." + BORDERCUT_LABEL, index), new Pair<>(configVersion, isTrue((byte) 0x01) ? "1" : "0"));
            }};
        }

        private boolean isTrue(byte flag) {
            return (flag & value.flagsArg) != 0x00;
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> values) {
            Log.d("FROM_DB", "name " + String.format(name + "." + AREA_LABEL, index) + " - " + index);
            // Every key written by toDb must be present. A missing key makes the .second access
            // throw, and text outside the byte range makes Byte.valueOf throw
            // NumberFormatException.
            value.starthArg = Byte.valueOf(values.get(String.format(name + "." + START_LABEL + "." + HOUR_LABEL, index)).second);
            value.startmArg = Byte.valueOf(values.get(String.format(name + "." + START_LABEL + "." + MIN_LABEL, index)).second);
            value.stophArg = Byte.valueOf(values.get(String.format(name + "." + STOP_LABEL + "." + HOUR_LABEL, index)).second);
            value.stopmArg = Byte.valueOf(values.get(String.format(name + "." + STOP_LABEL + "." + MIN_LABEL, index)).second);

            value.areasArg = (byte) (0xFF & Integer.valueOf(values.get(String.format(name + "." + AREA_LABEL, index)).second).byteValue());
            // flagsArg is replaced by the parsed 0 or 1, so after a load every flag bit other than
            // 0x01 is zero.
            value.flagsArg = Byte.valueOf(values.get(String.format(name + "." + BORDERCUT_LABEL, index)).second);
        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        @Override
        public int fromRaw(ByteBuffer buffer) {
            value.decode(buffer);
            // Decodes from the buffer's current position and returns where it stopped, so
            // consecutive items can read one shared buffer in order.
            return buffer.position();
        }

        @Override
        public void setValue(Object value) {
            this.value = (Settings.SettingsCycleV3)value;
        }

        @Override
        public String toHuman(String format, int index) {
            // Text for a cycle comes from toHuman(DateFormat); this overload always gives an empty
            // string.
            return "";
        }
    }

    /**
     * The cycles of one day; cycles[i] is built from item i of value.cyclesArg.
     */
    public static class DayScheduleItem extends ConfigDefs.ConfigItem<Settings.SettingsScheduleV3> {
        public CycleItem[] cycles;
        protected int cycleCount = 4;

        /**
         * Creates the array but leaves its entries null. Only initCycles fills them, so toDb and
         * fromDb need one of the other constructors or a setValue call first.
         */
        public DayScheduleItem(int revision, String name) {
            super(revision, name);
            cycles = new CycleItem[cycleCount];

            try {
                value = new Settings.SettingsScheduleV3();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        /**
         * The basic constructor runs first and sizes the array for 4; the array is then resized to
         * cycleCount and filled from the struct.
         */
        public DayScheduleItem(int revision, String name, int cycleCount) {
            this(revision, name);
            this.cycleCount = cycleCount;
            cycles = new CycleItem[cycleCount];
            initCycles();
        }

        /**
         * value is set before initCycles, so the cycles are built from the given struct and not
         * from the one the basic constructor created.
         */
        public DayScheduleItem(int revision, String name, int cycleCount, Settings.SettingsScheduleV3 value) {
            this(revision, name);
            this.value = value;
            this.cycleCount = cycleCount;
            cycles = new CycleItem[cycleCount];
            initCycles();
        }

        protected void initCycles() {
            for (int i = 0; i < cycleCount; i++) {
                // value.cyclesArg must hold at least cycleCount items.
                cycles[i] = new CycleItem(configVersion, name, i, value.cyclesArg.getItem(i));
            }
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            HashMap<String, Pair<Integer, String>> temp = new HashMap<>();
            for (int i = 0; i < cycleCount; i++) {
                // Keys from different cycles do not clash because each key includes the cycle
                // index.
                temp.putAll(cycles[i].toDb());
            }
            return temp;
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> values) {
            for (int i = 0; i < cycleCount; i++) {
                // Each cycle reads its own keys, so the map must hold every key for cycles 0 to
                // cycleCount - 1.
                cycles[i].fromDb(values);
            }
        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        @Override
        public int fromRaw(ByteBuffer buffer) {
            value.decode(buffer);
            return buffer.position();
        }

        @Override
        public void setValue(Object value) {
            // The cycle items are rebuilt so they wrap the new struct.
            this.value = (Settings.SettingsScheduleV3)value;
            initCycles();
        }

        @Override
        public String toHuman(String format, int index) {
            return null;
        }
    }

    /**
     * Root of one profile: seven days of schedules plus the rain-sensor and on-wire settings, all
     * keyed under profile_N.
     */
    public static class ProfileItem extends ConfigDefs.ConfigItem<Settings.SettingsProfileV3> {
        protected static final String ON_WIRE_DISTANCE = "on_wire_distance";
        protected static final String RAIN_SENSOR_DELAY = "rain_sensor_delay";
        protected static final String SCHEDULE = "schedule";
        protected static final String NAME = "profile_%d";

        /**
         * Day i of weekArg gets the name days[i], so index 0 is keyed monday.
         */
        public static final String[] days = {"monday",  "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
        protected static final int DAYS_COUNT = 7;
        protected static final int CYCLE_COUNT = 4;
        protected static final String CYCLE_TEXT = "Cycle %d";
        protected static final String CYCLE_TEXT_BODY = "%s - %s";

        int cycleCount;
        DayScheduleItem[] dayScheduleItems;
        ConfigDefs.ByteItem onWireMode;
        ConfigDefs.ByteItem rainMode;

        public ProfileItem(int revision, int index) {
            // Uses four cycles per day.
            this(revision, index, CYCLE_COUNT);
        }

        public ProfileItem(int revision, int index, int cycleCount) {
            super(revision, String.format(NAME, index));
            this.cycleCount = cycleCount;
            // initSchedule and initRobotSettings run only if the struct was created; otherwise the
            // error is printed and the child items stay null.
            try {
                value = new Settings.SettingsProfileV3();
                initSchedule();
                initRobotSettings();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        public ProfileItem(int revision, int index, Settings.SettingsProfileV3 value) {
            super(revision, String.format(NAME, index));
            // A profile built from a given struct always uses CYCLE_COUNT cycles per day.
            this.cycleCount = CYCLE_COUNT;
            this.value = value;
            initSchedule();
            initRobotSettings();
        }

        private void initSchedule() {
            dayScheduleItems = new DayScheduleItem[DAYS_COUNT];
            for (int i = 0; i < DAYS_COUNT; i++) {
                String itemName = name + "." + SCHEDULE + "." + days[i];
                // Example: profile 1 and day 2 give profile_1.schedule.wednesday, the prefix for
                // that day's cycle keys.
                dayScheduleItems[i] = new DayScheduleItem(configVersion, itemName, cycleCount, value.weekArg.getItem(i));
            }
        }

        private void initRobotSettings() {
            String rainModeNameTmp = name + "." + RAIN_SENSOR_DELAY;
            String onWireModeNameTmp = name + "." + ON_WIRE_DISTANCE;

            // The byte items are built from the current field values. Only fromDb writes their
            // loaded values back into robotArg.
            rainMode = new ConfigDefs.ByteItem(configVersion, rainModeNameTmp, value.robotArg.rain_sensorArg);
            onWireMode = new ConfigDefs.ByteItem(configVersion, onWireModeNameTmp, value.robotArg.onwireArg);
        }

        @Override
        public void setValue(Object value) {
            // The children are rebuilt from the new struct, so references obtained earlier from
            // getSchedule, getOnWire or getRainMode still point to the old items.
            this.value = (Settings.SettingsProfileV3) value;
            initSchedule();
            initRobotSettings();
        }

        @Override
        public String toHuman(String format, int index) {
            // Uses the index argument, not the profile's own number, and ignores format.
            return "Profile " + String.valueOf(index);
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            // Day keys, the rain key and the on-wire key all have distinct names, so putAll never
            // overwrites one with another.
            HashMap<String, Pair<Integer, String>> temp = new HashMap<>();
            for (int i = 0; i < DAYS_COUNT; i++) {
                temp.putAll(dayScheduleItems[i].toDb());
            }
            temp.putAll(rainMode.toDb());
            temp.putAll(onWireMode.toDb());

            return temp;
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> values) {
            for (int i = 0; i < DAYS_COUNT; i++) {
                dayScheduleItems[i].fromDb(values);
            }
            rainMode.fromDb(values);
            onWireMode.fromDb(values);
            // The child items are loaded first, and their values are then copied into robotArg so
            // that toRaw encodes them.
            value.robotArg.rain_sensorArg = rainMode.getValue();
            value.robotArg.onwireArg = onWireMode.getValue();
        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        @Override
        public int fromRaw(ByteBuffer buffer) {
            // The struct is decoded in place, and the child items keep sharing the same nested
            // objects only if decode does not replace them. The rain and on-wire items hold copies,
            // so they are rebuilt from the decoded values.
            value.decode(buffer);
            initRobotSettings();
            return buffer.position();
        }

        /**
         * day follows the days array, from 0 for monday to 6 for sunday; any other value throws
         * ArrayIndexOutOfBoundsException.
         */
        public DayScheduleItem getDaySchedule(int day) {
            return dayScheduleItems[day];
        }

        public DayScheduleItem[] getSchedule() {
            return dayScheduleItems;
        }

        public ConfigDefs.ByteItem getOnWire() {
            return onWireMode;
        }

        public ConfigDefs.ByteItem getRainMode() {
            return rainMode;
        }
    }

    /**
     * One area's settings, keyed under config_area_N: the on-wire value, distance, dimension and
     * two flag bits, 0x01 for anticlockwise and 0x02 for eco mode.
     */
    public static class ConfigArea extends ConfigDefs.ConfigItem<Settings.SettingsAreaV3> {
        private static final String NAME = "config_area_%d";

        private static final String ONWIRE_LABEL = "on_wire";
        private static final String METERS_LABEL = "meters";
        private static final String DIMENSION_LABEL = "dimension";
        private static final String ANTICLOCKWISE_LABEL = "anticlockwise";
        private static final String VMETER_LABEL = "vmeter_to_area";
        private static final String ECOMODE_LABEL = "ecomode";
        private static final String ENABLED_LABEL = "enabled";
        private static final String DISABLED_LABEL = "disabled";
        private static final int COUNT = 4;

        private static final String CLOCKWISE_TEXT = "clockwise";
        private static final String FOLLOWIRE_TEXT = "Follow Wire";

        private int index;

        public ConfigArea(int revision, int index) {
            super(revision, String.format(NAME, index));
            this.index = index;
            // If the struct cannot be created, the error is printed and value stays null.
            try {
                value = new Settings.SettingsAreaV3();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        public ConfigArea(int revision, int index, Settings.SettingsAreaV3 settingsArea4000) {
            this(revision, index);
            this.value = settingsArea4000;
        }

        @Override
        public String toHuman(String format, int index) {
            // format must take five arguments in this order: distance, dimension, direction text,
            // eco mode text and the on-wire value.
            return String.format(format,
                    value.distanceArg,
                    value.dimensionArg,
                    isTrue((byte) 0x01) ? ANTICLOCKWISE_LABEL : CLOCKWISE_TEXT,
                    isTrue((byte) 0x02) ? ENABLED_LABEL : DISABLED_LABEL,
                    value.onwireArg
            );
        }

        private boolean isTrue(byte flag) {
            return (flag & value.flagsArg) != 0x00;
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                // onwireArg is a boxed Byte here and must not be null.
                put(name + "." + ONWIRE_LABEL, new Pair<>(configVersion, String.valueOf(value.onwireArg.byteValue())));
                put(name + "." + METERS_LABEL, new Pair<>(configVersion, String.valueOf(value.distanceArg)));
                put(name + "." + DIMENSION_LABEL, new Pair<>(configVersion, String.valueOf(value.dimensionArg)));
                // The two flags are stored as separate 1 or 0 entries, and fromDb packs them back
                // into flagsArg.
                put(name + "." + ANTICLOCKWISE_LABEL, new Pair<>(configVersion, isTrue((byte) 0x01) ? "1" : "0"));
                put(name + "." + ECOMODE_LABEL, new Pair<>(configVersion, isTrue((byte) 0x02) ? "1" : "0"));
            }};
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> values) {
            // Each of the five keys written by toDb must be present; a missing one makes the
            // .second access throw NullPointerException.
            value.onwireArg = Byte.valueOf(values.get(name + "." + ONWIRE_LABEL).second);
            value.distanceArg = Short.valueOf(values.get(name + "." + METERS_LABEL).second);
            value.dimensionArg = Short.valueOf(values.get(name + "." + DIMENSION_LABEL).second);
            // Rebuilds flagsArg from the two entries: anticlockwise 1 and ecomode 1 give 1 | (1 <<
            // 1) = 0x03. Other flag bits are not kept.
            value.flagsArg = (byte) (Byte.valueOf(values.get(name + "." + ANTICLOCKWISE_LABEL).second) | (Byte.valueOf(values.get(name + "." + ECOMODE_LABEL).second) << 1));
        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        @Override
        public int fromRaw(ByteBuffer buffer) {
            value.decode(buffer);
            return buffer.position();
        }

        @Override
        public void setValue(Object value) {
            this.value = (Settings.SettingsAreaV3)value;
        }

        public int getIndex() {
            return index;
        }

        public int getDimension() {
            // The short dimension is widened to int.
            return value.dimensionArg;
        }

        public short getMeters() {
            return value.distanceArg;
        }

        public boolean isAnticlockwise() {
            return isTrue((byte) 0x01);
        }

        public boolean isEcomodeEnabled() {
            return isTrue((byte) 0x02);
        }

        public int onwire_centimeters() {
            // Unboxes onwireArg, so a null value throws NullPointerException.
            return value.onwireArg;
        }
    }
}
