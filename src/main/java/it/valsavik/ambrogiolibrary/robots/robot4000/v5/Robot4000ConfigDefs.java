/*
 * Maps the Robot4000 settings structs onto ConfigItem objects that move each setting between three
 * forms: the raw bytes encoded by the struct, a flat map of dotted keys to (config version, text)
 * pairs for the database, and readable text. A ProfileItem holds seven DayScheduleItems, one per
 * weekday, and each of those holds one CycleItem per cycle, plus byte and short items for rain
 * delay, on-wire distance and blade height. Their toDb and fromDb calls cascade down this tree and
 * merge every key into one map. Keys are built from the parent's name, so a cycle key looks like
 * profile_0.schedule.monday.start_1.hour. ConfigArea, StringBufferItem and IntBitItem are
 * standalone items for area geometry, fixed-size zero-terminated strings and a bit field inside an
 * int.
 */
package it.valsavik.ambrogiolibrary.robots.robot4000.v5;

import android.util.Log;
import android.util.Pair;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.Settings;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Contains the right ConfigItem defs for Robot4000 (4 cycles) devices/robots
 */

public class Robot4000ConfigDefs {
    public static class ConfigArea extends ConfigDefs.ConfigItem<Settings.SettingsArea> {
        private final static String NAME = "config_area_%d";
        private final static String ONWIRE_LABEL = "on_wire";
        private final static String METERS_LABEL = "meters";
        private final static String DIMENSION_LABEL = "dimension";
        private final static String ANTICLOCKWISE_LABEL = "anticlockwise";
        private final static String ECOMODE_LABEL = "ecomode";
        private static final String ENABLED_LABEL = "enabled";
        private static final String DISABLED_LABEL = "disabled";
        private static final String CLOCKWISE_TEXT = "clockwise";
        private static final String FOLLOWIRE_TEXT = "Follow Wire";
        private static final String VMETER_LABEL = "vmeter_to_area";

        private int index;
        private final static int COUNT = 4;

        /**
         * Delegates to the two-argument constructor, which builds a default SettingsArea that is
         * then replaced by the given struct.
         */
        public ConfigArea(int configVersion, int index, Settings.SettingsArea value) {
            this(configVersion, index);
            this.value = value;
        }

        /**
         * If the struct cannot be instantiated, the stack trace is printed and value stays null,
         * so any later call that reads value throws NullPointerException.
         */
        public ConfigArea(int configVersion, int index) {
            super(configVersion, String.format(NAME, index));
            this.index = index;
            try {
                value = new Settings.SettingsArea();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void setValue(Object value) {
            this.value = (Settings.SettingsArea) value;
        }

        /**
         * formatStr must take five arguments in this order: distance, dimension, a direction word
         * from flag bit 0, an enabled/disabled word from flag bit 1, and the on-wire value. The
         * index argument is ignored.
         */
        @Override
        public String toHuman(String formatStr, int index) {
            return String.format(formatStr,
                    value.distanceArg,
                    value.dimensionArg,
                    isTrue((byte) 1)
                            ? ANTICLOCKWISE_LABEL
                            : CLOCKWISE_TEXT,
                    isTrue((byte) 2)
                            ? ENABLED_LABEL
                            : DISABLED_LABEL,
                    value.onwireArg);
        }

        /**
         * Tests one bit of the area's flag byte: mask 1 is the anticlockwise bit and mask 2 is the
         * eco-mode bit, as used throughout this class.
         */
        private boolean isTrue(byte mask) {
            return (value.flagsArg & mask) != 0;
        }

        /**
         * Writes five keys under this item's name (for example config_area_2.meters). The two flag
         * bits are stored as separate "1"/"0" entries rather than as the raw flag byte.
         */
        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                put(name + "." + ONWIRE_LABEL, new Pair<>(configVersion, String.valueOf(value.onwireArg)));
                put(name + "." + METERS_LABEL, new Pair<>(configVersion, String.valueOf(value.distanceArg)));
                put(name + "." + DIMENSION_LABEL, new Pair<>(configVersion, String.valueOf(value.dimensionArg)));
                put(name + "." + ANTICLOCKWISE_LABEL, new Pair<>(configVersion, isTrue((byte) 1) ? "1" : "0"));
                put(name + "." + ECOMODE_LABEL, new Pair<>(configVersion, isTrue((byte) 2) ? "1" : "0"));
            }};
        }

        /**
         * Every key written by toDb must be present, because a missing key makes get return null
         * and .second throw. Values that Byte or Short cannot parse throw NumberFormatException.
         */
        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> pairHashMap) {
            value.onwireArg = Byte.valueOf(pairHashMap.get(name + "." + ONWIRE_LABEL).second).byteValue();
            value.distanceArg = Short.valueOf(pairHashMap.get(name + "." + METERS_LABEL).second).shortValue();
            value.dimensionArg = Short.valueOf(pairHashMap.get(name + "." + DIMENSION_LABEL).second).shortValue();
            // Rebuilds the flag byte from the two stored bits. Eco-mode "1" with anticlockwise "0"
            // gives (1<<1)|0 = 2. Any other bits that were in flagsArg are cleared.
            value.flagsArg = (byte) (Byte.valueOf(pairHashMap.get(name + "." + ECOMODE_LABEL).second)<<1 |
                    Byte.valueOf(pairHashMap.get(name + "." + ANTICLOCKWISE_LABEL).second));
        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        /**
         * Returns the buffer's absolute position after decoding, not the number of bytes this item
         * read.
         */
        @Override
        public int fromRaw(ByteBuffer buffer) {
            value.decode(buffer);
            return buffer.position();
        }

        public int getIndex() {
            return index;
        }

        public int getDimension() {
            return value.dimensionArg;
        }

        public int onwire_centimeters() {
            return value.onwireArg;
        }

        public short getMeters() {
            return value.distanceArg;
        }

        public boolean isAnticlockwise() {
            return isTrue((byte) 1);
        }

        public boolean isEcomodeEnabled() {
            return isTrue((byte) 2);
        }
    }

    public static class ProfileItem extends ConfigDefs.ConfigItem<Settings.SettingsProfile> {
        int cycleCount;

        /**
         * Name template filled with the profile index. The result prefixes every key of the
         * schedule and robot settings below.
         */
        protected final static String NAME = "profile_%d";
        protected final static String SCHEDULE = "schedule";
        protected final static String RAIN_SENSOR_DELAY = "rain_sensor_delay";
        protected final static String ON_WIRE_DISTANCE = "on_wire_distance";
        protected final static String BLADE_HEIGHT = "blade_height";
        protected final static String CYCLE_TEXT = "Cycle %d";
        protected final static String CYCLE_TEXT_BODY = "%s - %s";


        protected final static int DAYS_COUNT = 7;
        protected final static int CYCLE_COUNT = 4;
        public final static String[] days = {
                "monday",
                "tuesday",
                "wednesday",
                "thursday",
                "friday",
                "saturday",
                "sunday"
        };

        /**
         * One entry per weekday, in the order of days, each built around the matching week entry
         * of the profile struct.
         */
        DayScheduleItem[] dayScheduleItems;
        ConfigDefs.ByteItem rainMode;
        ConfigDefs.ByteItem onWireMode;
        ConfigDefs.ShortItem bladeHeight;

        /**
         * Unlike the other constructors, this one always uses CYCLE_COUNT cycles per day. value
         * must be set before initSchedule and initRobotSettings, because both read from it.
         */
        public ProfileItem(int configVersion, int index, Settings.SettingsProfile value) {
            super(configVersion, String.format(NAME, index));
            cycleCount = CYCLE_COUNT;
            this.value = value;

            initSchedule();
            initRobotSettings();
        }

        public ProfileItem(int configVersion, int index) {
            this(configVersion, index, CYCLE_COUNT);
        }

        /**
         * Schedule and settings items are built inside the try block only after the default struct
         * exists. If instantiation fails, they stay null.
         */
        public ProfileItem(int configVersion, int index, int cycleCount) {
            super(configVersion, String.format(NAME, index));
            this.cycleCount = cycleCount;
            try {
                value = new Settings.SettingsProfile();
                initSchedule();
                initRobotSettings();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds each day's key prefix from the profile name and the weekday name, for example
         * profile_1.schedule.friday, and passes cycleCount down so each day creates that many
         * CycleItems.
         */
        private void initSchedule() {
            dayScheduleItems = new DayScheduleItem[DAYS_COUNT];
            for (int i = 0; i < dayScheduleItems.length; i++) {
                String dayName = name + "." + SCHEDULE + "." + days[i];
                dayScheduleItems[i] =
                        new DayScheduleItem(configVersion, dayName, cycleCount, value.weekArg.getItem(i));
            }
        }

        /**
         * The byte and short items are given copies of the struct's current values. After they
         * change, fromDb has to copy them back into value.robotArg.
         */
        private void initRobotSettings() {
            String rainName = name + "." + RAIN_SENSOR_DELAY;
            String onWireDistance = name + "." + ON_WIRE_DISTANCE;
            String bladeName = name + "." + BLADE_HEIGHT;

            rainMode = new ConfigDefs.ByteItem(configVersion, rainName, value.robotArg.rain_sensorArg.byteValue());
            onWireMode = new ConfigDefs.ByteItem(configVersion, onWireDistance, value.robotArg.onwireArg.byteValue());
            bladeHeight = new ConfigDefs.ShortItem(configVersion, bladeName, value.robotArg.blade_heightArg);
        }

        /**
         * Replacing the struct also rebuilds every day and settings item, so the items match the
         * new value instead of the old one.
         */
        @Override
        public void setValue(Object value) {
            this.value = (Settings.SettingsProfile) value;
            initSchedule();
            initRobotSettings();
        }

        @Override
        public String toHuman(String formatStr, int index) {
            return "Profile " + String.valueOf(index);
        }

        /**
         * Merges the keys of all seven days and the three robot settings into one map. Keys are
         * unique because each one carries its own day, cycle or setting name.
         */
        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            HashMap<String, Pair<Integer, String>> map = new HashMap<>();

            for (int i = 0; i < DAYS_COUNT; i++)
                map.putAll(dayScheduleItems[i].toDb());

            map.putAll(rainMode.toDb());
            map.putAll(onWireMode.toDb());
            map.putAll(bladeHeight.toDb());

            return map;
        }

        /**
         * The order matters: the byte and short items read their keys first, and only then are
         * their parsed values written into value.robotArg, which toRaw encodes.
         */
        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> dbMap) {
            for (int i = 0; i < DAYS_COUNT; i++)
                dayScheduleItems[i].fromDb(dbMap);

            rainMode.fromDb(dbMap);
            onWireMode.fromDb(dbMap);
            bladeHeight.fromDb(dbMap);
            value.robotArg.rain_sensorArg = rainMode.getValue();
            value.robotArg.onwireArg = onWireMode.getValue();
            value.robotArg.blade_heightArg = bladeHeight.getValue();
        }

        @Override
        public byte[] toRaw() {
            return value.encode();
        }

        /**
         * After decoding, only the three robot-settings items are rebuilt from the decoded struct.
         * The day items are kept as they are.
         */
        @Override
        public int fromRaw(ByteBuffer buffer) {
            value.decode(buffer);
            initRobotSettings();
            return buffer.position();
        }

        public DayScheduleItem getDaySchedule(int i) {
            return dayScheduleItems[i];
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

        public ConfigDefs.ShortItem getBladeHeight() {
            return bladeHeight;
        }
    }

    public static class DayScheduleItem extends ConfigDefs.ConfigItem<Settings.SettingsSchedule> {
        CycleItem[] cycles;
        /**
         * The default of 4 is the array size used by the two-argument constructor before a
         * caller-supplied count replaces it.
         */
        protected int cycleCount = 4;

        /**
         * The chained constructor first allocates a default struct and a 4-slot array. Both are
         * replaced here so that initCycles wraps the given struct's cycles and fills exactly
         * cycleCount slots.
         */
        public DayScheduleItem(int configVersion, String name, int cycleCount, Settings.SettingsSchedule value) {
            this(configVersion, name);
            this.value = value;
            this.cycleCount = cycleCount;
            cycles = new CycleItem[cycleCount];

            initCycles();
        }

        public DayScheduleItem(int configVersion, String name, int cycleCount) {
            this(configVersion, name);
            this.cycleCount = cycleCount;
            cycles = new CycleItem[cycleCount];
            initCycles();
        }

        /**
         * Leaves every cycles slot null, so setValue, which calls initCycles, must run before toDb
         * or fromDb.
         */
        public DayScheduleItem(int configVersion, String name) {
            super(configVersion, name);
            try {
                value = new Settings.SettingsSchedule();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
            cycles = new CycleItem[cycleCount];
        }

        /**
         * Each CycleItem is given the day's name plus its index. CycleItem adds the index to every
         * key, so cycles of one day do not collide.
         */
        protected void initCycles() {
            for (int i = 0; i < cycleCount; i++)
                cycles[i] = new CycleItem(configVersion, name, i, value.cyclesArg.getItem(i));
        }

        /**
         * Days have no readable text of their own; callers render each CycleItem instead.
         */
        @Override
        public String toHuman(String formatStr, int index) {
            return null;
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            HashMap<String, Pair<Integer, String>> map = new HashMap<>();
            for (int i = 0; i < cycleCount; i++) {
                map.putAll(cycles[i].toDb());
            }
            return map;
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> dbMap) {
            for (int i = 0; i < cycleCount; i++)
                cycles[i].fromDb(dbMap);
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

        /**
         * Rebuilds the CycleItems around the new struct's cycles. The existing array is reused, so
         * it must already hold cycleCount slots.
         */
        @Override
        public void setValue(Object value) {
            this.value = (Settings.SettingsSchedule) value;
            initCycles();
        }
    }

    public static class CycleItem extends ConfigDefs.ConfigItem<Settings.SettingsCycle> {
        private final static String START_LABEL = "start_%d";
        private final static String STOP_LABEL = "stop_%d";
        private final static String AREA_LABEL = "area_mask_%d";
        private final static String BORDERCUT_LABEL = "border_cut_%d";
        private final static String HOUR_LABEL = "hour";
        private final static String MIN_LABEL = "min";
        private final static String TIME_STR = "%02d:%02d";


        int index;

        public CycleItem(int configVersion, String name, int index, Settings.SettingsCycle value) {
            this(configVersion, name, index);
            this.value = value;
        }

        public CycleItem(int configVersion, String name, int index) {
            super(configVersion, name);
            this.index = index;
            try {
                value = new Settings.SettingsCycle();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }

        }

        /**
         * The date part is fixed, so only the stored hour and minute differ between cycles. The
         * text follows whatever pattern timeFormatter uses.
         */
        @Override
        public String toHuman(DateFormat timeFormatter) {
            Date start, stop;
            start = new Date(2000, 0, 1, value.starthArg, value.startmArg, 0);

            stop = new Date(2000, 0, 1, value.stophArg, value.stopmArg, 0);
            // ex: 06:00AM - 08:00AM
            return String.format("%s - %s", timeFormatter.format(start), timeFormatter.format(stop));
        }

        /**
         * Produces six keys per cycle. For day name profile_0.schedule.monday and index 1, the
         * start hour key is profile_0.schedule.monday.start_1.hour. The index is substituted
         * through String.format into the label's %d.
         */
        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                put(String.format(name + "." + START_LABEL + "." + HOUR_LABEL, index), new Pair<>(configVersion, String.valueOf(value.starthArg)));
                put(String.format(name + "." + START_LABEL + "." + MIN_LABEL, index), new Pair<>(configVersion, String.valueOf(value.startmArg)));
                put(String.format(name + "." + STOP_LABEL + "." + HOUR_LABEL, index), new Pair<>(configVersion, String.valueOf(value.stophArg)));
                put(String.format(name + "." + STOP_LABEL + "." + MIN_LABEL, index), new Pair<>(configVersion, String.valueOf(value.stopmArg)));
                put(String.format(name + "." + AREA_LABEL, index), new Pair<>(configVersion, String.valueOf(value.areasArg)));
                // Only bit 0 of the flag byte is stored, as "1" or "0".
                put(String.format(name + "." + BORDERCUT_LABEL, index), new Pair<>(configVersion, isTrue((byte) 1) ? "1" : "0"));
            }};
        }

        private boolean isTrue(byte flag) {
            return (value.flagsArg & flag) != 0;
        }

        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> dbMap) {
            // Logs the area key and cycle index before parsing, which helps to trace which key was
            // missing when a lookup below throws.
            Log.d("FROM_DB","name " + (String.format(name + "." + AREA_LABEL, index)) + " - " + index);

            value.starthArg = Byte.valueOf(dbMap.get(String.format(name + "." + START_LABEL + "." + HOUR_LABEL, index)).second).byteValue();
            value.startmArg = Byte.valueOf(dbMap.get(String.format(name + "." + START_LABEL + "." + MIN_LABEL, index)).second).byteValue();

            value.stophArg = Byte.valueOf(dbMap.get(String.format(name + "." + STOP_LABEL + "." + HOUR_LABEL, index)).second).byteValue();
            value.stopmArg = Byte.valueOf(dbMap.get(String.format(name + "." + STOP_LABEL + "." + MIN_LABEL, index)).second).byteValue();

            // The area byte is parsed as an Integer and masked, so both the signed text written by
            // toDb and the 0–255 form are accepted. For example, "-1" and "255" both become
            // (byte)0xFF, and Byte.valueOf would reject "255".
            value.areasArg = (byte) (Integer.valueOf(dbMap.get(String.format(name + "." + AREA_LABEL, index)).second).intValue() & 0xFF);
            // Replaces the whole flag byte with the stored border-cut value, so only bit 0 can be
            // set afterwards.
            value.flagsArg = Byte.valueOf(dbMap.get(String.format(name + "." + BORDERCUT_LABEL, index)).second).byteValue();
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
            this.value = (Settings.SettingsCycle) value;
        }

        /**
         * Cycles are rendered through the DateFormat overload; this overload returns an empty
         * string.
         */
        @Override
        public String toHuman(String formatStr, int index) {
            return "";
        }
    }

    public static class StringBufferItem extends ConfigDefs.ConfigItem<ByteBuffer> {
        String str;
        /**
         * Fixed length of the raw field in bytes. It is used both to read from the raw stream and
         * to size the buffer rebuilt from the database.
         */
        int size;

        public StringBufferItem(int config_version, String name, int size) {
            super(config_version, name);
            this.size = size;
        }

        /**
         * The field length is taken from the buffer's capacity, and str is decoded from it at
         * once.
         */
        public StringBufferItem(int config_version, String name, ByteBuffer value) {
            this(config_version, name, value.capacity());
            this.value = value;
            fromBuffer();
        }

        /**
         * Reads the whole backing array, so value must be an array-backed buffer. If no zero byte
         * is present, all bytes are decoded.
         */
        private void fromBuffer() {
            byte[] bytes = value.array();
            int i = 0;
            for (byte b : bytes) {
                if (b == 0)
                    break;
                i++;
            }

            // Decodes only the bytes before the first zero with the platform charset.
            str = new String(bytes, 0, i);
        }

        @Override
        public String toHuman(String formatStr, int index) {
            return str;
        }

        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                put(name, new Pair<>(configVersion, str));
            }};
        }

        /**
         * A missing key gives an empty string. The new buffer starts zero-filled, so a 3-byte
         * string in an 8-byte field leaves 5 zero bytes after it, which marks the end for
         * fromBuffer. Encoded text longer than size throws BufferOverflowException.
         */
        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> dbMap) {
            str = "";
            if (dbMap.get(name)!=null)
                str = dbMap.get(name).second;

            value = ByteBuffer.allocate(size);

            value.put(str.getBytes());
        }

        /**
         * Returns the full backing array of size bytes, including the zero padding after the text.
         */
        @Override
        public byte[] toRaw() {
            return value.array();
        }

        /**
         * Consumes exactly size bytes from the stream, whatever their content, and throws
         * BufferUnderflowException if fewer remain.
         */
        @Override
        public int fromRaw(ByteBuffer buffer) {
            value = ByteBuffer.allocate(size);
            for (int i = 0; i < size; i++) {
                value.put(buffer.get());
            }
            fromBuffer();

            return buffer.position();
        }

        @Override
        public void setValue(Object value) {
            this.value = (ByteBuffer) value;

            fromBuffer();
        }
    }

    public static class IntBitItem extends ConfigDefs.ConfigItem<Integer> {
        /**
         * Bit mask for the field within the int. It is computed once from size and offset.
         */
        int mask = 0;
        int size;
        int offset;

        /**
         * value is left null by this constructor, so setValue must be called before toHuman or
         * toDb unboxes it.
         */
        public IntBitItem(int configVersion, String name, int size, int offset) {
            super(configVersion, name);
            this.size = size;
            this.offset = offset;

            initMask();
        }

        public IntBitItem(int configVersion, String name, int value, int size, int offset) {
            super(configVersion, name);
            this.size = size;
            this.offset = offset;
            this.value = value;

            initMask();
        }

        /**
         * Sets size low bits and then shifts them up by offset. With size 3 and offset 4, the mask
         * is 0b111 shifted left by 4, which is 0x70.
         */
        private void initMask() {
            mask = 0;
            for (int i = 0; i < size; i++) {
                mask |= 1 << i;
            }
            mask <<= offset;
        }

        /**
         * Shifts the field down to its own range. With mask 0x70 and value 0x5A, (0x5A & 0x70) >>>
         * 4 gives 5.
         */
        @Override
        public String toHuman(String formatStr, int index) {
            return String.format(formatStr, (value & mask) >>> offset);
        }

        /**
         * Stores the masked bits still in place, not shifted down. With mask 0x70 and value 0x5A,
         * the stored text is "80".
         */
        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                put(name, new Pair<>(configVersion, String.valueOf(mask & value)));
            }};
        }

        /**
         * Applies the mask again, so bits outside the field in the stored number are dropped. A
         * missing key throws NullPointerException.
         */
        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> dbMap) {
            value = Integer.valueOf(dbMap.get(name).second) & mask;
        }

        /**
         * This item adds no bytes to the raw stream. Its fromRaw also reads none and returns 0.
         */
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
}
