/*
 * Converts a fixed 158-byte settings block for format version 16 to and from a map of named, typed
 * items. The byte[] constructor stores the raw block and builds the items through initConfig.
 * decode moves a single ByteBuffer through the areas, remote id, schedule, coverage and each label
 * group, and finishes with a three-byte packed flag word; encode emits the same sequence. Both
 * sides depend on that shared order, so any label added, removed or moved shifts the offsets of
 * every later field in both directions.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l30;

import android.content.res.Resources;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Config16
        extends GenericConfig<byte[]> {
    /**
     * Passed to every item built in initConfig and returned by getVersion.
     */
    private final static int VERSION = 16;
    /**
     * Size of the block that encode allocates; the item widths plus the three flag bytes must fit
     * within it, or ByteBuffer.put throws BufferOverflowException.
     */
    private final static int SIZE = 158;

    /**
     * A label's place within its group, together with the group's place in decode and encode, sets
     * its offset in the block, and its item type from initConfig sets its width. This group is
     * LongItem and comes first after coverage.
     */
    private final String[] INTEGER_LABELs = {
            "stat_total_worked_minutes"
    };

    /**
     * ShortItem entries, kept in this order on the wire.
     */
    private final String[] SHORT_LABELs = {
            "password",
            "pitch_zero",
            "roll_zero",

            "stat_last_worked_seconds",
            "stat_actual_worked_seconds",
            "stat_last_complete_charge_minutes",
            "stat_charge_count"
    };

    /**
     * ByteItem entries; validation_mask doubles as the bit set read by getReportAutocheck.
     */
    private final String[] OPTION_LABELs = {
            "language",

            "area_index",
            "followwire_meters",
            "desired_speed",
            "validation_mask"
    };

    private final String[] PHONE_LABELs = {
    };

    /**
     * ByteItem entries that sit directly after the option bytes.
     */
    private final String[] MOTOR_STATS_LABELs = {
            "stat_max_temperature.motor_left",
            "stat_max_temperature.motor_right",
            "stat_max_temperature.motor_blade",
            "stat_max_temperature.driver_left",
            "stat_max_temperature.driver_right",
            "stat_max_temperature.driver_blade"
    };

    /**
     * Thirteen ByteItem counters after the motor statistics; each added or removed entry moves
     * every later field by one byte.
     */
    private final String[] STATS_LABELs = {
            "stat_failed_charges_while_returning",
            "stat_failed_charges_while_charging",

            "stat_clock_restart_count",
            "stat_no_signal_count",

            "stat_work_nail_count",
            "stat_followwire_nail_count",
            "stat_stop_low_battery_count",
            "stat_stop_high_battery_count",
            "stat_stop_out_of_border_count",
            "stat_stop_lifted_count",
            "stat_stop_left_motor_error_count",
            "stat_stop_right_motor_error_count",
            "stat_stop_blade_motor_error_count"
    };

    /**
     * DateItem entries; when validation_date is null, getReportAutocheck reports the robot as not
     * tested.
     */
    private final String[] DATE_LABELs = {
            "validation_date",

            "stat_first_charge",
            "stat_checksum_error_date",
            "stat_clear_errors_date",
            "stat_stop_low_battery_date",
            "stat_stop_high_battery_date",
            "stat_stop_out_of_border_date",
            "stat_stop_lifted_date",
            "stat_stop_left_motor_error_date",
            "stat_stop_right_motor_error_date",
            "stat_stop_blade_motor_error_date"
    };

    /**
     * decode and encode walk this array by index and take row i of FLAGS_Masks for entry i, so the
     * two must stay in matching order. The trailing comments give the bit positions in the 24-bit
     * flag word.
     */
    private final String[] FLAGS_LABELs = {
            "rain_sensor_mode",                    // 23 -> 22
            "date_format",                        // 21
            "time_format",                        // 20
            "distance_format",                    // 19
            "start_blade_to_force_charging",    // 18
            "ask_password_at_startup",            // 17
            "lock_keyboard",                    // 16
            "enable_safety_lift",                // 15
            "enable_autosetup",                    // 14
            "disable_spiral",                    // 13
            "disable_rapid_return",                // 12
            "vmeter_to_recharge",                // 11
            "border_long",                        // 10
            "channel",                            // 9 -> 8
            "disable_gyro",                        // 7
            "signal_type",                        // 6
            "safety_lift_version",                // 5
            "signal_filter_large",                // 4
            "disable_stop_lifted",                // 3
            "disable_air_marker",                // 2
            "enable_nail_marker"                // 1
    };

    // configurations
    private final int[][] FLAGS_Masks = {             //   bit hex mask  shift
            {0xC00000, 22},     // rain_sensor_mode:              2 bits 23 -> 22
            {0x200000, 21},     // date_format                    1 bit  21
            {0x100000, 20},     // time_format                    1 bit  20
            {0x80000, 19},     // distance_format                 1 bit  19
            {0x40000, 18},     // start_blade_to_force_charging   1 bit  18
            {0x20000, 17},     // ask_password_at_startup         1 bit  17
            {0x10000, 16},     // lock_keyboard                   1 bit  16
            {0x8000, 15},     // enable_safety_lift              1 bit  15
            {0x4000, 14},     // enable_autosetup                1 bit  14
            {0x2000, 13},     // disable_spiral                  1 bit  13
            {0x1000, 12},     // disable_rapid_return            1 bit  12
            {0x0800, 11},     // vmeter_to_recharge              1 bit  11
            {0x0400, 10},     // border_long                     1 bit  10
            {0x0300, 8},     // channel:                        2 bits  9 -> 8
            {0x80, 7},     // disable_gyro                    1 bit   7
            {0x40, 6},     // signal_type                     1 bit   6
            {0x20, 5},     // safety_lift_version             1 bit   5
            {0x10, 4},     // signal_filter_large             1 bit   4
            {0x08, 3},     // disable_stop_lifted             1 bit   3
            {0x04, 2},     // disable_air_marker              1 bit   2
            {0x02, 1},     // enable_nail_marker              1 bit   1
            {0x01, 0},     // no label                        1 bit   0
    };

    /**
     * Keeps a raw block from the robot; initConfig only creates the items, and decode has to run
     * before they hold the block's values.
     */
    public Config16(byte[] settings) {
        super(SIZE, settings);
        initConfig();
    }

    /**
     * Accepts a ready item map instead of raw bytes and skips initConfig.
     */
    public Config16(HashMap<String, ConfigDefs.ConfigItem<?>> cfg) {
        super(cfg);
    }

    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> items) {
        // Gives fromDbImpl only the label groups for matching stored (Integer, String) pairs; the
        // area, remote, schedule and coverage keys are not among them.
        super.fromDbImpl(new String[][]{
                INTEGER_LABELs, SHORT_LABELs, OPTION_LABELs, MOTOR_STATS_LABELs, STATS_LABELs, DATE_LABELs,
                FLAGS_LABELs
        }, items);
    }


    /**
     * Starts a new map holding one typed item per key. Every later config.get in decode, encode
     * and getReportAutocheck uses these keys, so a missing entry would come back as null.
     */
    private void initConfig() {
        config = new HashMap<>();

        // we init all calibration areas but they will be used when the config is correctly received
        // from the robot and parsed
        for (int i = 0; i < getAreaCount(); ++i) {
            // Keys are built from index 0 up, e.g. with two areas: Secondary Area 0 and Secondary
            // Area 1; decode and encode format the same strings.
            String name = String.format("Secondary Area %d", i);
            config.put(name, new ConfigsAreaDefs.ConfigAreaL30(VERSION, i));
        }

        config.put("Last Paired Remote Controller", new ConfigDefs.RemoteId(VERSION));
        config.put("schedule", new ConfigDefs.ScheduleL30(VERSION));
        config.put("coverage", new ConfigDefs.Coverage(VERSION));

        for (String i : INTEGER_LABELs) config.put(i, new ConfigDefs.LongItem(VERSION, i));
        for (String i : SHORT_LABELs) config.put(i, new ConfigDefs.ShortItem(VERSION, i));
        for (String i : OPTION_LABELs) config.put(i, new ConfigDefs.ByteItem(VERSION, i));
        for (String i : MOTOR_STATS_LABELs) config.put(i, new ConfigDefs.ByteItem(VERSION, i));
        for (String i : STATS_LABELs) config.put(i, new ConfigDefs.ByteItem(VERSION, i));
        for (String i : DATE_LABELs) config.put(i, new ConfigDefs.DateItem(VERSION, i));
        // Each flag has its own ByteItem even though it occupies one or two bits; the packing into
        // the flag word happens in decode and encode.
        for (String i : FLAGS_LABELs) config.put(i, new ConfigDefs.ByteItem(VERSION, i));
    }

    @Override
    public boolean decode() {
        if (null == settings) {
            return false;
        }

        // The fromRaw calls below share this buffer and advance its position in turn, which makes
        // their order the byte layout.
        ByteBuffer buffer = ByteBuffer.wrap(settings);

        for (int i = 0; i < getAreaCount(); ++i) {
            String name = String.format("Secondary Area %d", i);
            config.get(name).fromRaw(buffer);
        }

        config.get("Last Paired Remote Controller").fromRaw(buffer);
        config.get("schedule").fromRaw(buffer);
        config.get("coverage").fromRaw(buffer);

        for (String i : INTEGER_LABELs) config.get(i).fromRaw(buffer);
        for (String i : SHORT_LABELs) config.get(i).fromRaw(buffer);
        for (String i : OPTION_LABELs) config.get(i).fromRaw(buffer);
        for (String i : MOTOR_STATS_LABELs) config.get(i).fromRaw(buffer);
        for (String i : STATS_LABELs) config.get(i).fromRaw(buffer);
        for (String i : DATE_LABELs) config.get(i).fromRaw(buffer);

        // get the bits
        int bits = ((buffer.get() << 16) & 0xFF0000) | ((buffer.get() << 8) & 0xFF00) |
                ((buffer.get()) & 0xFF);

        // The three preceding reads build a big-endian 24-bit word, with & masks cancelling sign
        // extension: byte 0xC0 reads as -64, and << 16 & 0xFF0000 leaves 0xC00000, which decodes
        // to rain_sensor_mode 3. Each field is masked and shifted down; for example, bits 0x000300
        // with channel's 0x0300 give 0x300 >> 8 = 3.
        for (int i = 0; i < FLAGS_LABELs.length; ++i) {
            int mask = FLAGS_Masks[i][0];
            int shift = FLAGS_Masks[i][1];

            ((ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i])).setValue((byte) ((bits & mask) >> shift & 0xFF));
        }

        return true;
    }

    @Override
    public byte[] encode() {
        ByteBuffer buffer = ByteBuffer.allocate(SIZE);

        // all config in the right order to the buffer
        for (int i = 0; i < getAreaCount(); ++i) {
            String name = String.format("Secondary Area %d", i);
            buffer.put(config.get(name).toRaw());
        }

        buffer.put(config.get("Last Paired Remote Controller").toRaw());
        buffer.put(config.get("schedule").toRaw());
        buffer.put(config.get("coverage").toRaw());

        for (String i : INTEGER_LABELs) buffer.put(config.get(i).toRaw());
        for (String i : SHORT_LABELs) buffer.put(config.get(i).toRaw());
        for (String i : OPTION_LABELs) buffer.put(config.get(i).toRaw());
        for (String i : MOTOR_STATS_LABELs) buffer.put(config.get(i).toRaw());
        for (String i : STATS_LABELs) buffer.put(config.get(i).toRaw());
        for (String i : DATE_LABELs) buffer.put(config.get(i).toRaw());

        // encode the bits
        int bits = 0;
        // Values are not masked before shifting, so each must fit its field: channel 3 << 8 gives
        // 0x300, but 4 << 8 gives 0x400, which is the border_long bit.
        for (int i = 0; i < FLAGS_LABELs.length; ++i) {
            int shift = FLAGS_Masks[i][1];
            bits |= (((ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i])).getValue() << shift);
        }

        // The most significant byte goes first, matching the way decode rebuilds the word.
        buffer.put((byte) ((bits >> 16) & 0xFF));
        buffer.put((byte) ((bits >> 8) & 0xFF));
        buffer.put((byte) (bits  & 0xFF));

        return buffer.array();
    }

    @Override
    public String getReportAutocheck(Resources res) {
        if (((ConfigDefs.DateItem) config.get("validation_date")).isNull()) {
            return res.getString(R.string.not_tested);
        }
        // The cast depends on validation_mask holding the ByteItem that initConfig put there.
        byte bitmask = (Byte) config.get("validation_mask").getValue();
        String autocheck = " - " + res.getString(R.string.signal) + "\n"
                + " - " + res.getString(R.string.charge) + "\n"
                + " - " + res.getString(R.string.wheel_motors) + "\n"
                + " - " + res.getString(R.string.blade_motor) + "\n"
                + " - " + res.getString(R.string.tilt_sensor) + "\n"
                + " - " + res.getString(R.string.rain_sensor) + "\n";
        if (((bitmask & 0x1) & 0xFF) != 0) {
            autocheck += " - " + res.getString(R.string.safety_lift_sensor) + "\n";
        }
        if (((bitmask & 0x2) & 0xFF) != 0) {
            autocheck += " - " + res.getString(R.string.bluetooth_module);
        }

        return autocheck;
    }

    @Override
    public short getVersion() {
        return VERSION;
    }
}
