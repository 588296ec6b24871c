/*
 * Reads and writes the version-21 L200 configuration block, a 184-byte buffer, as a map of named
 * items. The byte-array constructor builds one empty item per key in initConfig. decode then walks
 * a ByteBuffer over the raw bytes and lets each item consume its own part in a fixed order:
 * secondary areas, remote id, schedule, coverage, then the label groups, and last a 32-bit word
 * whose bit fields become the flag items. encode writes the same items back in the same order and
 * repacks the flags. getReportAutocheck turns the validation date and mask into a readable list of
 * checks.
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

public class Config21 extends GenericConfig<byte[]> {

    /**
     * Total length in bytes of a version-21 block: the byte-array constructor passes it to the
     * base class and encode allocates exactly this many bytes, so the widths of all items plus the
     * four flag bytes must fit in it, or put() throws BufferOverflowException.
     */
    private final static int SIZE = 184;

    /**
     * Passed to every item constructor and returned by getVersion.
     */
    private final static int VERSION = 21;

    /**
     * The label arrays also fix the layout: initConfig, decode and encode each walk them in the
     * same order, so an entry's position in its array, and the array's place in that sequence,
     * decide where its bytes sit.
     */
    private final String[] INTEGER_LABELs = {
            "stat_total_worked_minutes",
    };

    private final String[] SHORT_LABELs={
            "password",
            "pitch_zero",
            "roll_zero",
            "beyond_wire_distance",
            "debug_flags",
            "stat_last_worked_seconds",
            "stat_actual_worked_seconds",
            "stat_last_complete_charge_minutes",
            "stat_charge_count",
    };

    private final String[] OPTION_LABELs={
            "language",
            "area_index",
            "followwire_meters",
            "desired_speed",
            "desired_vmeter_speed",
            "validation_mask",
            "border_mask",
            "vmeter_adjust",
            "spiral_threshold",
    };

    private final String[] PHONE_LABELs= {
            "Phone number 1",
            "Phone number 2"
    };

    private final String[] MOTOR_STATS_LABELs={
            "stat_max_temperature.motor_left",
            "stat_max_temperature.motor_right",
            "stat_max_temperature.motor_blade",
            "stat_max_temperature.driver_left",
            "stat_max_temperature.driver_right",
            "stat_max_temperature.driver_blade",
    };

    private final String[] STATS_LABELs={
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

    private final String[] DATE_LABELs={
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
     * These labels are not read byte by byte; they share one 32-bit word at the end of the block,
     * and entry i pairs with row i of FLAGS_Masks.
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
        "disable_air_marker",
        "disable_slow_border",
        "disable_wire_turn",
        "bump_sensibility",
        "disable_air_marker_filter",
        "vtc5_cell",
    };

    /**
     * Each row gives a field's mask and the shift of its lowest bit. A mask wider than one bit
     * holds a small number: 0x0001C000 >>> 14 leaves 0..7 for channel. Both loops index this table
     * by FLAGS_LABELs, so its rows must match that array one to one.
     */
    private final int[][] FLAGS_Masks = {
            /*Mask*/            /*bit shift*/
            {0xC0000000,        30,},
            {0x20000000,        29,},
            {0x10000000,        28,},
            {0x08000000,        27,},
            {0x04000000,        26,},
            {0x02000000,        25,},
            {0x01000000,        24,},
            {0x00800000,        23,},
            {0x00400000,        22,},
            {0x00200000,        21,},
            {0x00100000,        20,},
            {0x00080000,        19,},
            {0x00040000,        18,},
            {0x00020000,        17,},
            {0x0001C000,        14,},
            {0x00002000,        13,},
            {0x00001000,        12,},
            {0x00000800,        11,},
            {0x00000400,        10,},
            {0x00000200,        9,},
            {0x00000100,        8,},
            {0x000000C0,        6,},
            {0x00000020,        5,},
            {0x00000008,        3,},
    };

    /**
     * Unlike the byte-array constructor, this one does not call initConfig; it hands an already
     * built item map to the base class, as L200Config.encodeConfiguration does before calling
     * encode.
     */
    public Config21(HashMap<String, ConfigDefs.ConfigItem<?>> config) { super(config); }
    public Config21(byte[] source) {
        // Hands the raw bytes and the expected size to the base class, then creates the empty
        // items; the bytes are parsed only when decode runs.
        super(SIZE, source);
        initConfig();
    }

    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> source){
        // Passes the label groups in the same order as the binary layout; the areas, remote id,
        // schedule and coverage are not in this list.
        super.fromDbImpl(new String[][]{
                INTEGER_LABELs,
                SHORT_LABELs,
                OPTION_LABELs,
                PHONE_LABELs,
                MOTOR_STATS_LABELs,
                STATS_LABELs,
                DATE_LABELs,
                FLAGS_LABELs,
        }, source);
    }

    @Override
    public short getVersion() {
        return VERSION;
    }

    /**
     * Builds a fresh map with one item per key. These keys are the same strings that decode and
     * encode look up, so renaming one here makes get return null there and the next call throws
     * NullPointerException.
     */
    private void initConfig() {
        config = new HashMap<>();

        // The secondary-area count comes from the base class, and the same count drives the loops
        // in decode and encode.
        final int areaNum = getAreaCount();
        for(int i=0;i<areaNum;++i) {
            final String areaName = String.format("Secondary Area %d", i);
            config.put(areaName, new ConfigsAreaDefs.ConfigAreaL200Digital(VERSION, i));
        }

        config.put("Last Paired Remote Controller", new ConfigDefs.RemoteId(VERSION));

        final ConfigDefs.Schedule schedule = new ConfigDefs.Schedule(VERSION);
        schedule.setAddPadding(true);
        config.put("schedule", schedule);

        final ConfigDefs.Coverage coverage = new ConfigDefs.Coverage(VERSION);
        config.put("coverage", coverage);

        for (String label : INTEGER_LABELs){
            config.put(label, new ConfigDefs.LongItem(VERSION, label));
        }

        for (String label : SHORT_LABELs){
            config.put(label, new ConfigDefs.ShortItem(VERSION, label));
        }

        for (String label : OPTION_LABELs){
            config.put(label, new ConfigDefs.ByteItem(VERSION, label));
        }

        // Phone items are keyed by label but built from their index, so "Phone number 1" gets slot
        // 0.
        for (int i = 0; i < PHONE_LABELs.length; ++i) {
            config.put(PHONE_LABELs[i], new ConfigDefs.PhoneItem(VERSION, i));
        }

        for (String label : MOTOR_STATS_LABELs){
            config.put(label, new ConfigDefs.ByteItem(VERSION, label));
        }

        for (String label : STATS_LABELs){
            config.put(label, new ConfigDefs.ByteItem(VERSION, label));
        }

        for (String label : DATE_LABELs){
            config.put(label, new ConfigDefs.DateItem(VERSION, label));
        }

        // Flag items are plain ByteItems, but decode and encode fill and read them through the
        // packed flag word, not through fromRaw/toRaw.
        for (String label : FLAGS_LABELs){
            config.put(label, new ConfigDefs.ByteItem(VERSION, label));
        }
    }


    /**
     * Hex-dumps a byte array to logcat under the CONFIG21 tag, with the byte count first.
     */
    private void debug(byte[] source)
    {
        String buffer = "";
        int counter = 0;
        for (byte b: source){
            buffer += String.format("%02X ", b);
            if ( counter%8 == 0 && counter != 0 ){
                buffer += "\n";
            }
            counter ++;
        }

        Log.d("CONFIG21 ", "Size: " + source.length + "\n" + buffer);


    }

    @Override
    public boolean decode() {
        // With no source bytes there is nothing to parse, and false tells the caller that decoding
        // did not happen.
        if (settings == null) return false;
        // ByteBuffer.wrap starts at position 0 in big-endian order, and each fromRaw call consumes
        // its own bytes, so the reads below must follow exactly the order in which encode writes
        // them.
        ByteBuffer bb = ByteBuffer.wrap(settings);

        final int areaNum = getAreaCount();
        for(int i=0;i<areaNum;++i){
            final String areaName = String.format("Secondary Area %d", i);
            config.get(areaName).fromRaw(bb);
        }

        config.get("Last Paired Remote Controller").fromRaw(bb);
        config.get("schedule").fromRaw(bb);
        config.get("coverage").fromRaw(bb);

        for (String label : INTEGER_LABELs){
            config.get(label).fromRaw(bb);
        }

        for (String label : SHORT_LABELs){
            config.get(label).fromRaw(bb);
        }

        for (String label : OPTION_LABELs){
            config.get(label).fromRaw(bb);
        }

        for (String label : PHONE_LABELs) {
            config.get(label).fromRaw(bb);
        }
        for (String label : MOTOR_STATS_LABELs) {
            config.get(label).fromRaw(bb);
        }

        for (String label : STATS_LABELs){
            config.get(label).fromRaw(bb);
        }

        for (String label : DATE_LABELs){
            config.get(label).fromRaw(bb);
        }

        // Rebuilds the flag word big-endian by hand. Each & drops the sign extension of its byte:
        // byte 0x80 becomes 0xFFFFFF80 as an int and is trimmed to 0x80 in the low slot.
        int flags = ( (int)bb.get() << 24 ) & 0xFF000000 |
                    ( (int)bb.get() << 16 ) & 0x00FF0000 |
                    ( (int)bb.get() << 8  ) & 0x0000FF00 |
                    ( (int)bb.get() << 0  ) & 0x000000FF;


        // Extracts each field as (flags & mask) >>> shift. The shift is unsigned, so the 2-bit top
        // field stays at 0..3.
        for(int i = 0; i < FLAGS_LABELs.length; ++i){
            int mask = FLAGS_Masks[i][0];
            final int shift = FLAGS_Masks[i][1];
            Log.d("CONFIG21", FLAGS_LABELs[i]);
            ((ConfigDefs.ByteItem)config.get(FLAGS_LABELs[i])).setValue((byte)((mask&flags)>>>shift & 0x000000FF));
        }

        return true;
    }

    @Override
    public byte[] encode() {
        // allocate gives a zero-filled buffer, so any bytes after the last put stay 0; the writes
        // mirror the order decode reads in.
        ByteBuffer target = ByteBuffer.allocate(SIZE);
        final int areaNum = getAreaCount();
        for(int i=0;i<areaNum;++i) {
            final String areaName = String.format("Secondary Area %d", i);
            target.put(config.get(areaName).toRaw());
        }

        target.put(config.get("Last Paired Remote Controller").toRaw());
        target.put(config.get("schedule").toRaw());
        target.put(config.get("coverage").toRaw());

        for (String label : INTEGER_LABELs){
            target.put(config.get(label).toRaw());
        }

        for (String label : SHORT_LABELs){
            target.put(config.get(label).toRaw());
        }

        for (String label : OPTION_LABELs){
            target.put(config.get(label).toRaw());
        }

        for (String label : PHONE_LABELs) {
            target.put(config.get(label).toRaw());
        }

        for (String label : MOTOR_STATS_LABELs) {
            target.put(config.get(label).toRaw());
        }

        for (String label : STATS_LABELs){
            target.put(config.get(label).toRaw());
        }

        for (String label : DATE_LABELs){
            target.put(config.get(label).toRaw());
        }

        // Packs each flag value back at its shift and ORs the fields together, starting from an
        // empty word: rain_sensor_mode 3 << 30 gives 0xC0000000, and channel 5 << 14 gives
        // 0x00014000.
        int flags = 0x00000000;

        for(int i = 0; i < FLAGS_LABELs.length; ++i){
            final String flag = FLAGS_LABELs[i];
            final int shift = FLAGS_Masks[i][1];
            flags |= ((ConfigDefs.ByteItem)(config.get(flag))).getValue().byteValue() << shift;
        }

        // Writes the word high byte first, matching the big-endian rebuild in decode.
        target.put((byte) (flags >> 24 & 0x000000FF));
        target.put((byte) (flags >> 16 & 0x000000FF));
        target.put((byte) (flags >> 8  & 0x000000FF));
        target.put((byte) (flags >> 0  & 0x000000FF));



        // array() returns the whole backing array, which is SIZE bytes long.
        return target.array();
    }

    @Override
    public String getReportAutocheck(Resources resources) {
        // Without a validation date the unit counts as untested and no check list is built.
        if (((ConfigDefs.DateItem) config.get("validation_date")).isNull()) {
            return resources.getString(R.string.not_tested);
        }

        // validation_mask is registered as a ByteItem in initConfig, so its value unboxes to a
        // byte.
        final byte mask = (Byte) config.get("validation_mask").getValue();

        // These seven checks are listed for every validated unit; the two that follow depend on
        // mask bits.
        String report = " - " + resources.getString(R.string.signal) + "\n" +
                        " - " + resources.getString(R.string.charge) + "\n" +
                        " - " + resources.getString(R.string.wheel_motors) + "\n" +
                        " - " + resources.getString(R.string.blade_motor) + "\n" +
                        " - " + resources.getString(R.string.tilt_sensor) + "\n" +
                        " - " + resources.getString(R.string.rain_sensor) + "\n" +
                        " - " + resources.getString(R.string.bump_sensors) + "\n";
        // A clear bit 0x1 adds the safety-lift line and a clear bit 0x4 adds the Bluetooth line:
        // mask 0x05 adds neither, and mask 0x00 adds both.
        if (((mask & 0x1) & 0xFF) == 0) {
            report += " - " + resources.getString(R.string.safety_lift_sensor) + "\n";
        }

        if (((mask & 0x4) & 0xFF) == 0) {
            report += " - " + resources.getString(R.string.bluetooth_module);
        }

        return report;
    }

}
