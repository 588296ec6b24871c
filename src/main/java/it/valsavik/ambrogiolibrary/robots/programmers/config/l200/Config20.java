/*
 * Translates a 182-byte L200 settings block into a map of typed config items keyed by label, and
 * back again. Building from raw bytes runs initConfig, which creates one item per key. decode
 * walks the superclass's settings bytes through a single ByteBuffer in fixed group order and
 * finishes by splitting a four-byte flags word with FLAGS_Masks. encode emits the groups in that
 * same order into a fresh SIZE-byte array. Any change to the layout has to be made identically in
 * initConfig, decode, encode and, for labelled groups, fromDb.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l200;

import android.content.res.Resources;
import android.util.Log;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Configurazione L200, versione 20 (182 byte)
 */

public class Config20 extends GenericConfig<byte[]>{

    /**
     * Given to every item built in initConfig and returned by getVersion.
     */
    private static final int VERSION = 20;

    /**
     * Size of the array encode allocates, also passed to the superclass with the raw bytes. Bytes
     * the items leave unwritten stay zero, and writing more than this throws
     * BufferOverflowException.
     */
    private static final int SIZE = 182;

    /**
     * Becomes a LongItem; in every label array, order is byte order in the block.
     */
    private final String INTEGER_LABELs [] = {
            "stat_total_worked_minutes",
    };

    /**
     * Each label becomes a ShortItem, in this order on the wire.
     */
    private final String SHORT_LABELs [] = {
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
     * Each label becomes a ByteItem; validation_mask is read by getReportAutocheck.
     */
    private final String OPTION_LABELs [] = {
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
     * Used only as map keys; each PhoneItem receives its array index, 0 or 1, rather than the
     * label.
     */
    private final String PHONE_LABELs [] = {
            "Phone number 1",
            "Phone number 2",
    };

    /**
     * Each label becomes a ByteItem.
     */
    private final String MOTOR_STATS_LABELs [] = {
            "stat_max_temperature.motor_left",
            "stat_max_temperature.motor_right",
            "stat_max_temperature.motor_blade",
            "stat_max_temperature.driver_left",
            "stat_max_temperature.driver_right",
            "stat_max_temperature.driver_blade",
    };

    /**
     * Each label becomes a ByteItem, kept in this order.
     */
    private final String STATS_LABELs [] = {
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
    };

    /**
     * Each label becomes a DateItem; getReportAutocheck checks validation_date for null.
     */
    private final String DATE_LABELs [] = {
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

    /**
     * Matched by index with the FLAGS_Masks rows, so both must have the same order and length, 23
     * here, or decode reads past the end of FLAGS_Masks. Each label becomes a ByteItem holding its
     * field shifted down to bit 0. Bits 0 to 4 of the word are left to no field.
     */
    private final String FLAGS_LABELs [] = {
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
            "disable_air_marker",
            "disable_slow_border",
            "disable_wire_turn",
            "bump_sensibility",
            "disable_air_marker_filter",
    };

    // {mask, shift} for each entry of FLAGS_LABELs
    private final int FLAGS_Masks [][] = {
            {0xC0000000, 30},   // rain_sensor_mode
            {0x20000000, 29},
            {0x10000000, 28},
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
            {0x0001C000, 14},   // channel
            {0x00002000, 13},
            {0x00001000, 12},
            {0x00000800, 11},
            {0x00000400, 10},
            {0x00000200, 9},
            {0x00000100, 8},
            {0x000000C0, 6},   //bump_sensibility
            {0x00000020, 5},
    };


    /**
     * initConfig has to run before decode, since decode fetches every key from the map it builds.
     */
    public Config20(byte[] raw) {
        super(SIZE, raw);
        initConfig();
    }

    /**
     * Skips initConfig, so the given map must already contain every key that decode and encode
     * fetch.
     */
    public Config20(HashMap<String, ConfigDefs.ConfigItem<?>> config) {
        super(config);
    }

    /**
     * Hands the grouped labels to fromDbImpl to fill items from stored (Integer, String) pairs.
     * Areas, remote id, schedule and coverage are not among these labels.
     */
    public void fromDb(HashMap<String, Pair<Integer, String>> dbConfig) {
        String labels [][] = {
                INTEGER_LABELs,
                SHORT_LABELs,
                OPTION_LABELs,
                PHONE_LABELs,
                MOTOR_STATS_LABELs,
                STATS_LABELs,
                DATE_LABELs,
                FLAGS_LABELs
        };
        super.fromDbImpl(labels, dbConfig);
    }

    /**
     * Starts a new map with one item per key used by decode and encode. Area keys are "Secondary
     * Area 0" through getAreaCount() minus one, formatted the same way in decode and encode.
     */
    private void initConfig() {
        config = new HashMap<>();

        // secondary area
        for(int i = 0; i< getAreaCount(); i++) {
            String key = String.format("Secondary Area %d", i);
            config.put(key, new ConfigsAreaDefs.ConfigAreaL200Digital(VERSION, i));
        }

        // last remote paired id
        config.put("Last Paired Remote Controller", new ConfigDefs.RemoteId(VERSION));

        // schedule
        config.put("schedule", new ConfigDefs.Schedule(VERSION));

        // coverage
        config.put("coverage", new ConfigDefs.Coverage(VERSION));

        // integers
        for(String s : INTEGER_LABELs) {
            config.put(s, new ConfigDefs.LongItem(VERSION, s));
        }

        // shorts
        for(String s : SHORT_LABELs) {
            config.put(s, new ConfigDefs.ShortItem(VERSION, s));
        }

        // option flags
        for(String s : OPTION_LABELs) {
            config.put(s, new ConfigDefs.ByteItem(VERSION, s));
        }

        // phones
        for (int i = 0; i<PHONE_LABELs.length; i++) {
            config.put(PHONE_LABELs[i], new ConfigDefs.PhoneItem(VERSION, i));
        }

        // motor stats
        for (String s : MOTOR_STATS_LABELs) {
            config.put(s, new ConfigDefs.ByteItem(VERSION, s));
        }

        // stats
        for (String s : STATS_LABELs) {
            config.put(s, new ConfigDefs.ByteItem(VERSION, s));
        }

        // dates
        for (String s : DATE_LABELs) {
            config.put(s, new ConfigDefs.DateItem(VERSION, s));
        }

        // flags
        for (String s : FLAGS_LABELs) {
            config.put(s, new ConfigDefs.ByteItem(VERSION, s));
        }
    }

    /**
     * Logs the array length and then every byte as two hex digits followed by a space, under the
     * tag "CONFIG20 ". %02X prints a negative byte unsigned, so -16 appears as F0. Line breaks
     * split the output into rows.
     */
    private void debug(byte []sets){
    int j=0;
    String row = "";
        for (byte b : sets) {
        row+=String.format("%02X ", b);
        if(j%8 ==0 && j!=0)
            row+="\n";
        j++;
    }
    Log.d("CONFIG20 ", "Size: "+sets.length+"\n"+row);
}
    @Override
    public boolean decode() {
        // With no raw bytes, nothing is read and items keep their previous values.
        if (settings == null) return false;

        // All items consume this one buffer in sequence, so the steps below define the block
        // layout and must mirror encode. Too few bytes makes ByteBuffer throw
        // BufferUnderflowException.
        ByteBuffer bb = ByteBuffer.wrap(settings);

        // secondary area
        for(int i=0;i<getAreaCount(); i++) {
            String key = String.format("Secondary Area %d", i);
            config.get(key).fromRaw(bb);
        }

        // last remote paired
        config.get("Last Paired Remote Controller").fromRaw(bb);

        // schedule
        config.get("schedule").fromRaw(bb);

        // coverage
        config.get("coverage").fromRaw(bb);

        // integers
        for(String s : INTEGER_LABELs) {
            config.get(s).fromRaw(bb);
        }

        // shorts
        for(String s : SHORT_LABELs) {
            config.get(s).fromRaw(bb);
        }

        // option flags
        for(String s : OPTION_LABELs) {
            config.get(s).fromRaw(bb);
        }

        // phones
        for (String s :  PHONE_LABELs) {
            config.get(s).fromRaw(bb);
        }

        // motor_stats
        for (String s : MOTOR_STATS_LABELs) {
            config.get(s).fromRaw(bb);
        }

        // stats
        for(String s : STATS_LABELs) {
            config.get(s).fromRaw(bb);
        }

        // dates
        for (String s : DATE_LABELs) {
            config.get(s).fromRaw(bb);
        }

        // flags
        int flags = (((bb.get() << 24) & 0xFF000000) |
                ((bb.get() << 16) & 0x00FF0000) |
                ((bb.get() << 8)  & 0x0000FF00) |
                ((bb.get()) & 0x000000FF));

        // The flags word is rebuilt big-endian from the final four bytes, with the AND masks
        // dropping each byte's sign extension. Each field is then masked and moved down with an
        // unsigned shift: with flags 0x00014000, channel gives 0x14000 & 0x1C000 = 0x14000, and
        // >>> 14 gives 5. channel spans three bits (0 to 7), while rain_sensor_mode and
        // bump_sensibility span two (0 to 3).
        for (int i =0;i<FLAGS_LABELs.length;i++){
            int mask= FLAGS_Masks[i][0];
            int shift = FLAGS_Masks[i][1];
            // Logs the label of each flag field as it is filled.
            Log.d("CONFIG20", FLAGS_LABELs[i]);
            ((ConfigDefs.ByteItem)config.get(FLAGS_LABELs[i])).setValue((byte)((flags & mask) >>> shift & 0xFF));
        }

        // True once every item has been refilled from settings.
        return true;
    }

    @Override
    public byte[] encode() {
        // Groups are written in the same order decode reads them, and bb.array() hands back the
        // full SIZE-byte backing array.
        ByteBuffer bb = ByteBuffer.allocate(SIZE);

        // secondary area
        for(int i=0; i< getAreaCount(); i++) {
            String key = String.format("Secondary Area %d", i);
            bb.put(config.get(key).toRaw());
        }

        // last remote paired
        bb.put(config.get("Last Paired Remote Controller").toRaw());

        // schedule
        bb.put(config.get("schedule").toRaw());

        // coverage
        bb.put(config.get("coverage").toRaw());

        // integers
        for(String s : INTEGER_LABELs) {
            bb.put(config.get(s).toRaw());
        }

        // shorts
        for(String s : SHORT_LABELs) {
            bb.put(config.get(s).toRaw());
        }

        // option flags
        for(String s : OPTION_LABELs) {
            bb.put(config.get(s).toRaw());
        }

        // phones
        for (String s :  PHONE_LABELs) {
            bb.put(config.get(s).toRaw());
        }

        // motor stats
        for (String s : MOTOR_STATS_LABELs) {
            bb.put(config.get(s).toRaw());
        }

        // stats
        for(String s : STATS_LABELs) {
            bb.put(config.get(s).toRaw());
        }

        // dates
        for (String s : DATE_LABELs) {
            bb.put(config.get(s).toRaw());
        }

        // flags
        int mask = 0;
        for (int i=0;i<FLAGS_LABELs.length;i++)
        {
            String s = FLAGS_LABELs[i];
            int sh =FLAGS_Masks[i][1];
            // Values are shifted into place unmasked, so each must fit its field: channel 5 gives
            // 5 << 14 = 0x14000, inside 0x1C000, whereas 8 would give 0x20000, the
            // enable_blade_hirpm bit.
            mask |= ((ConfigDefs.ByteItem)config.get(s)).getValue() << sh;
        }

        // Written high byte first, as decode expects: 0x12345678 becomes 12 34 56 78.
        bb.put((byte)((mask >> 24) & 0xFF));
        bb.put((byte)((mask >> 16) & 0xFF));
        bb.put((byte)((mask >> 8)  & 0xFF));
        bb.put((byte)((mask) & 0xFF));

        return bb.array();
    }

    @Override
    public String getReportAutocheck(Resources resources) {
        // With a null validation_date, only the not_tested text is returned. Otherwise seven check
        // lines always appear, and two more only when their validation_mask bit is clear: 0x01 for
        // the safety lift sensor and 0x04 for bluetooth. Mask 0x01 adds the bluetooth line only;
        // 0x00 adds both.
        String row = "";
        if (((ConfigDefs.DateItem) config.get("validation_date")).isNull()) {
            row += resources.getString(R.string.not_tested);
        }
        else {
            // The cast to Byte depends on validation_mask being the ByteItem made in initConfig.
            byte mask = (Byte)config.get("validation_mask").getValue();
            row += " - " + resources.getString(R.string.signal) + "\n";
            row += " - " + resources.getString(R.string.charge) + "\n";
            row += " - " + resources.getString(R.string.wheel_motors) + "\n";
            row += " - " + resources.getString(R.string.blade_motor) + "\n";
            row += " - " + resources.getString(R.string.tilt_sensor) + "\n";
            row += " - " + resources.getString(R.string.rain_sensor) + "\n";
            row += " - " + resources.getString(R.string.bump_sensors) + "\n";
            if ((mask & 0x01 & 0xFF) == 0x00) row += " - " + resources.getString(R.string.safety_lift_sensor) + "\n";
            // This final line ends without a newline.
            if ((mask & 0x04 & 0xFF)  == 0x00) row += " - " + resources.getString(R.string.bluetooth_module);
        }
        return row;
    }

    @Override
    public short getVersion() {
        return VERSION;
    }




}
