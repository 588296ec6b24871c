/*
 * Reads a version 14 settings blob into a map of named configuration items. initConfig builds the
 * typed items, and decode walks a big-endian ByteBuffer through them in a fixed order: secondary
 * areas, remote id, schedule, coverage, each label group, and then a 32-bit flag word split into
 * fields by the FLAGS_Masks table. Unlike Config13, it has no char options and no extra flag byte,
 * uses the L30 area and schedule item types with RemoteId, and has a SIZE of 170. encode yields no
 * data for this version.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l75;

import android.content.res.Resources;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Config14 extends GenericConfig<byte[]> {

    /**
     * Handed to the superclass with the raw settings; decode itself does not compare the array
     * length to it.
     */
    private static final int SIZE = 170;
    /**
     * Returned by getVersion and passed to every item created in initConfig.
     */
    private static final int VERSION = 14;

    /**
     * Label arrays are the map keys and, by position, the order in which fields are read from the
     * blob.
     */
    private final String[] INTEGER_LABELs = {
            "stat_total_worked_minutes",
    };

    private final String[] SHORT_LABELs = {
            "password",
            "pitch_zero",
            "roll_zero",
            "stat_last_worked_seconds",
            "stat_actual_worked_seconds",
            "stat_last_complete_charge_minutes",
            "stat_charge_count",
    };

    private final String[] OPTION_LABELs = {
            "language",
            "area_index",
            "followwire_meters",
            "desired_speed",
    };

    /**
     * PhoneItem is created from the array index, so these strings act only as map keys.
     */
    private final String[] PHONE_LABELs = {
            "Phone number 1",
            "Phone number 2",
    };

    private final String[] MOTOR_STATS_LABELs = {
            "stat_max_temperature.motor_left",
            "stat_max_temperature.motor_right",
            "stat_max_temperature.motor_blade",
            "stat_max_temperature.driver_left",
            "stat_max_temperature.driver_right",
            "stat_max_temperature.driver_blade",
    };

    /**
     * Compared with version 13, a single no-signal counter stands where the signal-off and
     * signal-lost counters were, and there is no blackout counter. Inserting or removing an entry
     * moves every later byte.
     */
    private final String[] STATS_LABELs = {
            "stat_failed_charges_while_returning",
            "stat_failed_charges_while_charging",
            "stat_clock_restart_count",
            "stat_no_signal_count",
            "stat_stop_low_battery_count",
            "stat_stop_high_battery_count",
            "stat_stop_out_of_border_count",
            "stat_stop_blocked_count",
            "stat_stop_left_motor_error_count",
            "stat_stop_right_motor_error_count",
            "stat_stop_blade_motor_error_count",
    };

    private final String[] DATE_LABELs = {
            "stat_first_charge",
            "stat_checksum_error_date",
            "stat_clear_errors_date",
            "stat_stop_low_battery_date",
            "stat_stop_high_battery_date",
            "stat_stop_out_of_border_date",
            "stat_stop_blocked_date",
            "stat_stop_left_motor_error_date",
            "stat_stop_right_motor_error_date",
            "stat_stop_blade_motor_error_date",
    };

    /**
     * Labels for the 32-bit flag word, paired by index with FLAGS_Masks. There are 28 of each, so
     * adding a label means adding a mask at the same position.
     */
    private final String[] FLAGS_LABELs = {
            "rain_sensor_mode",
            "date_format",
            "time_format",
            "distance_format",
            "enable_blade_on_border",
            "start_blade_to_force_charging",
            "ask_password_at_startup",
            "lock_keyboard",
            "enable_safety_lift",
            "enable_autosetup",
            "disable_spiral",
            "disable_rapid_return",
            "vmeter_to_recharge",
            "border_long",
            "daily_report",
            "enable_blade_hirpm",
            "channel",
            "disable_gyro",
            "disable_compass",
            "signal_type",
            "disable_emergency",
            "signal_filter_large",
            "disable_stop_lifted",
            "disable_air_marker",
            "safety_lift_version",
            "wheel_motors_fisepm35ln155",
            "wheel_motors_ttnpm42ln166",
            "vtc5_cell",
    };

    /**
     * {mask, shift} pairs. Index 0 spans two bits (values 0 to 3) and index 15 spans three bits
     * (0xE000, values 0 to 7); every other entry is a single bit, from bit 29 down to bit 1.
     */
    private final int[][] FLAGS_Masks =  {
            { 0xC0000000, 30 },
            { 0x20000000, 29 },
            { 0x10000000, 28 },
            { 0x08000000, 27 },
            { 0x04000000, 26 },
            { 0x02000000, 25 },
            { 0x01000000, 24 },
            { 0x00800000, 23 },
            { 0x00400000, 22 },
            { 0x00200000, 21 },
            { 0x00100000, 20 },
            { 0x00080000, 19 },
            { 0x00040000, 18 },
            { 0x00020000, 17 },
            { 0x00010000, 16 },
            { 0x0000E000, 13 },
            { 0x00001000, 12 },
            { 0x00000800, 11 },
            { 0x00000400, 10 },
            { 0x00000200,  9 },
            { 0x00000100,  8 },
            { 0x00000080,  7 },
            { 0x00000040,  6 },
            { 0x00000020,  5 },
            { 0x00000010,  4 },
            { 0x00000008,  3 },
            { 0x00000004,  2 },
            { 0x00000002,  1 },
    };

    /**
     * Builds the item map immediately so decode finds every key.
     */
    public Config14(byte[] settings) {
        super(SIZE, settings);
        initConfig();
    }

    public Config14(HashMap<String, ConfigDefs.ConfigItem<?>> map){
        super(map);
    }

    @Override
    public short getVersion() {
        return VERSION;
    }

    /**
     * Only the label groups go to fromDbImpl, listed in the same group order as the blob layout.
     */
    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> items) {
        fromDbImpl(new String[][] {
                        INTEGER_LABELs,
                        SHORT_LABELs,
                        OPTION_LABELs,
                        PHONE_LABELs,
                        MOTOR_STATS_LABELs,
                        STATS_LABELs,
                        DATE_LABELs,
                        FLAGS_LABELs,
                },
                items);
    }

    @Override
    public String getReportAutocheck(Resources resources) {
        return null;
    }

    /**
     * Starts a new map, so items from any earlier call are dropped. Area keys run from Secondary
     * Area 0 to getAreaCount() - 1.
     */
    private void initConfig() {
        config = new HashMap<>();

        for (int i = 0; i < getAreaCount(); i++) {
            String key = String.format("Secondary Area %d", i);
            config.put(key, new ConfigsAreaDefs.ConfigAreaL30(VERSION, i));
        }

        config.put("Last Paired Remote Controller", new ConfigDefs.RemoteId(VERSION));
        config.put("schedule", new ConfigDefs.ScheduleL30(VERSION));
        config.put("coverage", new ConfigDefs.Coverage(VERSION));

        for (String key : INTEGER_LABELs) {
            config.put(key, new ConfigDefs.LongItem(VERSION, key));
        }

        for (String key : SHORT_LABELs) {
            config.put(key, new ConfigDefs.ShortItem(VERSION, key));
        }

        for (String key : OPTION_LABELs) {
            config.put(key, new ConfigDefs.ByteItem(VERSION, key));
        }

        for(int i = 0; i < PHONE_LABELs.length; ++i){
            config.put(PHONE_LABELs[i], new ConfigDefs.PhoneItem(VERSION, i));
        }

        for (String key : MOTOR_STATS_LABELs) {
            config.put(key, new ConfigDefs.ByteItem(VERSION, key));
        }

        for (String key : STATS_LABELs) {
            config.put(key, new ConfigDefs.ByteItem(VERSION, key));
        }

        for (String key : DATE_LABELs) {
            config.put(key, new ConfigDefs.DateItem(VERSION, key));
        }

        for (String key : FLAGS_LABELs) {
            config.put(key, new ConfigDefs.ByteItem(VERSION, key));
        }
    }

    @Override
    public boolean decode() {
        // Returns false without parsing when there are no raw bytes.
        if (settings == null) return false;

        // The position advances through each fromRaw call, so this sequence must follow the byte
        // layout of the blob exactly.
        ByteBuffer bbf = ByteBuffer.wrap(settings);

        for (int i = 0; i < getAreaCount(); i++) {
            String key = String.format("Secondary Area %d", i);

            config.get(key).fromRaw(bbf);
        }

        config.get("Last Paired Remote Controller").fromRaw(bbf);
        config.get("schedule").fromRaw(bbf);
        config.get("coverage").fromRaw(bbf);

        for (String key : INTEGER_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        for (String key : SHORT_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        for (String key : OPTION_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        for (String key : PHONE_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        for (String key : MOTOR_STATS_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        for (String key : STATS_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        for (String key : DATE_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        // getInt reads four bytes in the buffer's default big-endian order, so the first byte
        // lands in bits 24 to 31, the same result Config13 builds by hand.
        int mask32 =
                (bbf.getInt());

        // Each field is (word & mask) >>> shift. For example, word 0x0000A000 with mask 0x0000E000
        // and shift 13 gives 5.
        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            // The unsigned shift keeps the top field from going negative: word 0x80000000 with
            // mask 0xC0000000 and shift 30 gives 2, not -2.
            int mask = FLAGS_Masks[i][0];
            int shift = FLAGS_Masks[i][1];

            ((ConfigDefs.ByteItem)config.get(FLAGS_LABELs[i])).setValue((byte)((mask & mask32) >>> shift & 0xFF));
        }

        // Running out of bytes surfaces as a BufferUnderflowException from the reads, not as a
        // false result.
        return true;
    }

    /**
     * The returned array has length 0, not SIZE.
     */
    @Override
    public byte[] encode() {
        // Encoding is not supported for this version
        return new byte[0];
    }

}
