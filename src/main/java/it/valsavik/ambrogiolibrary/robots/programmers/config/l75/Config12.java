/*
 * Converts between a raw version-12 settings block and a map of named config items, in both
 * directions. The layout matches version 11 up to the 32-bit flags word and adds one more byte
 * holding a second flag group. The byte-array constructor builds the item map. decode walks a
 * ByteBuffer over the inherited settings array, and each item consumes its bytes in turn before
 * the flag fields are unpacked. encode writes the same items in the same order into a SIZE-byte
 * buffer. initConfig, decode and encode must list the label groups identically, because that order
 * is the byte layout.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l75;

import android.content.res.Resources;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Config12 extends GenericConfig<byte []> {
	/**
	 * Given to every item and returned by getVersion.
	 */
	private final static int VERSION = 12;
	/**
	 * Capacity of the buffer built by encode and the size passed to the superclass with the raw
	 * data.
	 */
	private final static int SIZE = 176;

	/**
	 * Stores the data through the superclass, then creates every item decode expects to find.
	 */
	public Config12(byte[] data)
	{
		super(SIZE, data);
		initConfig();
	}

	/**
	 * Uses the supplied map as is without calling initConfig; it must contain every key decode and
	 * encode request.
	 */
	public Config12(HashMap<String, ConfigDefs.ConfigItem<?>> config){
		super(config);
	}

    /**
     * Every label array here doubles as map keys and as a run of adjacent fields; the group order
     * in decode and encode fixes the byte positions.
     */
    private final String[] INTEGER_LABELs = {
            "stat_total_worked_minutes"
    };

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

    private final String[] OPTION_CHAR_LABELs = {
            "battery_type",
    };


    /**
     * initConfig passes each PhoneItem its index in this array, not its label.
     */
    private final String[] PHONE_LABELs = {"Phone number 1", "Phone number 2"};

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
     * Index i here matches row i of FLAGS_Masks (27 entries each); the two arrays must change
     * together.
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
     * {mask, shift} per field of the 32-bit flags word, shift being the field's lowest bit.
     * Two-bit fields (rain_sensor_mode, remote_device, noise_control) hold 0–3 and the three-bit
     * channel holds 0–7; the masks tile all 32 bits without overlap.
     */
    private final int[][] FLAGS_Masks = {
            { 0xc0000000, 30 }, //rain_sensor_mode
            { 0x30000000, 28 }, //remote_device
            { 0x08000000, 27 }, //date_format
            { 0x04000000, 26 }, //time_format
            { 0x02000000, 25 }, //distance_format
            { 0x01000000, 24 }, //enable_blade_on_border
            { 0x00800000, 23 }, //start_blade_to_force_charging
            { 0x00400000, 22 }, //ask_password_at_startup
            { 0x00200000, 21 }, //lock_keyboard
            { 0x00100000, 20 }, //disable_beep_when_charging

            { 0x00080000, 19 }, //enable_safety_lift
            { 0x00040000, 18 }, //enable_safety_handle
            { 0x00020000, 17 }, //enable_autosetup
            { 0x00010000, 16 }, //restart_after_blackout

            { 0x00008000, 15 }, //disable_spiral
            { 0x00004000, 14 }, //disable_rapid_return
            { 0x00002000, 13 }, //bounce_to_recharge
            { 0x00001000, 12 }, //manual_charge
            { 0x00000800, 11 }, //border_long
            { 0x00000600,  9 }, //noise_control

            { 0x00000100,  8 }, //daily_report
            { 0x00000080,  7 }, //exit_base_front
            { 0x00000040,  6 }, //enable_blade_hirpm
            { 0x00000038,  3 }, //channel

            { 0x00000004,  2 }, //disable_gyro
            { 0x00000002,  1 }, //disable_compass
            { 0x00000001,  0 }, //signal_type
    };

    /**
     * Fields carried in the extra byte written after the 32-bit flags word.
     */
    private final String[] FLAGS2_LABELs = {
            "disable_emergency",
    };

    /**
     * Row for disable_emergency; shift 7 puts its value at the top bit of the extra byte.
     */
    private final int[][] FLAGS2_Masks = {
            { 0xc0000080, 7 }, //disable_emergency
    };



    @Override
	public void fromDb(HashMap<String, Pair<Integer, String>> db) {
        // Passes the label groups, now including FLAGS2_LABELs, to the superclass's fromDbImpl;
        // the area, remote, schedule and coverage entries are not included.
        super.fromDbImpl(new String[][] {
                INTEGER_LABELs, SHORT_LABELs, OPTION_LABELs, OPTION_CHAR_LABELs, PHONE_LABELs,
                        MOTOR_STATS_LABELs, STATS_LABELs, DATE_LABELs, FLAGS_LABELs, FLAGS2_LABELs
        }, db);


	}


	private void initConfig() {
		config = new HashMap<>();

		// Key names must match the format used in decode and encode; getAreaCount sets how many
		// there are.
		for (int i=0; i < getAreaCount(); ++i)
		{
			String key = String.format("Secondary Area %d", i);
			config.put(key, new ConfigsAreaDefs.ConfigAreaL200(VERSION, i));
		}

		config.put("Last Paired Remote Controller", new ConfigDefs.RemoteIdV11(VERSION));
		config.put("schedule", new ConfigDefs.Schedule(VERSION));
		config.put("coverage", new ConfigDefs.Coverage(VERSION));

        for (String label: INTEGER_LABELs) {
            config.put(label, new ConfigDefs.LongItem(VERSION, label));
        }

        for (String label: SHORT_LABELs) {
            config.put(label, new ConfigDefs.ShortItem(VERSION, label));
        }

        for (String label: OPTION_LABELs) {
            config.put(label, new ConfigDefs.ByteItem(VERSION, label));
        }

        for (String label: OPTION_CHAR_LABELs) {
            config.put(label, new ConfigDefs.CharItem(VERSION, label));
        }

        for(int i = 0; i < PHONE_LABELs.length; ++i) {
            config.put(PHONE_LABELs[i], new ConfigDefs.PhoneItem(VERSION, i));
        }

        for (String label: MOTOR_STATS_LABELs) {
            config.put(label, new ConfigDefs.ByteItem(VERSION, label));
        }

        for (String label: STATS_LABELs) {
            config.put(label, new ConfigDefs.ByteItem(VERSION, label));
        }

        for (String label: DATE_LABELs) {
            config.put(label, new ConfigDefs.DateItem(VERSION, label));
        }

        // Flag entries get no bytes of their own; their values come from the packed words in
        // decode and go back into them in encode.
        for (String label: FLAGS_LABELs) {
            config.put(label, new ConfigDefs.ByteItem(VERSION, label));
        }

        // disable_emergency lives in the second flag byte rather than the 32-bit word.
        for (String label: FLAGS2_LABELs) {
            config.put(label, new ConfigDefs.ByteItem(VERSION, label));
        }
	}

    @SuppressWarnings("PointlessBitwiseExpression")
    @Override
	public boolean decode() {
		// Returns false with no item changed when there is no settings array. Otherwise every
		// fromRaw moves the same buffer forward, so reordering calls shifts every later field, and
		// too few bytes make ByteBuffer.get throw BufferUnderflowException.
		if (settings == null) return false;

		ByteBuffer buff = ByteBuffer.wrap(settings);
		
		for (int i=0; i < getAreaCount(); ++i)
		{
			String key = String.format("Secondary Area %d", i);
			config.get(key).fromRaw(buff);
		}

		config.get("Last Paired Remote Controller").fromRaw(buff);
		config.get("schedule").fromRaw(buff);
		config.get("coverage").fromRaw(buff);

        for (String label: INTEGER_LABELs) {
            config.get(label).fromRaw(buff);
        }

        for (String label: SHORT_LABELs) {
            config.get(label).fromRaw(buff);
        }

        for (String label: OPTION_LABELs) {
			config.get(label).fromRaw(buff);
        }

        for (String label: OPTION_CHAR_LABELs) {
            config.get(label).fromRaw(buff);
        }

        for (String label: PHONE_LABELs) {
            config.get(label).fromRaw(buff);
        }

        for (String label: MOTOR_STATS_LABELs) {
            config.get(label).fromRaw(buff);
        }

        for (String label: STATS_LABELs) {
            config.get(label).fromRaw(buff);
        }

        for (String label: DATE_LABELs) {
            config.get(label).fromRaw(buff);
        }

        // Big-endian join of four bytes. Each mask removes the sign extension a negative byte
        // brings: 0xF0 is -16, -16 << 24 is 0xF0000000, and the other shifts would otherwise fill
        // high bits with ones.
        int flags = (buff.get() << 24) & 0xFF000000;
        flags |= (buff.get() << 16) & 0x00FF0000;
        flags |= (buff.get() <<  8) & 0x0000FF00;
        flags |= (buff.get() <<  0) & 0x000000FF;

        // Mask, then unsigned shift. For flags 0x00000601, noise_control is 0x600 >>> 9 = 3 and
        // signal_type is 1.
        for(int i = 0; i < FLAGS_LABELs.length; ++i) {
            int mask  = FLAGS_Masks[i][0];
            int shift = FLAGS_Masks[i][1];

            ((ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i])).setValue((byte) ((flags & mask) >>> shift));
        }

        // Reads the one extra byte; & 0xFF makes 0x80 give 128 rather than -128. For that byte,
        // 0x80 & mask is 0x80, and >> 7 sets disable_emergency to 1.
        int flags2 = (buff.get() << 0) & 0x000000FF;
        for(int i = 0; i < FLAGS2_LABELs.length; ++i) {
            int mask  = FLAGS2_Masks[i][0];
            int shift = FLAGS2_Masks[i][1];

            ((ConfigDefs.ByteItem) config.get(FLAGS2_LABELs[i])).setValue((byte) ((flags2 & mask) >> shift));
        }
		return true;
	}

	/**
	 * Encode config into a byte array to be sent on L75
	 * @return the array
	 */
    @SuppressWarnings("PointlessBitwiseExpression")
    @Override
    public byte[] encode() {
        // Zero-filled on allocation; if the items write more than SIZE bytes, put throws
        // BufferOverflowException.
        ByteBuffer buff = ByteBuffer.allocate(SIZE);

        for (int i = 0; i < getAreaCount(); ++i) {
            String key = String.format("Secondary Area %d", i);
            buff.put(config.get(key).toRaw());
        }

        buff.put(config.get("Last Paired Remote Controller").toRaw());
        buff.put(config.get("schedule").toRaw());
        buff.put(config.get("coverage").toRaw());

        for (String label: INTEGER_LABELs) {
            buff.put(config.get(label).toRaw());
        }

        for (String label: SHORT_LABELs) {
            buff.put(config.get(label).toRaw());
        }

        for (String label: OPTION_LABELs) {
            buff.put(config.get(label).toRaw());
        }

        for (String label: OPTION_CHAR_LABELs) {
            buff.put(config.get(label).toRaw());
        }

        for (String label: PHONE_LABELs) {
            buff.put(config.get(label).toRaw());
        }

        for (String label: MOTOR_STATS_LABELs) {
            buff.put(config.get(label).toRaw());
        }

        for (String label: STATS_LABELs) {
            buff.put(config.get(label).toRaw());
        }

        for (String label: DATE_LABELs) {
            buff.put(config.get(label).toRaw());
        }

        // Each value is shifted to its field's lowest bit and OR-ed in without masking, so it must
        // fit the field width: channel 7 << 3 = 0x38.
        int flags = 0;
        for(int i = 0; i < FLAGS_LABELs.length; ++i) {
            String label = FLAGS_LABELs[i];
            int shift = FLAGS_Masks[i][1];

            flags |= (((ConfigDefs.ByteItem)config.get(label)).getValue() << shift);
        }

        // Same packing for the extra byte: disable_emergency 1 << 7 = 0x80.
        int flags2 = 0;
        for(int i = 0; i < FLAGS2_LABELs.length; ++i) {
            String label = FLAGS2_LABELs[i];
            int shift = FLAGS2_Masks[i][1];

            flags2 |= (((ConfigDefs.ByteItem)config.get(label)).getValue() << shift);
        }

        // Flags word first, high byte first, then the single flags2 byte, matching the read order
        // in decode.
        buff.put((byte) ((flags >> 24) & 0xFF));
        buff.put((byte) ((flags >> 16) & 0xFF));
        buff.put((byte) ((flags >>  8) & 0xFF));
        buff.put((byte) ((flags >>  0) & 0xFF));

        buff.put((byte) ((flags2 >>  0) & 0xFF));

		// The backing array is returned, always SIZE bytes.
		return buff.array();
	}


	@Override
	public short getVersion() {
		return VERSION;
	}

    @Override
    public String getReportAutocheck(Resources res) { return null; }

}
