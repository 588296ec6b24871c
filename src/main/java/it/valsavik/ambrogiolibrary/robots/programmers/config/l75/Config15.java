/*
 * Maps a fixed-layout version-15 settings byte array onto named configuration items held in the
 * shared config map. The raw-data constructor runs initConfig, which puts one item object into
 * config per label. decode then reads those items from one ByteBuffer in a fixed order, each
 * fromRaw consuming its own bytes, so that order is the byte layout. It ends by unpacking a 32-bit
 * flags word into one ByteItem per flag using the mask table. fromDb passes the same label groups
 * on for database input.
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
 * The label arrays serve both as map keys in initConfig and as the read order in decode, so
 * renaming or reordering a label changes both the lookup and the byte positions.
 */
public class Config15 extends GenericConfig<byte[]>
{
    /**
     * Byte length passed to the GenericConfig constructor together with the raw data.
     */
    private static final int SIZE = 32;
    /**
     * Passed to every item constructor and returned by getVersion, so every item is built for this
     * single layout version.
     */
    private static final int VERSION = 15;

    //>> Not configuration
    private final String INTEGER_LABELs[] = {"stat_total_worked_minutes"};
    /**
     * Seven labels, each built as a ShortItem; decode reads them right after the single LongItem,
     * in array order.
     */
    private final String SHORT_LABELs[] = {"password", "pitch_zero", "roll_zero", "stat_last_worked_seconds",
            "stat_actual_worked_seconds", "stat_last_complete_charge_minutes", "stat_charge_count"};

    //>> Options
    private final String OPTION_LABELs[] = {"language", "area_index", "followwire_meters",
            "desired_speed"};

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
            "stat_no_signal_count", "stat_stop_low_battery_count",
            "stat_stop_high_battery_count", "stat_stop_out_of_border_count",
            "stat_stop_blocked_count", "stat_stop_left_motor_error_count",
            "stat_stop_right_motor_error_count", "stat_stop_blade_motor_error_count"};

    //Not configuration/Date Stats
    private final String DATE_LABELs[] = {"stat_first_charge", "stat_checksum_error_date",
            "stat_clear_errors_date", "stat_stop_low_battery_date", "stat_stop_high_battery_date",
            "stat_stop_out_of_border_date", "stat_stop_blocked_date",
            "stat_stop_left_motor_error_date", "stat_stop_right_motor_error_date",
            "stat_stop_blade_motor_error_date"};

    //>> Options/Flags
    String  FLAGS_LABELs[] =   //descrizione
            {"rain_sensor_mode", "date_format", "time_format", "distance_format",
                    "start_blade_to_force_charging", "ask_password_at_startup", "lock_keyboard",
                    "enable_safety_lift", "enable_autosetup", "disable_spiral",
                    "disable_rapid_return", "vmeter_to_recharge", "border_long",
                    "daily_report", "enable_blade_hirpm", "channel", "disable_gyro",
                    "signal_type", "signal_filter_large", "tilt_offset",
                    "disable_stop_lifted", "disable_air_marker", "enable_nail_marker"};

    /**
     * Rows are {mask, shift} and pair with FLAGS_LABELs by index, so both arrays must keep the
     * same length (23 here) and order. rain_sensor_mode and channel are two-bit fields giving 0 to
     * 3; the rest give 0 or 1. Bits 0 to 6 are not read.
     */
    private final int FLAGS_Masks[][] = {//maschera, bit pos
            { 0xC0000000, 30 }, //rain_sensor_mode
            { 0x20000000, 29 }, //date_format
            { 0x10000000, 28 }, //time_format
            { 0x08000000, 27 }, //distance_format
            { 0x04000000, 26 }, //start_blade_to_force_charging
            { 0x02000000, 25 }, //ask_password_at_startup
            { 0x01000000, 24 }, //lock_keyboard
            { 0x00800000, 23 }, //enable_safety_lift
            { 0x00400000, 22 }, //enable_autosetup
            { 0x00200000, 21 }, //disable_spiral
            { 0x00100000, 20 }, //disable_rapid_return
            { 0x00080000, 19 }, //vmeter_to_recharge
            { 0x00040000, 18 }, //border_long
            { 0x00020000, 17 }, //daily_report
            { 0x00010000, 16 }, //enable_blade_hirpm
            { 0x0000C000, 14 }, //channel
            { 0x00002000, 13 }, //disable_gyro
            { 0x00001000, 12 }, //signal_type
            { 0x00000800, 11 }, //signal_filter_large
            { 0x00000400, 10 }, //tilt_offset
            { 0x00000200, 9 },  //disable_stop_lifted
            { 0x00000100, 8 },  //disable_air_marker
            { 0x00000080, 7 },  //enable_nail_marker
    };

    /**
     * Builds the item map only; the bytes are not parsed until decode is called.
     */
    public Config15(byte[] rawData)
    {
        super(SIZE, rawData);
        // Runs once super has returned, by which point the label array fields have been
        // initialised; initConfig reads all of them.
        initConfig();
    }

    /**
     * initConfig is not called on this path, so no items are created here from the label arrays.
     */
    public Config15(HashMap<String, ConfigDefs.ConfigItem<?>> reportConfig)
    {
        super(reportConfig);
    }

    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> raw)
    {
        // Groups every label array, flags included, in the same order decode reads them; the area,
        // remote controller, schedule and coverage keys are not in any group.
        String [][] values={INTEGER_LABELs,SHORT_LABELs,OPTION_LABELs,
                PHONE_LABELs,MOTOR_STATS_LABELs,STATS_LABELs,DATE_LABELs,FLAGS_LABELs};
        super.fromDbImpl(values, raw);
    }

    /**
     * Builds a new map on each call, replacing any map and decoded values held before.
     */
    private void initConfig()
    {
        config = new HashMap<>();
        // One ConfigAreaL30 per index, keyed "Secondary Area 0", "Secondary Area 1" and so on up
        // to getAreaCount() - 1; decode formats the same keys to find them again.
        for (int i = 0; i < getAreaCount(); i++)
        {
            String label = String.format("Secondary Area %d", i);
            config.put(label, new ConfigsAreaDefs.ConfigAreaL30(VERSION, i));
        }
        // These three single items sit between the areas and the label groups, matching where
        // decode reads them.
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
     * Returns false without touching any item when settings is null, otherwise fills every item
     * and returns true. Each key read here must already be in config; a missing one makes get
     * return null and the fromRaw call throw NullPointerException.
     */
    @Override
    public boolean decode()
    {
        if (settings == null) return false;

        // One shared buffer: each fromRaw advances its position, so every item starts where the
        // previous one stopped. If settings is too short, a read throws BufferUnderflowException.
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

        // Builds a big-endian int from four bytes. Java sign-extends each byte before shifting, so
        // every term is masked: byte 0x80 becomes 0xFFFFFF80, shifting it left by 8 gives
        // 0xFFFF8000, and & 0xFF00 leaves 0x8000.
        int flags = (bb.get() << 24) & 0xFF000000;
        flags |= (bb.get() << 16) & 0xFF0000;
        flags |= (bb.get() << 8) & 0xFF00;
        flags |= bb.get() & 0xFF;

        // Stores each extracted field in the ByteItem under the matching label; the cast holds
        // because initConfig puts a ByteItem under every flag label.
        for (int i = 0; i < FLAGS_LABELs.length; i++)
        {
            int mask = FLAGS_Masks[i][0];
            int bit_pos = FLAGS_Masks[i][1];
            // Example: flags 0x00008000 gives channel = (0x8000 & 0xC000) >> 14 = 2. The shift is
            // logical, so a field that includes bit 31 is not sign-extended.
            byte value = (byte) ((flags & mask) >>> bit_pos);

            ((ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i])).setValue((byte) (value & 0xFF));
        }

        // true means the buffer was read through, not that any value was range-checked.
        return true;
    }

    @Override
    public byte[] encode()
    {
        // Returns a zero-length array, so no bytes of this layout come out of encode.
        return new byte[0];
    }

    @Override
    public short getVersion()
    {
        // The constant 15 fits in a short, so the int narrows implicitly.
        return VERSION;
    }

    @Override
    public String getReportAutocheck(Resources resources)
    {
        // Callers get null; no autocheck text is built for this version.
        return null;
    }
}
