/*
 * Converts version-14 settings between a SIZE-byte raw image and a map of labelled items. Compared
 * with version 13 it uses L30 area and schedule items, has no option-char or phone fields, and
 * ends with three flag bytes instead of four plus one. initConfig creates the items, decode reads
 * them from one ByteBuffer in label-array order and then unpacks the 24-bit flag word through
 * FLAGS_Masks, and encode packs everything back in the same order. getReportAutocheck builds a
 * text report from validation_date and validation_mask.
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

public class Config14 extends GenericConfig<byte[]> {

    /**
     * encode allocates exactly this many bytes, and anything the items do not fill stays zero.
     */
    private final static int SIZE = 156;
    private final static int VERSION = 14;

    private final String INTEGER_LABELs[] = {
            "stat_total_worked_minutes"
    };
    private final String SHORT_LABELs[] = {
            "password", "pitch_zero", "roll_zero",
            "stat_last_worked_seconds", "stat_actual_worked_seconds",
            "stat_last_complete_charge_minutes",
            "stat_charge_count"
    };
    private final String OPTION_LABELs[] = {
            "language", "area_index", "followwire_meters",
            "desired_speed", "validation_mask"
    };
    /**
     * Empty and not referenced by initConfig, decode, encode or fromDb, so this layout has no
     * phone fields.
     */
    private final String PHONE_LABELs[] = {
    };
    private final String MOTOR_STATS_LABELs[] = {
            "stat_max_temperature.motor_left",
            "stat_max_temperature.motor_right",
            "stat_max_temperature.motor_blade",
            "stat_max_temperature.driver_left",
            "stat_max_temperature.driver_right",
            "stat_max_temperature.driver_blade",
    };
    /**
     * The order here is the byte order of the statistics counters in the raw image; inserting a
     * label shifts every later field.
     */
    private final String STATS_LABELs[] = {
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
            "stat_stop_blade_motor_error_count"
    };
    private final String DATE_LABELs[] = {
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
            "stat_stop_blade_motor_error_date",
    };
    /**
     * Index-paired with FLAGS_Masks (19 entries each): entry i is decoded with row i.
     */
    private final String[] FLAGS_LABELs = {
           "rain_sensor_mode",
           "date_format", "time_format", "distance_format",
           "start_blade_to_force_charging",
           "ask_password_at_startup",
           "lock_keyboard",
           "enable_safety_lift",
           "enable_autosetup",
           "disable_spiral",
           "disable_rapid_return",
           "vmeter_to_recharge",
           "border_long",
           "enable_blade_hirpm",
            "disable_gyro",
            "signal_type",
            "disable_emergency",
            "signal_filter_large",
            "channel"
    };
    /**
     * Rows are {mask, shift} over the 24-bit word built from the three flag bytes, most
     * significant first. {0x00C00000, 22} gives rain_sensor_mode 0..3 from the top two bits, and
     * {0x000001C0, 6} gives signal_type 0..7 from bits 6-8, crossing the boundary between the
     * second and third byte. Bits 0 and 1 belong to no row, so decode ignores them and encode
     * writes them as 0.
     */
    private final int[][] FLAGS_Masks = {
            {0x00C00000, 22},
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
            {0x00000400, 10},
            {0x00000200, 9},
            {0x000001C0, 6},
            {0x00000020, 5},
            {0x00000010, 4},
            {0x00000008, 3},
            {0x00000004, 2}
    };

    /**
     * The items are created here but hold no data from the raw bytes until decode runs.
     */
    public Config14(byte[] data) {
        super(SIZE, data);
        initConfig();
    }

    /**
     * Skips initConfig. The map given must contain every label that decode, encode and
     * getReportAutocheck fetch, with ByteItems under the flag labels.
     */
    public Config14(HashMap<String, ConfigDefs.ConfigItem<?>> conf) {
        super(conf);
    }

    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> db) {
        // Phone, area, remote id, schedule and coverage items are not passed to fromDbImpl.
        String[][] values = {
                INTEGER_LABELs,
                SHORT_LABELs,
                OPTION_LABELs,
                MOTOR_STATS_LABELs,
                STATS_LABELs,
                DATE_LABELs,
                FLAGS_LABELs
        };
        fromDbImpl(values, db);
    }

    @Override
    public short getVersion() {
        return VERSION;
    }

    private void initConfig() {
        config = new HashMap<String, ConfigDefs.ConfigItem<?>>();

        int area_count = getAreaCount();
        for (int i = 0; i < area_count; i++) {
            String label = String.format("Secondary Area %d", i);
            // Area items use the L30 variant, one per index below getAreaCount.
            config.put(label, new ConfigsAreaDefs.ConfigAreaL30(VERSION, i));
        }
        config.put("Last Paired Remote Controller",
                new ConfigDefs.RemoteId(VERSION));
        config.put("schedule", new ConfigDefs.ScheduleL30(VERSION));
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
            config.put(item, new ConfigDefs.ByteItem(VERSION, item));
        }
    }

    /* This fromRaw() */

    @Override
    public boolean decode() {
        // With no raw data nothing is decoded, and false tells the caller so.
        if (settings == null) {
            return false;
        }

        // Big-endian buffer at position 0. Each fromRaw reads at the current position and advances
        // it, so this call order must match the order of puts in encode.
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

        for (String item : MOTOR_STATS_LABELs) {
            config.get(item).fromRaw(bb);
        }
        for (String item : STATS_LABELs) {
            config.get(item).fromRaw(bb);
        }
        for (String item : DATE_LABELs) {
            config.get(item).fromRaw(bb);
        }

        byte flags[] = new byte[3];

        for (int i = 0; i < flags.length; i++) {
            flags[i] = bb.get();
        }

        // Masking after each shift strips the sign extension of Java's signed bytes, and the top
        // eight bits stay 0 because there are only three bytes.
        int longflags = 0;
        longflags |= (flags[0] << 16) & 0x00FF0000;
        longflags |= (flags[1] << 8) & 0x0000FF00;
        longflags |= (flags[2] & 0x000000FF);

        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            ConfigDefs.ByteItem f = (ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i]);
            int mask = FLAGS_Masks[i][0];
            int shift = FLAGS_Masks[i][1];
            // The signed shift is enough here because the word never has bit 31 set: (longflags &
            // 0x000001C0) >> 6 with bits 6-8 all set gives 7.
            byte flag = (byte) (((longflags & mask) >> shift) & 0xFF);
            f.setValue(flag);
        }

        return true;
    }

    @Override
    public byte[] encode() {
        // Writing past SIZE bytes would throw BufferOverflowException.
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
        for (String item : MOTOR_STATS_LABELs) {
            bb.put(config.get(item).toRaw());
        }
        for (String item : STATS_LABELs) {
            bb.put(config.get(item).toRaw());
        }
        for (String item : DATE_LABELs) {
            bb.put(config.get(item).toRaw());
        }

        // Each value is shifted in unmasked, so it must fit its field (signal_type 0..7,
        // rain_sensor_mode 0..3) or it spills into the next field's bits.
        int long_flags = 0x00000000;
        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            ConfigDefs.ByteItem flag = (ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i]);
            int shift = FLAGS_Masks[i][1];
            long_flags |= (flag.getValue() << shift);
        }
        // Only the low 24 bits are written, high byte first, matching the way decode reassembles
        // them.
        bb.put((byte) ((long_flags >> 16) & 0xFF));
        bb.put((byte) ((long_flags >> 8) & 0xFF));
        bb.put((byte) (long_flags & 0xFF));

        return bb.array();
    }

    @Override
    public String getReportAutocheck(Resources res) {
        // The "not tested" text stands when no validation date is recorded.
        String result = res.getString(R.string.not_tested);
        ConfigDefs.DateItem date = (ConfigDefs.DateItem) config.get("validation_date");
        if (!date.isNull()) {
            result = "";
            // Only bit 0 of the mask is consulted. The other six checks are listed whenever a
            // validation date exists, whatever the mask holds.
            byte mask = (Byte) config.get("validation_mask").getValue();
            result += " - " + res.getString(R.string.signal) + "\n";
            result += " - " + res.getString(R.string.charge) + "\n";
            result += " - " + res.getString(R.string.wheel_motors) + "\n";
            result += " - " + res.getString(R.string.blade_motor) + "\n";
            result += " - " + res.getString(R.string.tilt_sensor) + "\n";
            result += " - " + res.getString(R.string.rain_sensor) +"\n";
            // For example, a mask of 0x01 adds the safety lift line and 0x02 does not.
            if((mask & 1) != 0) {
                result += " - " + res.getString(R.string.safety_lift_sensor) + "\n";
            }
        }
        return result;
    }

}
