/*
 * Maps a fixed 162-byte version-17 settings block to named, typed items in the inherited config
 * map, and back again. The byte-array constructor stores the raw bytes, and initConfig creates one
 * empty item per name. decode then fills the items by walking the block front to back, and encode
 * writes them in the same sequence into a fresh buffer. The label arrays fix that sequence because
 * the map has no order of its own, and the last three bytes pack 22 flag fields placed by
 * FLAGS_Masks. getReportAutocheck builds its text from the decoded validation date and mask.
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

public class Config17 extends GenericConfig<byte[]>
{
    /**
     * Length handed to the superclass and allocated by encode; if the items' raw forms total more,
     * ByteBuffer.put throws BufferOverflowException, and if they total less, the tail stays zero.
     */
    private final static int SIZE = 162;
    /**
     * Passed to every item constructor and returned by getVersion.
     */
    private final static int VERSION = 17;

    /**
     * The order within each label group is the order its items occupy in the block; this single
     * entry is built as a LongItem.
     */
    private final String[] INTEGER_LABELs = new String[] {
            "stat_total_worked_minutes"};
    /**
     * Built as ShortItem entries, read and written right after the integer group.
     */
    private final String[] SHORT_LABELs = new String[] {
            "password",
            "pitch_zero",
            "roll_zero",
            "stat_last_worked_seconds",
            "stat_actual_worked_seconds",
            "stat_last_complete_charge_minutes",
            "stat_charge_count"};
    /**
     * Held as ByteItem, as are the motor-stats, stats and flag groups.
     */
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
    private final String[] STATS_LABELs = new String[] {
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
            "stat_stop_blade_motor_error_count"};
    /**
     * DateItem entries; validation_date also decides whether getReportAutocheck reports anything
     * beyond not tested.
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
     * Entry i pairs with FLAGS_Masks[i]; decode and encode walk both arrays by one shared index,
     * so they must keep the same length and order.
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
            "disable_motion_sensor"
    };
    /**
     * Each row is {mask, shift} in a 24-bit word: rain_sensor_mode (bits 22-23) and channel (bits
     * 9-10) are two bits wide, every other field one bit, and together they cover bits 0 to 23
     * with no gaps.
     */
    private final int[][] FLAGS_Masks = new int[][] {
            {3 << 22, 22},  // rain_sensor_mode
            {1 << 21, 21},  // date_format
            {1 << 20, 20},  // time_format
            {1 << 19, 19},  // distance_format

            {1 << 18, 18},  // ask_password_at_startup

            {1 << 17, 17},  // lock_keyboard

            {1 << 16, 16},  // enable_safety_lift
            {1 << 15, 15},  // enable_autosetup
            {1 << 14, 14},  // disable_spiral

            {1 << 13, 13},  // disable_rapid_return

            {1 << 12, 12},  // vmeter_to_recharge
            {1 << 11, 11},  // border_long

            {3 << 9, 9},    // channel

            {1 << 8, 8},    // disable_gyro

            {1 << 7, 7},    // signal_type
            {1 << 6, 6},    // safety_lift_version

            {1 << 5, 5},    // signal_filter_large
            {1 << 4, 4},    // disable_stop_lifted
            {1 << 3, 3},    // disable_air_marker

            {1 << 2, 2},    // enable_nail_marker

            {1 << 1, 1},    // tilt_offset
            {1 << 0, 0}     // disable_motion_sensor
    };

    /**
     * Builds the empty items but does not decode; call decode afterwards to fill them from
     * settings.
     */
    public Config17(byte[] settings)
    {
        super(SIZE, settings);
        initConfig();
    }

    /**
     * initConfig is not run on this path.
     */
    public Config17(HashMap<String, ConfigDefs.ConfigItem<?>> map)
    {
        super(map);
    }

    /**
     * Hands only the label groups to fromDbImpl, in layout order; the area, remote controller,
     * schedule and coverage entries are not in this list.
     */
    public void fromDb(HashMap<String, Pair<Integer,String>> map)
    {
        String[][] labels = new String[][] {INTEGER_LABELs, SHORT_LABELs, OPTION_LABELs, MOTOR_STATS_LABELs, STATS_LABELs, DATE_LABELs, FLAGS_LABELs};
        fromDbImpl(labels, map);
    }

    private void initConfig()
    {
        // A new map replaces any existing one, so earlier item values are dropped.
        config = new HashMap<>();

        String key;

        // Keys run from Secondary Area 0 to getAreaCount()-1; decode and encode rebuild the same
        // strings, so the format text must match exactly.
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
        // Returns false without touching any item when no raw block was given.
        if (settings == null)
            return false;

        // The same buffer goes to every fromRaw call in layout order, and the flag bytes are read
        // from wherever the items leave it; reordering any step moves every later field.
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

        // buffer.get() returns a signed byte, so each one is masked after shifting to drop
        // sign-extended bits; bytes 0xC0 0x06 0x01 give flags 0xC00601.
        int flags = (buffer.get() << 16) & 0x00FF0000;
        flags |= (buffer.get() << 8) & 0x0000FF00;
        flags |= (buffer.get() & 0x000000FF);

        // With flags 0xC00601: rain_sensor_mode = (0xC00601 & 0xC00000) >> 22 = 3, channel =
        // 0x000600 >> 9 = 3, disable_motion_sensor = 1, and the rest are 0. The word never goes
        // above 24 bits, so the signed shift cannot bring in sign bits.
        for (int i = 0; i < FLAGS_LABELs.length; i++)
        {
            int mask = FLAGS_Masks[i][0];
            int shift = FLAGS_Masks[i][1];
            ((ConfigDefs.ByteItem)config.get(FLAGS_LABELs[i])).setValue((byte)((flags & mask) >> shift));
        }

        return true;
    }

    public byte[] encode()
    {
        // A fresh zero-filled buffer; items are put in exactly the order decode reads them.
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

        // Each value is shifted in without masking, so it must already fit its field: 0-3 for
        // rain_sensor_mode and channel, 0-1 for the rest.
        int flags = 0;
        for (int i = 0; i < FLAGS_LABELs.length; i++)
        {
            int shift = FLAGS_Masks[i][1];
            flags = flags | (((ConfigDefs.ByteItem)config.get(FLAGS_LABELs[i])).getValue() << shift);
        }

        // The 24-bit word is written high byte first, the order in which decode reassembles it.
        buffer.put((byte)(flags >> 16 & 0x000000FF));
        buffer.put((byte)(flags >> 8 & 0x000000FF));
        buffer.put((byte)(flags & 0x000000FF));

        // array() returns the whole backing array, so the result is always SIZE bytes.
        return buffer.array();
    }

    public String getReportAutocheck(Resources res)
    {
        // An unset validation date returns only the not-tested string, without reading the mask.
        if (((ConfigDefs.DateItem)config.get("validation_date")).isNull())
            return res.getString(R.string.not_tested);

        // The six fixed lines are always listed. Bit 0 of the mask adds the safety-lift line and
        // bit 1 the bluetooth line, so 0x03 adds both and 0x00 adds neither.
        byte mask = (byte)config.get("validation_mask").getValue();
        String report = " - " + res.getString(R.string.signal) + "\n" +
                " - " + res.getString(R.string.charge) + "\n" +
                " - " + res.getString(R.string.wheel_motors) + "\n" +
                " - " + res.getString(R.string.blade_motor) + "\n" +
                " - " + res.getString(R.string.tilt_sensor) + "\n" +
                " - " + res.getString(R.string.rain_sensor) + "\n";
        // (byte)0xFF is -1 with all bits set, so that term leaves the test as mask & 0x01; the
        // bluetooth line added below has no trailing newline.
        if ((mask & 0x01 & (byte)0xFF) != 0)
            report += " - " + res.getString(R.string.safety_lift_sensor) + "\n";
        if ((mask & 0x02 & (byte)0xFF) != 0)
            report += " - " + res.getString(R.string.bluetooth_module);

        return report;
    }

    /**
     * The int constant 17 fits in a short, so it converts without loss.
     */
    @Override
    public short getVersion()
    {
        return VERSION;
    }
}
