/*
 * Maps a version 13 settings blob to a map of named configuration items and back. initConfig fills
 * the inherited config map with one typed item per key. decode walks a big-endian ByteBuffer over
 * the settings bytes and lets each item read its own slice. encode writes the items back in the
 * same sequence, so the three sequences must match exactly. The label arrays act as the shared
 * schema, giving both the map keys and the byte order, while the trailing flag fields are packed
 * by hand into a 32-bit word and a single byte using the mask and shift tables.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l75;

import android.content.res.Resources;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Config13 extends GenericConfig<byte[]> {

    /**
     * Byte length of the blob. It is handed to the superclass with the raw settings, and encode
     * allocates exactly this many bytes, so writing more than that makes a put throw
     * BufferOverflowException.
     */
    private static final int SIZE = 176;
    /**
     * Returned by getVersion and passed to every item built in initConfig.
     */
    private static final int VERSION = 13;

    /**
     * Each label array serves as map keys and, by position, as the order of fields in the blob, so
     * reordering entries moves bytes. Integer labels become LongItem entries.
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
            "stat_last_worked_seconds",
            "stat_actual_worked_seconds",
            "stat_last_complete_charge_minutes",
            "stat_charge_count",
    };

    private final String[] OPTION_LABELs = {
            "language",
            "area_index",
            "followwire_meters",
            "desired_speed",
    };

    /**
     * Become CharItem entries; Config14 has no such group.
     */
    private final String[] OPTION_CHAR_LABELs = {
            "battery_type",
    };

    /**
     * These strings are only map keys, because PhoneItem is built from the array index: entry 0
     * gives slot 0 and entry 1 gives slot 1.
     */
    private final String[] PHONE_LABELs = {
            "Phone number 1",
            "Phone number 2",
    };

    private final String[] MOTOR_STATS_LABELs = {
            "stat_max_temperature.motor_left",
            "stat_max_temperature.motor_right",
            "stat_max_temperature.motor_blade",
            "stat_max_temperature.driver_left",
            "stat_max_temperature.driver_right",
            "stat_max_temperature.driver_blade",
    };

    private final String[] STATS_LABELs = {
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
            "stat_stop_blade_motor_error_count",
    };

    /**
     * Become DateItem entries, read after all byte-sized counters.
     */
    private final String[] DATE_LABELs = {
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
     * Labels for the bit fields of the 32-bit flag word. Entry i is decoded with FLAGS_Masks[i],
     * so both arrays must keep the same length (27) and order. Values are stored as ByteItem
     * entries.
     */
    private final String[] FLAGS_LABELs = {
            "rain_sensor_mode",
            "remote_device",
            "date_format",
            "time_format",
            "distance_format",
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
            "exit_base_front",
            "enable_blade_hirpm",
            "channel",
            "disable_gyro",
            "disable_compass",
            "signal_type",
    };

    /**
     * Pairs of {mask, shift}: mask selects the field's bits and shift is the position of its
     * lowest bit. Most fields are one bit wide. rain_sensor_mode, remote_device and noise_control
     * (0x600) take two bits, and channel takes three (0x38, values 0 to 7).
     */
    private final int[][] FLAGS_Masks =  {
            { 0xC0000000, 30 },
            { 0x30000000, 28 },
            { 0x08000000, 27 },
            { 0x04000000, 26 },
            { 0x02000000, 25 },
            { 0x01000000, 24 },
            { 0x00800000, 23 },
            { 0x00400000, 22 },
            { 0x00200000, 21 },
            { 0x00100000, 20 },
            { 0x00080000, 19 },
            { 0x00040000, 18 },
            { 0x00020000, 17 },
            { 0x00010000, 16 },
            { 0x00008000, 15 },
            { 0x00004000, 14 },
            { 0x00002000, 13 },
            { 0x00001000, 12 },
            { 0x00000800, 11 },
            { 0x00000600,  9 },
            { 0x00000100,  8 },
            { 0x00000080,  7 },
            { 0x00000040,  6 },
            { 0x00000038,  3 },
            { 0x00000004,  2 },
            { 0x00000002,  1 },
            { 0x00000001,  0 },
    };

    /**
     * The single field held in the extra flag byte that follows the 32-bit word, decoded with
     * FLAGS2_Masks as FLAGS_LABELs are with FLAGS_Masks.
     */
    private final String[] FLAGS2_LABELs = {
            "disable_emergency",
    };

    private final int[][] FLAGS2_Masks =  {
            { 0xC0000080, 7 },
    };

    /**
     * Builds the item map right away so decode can look up every key. The constructor taking a map
     * does not call initConfig.
     */
    public Config13(byte[] settings) {
        super(SIZE, settings);
        initConfig();
    }

    public Config13(HashMap<String, ConfigDefs.ConfigItem<?>> map){
        super(map);
    }

    @Override
    public short getVersion() {
        return VERSION;
    }

    /**
     * Passes only the label groups to fromDbImpl, so the secondary areas, remote id, schedule and
     * coverage entries are not among those keys.
     */
    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> items) {
        fromDbImpl(new String[][] {
                        INTEGER_LABELs,
                        SHORT_LABELs,
                        OPTION_LABELs,
                        OPTION_CHAR_LABELs,
                        PHONE_LABELs,
                        MOTOR_STATS_LABELs,
                        STATS_LABELs,
                        DATE_LABELs,
                        FLAGS_LABELs,
                        FLAGS2_LABELs,
                },
                items);
    }

    @Override
    public String getReportAutocheck(Resources resources) {
        return null;
    }

    /**
     * Replaces config with a fresh map holding one item per key, which discards any earlier
     * values.
     */
    private void initConfig() {
        config = new HashMap<>();

        // Area keys are numbered from 0, so with an area count of 2 they are Secondary Area 0 and
        // Secondary Area 1. decode and encode rebuild the same strings to find them.
        for (int i = 0; i < getAreaCount(); i++) {
            String key = String.format("Secondary Area %d", i);
            config.put(key, new ConfigsAreaDefs.ConfigAreaL200(VERSION, i));
        }

        config.put("Last Paired Remote Controller", new ConfigDefs.RemoteIdV11(VERSION));
        config.put("schedule", new ConfigDefs.Schedule(VERSION));
        config.put("coverage", new ConfigDefs.Coverage(VERSION));

        for (String key : INTEGER_LABELs) {
            config.put(key, new ConfigDefs.LongItem(VERSION, key));
        }

        for (String key : SHORT_LABELs) {
            config.put(key, new ConfigDefs.ShortItem(VERSION, key));
        }

        for (String key : OPTION_LABELs) {
            config.put(key, new ConfigDefs.ByteItem(VERSION, key));
        }

        for (String key : OPTION_CHAR_LABELs) {
            config.put(key, new ConfigDefs.CharItem(VERSION, key));
        }

        for(int i = 0; i < PHONE_LABELs.length; ++i){
            config.put(PHONE_LABELs[i], new ConfigDefs.PhoneItem(VERSION, i));
        }

        for (String key : MOTOR_STATS_LABELs) {
            config.put(key, new ConfigDefs.ByteItem(VERSION, key));
        }

        for (String key : STATS_LABELs) {
            config.put(key, new ConfigDefs.ByteItem(VERSION, key));
        }

        for (String key : DATE_LABELs) {
            config.put(key, new ConfigDefs.DateItem(VERSION, key));
        }

        for (String key : FLAGS_LABELs) {
            config.put(key, new ConfigDefs.ByteItem(VERSION, key));
        }

        for (String key : FLAGS2_LABELs) {
            config.put(key, new ConfigDefs.ByteItem(VERSION, key));
        }
    }

    @Override
    public boolean decode() {
        // With no raw bytes, nothing is parsed and the map is left as it is.
        if (settings == null) return false;

        // The wrapped buffer is big-endian and its position advances as each fromRaw call consumes
        // bytes, so items must be read in exactly the order encode writes them.
        ByteBuffer bbf = ByteBuffer.wrap(settings);

        for (int i = 0; i < getAreaCount(); i++) {
            String key = String.format("Secondary Area %d", i);

            config.get(key).fromRaw(bbf);
        }

        config.get("Last Paired Remote Controller").fromRaw(bbf);
        config.get("schedule").fromRaw(bbf);
        config.get("coverage").fromRaw(bbf);

        for (String key : INTEGER_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        for (String key : SHORT_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        for (String key : OPTION_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        for (String key : OPTION_CHAR_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        for (String key : PHONE_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        for (String key : MOTOR_STATS_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        for (String key : STATS_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        for (String key : DATE_LABELs) {
            config.get(key).fromRaw(bbf);
        }

        // Flags are packed into a big-endian 32-bit word, one bit field per label
        int mask32 = (bbf.get() << 24) & 0xFF000000 |
                      (bbf.get() << 16) & 0x00FF0000 |
                      (bbf.get() << 8) & 0x0000FF00 |
                      (bbf.get()) & 0x000000FF;

        // bbf.get() returns a signed byte, so each term above is masked after shifting to drop
        // sign extension: byte 0x80 in the second position gives -128 << 16 = 0xFF800000, and the
        // mask leaves 0x00800000. The unsigned shift below keeps the top field positive, so word
        // 0xC0000000 gives 3 for rain_sensor_mode where a signed shift would give -1. For channel,
        // word 0x00000028 with mask 0x38 and shift 3 gives 5.
        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            int mask = FLAGS_Masks[i][0];
            int shift = FLAGS_Masks[i][1];

            ((ConfigDefs.ByteItem)config.get(FLAGS_LABELs[i])).setValue((byte)((mask & mask32) >>> shift & 0xFF));
        }

        // The byte after the flag word holds the extra flags, and & 0xFF turns the signed byte
        // into 0 to 255.
        int mask8 = bbf.get() & 0xFF;

        // mask8 is at most 0xFF, so the AND keeps only bit 0x80 of the mask, and the shift by 7
        // yields 0 or 1.
        for (int i = 0; i < FLAGS2_LABELs.length; i++) {
            int mask = FLAGS2_Masks[i][0];
            int shift = FLAGS2_Masks[i][1];

            ((ConfigDefs.ByteItem)config.get(FLAGS2_LABELs[i])).setValue((byte)((mask & mask8) >> shift & 0xFF));
        }

        // A too-short settings array is not reported through the return value; the relative get
        // calls throw BufferUnderflowException once bytes run out.
        return true;
    }

    @Override
    public byte[] encode() {
        // The new buffer starts zeroed and big-endian. bbf.array() returns all SIZE bytes, so any
        // byte not written stays 0.
        ByteBuffer bbf = ByteBuffer.allocate(SIZE);

        for (int i = 0; i < getAreaCount(); i++) {
            String key = String.format("Secondary Area %d", i);
            bbf.put(config.get(key).toRaw());
        }

        bbf.put(config.get("Last Paired Remote Controller").toRaw());
        bbf.put(config.get("schedule").toRaw());
        bbf.put(config.get("coverage").toRaw());

        for (String key : INTEGER_LABELs) {
            bbf.put(config.get(key).toRaw());
        }

        for (String key : SHORT_LABELs) {
            bbf.put(config.get(key).toRaw());
        }

        for (String key : OPTION_LABELs) {
            bbf.put(config.get(key).toRaw());
        }

        for (String key : OPTION_CHAR_LABELs) {
            bbf.put(config.get(key).toRaw());
        }

        for (String key : PHONE_LABELs) {
            bbf.put(config.get(key).toRaw());
        }

        for (String key : MOTOR_STATS_LABELs) {
            bbf.put(config.get(key).toRaw());
        }

        for (String key : STATS_LABELs) {
            bbf.put(config.get(key).toRaw());
        }

        for (String key : DATE_LABELs) {
            bbf.put(config.get(key).toRaw());
        }

        // The flag word is rebuilt from zero: each value is shifted left to its field's position
        // and ORed in, so channel 5 becomes 5 << 3 = 0x28.
        int mask32 = 0, mask8 = 0;

        for (int i = 0; i < FLAGS_LABELs.length; i++) {
            String key = FLAGS_LABELs[i];

            int shift = FLAGS_Masks[i][1];
            int value = ((ConfigDefs.ByteItem)config.get(key)).getValue();
            mask32 |= (value << shift);
        }

        for (int i = 0; i < FLAGS2_LABELs.length; i++) {
            String key = FLAGS2_LABELs[i];

            int shift = FLAGS2_Masks[i][1];
            int value = ((ConfigDefs.ByteItem)config.get(key)).getValue();
            // With shift 7, disable_emergency 1 becomes 0x80, and the & 0xFF keeps the result
            // within one byte.
            mask8 |= (value << shift) & 0xFF;
        }

        // Written high byte first, matching the order in which decode reassembles the word.
        bbf.put((byte)((mask32 & 0xFF000000) >> 24 & 0xFF));
        bbf.put((byte)((mask32 & 0x00FF0000) >> 16 & 0xFF));
        bbf.put((byte)((mask32 & 0x0000FF00) >> 8 & 0xFF));
        bbf.put((byte)(mask32 & 0x000000FF));

        // The extra flag byte comes last, right after the 32-bit word.
        bbf.put((byte)(mask8 & 0xFF));

        return bbf.array();
    }
}
