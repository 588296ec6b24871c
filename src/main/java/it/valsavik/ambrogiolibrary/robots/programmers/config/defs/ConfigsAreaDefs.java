/*
 * Defines per-area configuration items for several mower models. Each ConfigItem subclass owns a
 * mutable item holding meters, percentage, a direction flag and a model-specific routing flag. It
 * converts that item three ways: to display text through a caller's format string, to
 * "config_area_<n>.<field>" database entries tagged with the config version, and to a 4-byte raw
 * record. All item classes implement SecondaryAreaItemInterface, so callers can read and edit any
 * model's area through the same getters and setters. The DIY variant keeps its values in a
 * Settings.Area instead.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.defs;

import android.util.Pair;

import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.Settings;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;

public class ConfigsAreaDefs {

    /**
     * Builds both the item name and the prefix of every database key; index 2 gives
     * "config_area_2", so meters is stored under "config_area_2.meters".
     */
    private final static String NAME = "config_area_%d";

    /**
     * ANTICLOCKWISE_LABEL is used both as a database key suffix and as the display text for
     * anticlockwise in toHuman, so renaming it changes both.
     */
    private final static String ANTICLOCKWISE_LABEL = "anticlockwise";
    private final static String CLOCKWISE_TEXT = "clockwise";
    /**
     * Key suffixes shared by the area item classes for their meters and percentage entries.
     */
    private final static String METERS_LABEL = "meters";
    private final static String PERCENTAGE_LABEL = "percentage";

    /**
     * Area item whose routing flag means "use v-meter to reach the area"; when the flag is off,
     * the item reports follow-wire.
     */
    public static class ConfigAreaL30 extends ConfigDefs.ConfigItem<ConfigAreaL30Item> {

        /**
         * Raw record size in bytes: two bytes of meters, one byte of percentage and one flags
         * byte.
         */
        private static final int COUNT = 4;

        private final static String VMETER_TEXT = "V-Meter";
        private final static String FOLLOWIRE_TEXT = "Follow Wire";

        private static final String VMETER_LABEL = "vmeter_to_area";

        /**
         * Starts from an all-zero, clockwise, non-v-meter item, which reports follow-wire through
         * its interface.
         */
        public ConfigAreaL30(int version, int index) {
            super(version, String.format(NAME, index));
            value = new ConfigAreaL30Item(index);
        }

        /**
         * Chains to the basic constructor first so that value exists before its fields are
         * overwritten.
         */
        public ConfigAreaL30(int version, int index, short meters, int percentage, boolean anticlockwise, boolean vmeter_to_area) {
            this(version, index);
            value.meters = meters;
            value.percentage = percentage;
            value.anticlockwise = anticlockwise;
            value.vmeter_to_area = vmeter_to_area;
        }

        /**
         * Passes four arguments in a fixed order (meters, percentage, direction text, routing
         * text); with "%d m %d%% %s %s", 120, 30, anticlockwise and no v-meter this gives "120 m
         * 30% anticlockwise Follow Wire".
         */
        @Override
        public String toHuman(String format, int suffix) {
            return String.format(format,
                    value.meters,
                    value.percentage,
                    value.anticlockwise ? ANTICLOCKWISE_LABEL : CLOCKWISE_TEXT,
                    value.vmeter_to_area ? VMETER_TEXT : FOLLOWIRE_TEXT);
        }

        /**
         * Emits four entries, all tagged with configVersion: booleans become "1" or "0" and
         * numbers become decimal text, so index 1 with meters 120 yields "config_area_1.meters" ->
         * (version, "120"). The double-brace initializer creates an anonymous HashMap subclass
         * that holds a reference to this item.
         */
        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                put(name+ "." + VMETER_LABEL, new Pair<>(configVersion, value.vmeter_to_area? "1" : "0"));
                put(name+ "." + METERS_LABEL, new Pair<>(configVersion, value.meters+""));
                put(name+ "." + PERCENTAGE_LABEL, new Pair<>(configVersion, value.percentage+""));
                put(name+ "." + ANTICLOCKWISE_LABEL, new Pair<>(configVersion, value.anticlockwise? "1" : "0"));
            }};
        }

        /**
         * Needs all four keys. A missing key makes get return null and the dereference throws
         * NullPointerException, and non-numeric text throws NumberFormatException. The version
         * comes only from the v-meter entry, and a flag is true only when its text parses to
         * exactly 1, so "2" reads as false.
         */
        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> configItemMap) {
            configVersion = configItemMap.get(name+ "." + VMETER_LABEL).first;
            value.vmeter_to_area = Integer.valueOf(configItemMap.get(name+ "." + VMETER_LABEL).second)==1;
            // Short.valueOf rejects text outside -32768..32767.
            value.meters = Short.valueOf(configItemMap.get(name+ "." + METERS_LABEL).second);
            value.percentage = Integer.valueOf(configItemMap.get(name+ "." + PERCENTAGE_LABEL).second);
            value.anticlockwise = Integer.valueOf(configItemMap.get(name+ "." + ANTICLOCKWISE_LABEL).second)==1;
        }


        /**
         * Writes in ByteBuffer's default big-endian order; meters 300, percentage 50,
         * anticlockwise and no v-meter give bytes 01 2C 32 80.
         */
        @Override
        public byte[] toRaw() {
            ByteBuffer buff = ByteBuffer.allocate(COUNT);

            buff.putShort(value.meters);
            // The cast keeps only the low 8 bits, so 200 is written as 0xC8 and 300 as 0x2C.
            buff.put((byte) value.percentage);

            // flags byte: bit 7 anticlockwise, bit 6 v-meter
            byte b = 0x0;
            if (value.anticlockwise) b |= 0x80;
            if (value.vmeter_to_area) b |= 0x40;
            buff.put(b);

            ((Buffer) buff).rewind();
            return buff.array();
        }

        /**
         * Reads one 4-byte record from the buffer's current position and returns how far the
         * position advanced, so a caller can step through records placed back to back. Fewer than
         * 4 remaining bytes throws BufferUnderflowException.
         */
        @Override
        public int fromRaw(ByteBuffer buff) {
            int pos = buff.position();
            value.meters = buff.getShort();
            // get() returns a signed byte, so the decoded percentage lies in -128..127; a stored
            // 0xC8 comes back as -56.
            value.percentage = buff.get();
            Byte b = buff.get();
            // The byte is sign-extended before the shift, so the mask is needed: 0x80 (-128) >> 7
            // is -1, and -1 & 1 is 1, which reads as true.
            value.anticlockwise = (b>>7 & 0x1)!=0;
            value.vmeter_to_area = (b>>6 & 0x1)!=0;
            return buff.position() - pos;
        }
    }

    /**
     * Mutable value holder; its fields are package-private so ConfigAreaL30 can read and write
     * them directly during encode and decode.
     */
    public static class ConfigAreaL30Item implements SecondaryAreaItemInterface {

        /**
         * Index given at construction; it is not part of the raw or database encodings.
         */
        int index;
        short meters;
        int percentage;
        boolean anticlockwise;
        boolean vmeter_to_area;

        /**
         * Package-private default used by ConfigAreaL30, giving zero meters and percentage,
         * clockwise and v-meter off.
         */
        ConfigAreaL30Item(int index) {
            this.index = index;
            meters = 0;
            percentage = 0;
            anticlockwise = false;
            vmeter_to_area = false;
        }

        public ConfigAreaL30Item(int index, short meters, int percentage, boolean anticlockwise, boolean vmeter_to_area) {
            this.index = index;
            this.meters = meters;
            this.percentage = percentage;
            this.anticlockwise = anticlockwise;
            this.vmeter_to_area = vmeter_to_area;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public int getPercentage() {
            return percentage;
        }

        @Override
        public short getMeters() {
            return meters;
        }

        @Override
        public boolean isAnticlockwise() {
            return anticlockwise;
        }

        /**
         * Follow-wire is reported as the inverse of the stored v-meter flag, so the default item
         * (v-meter false) reports follow-wire true.
         */
        @Override
        public boolean isFollow_wire_to_area() { return !vmeter_to_area; }

        @Override
        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }

        @Override
        public void setMeters(short meters) {
            this.meters = meters;
        }

        @Override
        public void setAnticlockwise(boolean anticlockwise) {
            this.anticlockwise = anticlockwise;
        }

        /**
         * Stores the inverse, keeping isFollow_wire_to_area consistent with what was set.
         */
        @Override
        public void setFollowWire(boolean follow_wire_to_area) { vmeter_to_area = !follow_wire_to_area; }

        /**
         * All fields are primitives, so the copy from Object.clone shares no state with the
         * original; the null return is reached only if clone throws.
         */
        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Tells callers that this model's routing flag can be read and set.
         */
        @Override
        public boolean hasFollowire() {
            return true;
        }
    }

    /**
     * Area item whose routing flag means "bounce on wire to reach the area"; when the flag is off,
     * the item reports follow-wire.
     */
    public static class ConfigAreaL200 extends ConfigDefs.ConfigItem<ConfigAreaL200Item> {

        private static final int COUNT = 4;

        private final static String BOUNCE_TEXT = "Bounce on Wire";
        private final static String FOLLOWIRE_TEXT = "Follow Wire";

        /**
         * Database key suffix for the bounce flag; fromDb also reads configVersion from this
         * entry.
         */
        private static final String BOUNCE_LABEL = "bounce_to_area";

        public ConfigAreaL200(int version, int index) {
            super(version, String.format(NAME, index));

            value = new ConfigAreaL200Item(index);
        }

        /**
         * Sets fields on the item created by the chained constructor.
         */
        public ConfigAreaL200(int version, int index, short meters, int percentage, boolean anticlockwise, boolean bounce_to_area) {
            this(version, index);
            value.meters = meters;
            value.percentage = percentage;
            value.anticlockwise = anticlockwise;
            value.bounce_to_area = bounce_to_area;
        }

        /**
         * The fourth argument is "Bounce on Wire" when the bounce flag is set and "Follow Wire"
         * otherwise.
         */
        @Override
        public String toHuman(String format, int suffix) {
            return String.format(format,
                    value.meters,
                    value.percentage,
                    value.anticlockwise? ANTICLOCKWISE_LABEL : CLOCKWISE_TEXT,
                    value.bounce_to_area ? BOUNCE_TEXT : FOLLOWIRE_TEXT);
        }

        /**
         * Same four-entry layout as the L30 item, with the bounce flag under "bounce_to_area".
         */
        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                put(name+ "." + BOUNCE_LABEL, new Pair<>(configVersion, value.bounce_to_area? "1" : "0"));
                put(name+ "." + METERS_LABEL, new Pair<>(configVersion, value.meters+""));
                put(name+ "." + PERCENTAGE_LABEL, new Pair<>(configVersion, value.percentage+""));
                put(name+ "." + ANTICLOCKWISE_LABEL, new Pair<>(configVersion, value.anticlockwise ? "1" : "0"));
            }};
        }

        /**
         * Needs all four keys, with the same null, parse and "1"-only rules as the L30 item.
         */
        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> configItemMap) {
            configVersion = configItemMap.get(name+ "." + BOUNCE_LABEL).first;
            value.bounce_to_area = Integer.valueOf(configItemMap.get(name+ "." + BOUNCE_LABEL).second)==1;
            value.meters = Short.valueOf(configItemMap.get(name+ "." + METERS_LABEL).second);
            value.percentage = Integer.valueOf(configItemMap.get(name+ "." + PERCENTAGE_LABEL).second);
            value.anticlockwise = Integer.valueOf(configItemMap.get(name+ "." + ANTICLOCKWISE_LABEL).second)==1;
        }


        /**
         * Meters 10, percentage 100, clockwise and bounce give bytes 00 0A 64 40.
         */
        @Override
        public byte[] toRaw() {
            ByteBuffer buff = ByteBuffer.allocate(COUNT);

            buff.putShort(value.meters);
            buff.put((byte) value.percentage);

            // flags byte: bit 7 anticlockwise, bit 6 bounce
            byte b = 0x0;
            if (value.anticlockwise) b |= 0x80;
            if (value.bounce_to_area) b |= 0x40;
            buff.put(b);

            ((Buffer) buff).rewind();
            return buff.array();
        }

        /**
         * Consumes 4 bytes; bit 6 of the flags byte sets the bounce flag and bit 7 sets the
         * direction.
         */
        @Override
        public int fromRaw(ByteBuffer buff) {
            int pos = buff.position();
            value.meters = buff.getShort();
            value.percentage = buff.get();
            Byte b = buff.get();
            value.anticlockwise = (b>>7 & 0x1)!=0;
            value.bounce_to_area = (b>>6 & 0x1)!=0;
            return buff.position() - pos;
        }
    }

    /**
     * Holder for the L200 area; follow-wire is derived from the bounce flag instead of being
     * stored.
     */
    public static class ConfigAreaL200Item implements SecondaryAreaItemInterface {

        int index;
        short meters;
        int percentage;
        boolean anticlockwise;
        boolean bounce_to_area;

        ConfigAreaL200Item(int index) {
            this.index = index;
            meters = 0;
            percentage = 0;
            anticlockwise = false;
            bounce_to_area = false;
        }

        public ConfigAreaL200Item(int index, short meters, int percentage, boolean anticlockwise, boolean bounce_to_area) {
            this.index = index;
            this.meters = meters;
            this.percentage = percentage;
            this.anticlockwise = anticlockwise;
            this.bounce_to_area = bounce_to_area;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public int getPercentage() {
            return percentage;
        }

        @Override
        public short getMeters() {
            return meters;
        }

        @Override
        public boolean isAnticlockwise() {
            return anticlockwise;
        }

        /**
         * Inverse of bounce, so setting bounce on makes this return false.
         */
        @Override
        public boolean isFollow_wire_to_area() { return !bounce_to_area; }

        @Override
        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }

        @Override
        public void setMeters(short meters) {
            this.meters = meters;
        }

        @Override
        public void setAnticlockwise(boolean anticlockwise) {
            this.anticlockwise = anticlockwise;
        }

        /**
         * Stores the inverse into bounce_to_area.
         */
        @Override
        public void setFollowWire(boolean follow_wire_to_area) { bounce_to_area = !follow_wire_to_area; }

        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public boolean hasFollowire() {
            return true;
        }
    }

    /**
     * Area item that stores follow-wire directly instead of inverting another flag, so bit 6 set
     * in the raw record means follow-wire.
     */
    public static class ConfigAreaL200Digital extends ConfigDefs.ConfigItem<ConfigAreaL200DigitalItem> {

        private static final int COUNT = 4;

        private final static String VMETER_TEXT = "V-Meter";
        private final static String FOLLOWIRE_TEXT = "Follow Wire";

        /**
         * Key suffix for the follow-wire flag; fromDb takes configVersion from this entry.
         */
        private static final String FOLLOWIRE_LABEL = "follow_wire_to_area";

        public ConfigAreaL200Digital(int version, int index) {
            super(version, String.format(NAME, index));

            value = new ConfigAreaL200DigitalItem(index);
        }

        public ConfigAreaL200Digital(int version, int index, short meters, int percentage, boolean anticlockwise, boolean follow_wire_to_area) {
            this(version, index);
            value.meters = meters;
            value.percentage = percentage;
            value.anticlockwise = anticlockwise;
            value.follow_wire_to_area = follow_wire_to_area;
        }

        /**
         * The mapping is the reverse of the L30 item: a set flag shows "Follow Wire" and a cleared
         * one shows "V-Meter".
         */
        @Override
        public String toHuman(String format, int suffix) {
            return String.format(format,
                    value.meters,
                    value.percentage,
                    value.anticlockwise? ANTICLOCKWISE_LABEL : CLOCKWISE_TEXT,
                    value.follow_wire_to_area ? FOLLOWIRE_TEXT : VMETER_TEXT);
        }

        /**
         * Writes follow_wire_to_area as "1" or "0" together with the shared meters, percentage and
         * direction entries.
         */
        @Override
        public HashMap<String, Pair<Integer, String>> toDb() {
            return new HashMap<String, Pair<Integer, String>>() {{
                put(name+ "." + FOLLOWIRE_LABEL, new Pair<>(configVersion, value.follow_wire_to_area? "1" : "0"));
                put(name+ "." + METERS_LABEL, new Pair<>(configVersion, value.meters+""));
                put(name+ "." + PERCENTAGE_LABEL, new Pair<>(configVersion, value.percentage+""));
                put(name+ "." + ANTICLOCKWISE_LABEL, new Pair<>(configVersion, value.anticlockwise ? "1" : "0"));
            }};
        }

        /**
         * Needs all four keys, with the same failure rules as the other area items.
         */
        @Override
        public void fromDb(HashMap<String, Pair<Integer, String>> configItemMap) {
            configVersion = configItemMap.get(name+ "." + FOLLOWIRE_LABEL).first;
            value.follow_wire_to_area = Integer.valueOf(configItemMap.get(name+ "." + FOLLOWIRE_LABEL).second)==1;
            value.meters = Short.valueOf(configItemMap.get(name+ "." + METERS_LABEL).second);
            value.percentage = Integer.valueOf(configItemMap.get(name+ "." + PERCENTAGE_LABEL).second);
            value.anticlockwise = Integer.valueOf(configItemMap.get(name+ "." + ANTICLOCKWISE_LABEL).second)==1;
        }


        /**
         * Meters 50, percentage 20, anticlockwise and follow-wire give bytes 00 32 14 C0.
         */
        @Override
        public byte[] toRaw() {
            ByteBuffer buff = ByteBuffer.allocate(COUNT);

            buff.putShort(value.meters);
            buff.put((byte) value.percentage);

            // flags byte: bit 7 anticlockwise, bit 6 follow wire
            byte b = 0x0;
            if (value.anticlockwise) b |= 0x80;
            if (value.follow_wire_to_area) b |= 0x40;
            buff.put(b);

            ((Buffer) buff).rewind();
            return buff.array();
        }

        /**
         * Decodes the same 4-byte layout and sets follow_wire_to_area from bit 6.
         */
        @Override
        public int fromRaw(ByteBuffer buff) {
            int pos = buff.position();
            value.meters = buff.getShort();
            value.percentage = buff.get();
            Byte b = buff.get();
            value.anticlockwise = (b>>7 & 0x1)!=0;
            value.follow_wire_to_area = (b>>6 & 0x1)!=0;
            return buff.position() - pos;
        }
    }

    /**
     * Holder for the digital L200 area, with the follow-wire flag stored as is.
     */
    public static class ConfigAreaL200DigitalItem implements SecondaryAreaItemInterface {

        int index;
        short meters;
        int percentage;
        boolean anticlockwise;
        boolean follow_wire_to_area;

        /**
         * Unlike the L30 and L200 holders, the default reports follow-wire false, meaning v-meter.
         */
        ConfigAreaL200DigitalItem(int index) {
            this.index = index;
            meters = 0;
            percentage = 0;
            anticlockwise = false;
            follow_wire_to_area = false;
        }

        public ConfigAreaL200DigitalItem(int index, short meters, int percentage, boolean anticlockwise, boolean follow_wire_to_area) {
            this.index = index;
            this.meters = meters;
            this.percentage = percentage;
            this.anticlockwise = anticlockwise;
            this.follow_wire_to_area = follow_wire_to_area;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public int getPercentage() {
            return percentage;
        }

        @Override
        public short getMeters() {
            return meters;
        }

        @Override
        public boolean isAnticlockwise() {
            return anticlockwise;
        }

        /**
         * Returns the stored flag unchanged.
         */
        @Override
        public boolean isFollow_wire_to_area() { return follow_wire_to_area; }

        @Override
        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }

        @Override
        public void setMeters(short meters) {
            this.meters = meters;
        }

        @Override
        public void setAnticlockwise(boolean anticlockwise) {
            this.anticlockwise = anticlockwise;
        }

        /**
         * Stores the argument without inversion.
         */
        @Override
        public void setFollowWire(boolean follow_wire_to_area) { this.follow_wire_to_area = follow_wire_to_area; }

        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public boolean hasFollowire() {
            return true;
        }
    }

    /**
     * DIY area whose values live in a Settings.Area through the parent class; it has no routing
     * flag of its own.
     */
    public static class ConfigAreaDIY extends DIYConfigDefs.ConfigArea implements SecondaryAreaItemInterface {

        /**
         * Replaces value with a new Settings.Area; instantiation exceptions are printed and not
         * rethrown.
         */
        public ConfigAreaDIY(int index, int area) {
            super(index, area);
            try {
                value = new Settings.Area();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        public ConfigAreaDIY(int index, int area, Settings.Area settingsArea) {
            super(index, area, settingsArea);
        }

        /**
         * Writes directly into the Settings.Area fields, packing direction as byte 1 or 0.
         */
        public ConfigAreaDIY(int index, int area, short meters, int percentage, boolean anticlockwise) {
            this(index, area);
            value.metersArg = meters;
            // Percentage is stored as a byte, so 200 is kept as -56; getPercentage masks it back
            // to 200.
            value.percentageArg = (byte) percentage;
            value.anticlockwiseArg = (byte) (anticlockwise?1:0);
        }

        @Override
        public int getPercentage() {
            // Masking with 0xFF returns the stored byte as 0..255, so a stored -56 gives 200.
            return super.getPercentageArg() & 0xFF;
        }

        @Override
        public short getMeters() {
            return super.getMetersArg();
        }

        @Override
        public boolean isAnticlockwise() {
            return super.isAnticlowiseArg();
        }

        /**
         * Always reports follow-wire, although hasFollowire returns false for this class.
         */
        @Override
        public boolean isFollow_wire_to_area() {
            return true;
        }

        @Override
        public void setPercentage(int percentage) {
            // Keeps the low 8 bits; 300 is stored as 44.
            value.percentageArg = (byte) (percentage & 0xFF);
        }

        @Override
        public void setMeters(short meters) {
            value.metersArg = meters;
        }

        @Override
        public void setAnticlockwise(boolean anticlockwise) {
            value.anticlockwiseArg = (byte) (anticlockwise?1:0);
        }

        /**
         * Ignores the argument; this area has no routing flag, which matches hasFollowire
         * returning false.
         */
        @Override
        public void setFollowWire(boolean follow_wire_to_area) { }

        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Signals that the routing flag has no stored value here, unlike the other area items.
         */
        @Override
        public boolean hasFollowire() {
            return false;
        }
    }

    /**
     * Common read and write view of a secondary area across models; it redeclares clone as public
     * so callers can copy an item through the interface, since Object.clone is protected.
     */
    public interface SecondaryAreaItemInterface extends Cloneable {
        int getPercentage();
        short getMeters();
        boolean isAnticlockwise();
        public boolean isFollow_wire_to_area();

        void setPercentage(int percentage);
        void setMeters(short meters);
        void setAnticlockwise(boolean anticlockwise);
        void setFollowWire(boolean follow_wire_to_area);

        Object clone();

        /**
         * Returns whether setFollowWire and isFollow_wire_to_area reflect a stored value.
         */
        boolean hasFollowire();
    }
}
