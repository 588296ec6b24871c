/*
 * Converts a 180-byte version-17 settings block into a map of named, typed items and back. The
 * byte-array constructor builds the map through initConfig. decode then hands one shared
 * ByteBuffer to each item in a fixed order, so every fromRaw call starts where the previous one
 * stopped. encode writes the items back in that same order. The 22 flag entries are not serialized
 * one by one but packed into a 24-bit big-endian word, written in the three bytes after the dates
 * and split or joined through FLAGS_Masks. fromDb fills the map by label group, and
 * getReportAutocheck turns validation_date and validation_mask into a text report.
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

public class Config17 extends GenericConfig<byte[]> {

    /**
     * Returned by getVersion and passed to every item constructor in initConfig.
     */
    private static final int VERSION = 17;
    /**
     * Length of the block encode allocates and the size given to the superclass by the byte-array
     * constructor; bytes the items do not fill stay zero, and items needing more make put throw
     * BufferOverflowException.
     */
    private static final int SIZE = 180;

    /**
     * Each label array is both a key list and a byte order: initConfig, decode and encode all walk
     * these arrays, so reordering or inserting an entry shifts every later field in the block.
     * These become LongItem entries.
     */
    private final String[] INTEGER_LABELs = {
            "stat_total_worked_minutes",
    };
    /**
     * Become ShortItem entries, read and written right after the integer group.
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
     * Become ByteItem entries; validation_mask is cast to Byte in getReportAutocheck, so it must
     * stay a ByteItem.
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
     * Used only as map keys; the PhoneItem for each is built from its array index, 0 or 1, not
     * from the label.
     */
    private final String[] PHONE_LABELs = {
            "Phone number 1",
            "Phone number 2",
    };


    /**
     * Stored as ByteItem entries, ahead of the counters below in the block.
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
     * Counters kept as ByteItem entries, read and written after the motor temperature group.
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
     * Become DateItem entries; getReportAutocheck casts validation_date to DateItem to call
     * isNull, so its type here must not change.
     */
    private final String[] DATE_LABELs = {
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
     * Index-aligned with FLAGS_Masks: label i is decoded and encoded with row i, so the two arrays
     * need the same length and order. Their ByteItem entries only hold unpacked values and are
     * never written through their own toRaw.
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
     * Each row is {mask, shift} over a 24-bit word; decode keeps (flags & mask) >> shift and
     * encode ORs value << shift. Rows 0 and 14 span two bits (22-23 and 7-8), the other 20 rows
     * one bit each, so the 22 rows cover all 24 bits. Example: bytes C0 01 80 give 0xC00180, so
     * rain_sensor_mode is 0xC00000 >> 22 = 3 and channel is 0x180 >> 7 = 3.
     */
    private final int[][] FLAGS_Masks = {
            {(1<<23)+(1<<22), 22},
            {1<<21, 21},
            {1<<20, 20},
            {1<<19, 19},
            {1<<18, 18},
            {1<<17, 17},
            {1<<16, 16},
            {1<<15, 15},
            {1<<14, 14},
            {1<<13, 13},
            {1<<12, 12},
            {1<<11, 11},
            {1<<10, 10},
            {1<<9, 9},
            {(1<<8)+(1<<7), 7},
            {1<<6, 6},
            {1<<5, 5},
            {1<<4, 4},
            {1<<3, 3},
            {1<<2, 2},
            {1<<1, 1},
            {1<<0, 0},
    };
    /**
     * initConfig runs after the superclass constructor and assigns a new map, so this path always
     * has the full key set that decode and encode look up.
     */
    public Config17(byte[] obj) {
        super(SIZE, obj);
        initConfig();
    }
    /**
     * Skips initConfig, so the map holds only what the superclass takes from data; any key decode
     * or encode asks for that is absent makes config.get return null.
     */
    public Config17(HashMap<String, ConfigDefs.ConfigItem<?>> data){
        super(data);
    }

    /**
     * Carica le impostazioni dal database, un gruppo di etichette alla volta.
     *
     * @param sferaDB le impostazioni del database
     */
    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> sferaDB) {
        // Passes only the eight label groups, so the secondary areas, remote controller, schedule
        // and coverage entries are not among the groups handed to fromDbImpl.
        super.fromDbImpl(new String[][]{
                INTEGER_LABELs, SHORT_LABELs, OPTION_LABELs, PHONE_LABELs,
                MOTOR_STATS_LABELs, STATS_LABELs, DATE_LABELs, FLAGS_LABELs
        }, sferaDB);
    }

    /**
     * Inizializza quali variabili sono presenti nella configurazione corrente.
     */
    private void initConfig(){
        // Keys put here must match the strings decode and encode look up, including the exact area
        // key format.
        config = new HashMap();
        // Secondary areas
        for (int i = 0; i < getAreaCount(); i++) {
            // Keys run from "Secondary Area 0" up to the area count minus one, and getAreaCount
            // must give the same count here, in decode and in encode.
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
            // Index loop because PhoneItem takes the slot number.
            config.put(PHONE_LABELs[i], new ConfigDefs.PhoneItem(VERSION, i));
        }

        for (String parameter : MOTOR_STATS_LABELs)
            config.put(parameter, new ConfigDefs.ByteItem(VERSION, parameter));
        for (String parameter : STATS_LABELs)
            config.put(parameter, new ConfigDefs.ByteItem(VERSION, parameter));
        for (String parameter : DATE_LABELs)
            config.put(parameter, new ConfigDefs.DateItem(VERSION, parameter));

        // These hold each flag's unpacked value: decode sets them and encode reads them back.
        for (String parameter : FLAGS_LABELs)
            config.put(parameter, new ConfigDefs.ByteItem(VERSION, parameter));

    }

    @Override
    public boolean decode() {
        // With no stored block there is nothing to read, and the items keep their current values.
        if (settings == null)
            return false;

        // The buffer position advances with every fromRaw, so the calls below must follow the
        // layout order exactly; a block too short for the items ends in BufferUnderflowException.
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

        // Three signed bytes become one big-endian int, each masked after shifting to drop sign
        // extension. For example, byte 0x80 (-128) << 8 is 0xFFFF8000, and & 0xFF00 leaves 0x8000.
        // Java evaluates the get calls left to right, so the first byte read is the high one.
        int flags = (data.get() << 16) & 0xFF0000 | (data.get() << 8) & 0xFF00 | (data.get() & 0xFF);
        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            // Isolates the field and moves it down to bit 0; the two-bit fields yield 0 to 3, the
            // others 0 or 1.
            byte v = (byte) (((flags & FLAGS_Masks[i][0]) >> FLAGS_Masks[i][1]) & 0xFF);
            ((ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i])).setValue(v);
        }
        return true;
    }

    @Override
    public byte[] encode() {
        // The backing array is SIZE bytes and zero-filled, so data.array() returns the whole block
        // whatever position put reached.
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

        // Rebuilds the 24-bit word by shifting each flag value into place; channel 2, for example,
        // gives 2 << 7 = 0x100, which comes out as 0x01 in the middle byte.
        int flags = 0;
        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            int shift = FLAGS_Masks[i][1];
            flags |= (((ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i])).getValue().byteValue()<< shift);
        }

        // High byte first, matching the order decode reads.
        data.put((byte)((flags>>16) & 0xFF));
        data.put((byte)((flags>>8) & 0xFF));
        data.put((byte)(flags & 0xFF));

        return data.array();
    }

    @Override
    public String getReportAutocheck(Resources resources) {
        //Se la data è nulla non puoi effettuare la stampa del report
        if (((ConfigDefs.DateItem) config.get("validation_date")).isNull()) {
            // A null validation date means no autocheck was recorded, so the report is just the
            // not-tested string.
            return resources.getString(R.string.not_tested);
        }
        //Ricava il byte configurativo
        byte mask = (Byte) config.get("validation_mask").getValue();

        // Seven base checks are always listed; only the two lines below depend on the mask.
        String mUpgradeAction = " - " + resources.getString(R.string.signal) + "\n - " + resources.getString(R.string.charge) + "\n - " + resources.getString(R.string.wheel_motors) + "\n - " + resources.getString(R.string.blade_motor) + "\n - " + resources.getString(R.string.tilt_sensor) + "\n - " + resources.getString(R.string.rain_sensor) + "\n - " + resources.getString(R.string.bump_sensors) + "\n";
        // Controllo sensore di sollevamento
        if ((mask & 0x1 & 0xFF) == 0) {
            // Bit 0 of the mask is clear here; mask 0x04, for example, adds this line but skips
            // the Bluetooth one.
            mUpgradeAction += " - " + resources.getString(R.string.safety_lift_sensor) + "\n";
        }
        // Verifica del modulo Bluetooth del robot
        if ((mask & 0x4 & 0xFF) == 0) {
            // Reached when bit 2 is clear; added as the last line.
            mUpgradeAction += " - " + resources.getString(R.string.bluetooth_module_not_present);
        }

        return mUpgradeAction;

    }

    @Override
    public short getVersion() {
        // The int constant fits in a short, so it narrows implicitly.
        return VERSION;
    }
}
