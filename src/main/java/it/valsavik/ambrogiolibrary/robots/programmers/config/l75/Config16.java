/*
 * Decodes a 174-byte version-16 settings block into named items, following the same steps as
 * Config15 but with a longer layout. The raw-data constructor fills config through initConfig.
 * decode then reads areas, remote controller, schedule, coverage and the label groups from one
 * ByteBuffer in that order. It finishes with a 24-bit flags value split by the mask table.
 * Compared with Config15, the option, stats and date groups have extra labels, the flags take
 * three bytes, and start_blade_to_force_charging is gone.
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
 * Array order in every label group is the byte order decode uses, so adding or moving a label
 * shifts all later fields.
 */
public class Config16 extends GenericConfig<byte[]>
{
    /**
     * Byte length handed to GenericConfig with the raw data.
     */
    private static final int SIZE = 174;
    /**
     * Passed to every item constructor and returned by getVersion.
     */
    private static final int VERSION = 16;

    //>> Not configuration
    private final String INTEGER_LABELs[] = {"stat_total_worked_minutes"};
    /**
     * Seven ShortItem labels, read right after the single LongItem.
     */
    private final String SHORT_LABELs[] = {"password", "pitch_zero", "roll_zero", "stat_last_worked_seconds",
            "stat_actual_worked_seconds", "stat_last_complete_charge_minutes", "stat_charge_count"};

    //>> Options
    private final String OPTION_LABELs[] = {"language", "area_index", "followwire_meters",
            "desired_speed", "vmeter_adjust"};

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
            "stat_no_signal_count", "stat_work_nail_count",
            "stat_followwire_nail_count", "stat_stop_low_battery_count",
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
                    "disable_stop_lifted", "disable_air_marker", "enable_nail_marker"};

    /**
     * The 22 fields fill bits 0 to 23 with no gaps: channel uses bits 7 and 8, rain_sensor_mode
     * bits 22 and 23. Rows pair with FLAGS_LABELs by index, so both arrays must change together.
     */
    private final int FLAGS_Masks[][] = {//maschera, bit pos
            { 0xC00000, 22 }, //rain_sensor_mode
            { 0x200000, 21 }, //date_format
            { 0x100000, 20 }, //time_format
            { 0x080000, 19 }, //distance_format
            { 0x040000, 18 }, //ask_password_at_startup
            { 0x020000, 17 }, //lock_keyboard
            { 0x010000, 16 }, //enable_safety_lift
            { 0x008000, 15 }, //enable_autosetup
            { 0x004000, 14 }, //disable_spiral
            { 0x002000, 13 }, //disable_rapid_return
            { 0x001000, 12 }, //vmeter_to_recharge
            { 0x000800, 11 }, //border_long
            { 0x000400, 10 }, //daily_report
            { 0x000200, 9 },  //enable_blade_hirpm
            { 0x000180, 7 },  //channel
            { 0x000040, 6 },  //disable_gyro
            { 0x000020, 5 },  //signal_type
            { 0x000010, 4 },  //signal_filter_large
            { 0x000008, 3 },  //tilt_offset
            { 0x000004, 2 },  //disable_stop_lifted
            { 0x000002, 1 },  //disable_air_marker
            { 0x000001, 0 },  //enable_nail_marker
    };

    /**
     * Builds the item map only; parsing waits for decode.
     */
    public Config16(byte[] rawData)
    {
        super(SIZE, rawData);
        // Runs after super returns, when the label array fields are set; initConfig needs all of
        // them.
        initConfig();
    }

    /**
     * Skips initConfig, so no items are created here from the label arrays.
     */
    public Config16(HashMap<String, ConfigDefs.ConfigItem<?>> reportConfig)
    {
        super(reportConfig);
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

    private void initConfig()
    {
        // A new map on each call drops any values decoded earlier.
        config = new HashMap<>();
        // Creates keys "Secondary Area 0" up to getAreaCount() - 1, the same strings decode
        // formats for lookup.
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

        // Each fromRaw moves the shared position forward; if settings runs out, ByteBuffer throws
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

        //Config16 a 24 bit
        int flags = (bb.get() << 16) & 0xFF0000;
        // Together with the previous read, these assemble three bytes big-endian. Each term is
        // masked so a negative byte cannot spill sign bits into higher positions. Bits 24 to 31
        // stay zero, so flags is never negative.
        flags |= (bb.get() << 8) & 0xFF00;
        flags |= bb.get() & 0xFF;

        // Writes each field into the ByteItem of the label at the same index.
        for (int i = 0; i < FLAGS_LABELs.length; i++)
        {
            int mask = FLAGS_Masks[i][0];
            int bit_pos = FLAGS_Masks[i][1];
            // Because flags is never negative, the arithmetic >> here gives the same result as
            // >>>. Example: flags 0x000100 gives channel = (0x100 & 0x180) >> 7 = 2, and 0xC00000
            // gives rain_sensor_mode = 3.
            byte value = (byte) ((flags & mask) >> bit_pos);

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
    public short getVersion()
    {
        // The int constant 16 narrows implicitly to short.
        return VERSION;
    }

    @Override
    public String getReportAutocheck(Resources resources)
    {
        // Callers get null; no autocheck text is built for this version.
        return null;
    }
}
