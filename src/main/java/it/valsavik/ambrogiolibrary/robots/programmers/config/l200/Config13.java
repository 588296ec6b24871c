/*
 * Converts a fixed-length byte image of version-13 settings into a map of named items and back.
 * The byte[] constructor fills the inherited config map with empty items through initConfig.
 * decode() then runs one ByteBuffer over the inherited settings array, letting each item consume
 * its bytes in a fixed group order, and unpacks a three-byte bitmap read after the dates into 21
 * flag entries. encode() writes the same items in the same order into a SIZE-byte buffer and packs
 * the flags back. The label arrays fix that order and are shared by initConfig, decode, encode and
 * fromDb.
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
 * All entries live in the inherited config map keyed by label, so every label across all groups
 * must be unique; a repeated label would make a later put overwrite the earlier item.
 */
public class Config13 extends GenericConfig<byte[]> {
    /**
     * Passed to every item constructor and returned by getVersion().
     */
    private static final int VERSION = 13;
    /**
     * Length of the buffer encode() allocates and of the image handed to the superclass; the raw
     * sizes of all items plus the three flag bytes must not exceed it, or ByteBuffer.put throws
     * BufferOverflowException.
     */
    private static final int SIZE = 168;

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
                    "desired_speed",
            };

    /* Phone number parameters */
    private final String PHONE_LABELs[] =
            {
                    "Phone number 1",
                    "Phone number 2"
            };

    /**
     * Each entry is held as a ByteItem and is read and written right after the two phone numbers,
     * in this order.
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
     * Counters held as ByteItem entries, read and written after the motor statistics.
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
                    "stat_stop_blade_motor_error_count"
            };

    /**
     * Held as DateItem entries; these are the last item fields before the flag bitmap.
     */
    private final String DATE_LABELs[] =
            {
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
     * These flags have no byte field of their own; they share one 24-bit bitmap, and index i here
     * pairs with FLAGS_Masks[i]. Both arrays must stay the same length (21 each) and in the same
     * order, since decode and encode index FLAGS_Masks by this array's length.
     */
    private final String FLAGS_LABELs[] =
            {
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
                    "follow_wire_to_recharge",
                    "manual_charge",
                    "border_long",
                    "daily_report",
                    "enable_blade_hirpm",
                    "channel",
                    "disable_gyro",
                    "disable_compass",
                    "disable_emergency"
            };

    /* {mask, shift} for each flag, in the same order as FLAGS_LABELs */
    private final int FLAGS_Masks[][] =
            {
                    {0xC00000, 22}, //rain_sensor_mode 			| bits 22-23
                    {0x200000, 21}, //date_format 				| bit 21
                    {0x100000, 20}, //time_format				| bit 20
                    {0x080000, 19}, //distance_format 			| bit 19
                    {0x040000, 18}, //enable_blade_on_border 	| bit 18
                    {0x020000, 17}, //start_blade_to_force_charging 	| bit 17
                    {0x010000, 16}, //ask_password_at_startup 	| bit 16
                    {0x008000, 15}, //lock_keyboard 			| bit 15
                    {0x004000, 14}, //enable_safety_lift 		| bit 14
                    {0x002000, 13}, //enable_autosetup 			| bit 13
                    {0x001000, 12}, //disable_spiral			| bit 12
                    {0x000800, 11}, //disable_rapid_return 		| bit 11
                    {0x000400, 10}, //follow_wire_to_recharge 	| bit 10
                    {0x000200, 9 }, //manual_charge 				| bit 9
                    {0x000100, 8 }, //border_long 				| bit 8
                    {0x000080, 7 }, //daily_report				| bit 7
                    {0x000040, 6 }, //enable_blade_hirpm			| bit 6
                    {0x000030, 4 }, //channel 					| bits 4-5
                    {0x000008, 3 }, //disable_gyro				| bit 3
                    {0x000004, 2 }, //disable_compass			| bit 2
                    {0x000002, 1 }, //disable_emergency			| bit 1
            };

    /** encoded config for byteBuffer conversion */
    public Config13(byte[] data) {
        // The superclass receives the expected size and the raw image; initConfig only creates
        // empty items, and values are loaded when decode() is called.
        super(SIZE, data);
        initConfig();
    }

    /** built config for byte buffer conversion */
    public Config13(HashMap<String, ConfigDefs.ConfigItem<?>> config) {
        // initConfig is not run here, so the given map must already hold every key encode() looks
        // up, including one "Secondary Area %d" per getAreaCount(); a missing key makes config.get
        // return null and toRaw throw NullPointerException.
        super(config);
    }

    private void initConfig() {
        // Replaces any map set by the superclass, so only the entries built below exist
        // afterwards.
        this.config = new HashMap<>();

        String tmpLabel;

        // Zone data
        for (int i = 0; i < getAreaCount(); i++){
            // Keys run "Secondary Area 0", "Secondary Area 1", ...; decode and encode rebuild the
            // same strings, so the format must match exactly.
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

        // The same label string is both the map key and the item's name.
        for (String INTEGER_LABEL : INTEGER_LABELs) {
            config.put(INTEGER_LABEL, new ConfigDefs.LongItem(VERSION, INTEGER_LABEL));
        }

        for (String SHORT_LABEL : SHORT_LABELs) {
            config.put(SHORT_LABEL, new ConfigDefs.ShortItem(VERSION, SHORT_LABEL));
        }

        for (String OPTION_LABEL : OPTION_LABELs) {
            config.put(OPTION_LABEL, new ConfigDefs.ByteItem(VERSION, OPTION_LABEL));
        }

        // Phone items are built from their position (0 or 1) rather than from the label.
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

        // Flags are registered as ByteItem so the casts in decode and encode hold.
        for (String FLAGS_LABEL : FLAGS_LABELs) {
            config.put(FLAGS_LABEL, new ConfigDefs.ByteItem(VERSION, FLAGS_LABEL));
        }
    }

    @Override
    public boolean decode() {
        // No image to read: returns false and leaves every item unchanged.
        if (settings == null) {
            return false;
        }

        // Each fromRaw call advances the shared buffer position, so the group order below must
        // mirror encode(); reading past the end throws BufferUnderflowException rather than
        // returning false.
        ByteBuffer bb = ByteBuffer.wrap(settings);

        for (int i = 0; i < getAreaCount(); i++){
            String tmpLabel = String.format("Secondary Area %d", i);
            config.get(tmpLabel).fromRaw(bb);
        }

        // Fixed single entries come directly after the areas, in this order.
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
        int flags =       (0x00FF & bb.get()) << 16;
        // Three bytes are joined high byte first; the 0x00FF mask keeps a byte such as 0xC0 from
        // being sign-extended into the upper bits. Example: bytes 0xC0, 0x00, 0x22 give flags
        // 0xC00022.
        flags = flags |  ((0x00FF & bb.get()) << 8);
        flags = flags |  (0x00FF & bb.get());

        // Each flag is its masked field moved down to bit 0. With flags 0xC00022: rain_sensor_mode
        // (0xC00022 & 0xC00000) >> 22 = 3, channel (0x22 & 0x30) >> 4 = 2, disable_emergency (0x22
        // & 0x02) >> 1 = 1. Bit 0 belongs to no flag and is ignored.
        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            int mask = FLAGS_Masks[i][0];
            int shift = FLAGS_Masks[i][1];

            ConfigDefs.ByteItem item = (ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i]);
            int value = ((flags & mask) >> shift) & 0xFF; // fix for sign
            item.setValue((byte)value);
        }

        // true only means the image was present; the buffer position is not checked against SIZE.
        return true;
    }

    @Override
    public byte[] encode() {
        // Zero-filled buffer, so any bytes not written below stay 0, including flag bit 0.
        ByteBuffer bb = ByteBuffer.allocate(SIZE);

        // Groups go out in exactly the order decode() reads them.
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

        // Values are shifted but not masked, so each must be non-negative and fit its field (0-3
        // for rain_sensor_mode and channel, 0-1 for single bits); a wider value would set bits of
        // the neighbouring flags.
        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            int shift = FLAGS_Masks[i][1];

            ConfigDefs.ByteItem item = (ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i]);
            int value = item.getValue().byteValue();
            // Shift binds tighter than OR. Example: rain_sensor_mode 1 gives 1 << 22 = 0x400000
            // and channel 2 gives 2 << 4 = 0x20, so flags = 0x400020.
            flags = flags | value << shift;
        }
        // Split high byte first to match decode(): 0x400020 becomes 0x40, 0x00, 0x20.
        byte b1 = (byte) ((flags >> 16) & 0xFF);
        bb.put(b1);
        byte b2 = (byte) ((flags >> 8) & 0xFF);
        bb.put(b2);
        byte b3 = (byte) (flags & 0xFF);
        bb.put(b3);

        // Returns the whole SIZE-byte backing array, including any trailing zero bytes.
        return bb.array();
    }

    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> sett) {
        // Only these eight label groups are passed, in this order; the area, remote controller,
        // schedule and coverage entries are not among them.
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
        // Always null for this version.
        return null;
    }

    @Override
    public short getVersion() {
        // VERSION narrowed to short.
        return VERSION;
    }
}
