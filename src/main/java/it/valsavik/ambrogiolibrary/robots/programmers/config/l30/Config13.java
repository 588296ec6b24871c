/*
 * Converts a fixed-size byte image of version-13 settings to and from a map of labelled config
 * items. initConfig fills the map with one item per label. decode walks the raw settings through a
 * single ByteBuffer in a fixed order, letting each item consume its own bytes, and encode writes
 * the items back in that same order into a SIZE-byte buffer. After the per-item fields come four
 * big-endian flag bytes, split into bit fields through FLAGS_Masks, and then one more byte read
 * through FLAGS2_Masks. The label arrays are shared by initConfig, decode, encode and fromDb, so
 * their order is the byte layout.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l30;

import android.content.res.Resources;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Config13 extends GenericConfig<byte[]> {

    /**
     * Length of the buffer encode allocates; it is also passed to the superclass together with the
     * raw data.
     */
    private final static int SIZE = 176;
    /**
     * Returned by getVersion and handed to every item's constructor, so each item is built for
     * this layout version.
     */
    private final static int VERSION = 13;

    /**
     * Read and written with LongItem. A label's position in each array is its position in the raw
     * image, so reordering or inserting entries shifts every later field.
     */
    private final String INTEGER_LABELs[] = {
            "stat_total_worked_minutes"
    };
    private final String SHORT_LABELs[] = {
            "password", "pitch_zero", "roll_zero",
            "stat_last_worked_seconds", "stat_actual_worked_seconds",
            "stat_last_complete_charge_minutes",
            "stat_charge_count"
    };
    /**
     * Each option is one ByteItem.
     */
    private final String OPTION_LABELs[] = {
            "language", "area_index", "followwire_meters",
            "desired_speed", "validation_mask"
    };
    /**
     * CharItems, read directly after the option bytes.
     */
    private final String OPTION_CHAR_LABELs[] = {
            "battery_type"
    };
    /**
     * Phone items are built by index (0 and 1), not by label, and these labels are not among the
     * groups fromDb passes on.
     */
    private final String PHONE_LABELs[] = {
            "Phone number 1",
            "Phone number 2"
    };
    /**
     * Read and written as ByteItems right after the phone numbers and before STATS_LABELs.
     */
    private final String MOTOR_STATS_LABELs[] = {
            "stat_max_temperature.motor_left",
            "stat_max_temperature.motor_right",
            "stat_max_temperature.motor_blade",
            "stat_max_temperature.driver_left",
            "stat_max_temperature.driver_right",
            "stat_max_temperature.driver_blade",
    };
    private final String STATS_LABELs[] = {
            "stat_failed_charges_while_returning",
            "stat_failed_charges_while_charging",
            "stat_clock_restart_count",
            "stat_signal_off_count",
            "stat_signal_lost_count",
            "stat_stop_blackout_count",
            "stat_stop_low_battery_count",
            "stat_stop_high_battery_count",
            "stat_stop_out_of_border_count",
            "stat_stop_blocked_count",
            "stat_stop_left_motor_error_count",
            "stat_stop_right_motor_error_count",
            "stat_stop_blade_motor_error_count"
    };
    /**
     * DateItems, the last per-item group before the flag bytes.
     */
    private final String DATE_LABELs[] = {
            "validation_date",
            "stat_first_charge",
            "stat_checksum_error_date",
            "stat_clear_errors_date",
            "stat_stop_blackout_date",
            "stat_stop_low_battery_date",
            "stat_stop_high_battery_date",
            "stat_stop_out_of_border_date",
            "stat_stop_blocked_date",
            "stat_stop_left_motor_error_date",
            "stat_stop_right_motor_error_date",
            "stat_stop_blade_motor_error_date",
    };
    /**
     * Index-paired with FLAGS_Masks: entry i here is decoded with row i there, so both arrays must
     * keep the same length (27) and order.
     */
    private final String[] FLAGS_LABELs = {
            "rain_sensor_mode",
            "remote_device",
            "date_format", "time_format", "distance_format",
            "enable_blade_on_border",
            "start_blade_to_force_charging",
            "ask_password_at_startup",
            "lock_keyboard",
            "disable_beep_when_charging",
            "enable_safety_lift",
            "enable_safety_handle",
            "enable_autosetup",
            "restart_after_blackout",
            "disable_spiral",
            "disable_rapid_return",
            "bounce_to_recharge",
            "manual_charge",
            "border_long",
            "noise_control",
            "daily_report",
            "blade_type",
            "enable_blade_hirpm",
            "channel",
            "disable_gyro",
            "disable_compass",
            "signal_type"
    };
    /**
     * Each row is {mask, shift} over the 32-bit word built from the four flag bytes, most
     * significant byte first. Masks of several bits give multi-valued fields: {0x00000038, 3}
     * yields channel in 0..7, {0x00000600, 9} yields blade_type in 0..3, and single-bit masks
     * yield 0 or 1. Together the rows cover all 32 bits.
     */
    private final int[][] FLAGS_Masks = {
            {0xC0000000, 30},
            {0x30000000, 28},
            {0x08000000, 27},
            {0x04000000, 26},
            {0x02000000, 25},
            {0x01000000, 24},
            {0x00800000, 23},
            {0x00400000, 22},
            {0x00200000, 21},
            {0x00100000, 20},
            {0x00080000, 19},
            {0x00040000, 18},
            {0x00020000, 17},
            {0x00010000, 16},
            {0x00008000, 15},
            {0x00004000, 14},
            {0x00002000, 13},
            {0x00001000, 12},
            {0x00000800, 11},
            {0x00000600, 9},
            {0x00000100, 8},
            {0x00000080, 7},
            {0x00000040, 6},
            {0x00000038, 3},
            {0x00000004, 2},
            {0x00000002, 1},
            {0x00000001, 0}
    };
    /**
     * Index-paired with FLAGS2_Masks and decoded from the fifth flag byte.
     */
    private final String FLAGS2_LABELs[] = {
        "disable_emergency"
    };

    /**
     * The fifth flag byte is read into the range 0..255, so of this mask only bit 7 (0x80) can
     * match, and disable_emergency therefore decodes to 0 or 1.
     */
    private final int[][] FLAGS2_Masks = {
        {0xC0000080, 7}
    };

    /**
     * initConfig runs after the superclass constructor, so the items exist but decode has not yet
     * read the data into them.
     */
    public Config13(byte[] data) {
        super(SIZE, data);
        initConfig();
    }

    /**
     * Takes an already populated map and skips initConfig. The map must hold every label decode
     * and encode look up, with ByteItems under the flag labels because those are cast.
     */
    public Config13(HashMap<String, ConfigDefs.ConfigItem<?>> conf) {
        super(conf);
    }

    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> db) {
        // These groups go to fromDbImpl; areas, remote id, schedule, coverage and phone numbers
        // are not among them.
        String[][] values = {
                INTEGER_LABELs,
                SHORT_LABELs,
                OPTION_LABELs,
                OPTION_CHAR_LABELs,
                MOTOR_STATS_LABELs,
                STATS_LABELs,
                DATE_LABELs,
                FLAGS_LABELs,
                FLAGS2_LABELs,
        };
        fromDbImpl(values, db);
    }

    @Override
    public short getVersion() {
        return VERSION;
    }

    /**
     * The order of put calls does not matter because HashMap keeps no order, but every label
     * decode and encode fetch must be present or get returns null.
     */
    private void initConfig() {
        config = new HashMap<String, ConfigDefs.ConfigItem<?>>();

        // One area item per index below getAreaCount, keyed "Secondary Area 0", "Secondary Area 1"
        // and so on.
        int area_count = getAreaCount();
        for (int i = 0; i < area_count; i++) {
            String label = String.format("Secondary Area %d", i);
            config.put(label, new ConfigsAreaDefs.ConfigAreaL200(VERSION, i));
        }
        config.put("Last Paired Remote Controller",
                new ConfigDefs.RemoteId(VERSION));
        config.put("schedule", new ConfigDefs.Schedule(VERSION));
        config.put("coverage", new ConfigDefs.Coverage(VERSION));
        for (String item : INTEGER_LABELs) {
            config.put(item, new ConfigDefs.LongItem(VERSION, item));
        }
        for (String item : SHORT_LABELs) {
            config.put(item, new ConfigDefs.ShortItem(VERSION, item));
        }
        for (String item : OPTION_LABELs) {
            config.put(item, new ConfigDefs.ByteItem(VERSION, item));
        }
        for (String item : OPTION_CHAR_LABELs) {
            config.put(item, new ConfigDefs.CharItem(VERSION, item));
        }
        for (int i = 0; i < PHONE_LABELs.length; i++) {
            config.put(PHONE_LABELs[i], new ConfigDefs.PhoneItem(VERSION, i));
        }
        for (String item : MOTOR_STATS_LABELs) {
            config.put(item, new ConfigDefs.ByteItem(VERSION, item));
        }
        for (String item : STATS_LABELs) {
            config.put(item, new ConfigDefs.ByteItem(VERSION, item));
        }
        for (String item : DATE_LABELs) {
            config.put(item, new ConfigDefs.DateItem(VERSION, item));
        }
        for (String item : FLAGS_LABELs) {
            // Flag fields are plain ByteItems; decode sets them from the packed bits instead of
            // calling fromRaw.
            config.put(item, new ConfigDefs.ByteItem(VERSION, item));
        }
        for (String item : FLAGS2_LABELs) {
            config.put(item, new ConfigDefs.ByteItem(VERSION, item));
        }
    }

    /* This fromRaw() */

    @Override
    public boolean decode() {
        // Without raw data nothing is read and the items keep their current values.
        if (settings == null) {
            return false;
        }

        // A wrapped buffer starts at position 0 and is big-endian. Each fromRaw below reads from
        // the current position and advances it, so the call order is the byte layout and must
        // match encode.
        ByteBuffer bb = ByteBuffer.wrap(settings);

        /* Read Area Arrays */
        int area_count = getAreaCount();
        for (int i = 0; i < area_count; i++) {
            String label = String.format("Secondary Area %d", i);
            config.get(label).fromRaw(bb);
        }
        /* Read remote id */
        config.get("Last Paired Remote Controller").fromRaw(bb);
        /* Read schedule */
        config.get("schedule").fromRaw(bb);
        /* Read coverage */
        config.get("coverage").fromRaw(bb);
        /* Read other */
        for (String item : INTEGER_LABELs) {
            config.get(item).fromRaw(bb);
        }
        for (String item : SHORT_LABELs) {
            config.get(item).fromRaw(bb);
        }
        for (String item : OPTION_LABELs) {
            config.get(item).fromRaw(bb);
        }
        for (String item : OPTION_CHAR_LABELs) {
            config.get(item).fromRaw(bb);
        }
        for (String item : PHONE_LABELs) {
            config.get(item).fromRaw(bb);
        }
        for (String item : MOTOR_STATS_LABELs) {
            config.get(item).fromRaw(bb);
        }
        for (String item : STATS_LABELs) {
            config.get(item).fromRaw(bb);
        }
        for (String item : DATE_LABELs) {
            config.get(item).fromRaw(bb);
        }

        // The per-item groups leave the buffer position at the packed flag bytes.
        byte flags[] = new byte[4];

        for (int i = 0; i < flags.length; i++) {
            flags[i] = bb.get();
        }

        // Each byte is masked after shifting because Java bytes are signed: byte 0x80 is -128,
        // -128 << 16 is 0xFF800000, and & 0x00FF0000 reduces that to 0x00800000.
        int longflags = 0;
        longflags |= (flags[0] << 24) & 0xFF000000;
        longflags |= (flags[1] << 16) & 0x00FF0000;
        longflags |= (flags[2] << 8) & 0x0000FF00;
        longflags |= (flags[3] & 0x000000FF);

        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            ConfigDefs.ByteItem f = (ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i]);
            int mask = FLAGS_Masks[i][0];
            int shift = FLAGS_Masks[i][1];
            // The unsigned shift matters for the top field. With longflags 0xC0000000, >>> 30
            // gives 3, while >> 30 would give -1, which & 0xFF would turn into 255.
            byte flag = (byte) (((longflags & mask) >>> shift) & 0xFF);
            f.setValue(flag);
        }

        // Masked to 0..255 so that a set top bit does not become a negative int.
        int flags2 = bb.get() & 0xFF;
    
        for (int i = 0; i < FLAGS2_LABELs.length; i++) {
            ConfigDefs.ByteItem f = (ConfigDefs.ByteItem) config.get(FLAGS2_LABELs[i]);
            int mask = FLAGS2_Masks[i][0];
            int shift = FLAGS2_Masks[i][1];
            byte flag = (byte) (((flags2 & mask) >> shift) & 0xFF);
            f.setValue(flag);
        }

        return true;
    }

    @Override
    public byte[] encode() {
        // A freshly allocated buffer is zero-filled, so any bytes the items do not write stay 0;
        // writing more than SIZE bytes throws BufferOverflowException.
        ByteBuffer bb = ByteBuffer.allocate(SIZE);

        /* Write Area Arrays */
        int area_count = getAreaCount();
        for (int i = 0; i < area_count; i++) {
            String label = String.format("Secondary Area %d", i);
            byte[] raw_array = config.get(label).toRaw();
            bb.put(raw_array);
        }
        /* Write remote id */
        bb.put(config.get("Last Paired Remote Controller").toRaw());
        /* Write schedule */
        bb.put(config.get("schedule").toRaw());
        /* Write coverage */
        bb.put(config.get("coverage").toRaw());
        /* Write other */
        for (String item : INTEGER_LABELs) {
            bb.put(config.get(item).toRaw());
        }
        for (String item : SHORT_LABELs) {
            bb.put(config.get(item).toRaw());
        }
        for (String item : OPTION_LABELs) {
            bb.put(config.get(item).toRaw());
        }
        for (String item : OPTION_CHAR_LABELs) {
            bb.put(config.get(item).toRaw());
        }
        for (String item : PHONE_LABELs) {
            bb.put(config.get(item).toRaw());
        }
        for (String item : MOTOR_STATS_LABELs) {
            bb.put(config.get(item).toRaw());
        }
        for (String item : STATS_LABELs) {
            bb.put(config.get(item).toRaw());
        }
        for (String item : DATE_LABELs) {
            bb.put(config.get(item).toRaw());
        }

        // Each value is shifted into its field without masking, so it must fit the field width
        // (rain_sensor_mode 0..3 at shift 30, channel 0..7 at shift 3) or its extra bits land in
        // the neighbouring field.
        int long_flags = 0x00000000;
        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            ConfigDefs.ByteItem flag = (ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i]);
            int shift = FLAGS_Masks[i][1];
            long_flags |= (flag.getValue() << shift);
        }
        int flags2 = 0;
        for (int i = 0; i < FLAGS2_LABELs.length; i++) {
            ConfigDefs.ByteItem flag = (ConfigDefs.ByteItem) config.get(FLAGS2_LABELs[i]);
            int shift = FLAGS2_Masks[i][1];
            flags2 |= (flag.getValue() << shift);
        }
        // Written most significant byte first, the same order decode reassembles them in.
        bb.put((byte) ((long_flags >> 24) & 0xFF));
        bb.put((byte) ((long_flags >> 16) & 0xFF));
        bb.put((byte) ((long_flags >> 8) & 0xFF));
        bb.put((byte) (long_flags & 0xFF));
        // The fifth flag byte holds the FLAGS2 fields.
        bb.put((byte) (flags2 & 0xFF));

        return bb.array();
    }

    /**
     * Version 13 produces no autocheck report; callers get null.
     */
    @Override
    public String getReportAutocheck(Resources res) {
        return null;
    }

}
