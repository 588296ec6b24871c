/*
 * Converts a 168-byte version-19 settings block into a map of named, typed items and back again,
 * using the same byte layout as Config19 except for the packed flag word. The byte-array
 * constructor builds the map through initConfig. decode fills those items from the stored bytes,
 * and encode writes them back in the same order: secondary areas, remote controller, schedule,
 * coverage, the integer, short, option, phone, motor-stat, stat and date groups, then one 32-bit
 * flag word. That word here holds 27 fields with no wiremap_accuracy, and disable_wire_turn sits
 * at bit 3, leaving bits 2 to 0 unused. The config map and settings array are inherited state that
 * all the methods share.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l30;

import android.content.res.Resources;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ByteItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ConfigItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.Coverage;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.DateItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.LongItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.RemoteId;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ScheduleL30;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ShortItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs.ConfigAreaL30;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Because this class and Config19 both report version 19 with the same SIZE, code that picks
 * between them needs some other way to tell the two flag layouts apart.
 */
public class Config19v2018 extends GenericConfig<byte[]> {
    /**
     * Block length in bytes: encode allocates exactly this many, returns all of them, and throws
     * BufferOverflowException if the items need more.
     */
    private static final int SIZE = 168;
    /**
     * Returned by getVersion and given to each item that initConfig creates.
     */
    private static final int VERSION = 19;

    /* SERIALIZED Configuration member names
       INTEGER configs */
    private final String[] INTEGER_LABELs = {
            "stat_total_worked_minutes"
    };

    /* SHORT configs */
    private final String[] SHORT_LABELs = {
            "password",
            "pitch_zero",
            "roll_zero",
            "beyond_wire_distance",
            "debug_flags",
            "stat_last_worked_seconds",
            "stat_actual_worked_seconds",
            "stat_last_complete_charge_minutes",
            "stat_charge_count",
    };

    /* OPTION configs */
    private final String[] OPTION_LABELs = {
            "language",
            "area_index",
            "followwire_meters",
            "desired_speed",
            "validation_mask",
            "vmeter_adjust",
    };

    /* PHONE Numbers */
    private final String[] PHONE_LABELs = { };

    /* MOTOR stats */
    private final String[] MOTOR_STATS_LABELs = {
            "stat_max_temperature.motor_left",
            "stat_max_temperature.motor_right",
            "stat_max_temperature.motor_blade",
            "stat_max_temperature.driver_left",
            "stat_max_temperature.driver_right",
            "stat_max_temperature.driver_blade",
    };

    /* STATS */
    private final String[] STATS_LABELs = {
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
            "stat_stop_blade_motor_error_count",
    };

    /* DATEs */
    private final String[] DATE_LABELs = {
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
            "stat_stop_blade_motor_error_date",
    };

    /* Coverage, AMBAREA, Remote ID, Schedule objects are one-off (cannot be referenced serially) */
    private final String[] FLAGS_LABELs = {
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
            "blade_speed_high",
            "wheel_motors_ttn213b",
            "wheel_motors_fisepm35ln102",
            "wheel_motors_fisepm35ln155",
            "disable_wire_turn",
    };
    /* index 0 == mask
     * index 1 == bitshift left */
    private final int[][] FLAGS_Masks = {
            {0b11000000000000000000000000000000, 30},
            {0b00100000000000000000000000000000, 29},
            {0b00010000000000000000000000000000, 28},
            {0b00001000000000000000000000000000, 27},
            {0b00000100000000000000000000000000, 26},
            {0b00000010000000000000000000000000, 25},
            {0b00000001000000000000000000000000, 24},
            {0b00000000100000000000000000000000, 23},
            {0b00000000010000000000000000000000, 22},
            {0b00000000001000000000000000000000, 21},
            {0b00000000000100000000000000000000, 20},
            {0b00000000000010000000000000000000, 19},
            {0b00000000000001100000000000000000, 17},
            {0b00000000000000010000000000000000, 16},
            {0b00000000000000001000000000000000, 15},
            {0b00000000000000000100000000000000, 14},
            {0b00000000000000000010000000000000, 13},
            {0b00000000000000000001000000000000, 12},
            {0b00000000000000000000100000000000, 11},
            {0b00000000000000000000010000000000, 10},
            {0b00000000000000000000001000000000, 9},
            {0b00000000000000000000000100000000, 8},
            {0b00000000000000000000000010000000, 07},
            {0b00000000000000000000000001000000, 06},
            {0b00000000000000000000000000100000, 05},
            {0b00000000000000000000000000010000, 04},
            {0b00000000000000000000000000001000, 03},
    };

    /**
     * This constructor does not run initConfig; only the byte-array constructor does.
     */
    public Config19v2018()
    {
        super(SIZE);
    }

    public Config19v2018(byte[] set)
    {
        // The raw bytes are stored by the superclass first; initConfig only creates the items, and
        // decode is what fills them from those bytes.
        super(SIZE, set);
        initConfig();
    }

    /**
     * No initConfig call here, so the given map must already contain every key that the other
     * methods fetch, since config.get returns null for a missing one.
     */
    public Config19v2018(HashMap<String, ConfigItem<?>> _config)
    {
        super(_config);
    }

    /**
     * Only label groups made of single named items reach fromDbImpl; the areas, remote, schedule
     * and coverage are not listed, and the empty PHONE_LABELs group is omitted.
     */
    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> settings) {
        super.<String>fromDbImpl(new String[][] {
                INTEGER_LABELs,
                SHORT_LABELs,
                OPTION_LABELs,
                MOTOR_STATS_LABELs,
                STATS_LABELs,
                DATE_LABELs,
                FLAGS_LABELs,
        }, settings);
    }

    /**
     * Starts a new map, dropping any earlier items. A key left out here makes config.get return
     * null in decode or encode. Flag names get ByteItem holders, whose values are set by bit
     * unpacking rather than by fromRaw.
     */
    private void initConfig() {
        config = new HashMap<>();

        /* objects */
        for (int i = 0; i < this.getAreaCount(); ++i) {
            // Names go from "Secondary Area 0" to getAreaCount()-1 and must match the format used
            // in decode and encode.
            String name = String.format("Secondary Area %d", i);
            config.put(name, new ConfigAreaL30(getVersion(), i));
        }
        // These three objects are stored under fixed keys instead of coming from a label array.
        config.put("Last Paired Remote Controller", new RemoteId(getVersion()));
        config.put("schedule", new ScheduleL30(getVersion()));
        config.put("coverage", new Coverage(getVersion()));

            /* int type configs */
        for (String name : INTEGER_LABELs)
            config.put(name, new LongItem(getVersion(), name));

            /* short type configs */
        for (String name : SHORT_LABELs)
            config.put(name, new ShortItem(getVersion(), name));

            /* option */
        for (String name : OPTION_LABELs)
            config.put(name, new ByteItem(getVersion(), name));

            /* motor stats */
        for (String name : MOTOR_STATS_LABELs)
            config.put(name, new ByteItem(getVersion(), name));

            /* Stats */
        for (String name : STATS_LABELs)
            config.put(name, new ByteItem(getVersion(), name));

            /* Dates */
        for (String name : DATE_LABELs)
            config.put(name, new DateItem(getVersion(), name));

        /* flags */
        for (String name : FLAGS_LABELs)
            config.put(name, new ByteItem(getVersion(), name));
    }

    /**
     * All items read from one shared buffer whose position each fromRaw call advances, so the
     * order here must mirror encode exactly. It returns false, changing nothing, when settings is
     * null.
     */
    @Override
    public boolean decode() {
        if (this.settings == null)
            return false;

        // wrap reads the array in place from position 0, in big-endian order by default.
        ByteBuffer bbuff = ByteBuffer.wrap(this.settings);

        // The area blocks lead the layout, in index order.
        for (int i = 0; i < getAreaCount(); ++i) {
            String name = String.format("Secondary Area %d", i);
            config.get(name).fromRaw(bbuff);
        }

        /* objects */
        config.get("Last Paired Remote Controller").fromRaw(bbuff);
        config.get("schedule").fromRaw(bbuff);
        config.get("coverage").fromRaw(bbuff);

            /* int type configs */
        for (String name : INTEGER_LABELs)
            config.get(name).fromRaw(bbuff);

            /* short type configs */
        for (String name : SHORT_LABELs)
            config.get(name).fromRaw(bbuff);

            /* option */
        for (String name : OPTION_LABELs)
            config.get(name).fromRaw(bbuff);

            /* phone numbers */
        for (String name : PHONE_LABELs)
            config.get(name).fromRaw(bbuff);

            /* motor stats */
        for (String name : MOTOR_STATS_LABELs)
            config.get(name).fromRaw(bbuff);

            /* Stats */
        for (String name : STATS_LABELs)
            config.get(name).fromRaw(bbuff);

            /* Dates */
        for (String name : DATE_LABELs)
            config.get(name).fromRaw(bbuff);

        /* decode flags */
        int flags;
        // The four bytes after the dates form one big-endian int. The masks strip the sign
        // extension that casting a byte to int adds, so bytes 0x80 0x00 0x00 0x08 give 0x80000008.
        flags = ((int) bbuff.get() << 24) & 0b11111111000000000000000000000000;
        flags |= ((int) bbuff.get() << 16) & 0b00000000111111110000000000000000;
        flags |= ((int) bbuff.get() << 8) & 0b00000000000000001111111100000000;
        // Without the 0xFF mask a byte such as 0xF0 would become -16 and overwrite the upper 24
        // bits.
        flags |= (int) bbuff.get() & 0b00000000000000000000000011111111;

        // Entry i of FLAGS_LABELs uses the mask and shift in row i of FLAGS_Masks, and both arrays
        // have 27 entries. From 0x80000008, rain_sensor_mode (bits 31-30, shift 30) gets 2, and
        // disable_wire_turn (bit 3, shift 3) gets 1. Bit 2 is not read into any flag here.
        for (int i = 0; i < FLAGS_LABELs.length; ++i) {
            int mask = FLAGS_Masks[i][0];
            // The shifts written 07 to 03 are octal literals, equal to their decimal values since
            // each is below 8.
            int bitshift = FLAGS_Masks[i][1];
            ((ByteItem) config.get(FLAGS_LABELs[i])).setValue((byte) (((flags & mask) >>> bitshift) & 0b000000000000000000000000111111111));
        }

        // Bytes following the flag word are left unread.
        return true;
    }

    /**
     * Writes every item into a fresh buffer in the same order decode reads them; the result is
     * always SIZE bytes long.
     */
    @Override
    public byte[] encode() {
        ByteBuffer bbuff = ByteBuffer.allocate(SIZE);

        /* Areas */
        for (int i = 0; i < getAreaCount(); ++i) {
            String name = String.format("Secondary Area %d", i);
            // toRaw output is placed at the buffer's current position, which then moves past it.
            bbuff.put(config.get(name).toRaw());
        }

        /* objects */
        bbuff.put(config.get("Last Paired Remote Controller").toRaw());
        bbuff.put(config.get("schedule").toRaw());
        bbuff.put(config.get("coverage").toRaw());

            /* int type configs */
        for (String name : INTEGER_LABELs)
            bbuff.put(config.get(name).toRaw());

            /* short type configs */
        for (String name : SHORT_LABELs)
            bbuff.put(config.get(name).toRaw());

            /* option */
        for (String name : OPTION_LABELs)
            bbuff.put(config.get(name).toRaw());

            /* phone numbers */
        for (String name : PHONE_LABELs)
            bbuff.put(config.get(name).toRaw());

            /* motor stats */
        for (String name : MOTOR_STATS_LABELs)
            bbuff.put(config.get(name).toRaw());

            /* Stats */
        for (String name : STATS_LABELs)
            bbuff.put(config.get(name).toRaw());

            /* Dates */
        for (String name : DATE_LABELs)
            bbuff.put(config.get(name).toRaw());

        /* encode flags */
        int flags = 0;
        // Each value is shifted and ORed in with no masking, so it must fit its field: 0 to 3 for
        // rain_sensor_mode and channel, 0 or 1 otherwise. For instance, a channel of 4 shifted by
        // 17 would turn on bit 19, the border_long bit.
        for (int i = 0; i < FLAGS_LABELs.length; ++i) {
            int bitshift = FLAGS_Masks[i][1];
            flags |= ((int) ((ByteItem) config.get(FLAGS_LABELs[i])).getValue() << bitshift);
        }
        // High byte first, matching the big-endian read in decode; the smallest shift is 3, so
        // bits 2 to 0 stay zero.
        bbuff.put((byte) ((flags >> 24) & 0xFF));
        bbuff.put((byte) ((flags >> 16) & 0xFF));
        bbuff.put((byte) ((flags >> 8) & 0xFF));
        bbuff.put((byte) (flags & 0xFF));

        // array() hands back the buffer's backing array, with any bytes never written left at
        // zero.
        return bbuff.array();
    }



    /**
     * Always 19, whichever constructor was used.
     */
    @Override
    public short getVersion() {
        return VERSION;
    }

    /**
     * Returns the not-tested string if no validation date is stored; otherwise it returns a list
     * of checked items, each line starting with " - ".
     */
    @Override
    public String getReportAutocheck(Resources resources) {
        if (((DateItem) config.get("validation_date")).isNull())
            return resources.getString(R.string.not_tested);

        // The byte is widened and masked with 0xFF so it reads as 0 to 255; only bits 0 and 1
        // affect the report.
        int test_mask = ((int) (byte) config.get("validation_mask").getValue()) & 0xFF;

        StringBuilder bld = new StringBuilder();

        /* first we'll put what is always checked */
        bld.append(" - ").append(resources.getString(R.string.signal)).append("\n");
        bld.append(" - ").append(resources.getString(R.string.charge)).append("\n");
        bld.append(" - ").append(resources.getString(R.string.wheel_motors)).append("\n");
        bld.append(" - ").append(resources.getString(R.string.blade_motor)).append("\n");
        bld.append(" - ").append(resources.getString(R.string.tilt_sensor)).append("\n");
        bld.append(" - ").append(resources.getString(R.string.rain_sensor)).append("\n");

        /* then we'll check optionals */
        if ((test_mask & 0b00000001) != 0)
            bld.append(" - ").append(resources.getString(R.string.safety_lift_sensor)).append("\n");
        // No newline follows the bluetooth line. With mask 2 the report is seven lines ending on
        // bluetooth, and with mask 1 it is seven lines each ending in a newline.
        if ((test_mask & 0b00000010) != 0)
            bld.append(" - ").append(resources.getString(R.string.bluetooth_module));

        return bld.toString();
    }
}
