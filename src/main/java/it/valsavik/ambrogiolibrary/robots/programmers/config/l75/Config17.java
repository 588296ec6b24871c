/*
 * Decodes a 176-byte version-17 settings block into named items and fixes the area count at three.
 * The raw-data constructor fills config through initConfig. decode then reads every item from one
 * ByteBuffer in layout order and ends with a 32-bit flags word split by a 26-row mask table.
 * Compared with Config16, the options gain debug_flags ahead of vmeter_adjust, and the two nail
 * counters become debug counters. Four flags are added in the low bits, and the flags layout
 * returns to the 32-bit positions.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l75;

import android.content.res.Resources;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Array order in each label group sets the byte order decode uses; reordering a label moves every
 * field after it.
 */
public class Config17 extends GenericConfig<byte[]>
{
    /**
     * Byte length handed to GenericConfig with the raw data.
     */
    private static final int SIZE = 176;
    /**
     * Passed to every item constructor and returned by getVersion.
     */
    private static final int VERSION = 17;

    //>> Not configuration
    private final String INTEGER_LABELs[] = {"stat_total_worked_minutes"};
    /**
     * Seven ShortItem labels, read right after the single LongItem.
     */
    private final String SHORT_LABELs[] = {"password", "pitch_zero", "roll_zero", "stat_last_worked_seconds",
            "stat_actual_worked_seconds", "stat_last_complete_charge_minutes", "stat_charge_count"};

    //>> Options
    private final String OPTION_LABELs[] = {"language", "area_index", "followwire_meters",
            "desired_speed", "debug_flags", "vmeter_adjust"};

    //>> Options/Phone
    private final String PHONE_LABELs[] = {"Phone number 1", "Phone number 2"};

    //>> Not configuration/Motor Temperature Stats
    private final String MOTOR_STATS_LABELs[] = {"stat_max_temperature.motor_left",
            "stat_max_temperature.motor_right", "stat_max_temperature.motor_blade",
            "stat_max_temperature.driver_left", "stat_max_temperature.driver_right",
            "stat_max_temperature.driver_blade"};

    //>> Not configuration/Stats
    private final String STATS_LABELs[] = {"stat_failed_charges_while_returning",
            "stat_failed_charges_while_charging", "stat_clock_restart_count",
            "stat_no_signal_count", "stat_debug0_count",
            "stat_debug1_count", "stat_stop_low_battery_count",
            "stat_stop_high_battery_count", "stat_stop_out_of_border_count",
            "stat_stop_lifted_count", "stat_stop_left_motor_error_count",
            "stat_stop_right_motor_error_count", "stat_stop_blade_motor_error_count"};

    //Not configuration/Date Stats
    private final String DATE_LABELs[] = {"service_date", "stat_first_charge",
            "stat_checksum_error_date", "stat_clear_errors_date", "stat_stop_low_battery_date",
            "stat_stop_high_battery_date", "stat_stop_out_of_border_date", "stat_stop_lifted_date",
            "stat_stop_left_motor_error_date", "stat_stop_right_motor_error_date",
            "stat_stop_blade_motor_error_date"};

    //>> Options/Flags
    private final String FLAGS_LABELs[] =   //descrizione
            {"rain_sensor_mode", "date_format", "time_format", "distance_format",
                    "ask_password_at_startup", "lock_keyboard", "enable_safety_lift",
                    "enable_autosetup", "disable_spiral", "disable_rapid_return",
                    "vmeter_to_recharge", "border_long", "daily_report",
                    "enable_blade_hirpm", "channel", "disable_gyro",
                    "signal_type", "signal_filter_large", "tilt_offset",
                    "disable_stop_lifted", "disable_air_marker", "enable_nail_marker",
                    "safety_lift_version", "wheel_motors_ttnpm42ln166", "wheel_motors_fisepm35ln155",
                    "vtc5_cell"};

    /**
     * 26 rows pair with FLAGS_LABELs by index. enable_blade_hirpm is at bit 17 and channel at bits
     * 14 and 15, so bit 16 is not read; bits 0 to 2 are not read either. Example: flags 0x00000048
     * gives safety_lift_version = (0x48 & 0x40) >>> 6 = 1 and vtc5_cell = (0x48 & 0x08) >>> 3 = 1.
     */
    private final int FLAGS_Masks[][] = {//maschera, bit pos
            { 0xC0000000, 30 }, //rain_sensor_mode
            { 0x20000000, 29 }, //date_format
            { 0x10000000, 28 }, //time_format
            { 0x08000000, 27 }, //distance_format
            { 0x04000000, 26 }, //ask_password_at_startup
            { 0x02000000, 25 }, //lock_keyboard
            { 0x01000000, 24 }, //enable_safety_lift
            { 0x00800000, 23 }, //enable_autosetup
            { 0x00400000, 22 }, //disable_spiral
            { 0x00200000, 21 }, //disable_rapid_return
            { 0x00100000, 20 }, //vmeter_to_recharge
            { 0x00080000, 19 }, //border_long
            { 0x00040000, 18 }, //daily_report
            { 0x00020000, 17 }, //enable_blade_hirpm
            { 0x0000C000, 14 }, //channel
            { 0x00002000, 13 }, //disable_gyro
            { 0x00001000, 12 }, //signal_type
            { 0x00000800, 11 }, //signal_filter_large
            { 0x00000400, 10 }, //tilt_offset
            { 0x00000200, 9 },  //disable_stop_lifted
            { 0x00000100, 8 },  //disable_air_marker
            { 0x00000080, 7 },  //enable_nail_marker
            { 0x00000040, 6 },  //safety_lift_version
            { 0x00000020, 5 },  //wheel_motors_ttnpm42ln166
            { 0x00000010, 4 },  //wheel_motors_fisepm35ln155
            { 0x00000008, 3 },  //vtc5_cell
    };

    /**
     * Builds the item map only; parsing waits for decode.
     */
    public Config17(byte[] rawData)
    {
        super(SIZE, rawData);
        // Runs after super, when the label array fields exist; initConfig also calls the
        // overridden getAreaCount, which needs no state.
        initConfig();
    }

    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> raw)
    {
        // Same group order as decode; area, remote controller, schedule and coverage keys are not
        // passed.
        String [][] values={INTEGER_LABELs,SHORT_LABELs,OPTION_LABELs,
                PHONE_LABELs,MOTOR_STATS_LABELs,STATS_LABELs,DATE_LABELs,FLAGS_LABELs};
        super.fromDbImpl(values, raw);
    }

    /**
     * Skips initConfig, so no items are created here from the label arrays.
     */
    public Config17(HashMap<String, ConfigDefs.ConfigItem<?>> reportConfig)
    {
        super(reportConfig);
    }

    private void initConfig()
    {
        // A new map on each call drops any values decoded earlier.
        config = new HashMap<>();
        // With getAreaCount fixed at 3, this creates "Secondary Area 0", "Secondary Area 1" and
        // "Secondary Area 2".
        for (int i = 0; i < getAreaCount(); i++)
        {
            String label = String.format("Secondary Area %d", i);
            config.put(label, new ConfigsAreaDefs.ConfigAreaL30(VERSION, i));
        }
        // These three items sit between the areas and the label groups in the layout.
        config.put("Last Paired Remote Controller", new ConfigDefs.RemoteId(VERSION));
        config.put("schedule", new ConfigDefs.ScheduleL75(VERSION));
        config.put("coverage", new ConfigDefs.Coverage(VERSION));
        //>> Not configuration
        for (String s : INTEGER_LABELs)
            config.put(s, new ConfigDefs.LongItem(VERSION, s));
        for (String s : SHORT_LABELs)
            config.put(s, new ConfigDefs.ShortItem(VERSION, s));
        //>> Options
        for (String s : OPTION_LABELs)
            config.put(s, new ConfigDefs.ByteItem(VERSION, s));
        //>> Phone Number
        for (int i = 0; i < PHONE_LABELs.length; i++)
            config.put(PHONE_LABELs[i], new ConfigDefs.PhoneItem(VERSION, i));
        //>> Not configuration/Motor Temperature Stats
        for (String s : MOTOR_STATS_LABELs)
            config.put(s, new ConfigDefs.ByteItem(VERSION, s));
        //>> Not configuration/Stats
        for (String s : STATS_LABELs)
            config.put(s, new ConfigDefs.ByteItem(VERSION, s));
        //>> Not configuration/Stats Date
        for (String s : DATE_LABELs)
            config.put(s, new ConfigDefs.DateItem(VERSION, s));
        //>> Options/Flags
        for (String s : FLAGS_LABELs)
            config.put(s, new ConfigDefs.ByteItem(VERSION, s));
    }

    /**
     * Returns false with no item changed when settings is null, otherwise reads everything and
     * returns true. A key missing from config makes get return null and fromRaw throw
     * NullPointerException.
     */
    @Override
    public boolean decode()
    {
        if (settings == null) return false;

        // Each fromRaw advances the shared position; too few bytes make ByteBuffer throw
        // BufferUnderflowException.
        ByteBuffer bb = ByteBuffer.wrap(settings);

        for (int i = 0; i < getAreaCount(); i++)
        {
            String label = String.format("Secondary Area %d", i);
            config.get(label).fromRaw(bb);
        }
        config.get("Last Paired Remote Controller").fromRaw(bb);
        config.get("schedule").fromRaw(bb);
        config.get("coverage").fromRaw(bb);

        //>> Not configuration
        for (String s : INTEGER_LABELs)
            config.get(s).fromRaw(bb);
        for (String s : SHORT_LABELs)
            config.get(s).fromRaw(bb);
        //>> Options
        for (String s : OPTION_LABELs)
            config.get(s).fromRaw(bb);
        //>> Phone Number
        for (String s : PHONE_LABELs)
            config.get(s).fromRaw(bb);
        //>> Not configuration/Motor Temperature Stats
        for (String s : MOTOR_STATS_LABELs)
            config.get(s).fromRaw(bb);
        //>> Not configuration/Stats
        for (String s : STATS_LABELs)
            config.get(s).fromRaw(bb);
        //>> Not configuration/Stats Date
        for (String s : DATE_LABELs)
            config.get(s).fromRaw(bb);

        //Config17 a 32 bit
        int flags = bb.getInt();
        // Writes each field into the ByteItem of the label at the same index; two-bit fields give
        // 0 to 3, single bits 0 or 1.
        for (int i = 0; i < FLAGS_LABELs.length; i++)
        {
            int mask = FLAGS_Masks[i][0];
            int bit_pos = FLAGS_Masks[i][1];
            // getInt() reads big-endian by ByteBuffer default, matching the manual assembly in the
            // other versions. The shift is logical, so rain_sensor_mode with bit 31 set
            // comes out as 2 or 3.
            byte value = (byte) ((flags & mask) >>> bit_pos);

            ((ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i])).setValue((byte) (value & 0xFF));
        }

        // true only reports that the buffer was read through.
        return true;
    }

    @Override
    public byte[] encode()
    {
        // Zero-length result; encode yields no bytes for this layout.
        return new byte[0];
    }

    @Override
    public int getAreaCount()
    {
        // initConfig and decode both loop up to this value, so the map always holds exactly three
        // area items and decode reads exactly three.
        return 3;
    }

    @Override
    public short getVersion()
    {
        // The int constant 17 narrows implicitly to short.
        return VERSION;
    }

    @Override
    public String getReportAutocheck(Resources resources)
    {
        // Callers get null; no autocheck text is built for this version.
        return null;
    }
}
