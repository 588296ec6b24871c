/*
 * Converts a 182-byte version-18 settings block into a map of named, typed items and back.
 * Building the map through initConfig must come first. decode then passes one ByteBuffer from item
 * to item in a fixed order, and encode writes them back in that same order into a new buffer. The
 * 22 flag entries are packed into one 24-bit big-endian word, placed after the dates and split or
 * joined through FLAGS_Masks, instead of being written one by one. fromDb loads the map by label
 * group from database rows, and getReportAutocheck builds a report from validation_date and
 * validation_mask.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l200;

import android.content.res.Resources;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Config18 extends GenericConfig<byte[]> {

    /**
     * Reported by getVersion and handed to each item constructor in initConfig.
     */
    private static final int VERSION = 18;
    /**
     * Length of the buffer encode allocates and the size given to the superclass; unfilled bytes
     * stay zero, and items needing more make put throw BufferOverflowException.
     */
    private static final int SIZE = 182;

    /**
     * These label arrays fix both the map keys and the byte order, because initConfig, decode and
     * encode iterate them; moving an entry shifts every later field. This group becomes LongItem
     * entries.
     */
    private final String[] INTEGER_LABELs = {
            "stat_total_worked_minutes",
    };
    /**
     * ShortItem entries, read and written directly after the integer group.
     */
    private final String[] SHORT_LABELs = {
            "password",
            "pitch_zero",
            "roll_zero",
            "debug_flags",
            "stat_last_worked_seconds",
            "stat_actual_worked_seconds",
            "stat_last_complete_charge_minutes",
            "stat_charge_count",
    };
    /**
     * ByteItem entries; getReportAutocheck unboxes validation_mask as a Byte, so it must remain a
     * ByteItem.
     */
    private final String[] OPTION_LABELs = {
            "language",
            "area_index",
            "followwire_meters",
            "desired_speed",
            "validation_mask",
            "border_mask",
            "vmeter_adjust",
            "spiral_threshold",
    };

    /**
     * Map keys only; each PhoneItem is built from its index, 0 or 1.
     */
    private final String[] PHONE_LABELs = {
            "Phone number 1",
            "Phone number 2",
    };


    /**
     * ByteItem entries that precede the statistics counters in the block.
     */
    private final String[] MOTOR_STATS_LABELs = {
            "stat_max_temperature.motor_left",
            "stat_max_temperature.motor_right",
            "stat_max_temperature.motor_blade",
            "stat_max_temperature.driver_left",
            "stat_max_temperature.driver_right",
            "stat_max_temperature.driver_blade",
    };
    /**
     * Counter values kept as ByteItem entries, after the temperature group.
     */
    private final String[] STATS_LABELs = {
            "stat_failed_charges_while_returning",
            "stat_failed_charges_while_charging",
            "stat_clock_restart_count",
            "stat_stop_low_battery_count",
            "stat_stop_high_battery_count",
            "stat_stop_out_of_border_count",
            "stat_stop_lifted_count",
            "stat_stop_left_motor_error_count",
            "stat_stop_right_motor_error_count",
            "stat_stop_blade_motor_error_count",
            "stat_no_signal_count",
            "stat_work_nail_count",
            "stat_followwire_nail_count",
    };

    /**
     * DateItem entries; service_date is read and written first, ahead of validation_date, which
     * getReportAutocheck casts to DateItem to call isNull.
     */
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
            "stat_stop_blade_motor_error_date"
    };
    /**
     * Paired by index with FLAGS_Masks, so both arrays must keep matching length and order; these
     * ByteItem entries hold unpacked values and are never written through their own toRaw.
     */
    private final String[] FLAGS_LABELs = {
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
            "enable_blade_hirpm",
            "channel",
            "disable_gyro",
            "disable_compass",
            "disable_emergency",
            "signal_filter_large",
            "disable_air_marker",
            "disable_stop_lifted",
            "disable_slow_border",
    };
    /**
     * Each row is {mask, shift} over 24 bits. Rows 0 and 14 cover two bits, 22-23 and 7-8, and the
     * others one bit each, so together they fill the word. Example: bytes 40 00 80 give 0x400080,
     * so rain_sensor_mode is 0x400000 >> 22 = 1 and channel is 0x80 >> 7 = 1.
     */
    private final int[][] FLAGS_Masks = {
            {(1 << 23) + (1 << 22), 22},
            {1 << 21, 21},
            {1 << 20, 20},
            {1 << 19, 19},
            {1 << 18, 18},
            {1 << 17, 17},
            {1 << 16, 16},
            {1 << 15, 15},
            {1 << 14, 14},
            {1 << 13, 13},
            {1 << 12, 12},
            {1 << 11, 11},
            {1 << 10, 10},
            {1 << 9, 9},
            {(1 << 8) + (1 << 7), 7},
            {1 << 6, 6},
            {1 << 5, 5},
            {1 << 4, 4},
            {1 << 3, 3},
            {1 << 2, 2},
            {1 << 1, 1},
            {1 << 0, 0},
    };

    /**
     * initConfig follows the superclass constructor and assigns a new map, so this path always has
     * the keys decode and encode need.
     */
    public Config18(byte[] obj) {
        super(SIZE, obj);
        initConfig();
    }

    /**
     * No initConfig here; the map depends only on what the superclass takes from data, and any
     * label missing from it makes config.get return null in decode or encode.
     */
    public Config18(HashMap<String, ConfigDefs.ConfigItem<?>> data) {
        super(data);
    }

    /**
     * Carica le impostazioni dal database, un gruppo di etichette alla volta.
     *
     * @param sferaDB le impostazioni del database
     */
    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> sferaDB) {
        // Only the eight label groups go to fromDbImpl; the area, remote controller, schedule and
        // coverage entries are not among them.
        super.fromDbImpl(new String[][]{
                INTEGER_LABELs, SHORT_LABELs, OPTION_LABELs, PHONE_LABELs,
                MOTOR_STATS_LABELs, STATS_LABELs, DATE_LABELs, FLAGS_LABELs
        }, sferaDB);
    }

    /**
     * Inizializza quali variabili sono presenti nella configurazione corrente.
     */
    private void initConfig() {
        // The keys created here are the exact strings decode and encode later look up.
        config = new HashMap();
        // Secondary areas
        for (int i = 0; i < getAreaCount(); i++) {
            // Area keys are numbered from 0, and getAreaCount must give the same count in all
            // three loops.
            String key = String.format("Secondary Area %d", i);
            config.put(key, new ConfigsAreaDefs.ConfigAreaL200Digital(VERSION, i));
        }
        // Last Paired RC
        config.put("Last Paired Remote Controller", new ConfigDefs.RemoteId(VERSION));

        config.put("schedule", new ConfigDefs.Schedule(VERSION));
        config.put("coverage", new ConfigDefs.Coverage(VERSION));

        for (String parameter : INTEGER_LABELs)
            config.put(parameter, new ConfigDefs.LongItem(VERSION, parameter));


        for (String parameter : SHORT_LABELs)
            config.put(parameter, new ConfigDefs.ShortItem(VERSION, parameter));

        for (String parameter : OPTION_LABELs)
            config.put(parameter, new ConfigDefs.ByteItem(VERSION, parameter));

        // Phone numbers
        for (int i = 0; i < PHONE_LABELs.length; i++) {
            // PhoneItem takes the slot index, hence the indexed loop.
            config.put(PHONE_LABELs[i], new ConfigDefs.PhoneItem(VERSION, i));
        }
        for (String parameter : MOTOR_STATS_LABELs)
            config.put(parameter, new ConfigDefs.ByteItem(VERSION, parameter));
        for (String parameter : STATS_LABELs)
            config.put(parameter, new ConfigDefs.ByteItem(VERSION, parameter));
        for (String parameter : DATE_LABELs)
            config.put(parameter, new ConfigDefs.DateItem(VERSION, parameter));

        // Holders for unpacked flag values, filled by decode and read by encode.
        for (String parameter : FLAGS_LABELs)
            config.put(parameter, new ConfigDefs.ByteItem(VERSION, parameter));

    }

    @Override
    public boolean decode() {
        // Without a stored block decode reports failure and leaves the items as they are.
        if (settings == null)
            return false;

        // Every fromRaw advances this shared position, so the call order below is the layout
        // itself; a short block ends in BufferUnderflowException.
        ByteBuffer data = ByteBuffer.wrap(settings);

        // Secondary Areas
        for (int i = 0; i < getAreaCount(); i++) {
            String key = String.format("Secondary Area %d", i);
            config.get(key).fromRaw(data);
        }

        // Last Paired RC
        config.get("Last Paired Remote Controller").fromRaw(data);

        config.get("schedule").fromRaw(data);
        config.get("coverage").fromRaw(data);

        for (String parameter : INTEGER_LABELs)
            config.get(parameter).fromRaw(data);

        for (String parameter : SHORT_LABELs)
            config.get(parameter).fromRaw(data);

        for (String parameter : OPTION_LABELs)
            config.get(parameter).fromRaw(data);
        //Phone numbers
        for (String parameter : PHONE_LABELs) {
            config.get(parameter).fromRaw(data);
        }
        for (String parameter : MOTOR_STATS_LABELs)
            config.get(parameter).fromRaw(data);
        for (String parameter : STATS_LABELs)
            config.get(parameter).fromRaw(data);
        for (String parameter : DATE_LABELs)
            config.get(parameter).fromRaw(data);

        // Joins three signed bytes into a big-endian int, masking each after its shift to drop
        // sign extension. For example, byte 0xC0 (-64) << 16 is 0xFFC00000, and & 0xFF0000 keeps
        // 0xC00000. Because the get calls run left to right, the first byte is the highest.
        int flags = (data.get() << 16) & 0xFF0000 | (data.get() << 8) & 0xFF00 | (data.get() & 0xFF);
        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            // Masks the field and shifts it to bit 0, giving 0 to 3 for two-bit fields and 0 or 1
            // otherwise.
            byte v = (byte) (((flags & FLAGS_Masks[i][0]) >> FLAGS_Masks[i][1]) & 0xFF);
            ((ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i])).setValue(v);
        }
        return true;
    }

    @Override
    public byte[] encode() {
        // Zero-filled array of SIZE bytes; data.array() returns all of it regardless of the final
        // position.
        ByteBuffer data = ByteBuffer.allocate(SIZE);

        // Secondary Areas
        for (int i = 0; i < getAreaCount(); i++) {
            String key = String.format("Secondary Area %d", i);
            data.put(config.get(key).toRaw());
        }


        data.put(config.get("Last Paired Remote Controller").toRaw());
        data.put(config.get("schedule").toRaw());
        data.put(config.get("coverage").toRaw());


        for (String parameter : INTEGER_LABELs)
            data.put(config.get(parameter).toRaw());


        for (String parameter : SHORT_LABELs)
            data.put(config.get(parameter).toRaw());


        for (String parameter : OPTION_LABELs)
            data.put(config.get(parameter).toRaw());

        for (String parameter : PHONE_LABELs) {
            data.put(config.get(parameter).toRaw());
        }
        for (String parameter : MOTOR_STATS_LABELs)
            data.put(config.get(parameter).toRaw());
        for (String parameter : STATS_LABELs)
            data.put(config.get(parameter).toRaw());
        for (String parameter : DATE_LABELs)
            data.put(config.get(parameter).toRaw());

        // Each flag value is shifted to its position and ORed in; rain_sensor_mode 2, for example,
        // gives 2 << 22 = 0x800000, which becomes 0x80 in the first byte.
        int flags = 0;
        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            int shift = FLAGS_Masks[i][1];
            flags |= (((ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i])).getValue().byteValue() << shift);
        }

        // High byte first, the order decode expects.
        data.put((byte) ((flags >> 16) & 0xFF));
        data.put((byte) ((flags >> 8) & 0xFF));
        data.put((byte) (flags & 0xFF));

        return data.array();
    }

    @Override
    public String getReportAutocheck(Resources resources) {
        //Se la data è nulla non puoi effettuare la stampa del report
        if (((ConfigDefs.DateItem) config.get("validation_date")).isNull()) {
            // Without a validation date the report is only the not-tested string.
            return resources.getString(R.string.not_tested);
        }
        //Ricava il byte configurativo
        byte mask = (Byte) config.get("validation_mask").getValue();

        // The seven base checks are always listed; the mask adds at most two more lines.
        String mUpgradeAction = " - " + resources.getString(R.string.signal) + "\n - " + resources.getString(R.string.charge) + "\n - " + resources.getString(R.string.wheel_motors) + "\n - " + resources.getString(R.string.blade_motor) + "\n - " + resources.getString(R.string.tilt_sensor) + "\n - " + resources.getString(R.string.rain_sensor) + "\n - " + resources.getString(R.string.bump_sensors) + "\n";
        // Controllo sensore di sollevamento
        if ((mask & 0x1 & 0xFF) == 0) {
            // Bit 0 of the mask is clear here; mask 0x05 has bits 0 and 2 set, so it adds neither
            // extra line.
            mUpgradeAction += " - " + resources.getString(R.string.safety_lift_sensor) + "\n";
        }
        // Verifica del modulo Bluetooth del robot
        if ((mask & 0x4 & 0xFF) == 0) {
            // Reached when bit 2 is clear; appended last, without a trailing newline.
            mUpgradeAction += " - " + resources.getString(R.string.bluetooth_module);
        }

        return mUpgradeAction;
    }

    @Override
    public short getVersion() {
        // The constant fits in a short, so the return narrows it implicitly.
        return VERSION;
    }
}
