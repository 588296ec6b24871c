/*
 * Turns a 180-byte version-18 settings blob into named configuration items. The raw-bytes
 * constructor has initConfig fill config with one empty item per key. decode then walks one
 * ByteBuffer over settings so each item consumes its own bytes in a fixed sequence: secondary
 * areas, remote id, schedule, coverage, then the label groups in declaration order. The last four
 * bytes form an option word that is split into one ByteItem per flag label through the parallel
 * FLAGS_Masks table. fromDb hands the same label groups to the superclass helper fromDbImpl.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l75;

import android.content.res.Resources;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Config18 extends GenericConfig<byte[]> {
    private final static int VERSION = 18;
    /**
     * Expected blob length, handed to the superclass along with the raw bytes; configSize returns
     * the same 180 for version 18.
     */
    private final static int SIZE = 180;

    /**
     * The order of each label array is also the order decode reads those items, so adding,
     * removing or moving a label shifts every later field in the blob.
     */
    private final String[] INTEGER_LABELs = new String[]{
            "stat_total_worked_minutes"
    };
    private final String[] SHORT_LABELs =  new String[]{
            "password",
            "pitch_zero",
            "roll_zero",
            "stat_last_worked_seconds",
            "stat_actual_worked_seconds",
            "stat_last_complete_charge_minutes",
            "stat_charge_count"
    };
    private final String[] OPTION_LABELs = new String[]{
            "language",
            "area_index",
            "followwire_meters",
            "desired_speed",
            "debug_flags",
            "validation_mask",
            "vmeter_adjust"
    };
    private final String[] PHONE_LABELs = new String[]{
            "Phone number 1",
            "Phone number 2"
    };
    private final String[] MOTOR_STATS_LABELs = new String[]{
            "stat_max_temperature.motor_left",
            "stat_max_temperature.motor_right",
            "stat_max_temperature.motor_blade",
            "stat_max_temperature.driver_left",
            "stat_max_temperature.driver_right",
            "stat_max_temperature.driver_blade"
    };
    private final String[] STATS_LABELs = new String[]{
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
            "stat_stop_blade_motor_error_count"
    };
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
            "stat_stop_blade_motor_error_date"
    };

    /**
     * FLAGS_LABELs[i] receives the field cut out by FLAGS_Masks[i]; both arrays hold 26 entries
     * and must stay aligned.
     */
    private final String[] FLAGS_LABELs = new String[]{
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
            "daily_report",
            "enable_blade_hirpm",
            "channel",
            "disable_gyro",
            "signal_filter_large",
            "disable_stop_lifted",
            "disable_air_marker",
            "disable_wire_turn",
            "bump_sensibility",
            "block_control",
            "enable_motion_sensor",
            "wheel_motors_ttnpm42ln166",
            "wheel_motors_fisepm35ln155",
            "wheel_motors_fisepbm35ln155",
    };
    /**
     * Rows are {mask, shift}, the shift being the mask's lowest set bit so each field comes out
     * right-aligned; rain_sensor_mode, bump_sensibility and block_control take two bits, channel
     * three (0x0001C000 >>> 14 yields 0 to 7), the rest one.
     */
    private final int[][] FLAGS_Masks = new int[][] {
            {0xC0000000, 30 }, /* rain_sensor_mode */
            {0x20000000, 29 }, /* date_format */
            {0x10000000, 28 }, /* time_format */
            {0x08000000, 27 }, /* distance_format */
            {0x04000000, 26 }, /* ask_password_at_startup */
            {0x02000000, 25 }, /* lock_keyboard */
            {0x01000000, 24 }, /* enable_safety_lift */
            {0x00800000, 23 }, /* enable_autosetup */
            {0x00400000, 22 }, /* disable_spiral */
            {0x00200000, 21 }, /* disable_rapid_return */
            {0x00100000, 20 }, /* vmeter_to_recharge */
            {0x00080000, 19 }, /* border_long */
            {0x00040000, 18 }, /* daily_report */
            {0x00020000, 17 }, /* enable_blade_hirpm */
            {0x0001C000, 14 }, /* channel */
            {0x00002000, 13 }, /* disable_gyro */
            {0x00001000, 12 }, /* signal_filter_large */
            {0x00000800, 11 }, /* disable_stop_lifted */
            {0x00000400, 10 }, /* disable_air_marker */
            {0x00000200,  9 }, /* disable_wire_turn */
            {0x000000C0,  6 }, /* bump_sensibility */
            {0x00000030,  4 }, /* block_control */
            {0x00000008,  3 }, /* enable_motion_sensor */
            {0x00000004,  2 }, /* wheel_motors_ttnpm42ln166 */
            {0x00000002,  1 }, /* wheel_motors_fisepm35ln155 */
            {0x00000001,  0 }, /* wheel_motors_fisepbm35ln155 */
    };

    /**
     * The item map is built here so decode finds every key it reads; decode itself is not called.
     */
    public Config18(byte[] raw) {
        super(SIZE, raw);
        initConfig();
    }

    public Config18(HashMap<String, ConfigDefs.ConfigItem<?>> config) {
        super(config);
    }

    @Override
    public short getVersion() {
        return VERSION;
    }

    @Override
    public String getReportAutocheck(Resources res) {
        return null;
    }

    /**
     * The groups are listed in the order initConfig creates them; the area, remote controller,
     * schedule and coverage entries are not part of sources.
     */
    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> data) {
        String[][] sources = new String[][] {
                INTEGER_LABELs,
                SHORT_LABELs,
                OPTION_LABELs,
                PHONE_LABELs,
                MOTOR_STATS_LABELs,
                STATS_LABELs,
                DATE_LABELs,
                FLAGS_LABELs
        };
        fromDbImpl(sources, data);
    }

    /**
     * Item type follows the group: LongItem for INTEGER_LABELs, ShortItem, DateItem and PhoneItem
     * for their own groups, and ByteItem for everything else, including each flag.
     */
    private void initConfig() {
        config = new HashMap<>();

        for (int i = 0; i < getAreaCount(); i += 1) {
            // decode rebuilds these key strings with the same format, so the two must match
            // exactly.
            String key = String.format("Secondary Area %d", i);
            ConfigDefs.ConfigItem<?> value = new ConfigsAreaDefs.ConfigAreaL30(VERSION, i);
            config.put(key, value);
        }
        config.put("Last Paired Remote Controller", new ConfigDefs.RemoteId(VERSION));
        config.put("schedule", new ConfigDefs.ScheduleL75(VERSION));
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
        // PhoneItem gets the array index, not the label.
        for (int i = 0; i < PHONE_LABELs.length; i +=1) {
            String key = PHONE_LABELs[i];
            config.put(key, new ConfigDefs.PhoneItem(VERSION, i));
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
        // decode casts these entries to ByteItem and sets them directly instead of calling
        // fromRaw, since all flags share one 32-bit word.
        for (String key : FLAGS_LABELs) {
            config.put(key, new ConfigDefs.ByteItem(VERSION, key));
        }
    }

    /**
     * Returns false only when settings is null; each fromRaw advances the shared buffer position,
     * so the visiting order here must match the blob layout, and the final get calls throw
     * BufferUnderflowException if fewer than four bytes are left.
     */
    @Override
    public boolean decode() {
        if (settings == null) {
            return false;
        }
        ByteBuffer buffer = ByteBuffer.wrap(settings);

        for (int i = 0; i < getAreaCount(); i += 1) {
            String key = String.format("Secondary Area %d", i);
            config.get(key).fromRaw(buffer);
        }

        config.get("Last Paired Remote Controller").fromRaw(buffer);
        config.get("schedule").fromRaw(buffer);
        config.get("coverage").fromRaw(buffer);

        for (String key : INTEGER_LABELs) {
            config.get(key).fromRaw(buffer);
        }

        for (String key : SHORT_LABELs) {
            config.get(key).fromRaw(buffer);
        }

        for (String key : OPTION_LABELs) {
            config.get(key).fromRaw(buffer);
        }

        for (String key : PHONE_LABELs) {
            config.get(key).fromRaw(buffer);
        }

        for (String key : MOTOR_STATS_LABELs) {
            config.get(key).fromRaw(buffer);
        }
        for (String key : STATS_LABELs) {
            config.get(key).fromRaw(buffer);
        }
        for (String key : DATE_LABELs) {
            config.get(key).fromRaw(buffer);
        }
        /* parse the option bitmask */
        byte b1 = buffer.get();
        byte b2 = buffer.get();
        byte b3 = buffer.get();
        byte b4 = buffer.get();
        // Casting a byte to int sign-extends it, so each term is masked after shifting to keep 8
        // bits (<< binds tighter than &, & tighter than |). Example: bytes C0 00 00 80 give
        // 0xC0000080; without & 0xFF the last byte would become 0xFFFFFF80 and set every high bit.
        // The result is the four bytes in big-endian order.
        int option = (int)b1 << 24 & 0xFF000000 | (int)b2 << 16 & 0xFF0000 | (int)b3 << 8 & 0xFF00 | (int)b4 & 0xFF;
        for (int i = 0; i < FLAGS_LABELs.length; i += 1) {
            int mask = FLAGS_Masks[i][0];
            int shift = FLAGS_Masks[i][1];
            // Unsigned >>> keeps the top field non-negative: for option 0xC0000000 the
            // rain_sensor_mode value is 3, where >> would give -1; no field exceeds three bits, so
            // the byte cast keeps it whole.
            byte v = (byte) ((option & mask) >>> shift);
            ((ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i])).setValue(v);
        }
        return true;
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }
}
