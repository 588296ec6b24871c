/*
 * Maps a fixed 166-byte version-18 settings block to named, typed items in the inherited config
 * map, and back again. With raw bytes, the constructor runs initConfig to create one empty item
 * per name. decode then reads them in layout order, and encode writes them in that same order into
 * a fresh SIZE-byte buffer. The order comes from the label arrays, not from the unordered map. A
 * final four-byte word packs 23 flag fields, which FLAGS_Masks places by bit, and
 * getReportAutocheck builds its text from the decoded validation date and mask.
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

public class Config18 extends GenericConfig<byte[]>
{
    /**
     * Length of the raw block and of encode's buffer; items whose raw forms total more make put
     * throw BufferOverflowException, and any shortfall leaves trailing zeros.
     */
    private final static int SIZE = 166;
    /**
     * Given to every item constructor so each builds its version-18 form, and returned by
     * getVersion.
     */
    private final static int VERSION = 18;

    /**
     * Within each group, array order is byte order in the block; this one entry is built as a
     * LongItem.
     */
    private final String[] INTEGER_LABELs = new String[] {
            "stat_total_worked_minutes"};
    /**
     * ShortItem entries, including debug_flags, placed straight after the integer group.
     */
    private final String[] SHORT_LABELs = new String[] {
            "password",
            "pitch_zero",
            "roll_zero",
            "debug_flags",
            "stat_last_worked_seconds",
            "stat_actual_worked_seconds",
            "stat_last_complete_charge_minutes",
            "stat_charge_count"};
    private final String[] OPTION_LABELs = new String[] {
            "language",
            "area_index",
            "followwire_meters",
            "desired_speed",
            "validation_mask",
            "vmeter_adjust"
    };
    private final String[] PHONE_LABELs = new String[0];
    private final String[] MOTOR_STATS_LABELs = new String[] {
            "stat_max_temperature.motor_left",
            "stat_max_temperature.motor_right",
            "stat_max_temperature.motor_blade",
            "stat_max_temperature.driver_left",
            "stat_max_temperature.driver_right",
            "stat_max_temperature.driver_blade" };
    /**
     * ByteItem counters, stored after the motor temperature bytes and before the dates.
     */
    private final String[] STATS_LABELs = new String[] {
            "stat_failed_charges_while_returning",
            "stat_failed_charges_while_charging",
            "stat_clock_restart_count",
            "stat_no_signal_count",
            "stat_debug0_count",
            "stat_debug1_count",
            "stat_stop_low_battery_count",
            "stat_stop_high_battery_count",
            "stat_stop_out_of_border_count",
            "stat_stop_lifted_count",
            "stat_stop_left_motor_error_count",
            "stat_stop_right_motor_error_count",
            "stat_stop_blade_motor_error_count"};
    /**
     * DateItem entries; getReportAutocheck checks only validation_date for an unset value.
     */
    private final String[] DATE_LABELs = new String[] {
            "service_date",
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
            "stat_stop_blade_motor_error_date"};
    /**
     * Paired with FLAGS_Masks by index; both arrays must stay the same length and in the same
     * order, since decode and encode loop over them together.
     */
    private final String[] FLAGS_LABELs = new String[] {
            "rain_sensor_mode",
            "date_format",
            "time_format",
            "distance_format",
            "ask_password_at_startup",
            "lock_keyboard",
            "enable_safety_lift",
            "enable_autosetup",
            "disable_spiral",
            "disable_rapid_return",
            "vmeter_to_recharge",
            "border_long",
            "channel",
            "disable_gyro",
            "signal_type",
            "safety_lift_version",
            "signal_filter_large",
            "disable_stop_lifted",
            "disable_air_marker",
            "enable_nail_marker",
            "tilt_offset",
            "disable_motion_sensor",
            "enable_bump_sensor"
    };
    /**
     * Rows are {mask, shift} in a 32-bit word: rain_sensor_mode fills bits 30-31, making its mask
     * 0xC0000000 negative; channel fills bits 17-18; each other field has one bit, down to
     * enable_bump_sensor at bit 7, so bits 0-6 hold no field.
     */
    private final int[][] FLAGS_Masks = new int[][] {
            {3 << 30, 30},  // rain_sensor_mode
            {1 << 29, 29},  // date_format
            {1 << 28, 28},  // time_format
            {1 << 27, 27},  // distance_format

            {1 << 26, 26},  // ask_password_at_startup

            {1 << 25, 25},  // lock_keyboard

            {1 << 24, 24},  // enable_safety_lift
            {1 << 23, 23},  // enable_autosetup
            {1 << 22, 22},  // disable_spiral

            {1 << 21, 21},  // disable_rapid_return

            {1 << 20, 20},  // vmeter_to_recharge
            {1 << 19, 19},  // border_long

            {3 << 17, 17},    // channel

            {1 << 16, 16},    // disable_gyro

            {1 << 15, 15},    // signal_type
            {1 << 14, 14},    // safety_lift_version

            {1 << 13, 13},    // signal_filter_large
            {1 << 12, 12},    // disable_stop_lifted
            {1 << 11, 11},    // disable_air_marker

            {1 << 10, 10},    // enable_nail_marker

            {1 << 9, 9},    // tilt_offset
            {1 << 8, 8},     // disable_motion_sensor
            {1 << 7, 7},     // enable_bump_sensor
    };

    /**
     * Only passes SIZE up; initConfig is not run and no raw block is supplied.
     */
    public Config18()
    {
        super(SIZE);
    }

    /**
     * Creates the empty items without decoding them; decode must be called to load settings.
     */
    public Config18(byte[] settings)
    {
        super(SIZE, settings);
        initConfig();
    }

    /**
     * initConfig is not run on this path.
     */
    public Config18(HashMap<String, ConfigDefs.ConfigItem<?>> map)
    {
        super(map);
    }

    /**
     * Passes the label groups to fromDbImpl in layout order; the area, remote controller, schedule
     * and coverage entries are left out.
     */
    public void fromDb(HashMap<String, Pair<Integer,String>> map)
    {
        String[][] labels = new String[][] {INTEGER_LABELs, SHORT_LABELs, OPTION_LABELs, MOTOR_STATS_LABELs, STATS_LABELs, DATE_LABELs, FLAGS_LABELs};
        fromDbImpl(labels, map);
    }

    private void initConfig()
    {
        // Replacing the map discards any previously held items.
        config = new HashMap<>();

        String key;

        // Builds keys Secondary Area 0 up to getAreaCount()-1; decode and encode format the same
        // text, so all three must agree.
        for (int i = 0; i < getAreaCount(); i++)
        {
            key = String.format("Secondary Area %d", i);
            config.put(key, new ConfigsAreaDefs.ConfigAreaL30(VERSION, i));
        }
        config.put("Last Paired Remote Controller", new ConfigDefs.RemoteId(VERSION));
        config.put("schedule", new ConfigDefs.ScheduleL30(VERSION));
        config.put("coverage", new ConfigDefs.Coverage(VERSION));

        for (String label : INTEGER_LABELs)
            config.put(label, new ConfigDefs.LongItem(VERSION, label));

        for (String label : SHORT_LABELs)

            config.put(label, new ConfigDefs.ShortItem(VERSION, label));

        for (String label : OPTION_LABELs)
            config.put(label, new ConfigDefs.ByteItem(VERSION, label));

        for (String label : MOTOR_STATS_LABELs)
            config.put(label, new ConfigDefs.ByteItem(VERSION, label));

        for (String label : STATS_LABELs)
            config.put(label, new ConfigDefs.ByteItem(VERSION, label));

        for (String label : DATE_LABELs)
            config.put(label, new ConfigDefs.DateItem(VERSION, label));

        for (String label : FLAGS_LABELs)
            config.put(label, new ConfigDefs.ByteItem(VERSION, label));
    }

    public boolean decode()
    {
        // With no raw block, nothing is read and the items keep their current values.
        if (settings == null)
            return false;

        // One buffer, starting at position 0, is passed through every fromRaw call in layout
        // order, so the flag word is read from where the last date item leaves it.
        ByteBuffer buffer = ByteBuffer.wrap(settings);


        for (int i = 0; i < getAreaCount(); i++)
            config.get(String.format("Secondary Area %d", i)).fromRaw(buffer);

        config.get("Last Paired Remote Controller").fromRaw(buffer);

        config.get("schedule").fromRaw(buffer);
        config.get("coverage").fromRaw(buffer);

        for (String label : INTEGER_LABELs)
            config.get(label).fromRaw(buffer);

        for (String label : SHORT_LABELs)
            config.get(label).fromRaw(buffer);

        for (String label : OPTION_LABELs)
            config.get(label).fromRaw(buffer);

        for (String label : MOTOR_STATS_LABELs)
            config.get(label).fromRaw(buffer);

        for (String label : STATS_LABELs)
            config.get(label).fromRaw(buffer);

        for (String label : DATE_LABELs)
            config.get(label).fromRaw(buffer);

        // Each signed byte is masked after shifting so sign extension cannot spill into higher
        // bits; bytes 0xC0 0x06 0x00 0x80 give flags 0xC0060080.
        int flags = (buffer.get() << 24) & 0xFF000000;
        flags |= (buffer.get() << 16) & 0x00FF0000;
        flags |= (buffer.get() << 8) & 0x0000FF00;
        flags |= (buffer.get() & 0x000000FF);

        // With flags 0xC0060080: rain_sensor_mode = 0xC0000000 >>> 30 = 3, channel = 0x00060000
        // >>> 17 = 3, enable_bump_sensor = 0x80 >>> 7 = 1, and all other fields 0.
        for (int i = 0; i < FLAGS_LABELs.length; i++)
        {
            int mask = FLAGS_Masks[i][0];
            int shift = FLAGS_Masks[i][1];
            // unsigned shift so the field at the top bits is not sign-extended
            ((ConfigDefs.ByteItem)config.get(FLAGS_LABELs[i])).setValue((byte)((flags & mask) >>> shift));
        }

        return true;
    }

    public byte[] encode()
    {
        // Zero-filled buffer of SIZE bytes, filled in the same order that decode reads.
        ByteBuffer buffer = ByteBuffer.allocate(SIZE);
        for (int i = 0; i < getAreaCount(); i++)
            buffer.put(config.get(String.format("Secondary Area %d", i)).toRaw());

        buffer.put(config.get("Last Paired Remote Controller").toRaw());

        buffer.put(config.get("schedule").toRaw());
        buffer.put(config.get("coverage").toRaw());

        for (String label : INTEGER_LABELs)
            buffer.put(config.get(label).toRaw());

        for (String label : SHORT_LABELs)
            buffer.put(config.get(label).toRaw());


        for (String label : OPTION_LABELs)
            buffer.put(config.get(label).toRaw());

        for (String label : MOTOR_STATS_LABELs)
            buffer.put(config.get(label).toRaw());

        for (String label : STATS_LABELs)
            buffer.put(config.get(label).toRaw());

        for (String label : DATE_LABELs)
            buffer.put(config.get(label).toRaw());

        // Values are shifted in unmasked, so each must fit its field (0-3 for the two-bit fields,
        // 0-1 otherwise) or it will overwrite its neighbours.
        int flags = 0;
        for (int i = 0; i < FLAGS_LABELs.length; i++)
        {
            int shift = FLAGS_Masks[i][1];
            flags = flags | (((ConfigDefs.ByteItem)config.get(FLAGS_LABELs[i])).getValue() << shift);
        }

        // >> binds tighter than &, so each byte is (flags >> n) & 0xFF; the sign fill from a set
        // bit 31 is masked away. Bytes go out high first, matching decode.
        buffer.put((byte)(flags >> 24 & 0x000000FF));
        buffer.put((byte)(flags >> 16 & 0x000000FF));
        buffer.put((byte)(flags >> 8 & 0x000000FF));
        buffer.put((byte)(flags & 0x000000FF));

        // Returns the full backing array, so the length is always SIZE.
        return buffer.array();
    }

    public String getReportAutocheck(Resources res)
    {
        // Without a validation date, the report is only the not-tested string.
        if (((ConfigDefs.DateItem)config.get("validation_date")).isNull())
            return res.getString(R.string.not_tested);

        // Six lines are always listed; mask bit 0 adds the safety-lift line and bit 1 the
        // bluetooth line, so 0x02 adds only bluetooth.
        byte mask = (byte)config.get("validation_mask").getValue();
        String report = " - " + res.getString(R.string.signal) + "\n" +
                " - " + res.getString(R.string.charge) + "\n" +
                " - " + res.getString(R.string.wheel_motors) + "\n" +
                " - " + res.getString(R.string.blade_motor) + "\n" +
                " - " + res.getString(R.string.tilt_sensor) + "\n" +
                " - " + res.getString(R.string.rain_sensor) + "\n";
        // (byte)0xFF widens to -1, so that term does not change the result; only the tested mask
        // bit matters.
        if ((mask & 0x01 & (byte)0xFF) != 0)
            report += " - " + res.getString(R.string.safety_lift_sensor) + "\n";
        if ((mask & 0x02 & (byte)0xFF) != 0)
            report += " - " + res.getString(R.string.bluetooth_module);

        return report;
    }

    /**
     * VERSION is a compile-time constant that fits in a short, so no cast is needed.
     */
    @Override
    public short getVersion()
    {
        return VERSION;
    }
}
