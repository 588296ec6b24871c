/*
 * Converts a fixed 168-byte block of robot settings, in layout version 20, to and from a map of
 * named, typed items. The label arrays set both the item names and their byte order. initConfig
 * fills the shared config map with one item per name, decode reads the items from the settings
 * bytes in that order, and encode writes them back in the same order. Area, remote controller,
 * schedule and coverage items come first, then the label groups, then a 4-byte flag word split
 * into fields through FLAGS_Masks.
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

public class Config20 extends GenericConfig<byte[]>{

    /**
     * Layout version passed to every item and returned by getVersion; L30Config picks this class
     * for configuration version 20.
     */
    private static final int VERSION = 20;
    /**
     * Total block length: encode allocates exactly this many bytes, and L30Config.configSize
     * reports the same figure for version 20.
     */
    private static final int SIZE = 168;

    /**
     * Read and written as LongItem. The order of each label array is the order of the fields in
     * the byte block, so reordering any array changes the layout.
     */
    private final String INTEGER_LABELs[] = {"stat_total_worked_minutes",
    };

    private final String SHORT_LABELs[] = {"password", "pitch_zero", "roll_zero", "beyond_wire_distance",
            "debug_flags",
            "stat_last_worked_seconds",
            "stat_actual_worked_seconds",
            "stat_last_complete_charge_minutes",
            "stat_charge_count"
    };

    /**
     * Single-byte ByteItem fields; getReportAutocheck also reads validation_mask from here.
     */
    private final String OPTION_LABELs[] = {"language", "area_index", "followwire_meters", "desired_speed",
            "validation_mask",
            "vmeter_adjust",
            "wire_shift"
    };

    private final String PHONE_LABELs[] = {};

    private final String MOTOR_STATS_LABELs[] = { "stat_max_temperature.motor_left",
            "stat_max_temperature.motor_right",
            "stat_max_temperature.motor_blade"
            ,"stat_max_temperature.driver_left",
            "stat_max_temperature.driver_right",
            "stat_max_temperature.driver_blade"
    };

    private final String STATS_LABELs[] = { "stat_failed_charges_while_returning",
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

    /**
     * DateItem fields; getReportAutocheck treats a null validation_date as a robot that was never
     * tested.
     */
    private final String DATE_LABELs[] = { "service_date",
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
     * Fields of the trailing 4-byte flag word. Entry i is paired with FLAGS_Masks[i], so both
     * arrays must keep the same length (26) and order.
     */
    private final String FLAGS_LABELs[] = { "rain_sensor_mode", // 2 bits
            "date_format", // 1 bit
            "time_format", // 1 bit
            "distance_format",// 1 bit
            "ask_password_at_startup",
            "lock_keyboard",
            "enable_safety_lift",
            "enable_autosetup",
            "disable_spiral",
            "disable_rapid_return",
            "vmeter_to_recharge",
            "border_long",
            "channel",// 2bit
            "disable_gyro",
            "signal_type",
            "safety_lift_version",
            "signal_filter_large",
            "disable_stop_lifted",
            "disable_air_marker",
            "tilt_offset",
            "disable_motion_sensor",
            "blade_speed_high",
            "wheel_motors_fisepm35ln155",
            "disable_wire_turn",
            "wiremap_accuracy",
            "vtc5_cell",
    };

    /**
     * Each row is {mask, shift}: decode takes (word & mask) >>> shift, and encode ORs value <<
     * shift. Fields run down from bit 31, one bit each except rain_sensor_mode (bits 31-30) and
     * channel (bits 18-17). Bits 3-0 are unused. Example: a word of 0x00040000 gives channel =
     * (0x00040000 & 0x00060000) >>> 17 = 2.
     */
    private final int FLAGS_Masks[][] = { {0xC0000000, 30},// first two bits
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
            {0x00060000, 17},//channel 2 bit
            {0x00010000, 16},
            {0x00008000, 15},
            {0x00004000, 14},
            {0x00002000, 13},
            {0x00001000, 12},
            {0x00000800, 11},
            {0x00000400, 10},
            {0x00000200, 9},
            {0x00000100, 8},
            {0x00000080, 7},
            {0x00000040, 6},
            {0x00000020, 5},
            {0x00000010, 4}
    };




    public Config20(){
        super(SIZE);
    }

    /**
     * Fills the map with this layout's items through initConfig; reading values out of settings is
     * left to decode.
     */
    public Config20(byte[] settings) {
        super(SIZE, settings);
        initConfig();

    }

    /**
     * Takes an existing item map without running initConfig. encode calls toRaw on config.get for
     * every key, so a missing key ends in a NullPointerException.
     */
    public Config20(HashMap<String, ConfigDefs.ConfigItem<?>> config) {
        super(config);
    }

    /**
     * Passes the label groups to fromDbImpl; area, remote controller, schedule and coverage items
     * are not part of this lookup.
     */
    @Override
    public void fromDb(HashMap<String, Pair<Integer,String>> dbResult) {
        super.fromDbImpl(new String[][] {INTEGER_LABELs, SHORT_LABELs, OPTION_LABELs, MOTOR_STATS_LABELs, STATS_LABELs, DATE_LABELs, FLAGS_LABELs}, dbResult);
    }

    /**
     * Replaces the map with fresh items. The keys made here are exactly the ones decode and encode
     * look up, so a name added to a label array is handled by all three methods.
     */
    private void initConfig(){
        config = new HashMap<String, ConfigDefs.ConfigItem<?>>();

        for (int i = 0; i < getAreaCount(); ++i){
            String sKey = String.format("Secondary Area %d", i);
            config.put(sKey, new ConfigsAreaDefs.ConfigAreaL30(VERSION, i));
        }

        config.put("Last Paired Remote Controller", new ConfigDefs.RemoteId(VERSION));
        config.put("schedule", new ConfigDefs.ScheduleL30(VERSION));
        config.put("coverage", new ConfigDefs.Coverage(VERSION));

        for (String s : INTEGER_LABELs)
            config.put(s,  new ConfigDefs.LongItem(VERSION, s));

        for (String s : SHORT_LABELs)
            config.put(s,  new ConfigDefs.ShortItem(VERSION, s));

        for (String s : OPTION_LABELs)
            config.put(s,  new ConfigDefs.ByteItem(VERSION, s));

        for (String s : MOTOR_STATS_LABELs)
            config.put(s,  new ConfigDefs.ByteItem(VERSION, s));

        for (String s : STATS_LABELs)
            config.put(s,  new ConfigDefs.ByteItem(VERSION, s));

        for (String s : DATE_LABELs)
            config.put(s,  new ConfigDefs.DateItem(VERSION, s));

        for (String s : FLAGS_LABELs)
            config.put(s, new ConfigDefs.ByteItem(VERSION, s));

    }

    @Override
    public boolean decode() {
        // With no bytes there is nothing to parse: the items keep their current values and false
        // is returned.
        if (settings==null)
            return false;

        ByteBuffer buffer = ByteBuffer.wrap(settings);

        // Each fromRaw consumes its item's bytes from the shared buffer position. The order must
        // therefore match initConfig and encode, because an item out of place or of the wrong size
        // shifts every later field, and reading past the end throws BufferUnderflowException.
        for (int i=0; i < getAreaCount(); ++i){
            String sKey = String.format("Secondary Area %d", i);
            config.get(sKey).fromRaw(buffer);
        }

        config.get("Last Paired Remote Controller").fromRaw(buffer);
        config.get("schedule").fromRaw(buffer);
        config.get("coverage").fromRaw(buffer);

        for (String s : INTEGER_LABELs)
            config.get(s).fromRaw(buffer);

        for (String s : SHORT_LABELs)
            config.get(s).fromRaw(buffer);

        for (String s : OPTION_LABELs)
            config.get(s).fromRaw(buffer);

        for (String s : MOTOR_STATS_LABELs)
            config.get(s).fromRaw(buffer);

        for (String s : STATS_LABELs)
            config.get(s).fromRaw(buffer);

        for (String s : DATE_LABELs)
            config.get(s).fromRaw(buffer);

        // flags are packed big-endian into the last 4 bytes
        int raw = (buffer.get()<<24)&0xFF000000 | (buffer.get()<<16)&0x00FF0000 | (buffer.get()<<8)&0x0000FF00 | buffer.get()&0xFF;
        // Each signed byte from buffer.get is masked to its own byte position before the bytes are
        // combined. The unsigned >>> then keeps the top field from sign-extending. Example: a
        // first byte of 0x80 gives (0x80000000 & 0xC0000000) >>> 30 = 2 for rain_sensor_mode.
        for (int i = 0; i< FLAGS_LABELs.length; ++i){
            int value = (raw & FLAGS_Masks[i][0]) >>> FLAGS_Masks[i][1];
            ((ConfigDefs.ByteItem)config.get(FLAGS_LABELs[i])).setValue((byte)(value&0xFF));
        }

        return true;
    }

    @Override
    public byte[] encode() {
        // Fixed-size buffer: writing more than SIZE bytes in total throws BufferOverflowException,
        // and any bytes left unwritten stay zero in the returned array.
        ByteBuffer buffer = ByteBuffer.allocate(SIZE);

        for (int i=0; i < getAreaCount(); ++i){
            String sKey = String.format("Secondary Area %d", i);
            buffer.put(config.get(sKey).toRaw());
        }

        buffer.put(config.get("Last Paired Remote Controller").toRaw());
        buffer.put(config.get("schedule").toRaw());
        buffer.put(config.get("coverage").toRaw());

        for (String s : INTEGER_LABELs)
            buffer.put(config.get(s).toRaw());

        for (String s : SHORT_LABELs)
            buffer.put(config.get(s).toRaw());

        for (String s : OPTION_LABELs)
            buffer.put(config.get(s).toRaw());

        for (String s : MOTOR_STATS_LABELs)
            buffer.put(config.get(s).toRaw());

        for (String s : STATS_LABELs)
            buffer.put(config.get(s).toRaw());

        for (String s : DATE_LABELs)
            buffer.put(config.get(s).toRaw());

        // Reverse of decode: each flag value is shifted up to its field's lowest bit and ORed in.
        // Example: channel 2 becomes 2 << 17 = 0x00040000.
        int flags = 0;
        for (int i=0; i < FLAGS_LABELs.length; ++i){
            int b = ((ConfigDefs.ByteItem)config.get(FLAGS_LABELs[i])).getValue();
            flags |= b<<FLAGS_Masks[i][1];
        }
        // Written high byte first, to match the big-endian read in decode.
        byte[] raw = new byte[4];
        raw[0] = (byte)((flags>>24) &0xFF);
        raw[1] = (byte)((flags>>16) &0xFF);
        raw[2] = (byte)((flags>>8) &0xFF);
        raw[3] = (byte)(flags&0xFF);
        buffer.put(raw);

        return buffer.array();
    }

    @Override
    public String getReportAutocheck(Resources res){
        // test
        ConfigDefs.DateItem testDateI = (ConfigDefs.DateItem)config.get("validation_date");
        // A null validation_date means no autocheck result is stored, so the report is just the
        // not-tested text.
        if (testDateI.isNull()) return res.getString(R.string.not_tested);
        // status
        String report = "";
        byte valres=((byte)config.get("validation_mask").getValue()); // todo verificare se signed o unsigned
        // The first six components are always listed, and only the two optional modules depend on
        // validation_mask bits. The last line has no trailing newline.
        String okStr = " - " + res.getString(R.string.signal) + "\n";
        okStr += " - " + res.getString(R.string.charge) + "\n";
        okStr += " - " + res.getString(R.string.wheel_motors) + "\n";
        okStr += " - " + res.getString(R.string.blade_motor) + "\n";
        okStr += " - " + res.getString(R.string.tilt_sensor) + "\n";
        okStr += " - " + res.getString(R.string.rain_sensor) + "\n";
        // bit 0: safety lift sensor, bit 1: bluetooth module
        if ((valres & 1 & 0xFF)!=0) okStr += " - " + res.getString(R.string.safety_lift_sensor) + "\n";
        if ((valres & 2 & 0xFF)!=0) okStr += " - " + res.getString(R.string.bluetooth_module);
        report = okStr;
        return report;
    }

    @Override
    public short getVersion() {
        return VERSION;
    }

}
