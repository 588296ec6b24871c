/*
 * Converts a fixed-length byte image of version-14 settings into a map of named items and back.
 * The byte[] constructor fills the inherited config map with empty items through initConfig.
 * decode() then runs one ByteBuffer over the inherited settings array, letting each item consume
 * its bytes in a fixed group order, and unpacks a three-byte bitmap read after the dates into 19
 * flag entries. encode() writes the items in the same order into a SIZE-byte buffer and packs the
 * flags back. The label arrays fix that order for initConfig, decode, encode and fromDb.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l200;

import android.content.res.Resources;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Every entry is keyed by its label in one inherited map, so labels must be unique across all
 * groups or a later put replaces an earlier item.
 */
public class Config14 extends GenericConfig<byte[]> {
    /**
     * Passed to each item constructor and returned by getVersion().
     */
    private static final int VERSION = 14;
    /**
     * Size of the encoded image; the raw lengths of all items plus the three flag bytes must fit
     * within it, otherwise encode() throws BufferOverflowException.
     */
    private static final int SIZE = 172;

    /* Integer long parameter */
    private final String INTEGER_LABELs[] =
            {
                    "stat_total_worked_minutes"
            };

    /* Short integer parameters */
    private final String SHORT_LABELs[] =
            {
                    "password",
                    "pitch_zero",
                    "roll_zero",

                    "stat_last_worked_seconds",
                    "stat_actual_worked_seconds",
                    "stat_last_complete_charge_minutes",
                    "stat_charge_count",
            };

    /* Single byte integer option parameters */
    private final String OPTION_LABELs[] =
            {
                    "language",
                    "area_index",
                    "followwire_meters",
                    "desired_speed"
            };

    /* Phone number parameters */
    private final String PHONE_LABELs[] =
            {
                    "Phone number 1",
                    "Phone number 2"
            };

    /**
     * Stored as ByteItem entries and placed right after the phone numbers, in this order.
     */
    private final String MOTOR_STATS_LABELs[] =
            {
                    "stat_max_temperature.motor_left",
                    "stat_max_temperature.motor_right",
                    "stat_max_temperature.motor_blade",
                    "stat_max_temperature.driver_left",
                    "stat_max_temperature.driver_right",
                    "stat_max_temperature.driver_blade",
            };

    /**
     * Counters kept as ByteItem entries, read and written after the motor statistics in this
     * order.
     */
    private final String STATS_LABELs[] =
            {
                    "stat_failed_charges_while_returning",
                    "stat_failed_charges_while_charging",
                    "stat_clock_restart_count",
                    "stat_stop_low_battery_count",
                    "stat_stop_high_battery_count",
                    "stat_stop_out_of_border_count",
                    "stat_stop_blocked_count",
                    "stat_stop_left_motor_error_count",
                    "stat_stop_right_motor_error_count",
                    "stat_stop_blade_motor_error_count",
                    "stat_no_signal_count",
            };

    /**
     * DateItem entries; validation_date comes first, and the flag bitmap follows the last date.
     */
    private final String DATE_LABELs[] =
            {
                    "validation_date",
                    "stat_first_charge",
                    "stat_checksum_error_date",
                    "stat_clear_errors_date",
                    "stat_stop_low_battery_date",
                    "stat_stop_high_battery_date",
                    "stat_stop_out_of_border_date",
                    "stat_stop_blocked_date",
                    "stat_stop_left_motor_error_date",
                    "stat_stop_right_motor_error_date",
                    "stat_stop_blade_motor_error_date"
            };

    /**
     * Packed into one 24-bit bitmap instead of separate fields; position i pairs with
     * FLAGS_Masks[i]. Both arrays hold 19 entries in matching order, and any change must keep them
     * aligned, because the loops index FLAGS_Masks by this array's length.
     */
    private final String FLAGS_LABELs[] =
            {
                    "rain_sensor_mode",
                    "date_format",
                    "time_format",
                    "distance_format",
                    "enable_blade_on_border",
                    "ask_password_at_startup",
                    "lock_keyboard",
                    "enable_safety_lift",
                    "enable_autosetup",
                    "disable_spiral",
                    "disable_rapid_return",
                    "follow_wire_to_recharge",
                    "daily_report",
                    "channel",
                    "enable_blade_hirpm",
                    "disable_gyro",
                    "disable_compass",
                    "disable_emergency",
                    "signal_filter_large"
            };

    /* {mask, shift} for each flag, in the same order as FLAGS_LABELs */
    private final int FLAGS_Masks[][] =
            {
                    {0xC00000, 22 }, //rain_sensor_mode 			| bits 22-23
                    {0x200000, 21 }, //date_format 				| bit 21
                    {0x100000, 20 }, //time_format				| bit 20
                    {0x080000, 19 }, //distance_format 			| bit 19
                    {0x040000, 18 }, //enable_blade_on_border 	| bit 18
                    {0x020000, 17 }, //ask_password_at_startup 	| bit 17
                    {0x010000, 16 }, //lock_keyboard 			| bit 16
                    {0x008000, 15 }, //enable_safety_lift 		| bit 15
                    {0x004000, 14 }, //enable_autosetup 			| bit 14
                    {0x002000, 13 }, //disable_spiral			| bit 13
                    {0x001000, 12 }, //disable_rapid_return 		| bit 12
                    {0x000800, 11 }, //follow_wire_to_recharge 	| bit 11
                    {0x000400, 10 }, //daily_report				| bit 10
                    {0x000200, 9  }, //channel 					| bit 9
                    {0x000180, 7  }, //enable_blade_hirpm			| bits 7-8
                    {0x000040, 6  }, //disable_gyro				| bit 6
                    {0x000020, 5  }, //disable_compass			| bit 5
                    {0x000010, 4  }, //disable_emergency			| bit 4
                    {0x000008, 3  }, //signal_filter_large			| bit 3
            };

    /** encoded config for byteBuffer conversion */
    public Config14(byte[] data) {
        // The superclass gets the expected size and the raw image; items are only created here,
        // and values arrive when decode() runs.
        super(SIZE, data);
        initConfig();
    }

    /** built config for byte buffer conversion */
    public Config14(HashMap<String, ConfigDefs.ConfigItem<?>> config) {
        // initConfig is skipped, so the map must already contain every label encode() reads,
        // including one "Secondary Area %d" per getAreaCount(); a missing key leads to a
        // NullPointerException on toRaw.
        super(config);
    }

    private void initConfig() {
        // A new map replaces whatever the superclass set.
        this.config = new HashMap<>();

        String tmpLabel;

        // Zone data
        for (int i = 0; i < getAreaCount(); i++){
            // Keys "Secondary Area 0", "Secondary Area 1", ... must match the strings rebuilt in
            // decode and encode.
            tmpLabel = String.format("Secondary Area %d", i);
            config.put(tmpLabel, new ConfigsAreaDefs.ConfigAreaL200Digital(VERSION, i));
        }

        // Remote ID
        tmpLabel = "Last Paired Remote Controller";
        config.put(tmpLabel, new ConfigDefs.RemoteId(VERSION));

        // Schedule
        tmpLabel = "schedule";
        config.put(tmpLabel, new ConfigDefs.Schedule(VERSION));

        // Coverage
        tmpLabel = "coverage";
        config.put(tmpLabel, new ConfigDefs.Coverage(VERSION));

        // Each label is used both as the map key and as the item name.
        for (String INTEGER_LABEL : INTEGER_LABELs) {
            config.put(INTEGER_LABEL, new ConfigDefs.LongItem(VERSION, INTEGER_LABEL));
        }

        for (String SHORT_LABEL : SHORT_LABELs) {
            config.put(SHORT_LABEL, new ConfigDefs.ShortItem(VERSION, SHORT_LABEL));
        }

        for (String OPTION_LABEL : OPTION_LABELs) {
            config.put(OPTION_LABEL, new ConfigDefs.ByteItem(VERSION, OPTION_LABEL));
        }

        // Phone items get their index (0 or 1), not the label.
        for (int i = 0; i < PHONE_LABELs.length; i++) {
            config.put(PHONE_LABELs[i], new ConfigDefs.PhoneItem(VERSION, i));
        }

        for (String MOTOR_STATS_LABEL : MOTOR_STATS_LABELs) {
            config.put(MOTOR_STATS_LABEL, new ConfigDefs.ByteItem(VERSION, MOTOR_STATS_LABEL));
        }

        for (String STATS_LABEL : STATS_LABELs) {
            config.put(STATS_LABEL, new ConfigDefs.ByteItem(VERSION, STATS_LABEL));
        }

        for (String DATE_LABEL : DATE_LABELs) {
            config.put(DATE_LABEL, new ConfigDefs.DateItem(VERSION, DATE_LABEL));
        }

        // Registered as ByteItem so the casts in decode and encode succeed.
        for (String FLAGS_LABEL : FLAGS_LABELs) {
            config.put(FLAGS_LABEL, new ConfigDefs.ByteItem(VERSION, FLAGS_LABEL));
        }
    }

    @Override
    public boolean decode() {
        // Without an image nothing is read and false is returned.
        if (settings == null) {
            return false;
        }

        // fromRaw moves the shared position forward, so this order must match encode(); running
        // out of bytes throws BufferUnderflowException.
        ByteBuffer bb = ByteBuffer.wrap(settings);

        for (int i = 0; i < getAreaCount(); i++){
            String tmpLabel = String.format("Secondary Area %d", i);
            config.get(tmpLabel).fromRaw(bb);
        }

        // Single entries follow the areas in this fixed order.
        config.get("Last Paired Remote Controller").fromRaw(bb);
        config.get("schedule").fromRaw(bb);
        config.get("coverage").fromRaw(bb);

        // decode configuration
        for (String INTEGER_LABEL : INTEGER_LABELs) {
            config.get(INTEGER_LABEL).fromRaw(bb);
        }

        for (String SHORT_LABEL : SHORT_LABELs) {
            config.get(SHORT_LABEL).fromRaw(bb);
        }

        for (String OPTION_LABEL : OPTION_LABELs) {
            config.get(OPTION_LABEL).fromRaw(bb);
        }

        for (String PHONE_LABEL : PHONE_LABELs) {
            config.get(PHONE_LABEL).fromRaw(bb);
        }

        for (String MOTOR_STATS_LABEL : MOTOR_STATS_LABELs) {
            config.get(MOTOR_STATS_LABEL).fromRaw(bb);
        }

        for (String STATS_LABEL : STATS_LABELs) {
            config.get(STATS_LABEL).fromRaw(bb);
        }

        for (String DATE_LABEL : DATE_LABELs) {
            config.get(DATE_LABEL).fromRaw(bb);
        }

        // flags are managed here
        int flags =      (0x00FF & bb.get()) << 16;
        // Joins three bytes high first; masking with 0x00FF stops negative bytes from filling the
        // upper bits with ones. Example: 0x40, 0x03, 0x80 give flags 0x400380.
        flags = flags |  ((0x00FF & bb.get()) << 8);
        flags = flags |  (0x00FF & bb.get());

        // Each value is the masked field moved to bit 0. With 0x400380: rain_sensor_mode (0x400380
        // & 0xC00000) >> 22 = 1, channel (0x380 & 0x200) >> 9 = 1, enable_blade_hirpm (0x380 &
        // 0x180) >> 7 = 3. Bits 0-2 map to no flag and are dropped.
        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            int mask = FLAGS_Masks[i][0];
            int shift = FLAGS_Masks[i][1];

            ConfigDefs.ByteItem item = (ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i]);
            int value = ((flags & mask) >> shift) & 0xFF; // fix for sign
            item.setValue((byte)value);
        }

        // true only reports that an image existed; leftover bytes are not checked.
        return true;
    }

    @Override
    public byte[] encode() {
        // Starts zeroed, so unwritten bytes and flag bits 0-2 end up 0.
        ByteBuffer bb = ByteBuffer.allocate(SIZE);

        // Same group order as decode().
        for (int i = 0; i < getAreaCount(); i++){
            String tmpLabel = String.format("Secondary Area %d", i);
            bb.put(config.get(tmpLabel).toRaw());
        }

        bb.put(config.get("Last Paired Remote Controller").toRaw());
        bb.put(config.get("schedule").toRaw());
        bb.put(config.get("coverage").toRaw());

        // encode configuration
        for (String INTEGER_LABEL : INTEGER_LABELs) {
            bb.put(config.get(INTEGER_LABEL).toRaw());
        }

        for (String SHORT_LABEL : SHORT_LABELs) {
            bb.put(config.get(SHORT_LABEL).toRaw());
        }

        for (String OPTION_LABEL : OPTION_LABELs) {
            bb.put(config.get(OPTION_LABEL).toRaw());
        }

        for (String PHONE_LABEL : PHONE_LABELs) {
            bb.put(config.get(PHONE_LABEL).toRaw());
        }

        for (String MOTOR_STATS_LABEL : MOTOR_STATS_LABELs) {
            bb.put(config.get(MOTOR_STATS_LABEL).toRaw());
        }

        for (String STATS_LABEL : STATS_LABELs) {
            bb.put(config.get(STATS_LABEL).toRaw());
        }

        for (String DATE_LABEL : DATE_LABELs) {
            bb.put(config.get(DATE_LABEL).toRaw());
        }

        // flags are stored here
        int flags = 0; /* 24bit bitmap */

        // Values are shifted with no mask, so each must be non-negative and within its width (0-3
        // for rain_sensor_mode and enable_blade_hirpm, 0-1 elsewhere) or it spills into adjacent
        // flags.
        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            int shift = FLAGS_Masks[i][1];

            ConfigDefs.ByteItem item = (ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i]);
            int value = item.getValue().byteValue();
            // Shift happens before OR. Example: enable_blade_hirpm 2 gives 2 << 7 = 0x100 and
            // channel 1 gives 1 << 9 = 0x200, so flags = 0x300.
            flags = flags | value << shift;
        }
        // High byte first, mirroring decode(): 0x000300 becomes 0x00, 0x03, 0x00.
        byte b1 = (byte) ((flags >> 16) & 0xFF);
        bb.put(b1);
        byte b2 = (byte) ((flags >> 8) & 0xFF);
        bb.put(b2);
        byte b3 = (byte) (flags & 0xFF);
        bb.put(b3);

        // The full SIZE-byte backing array is returned.
        return bb.array();
    }

    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> sett) {
        // Only these eight groups go to fromDbImpl, in this order; areas, remote controller,
        // schedule and coverage are not included.
        super.fromDbImpl(new String[][] {
                INTEGER_LABELs,
                SHORT_LABELs,
                OPTION_LABELs,
                PHONE_LABELs,
                MOTOR_STATS_LABELs,
                STATS_LABELs,
                DATE_LABELs,
                FLAGS_LABELs
        }, sett);
    }

    @Override
    public String getReportAutocheck(Resources res) {
        // Always returns null here.
        return null;
    }

    @Override
    public short getVersion() {
        // VERSION returned as a short.
        return VERSION;
    }
}
