/*
 * Converts a fixed 176-byte settings block to and from a map of named, typed items under version
 * 11. The byte-array constructor builds one item per label through initConfig. decode then fills
 * those items from the stored bytes, and encode writes them back into a new buffer in the same
 * order. The label arrays set both the map keys and the byte layout. Each flag label is paired by
 * index with a row of FLAGS_Masks that places it in a packed 32-bit word, and one more flag byte
 * follows that word. The robot transfer methods and the autocheck report do no work in this class.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l200;

import android.content.res.Resources;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Config11 extends GenericConfig<byte[]> {
	private final static int VERSION = 11;
	/**
	 * Length of the encoded block: encode allocates exactly this many bytes, so the items plus the
	 * five flag bytes must fit, or ByteBuffer.put throws BufferOverflowException; any bytes left
	 * over stay zero.
	 */
	private final static int SIZE = 176;
	
	/**
	 * Each label array is both a set of map keys and a segment of the layout, visited in the same
	 * fixed order by initConfig, decode and encode. Labels must be unique across all arrays, since
	 * a repeated key would replace the earlier item in the map.
	 */
	private final String[] INTEGER_LABELs = {
		"stat_total_worked_minutes"
	};
	
	private final String[] SHORT_LABELs = {
		"password", "pitch_zero", "roll_zero",
		"stat_last_worked_seconds", "stat_actual_worked_seconds", "stat_last_complete_charge_minutes",
		"stat_charge_count" 
	};
	
	private final String[] OPTION_LABELs = {
		"language", "area_index", "followwire_meters", "desired_speed"
	};
	
	private final String[] OPTION_CHAR_LABELs = {
		"battery_type"
	};
	
	/**
	 * Phone items are built from their position (0 and 1), not their label, so reordering this
	 * array changes which slot each label maps to.
	 */
	private final String[] PHONE_LABELs = {
		"Phone number 1", "Phone number 2"
	};
	
	private final String[] MOTOR_STATS_LABELs = {
		"stat_max_temperature.motor_left", "stat_max_temperature.motor_right", "stat_max_temperature.motor_blade",
		"stat_max_temperature.driver_left", "stat_max_temperature.driver_right", "stat_max_temperature.driver_blade"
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
		"stat_stop_blade_motor_error_count"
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
		"stat_stop_blade_motor_error_date"
	};
	
	/**
	 * These values are packed into one 32-bit word, not stored as separate bytes; entry i must
	 * line up with row i of FLAGS_Masks, because decode indexes the masks by this array's length.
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
		"disable_compass"
	};
	
	/**
	 * Each row is {mask, shift}: the mask selects the field's bits and the shift moves them down
	 * to bit 0. rain_sensor_mode and exit_base_front span two bits (0..3), disable_spiral and
	 * channel span three (0..7), and the rest span one.
	 */
	private final int[][] FLAGS_Masks = new int[][] {
		{ 0xC0000000, 30 },
		{ 0x20000000, 29 },
		{ 0x10000000, 28 },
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
		{ 0x0001C000, 14 },
		{ 0x00002000, 13 },
		{ 0x00001000, 12 },
		{ 0x00000800, 11 },
		{ 0x00000400, 10 },
		{ 0x00000200, 9 },
		{ 0x00000100, 8 },
		{ 0x000000C0, 6 },
		{ 0x00000020, 5 },
		{ 0x0000001C, 2 },
		{ 0x00000002, 1 },
		{ 0x00000001, 0 }
	};
	
	private final String[] FLAGS2_LABELs = {
		"disable_emergency"
	};
	
	/**
	 * The mask is applied to the fifth flag byte, read as 0..255, so only bit 7 can match and
	 * disable_emergency decodes to 0 or 1.
	 */
	private final int[][] FLAGS2_Masks = new int[][] {
		{ 0xC0000080, 7 }
	};
	
	/**
	 * Hands the raw bytes and SIZE to the superclass, then builds the item map that decode fills.
	 */
	public Config11(byte[] settings) {
		super(SIZE, settings);
		initConfig();
	}
	
	/**
	 * Takes a ready-built item map and skips initConfig; decode and encode look up every label
	 * without null checks, so the map needs an item of the expected type for each one.
	 */
	public Config11(HashMap<String, ConfigDefs.ConfigItem<?>> config) {
		super(config);
	}
	
	@Override
	public void fromDb(HashMap<String, Pair<Integer, String>> uid2labels) {
		// Passes the label groups in layout order; the area items, remote controller, schedule and
		// coverage are not part of these groups.
		super.fromDbImpl(new String[][] { INTEGER_LABELs, SHORT_LABELs, OPTION_LABELs, OPTION_CHAR_LABELs,PHONE_LABELs, MOTOR_STATS_LABELs, STATS_LABELs, DATE_LABELs, FLAGS_LABELs, FLAGS2_LABELs }, uid2labels);
	}

	@Override
	public short getVersion() {
		return VERSION;
	}

	/**
	 * Creates one item per label with its wire type; decode and encode cast every flag item to
	 * ByteItem, so changing that type here causes a ClassCastException there.
	 */
	private void initConfig() {
		config = new HashMap<String, ConfigDefs.ConfigItem<?>>();
		
		for(int i=0; i<getAreaCount(); ++i) {
			// decode and encode use the same format string, so the keys match; areas are numbered
			// 0 to getAreaCount() - 1.
			String label = String.format("Secondary Area %d", i);
			config.put(label, new ConfigsAreaDefs.ConfigAreaL200(VERSION,i));
		}
		config.put("Last Paired Remote Controller", new ConfigDefs.RemoteId(VERSION));
		config.put("schedule", new ConfigDefs.Schedule(VERSION));
		config.put("coverage", new ConfigDefs.Coverage(VERSION));
		
		for(String item : INTEGER_LABELs) {
			config.put(item, new ConfigDefs.LongItem(VERSION,item));
		}
		
		for(String item : SHORT_LABELs) {
			config.put(item, new ConfigDefs.ShortItem(VERSION,item));
		}
		
		for(String item : OPTION_LABELs) {
			config.put(item, new ConfigDefs.ByteItem(VERSION,item));
		}
		
		for(String item : OPTION_CHAR_LABELs) {
			config.put(item, new ConfigDefs.CharItem(VERSION,item));
		}
		
		for(int i=0; i<PHONE_LABELs.length; ++i) {
			config.put(PHONE_LABELs[i], new ConfigDefs.PhoneItem(VERSION,i));
		}
		
		for(String item : MOTOR_STATS_LABELs) {
			config.put(item, new ConfigDefs.ByteItem(VERSION,item));
		}
		
		for(String item: STATS_LABELs) {
			config.put(item, new ConfigDefs.ByteItem(VERSION, item));
		}
		
		for(String item : DATE_LABELs) {
			config.put(item, new ConfigDefs.DateItem(VERSION,item));
		}
		
		for(String item : FLAGS_LABELs) {
			config.put(item, new ConfigDefs.ByteItem(VERSION,item));
		}
		
		for(String item : FLAGS2_LABELs) {
			config.put(item, new ConfigDefs.ByteItem(VERSION,item));
		}
	}
	
	@Override
	public boolean decode() {
		// Returns false only when no bytes are held. An array shorter than the layout makes the
		// reads throw BufferUnderflowException.
		if(settings == null) return false;
		// All items read from this one buffer in turn, so the order below must match encode
		// exactly, or every later field comes from the wrong offset.
		ByteBuffer buff = ByteBuffer.wrap(settings);
		
		for(int i=0; i<getAreaCount(); ++i) {
			String label = String.format("Secondary Area %d", i);
			config.get(label).fromRaw(buff);
		}
		
		config.get("Last Paired Remote Controller").fromRaw(buff);
		config.get("schedule").fromRaw(buff);
		config.get("coverage").fromRaw(buff);
		for(String item : INTEGER_LABELs) {
			config.get(item).fromRaw(buff);
		}
		
		for(String item : SHORT_LABELs) {
			config.get(item).fromRaw(buff);
		}
		
		for(String item : OPTION_LABELs) {
			config.get(item).fromRaw(buff);
		}
		
		for(String item : OPTION_CHAR_LABELs) {
			config.get(item).fromRaw(buff);
		}
		
		for(String item : PHONE_LABELs) {
			config.get(item).fromRaw(buff);
		}
		
		for(String item : MOTOR_STATS_LABELs) {
			config.get(item).fromRaw(buff);
		}
		
		for(String item : STATS_LABELs) {
			config.get(item).fromRaw(buff);
		}
		
		for(String item : DATE_LABELs) {
			config.get(item).fromRaw(buff);
		}
		
		// Builds the word most significant byte first; the int cast sign-extends each byte, so the
		// mask after each shift keeps only its eight bits. Bytes 0x80, 0x00, 0x00, 0x01 give
		// 0x80000001.
		int flags = (((int)buff.get() << 24) & 0xff000000) | (((int)buff.get() << 16) & 0x00ff0000) | (((int)buff.get() << 8) & 0x0000ff00) | ((int)buff.get() & 0x000000ff);
		// The unsigned shift keeps the top field non-negative when bit 31 is set: 0xC0000000 >>>
		// 30 is 3. For flags 0x00018000, disable_spiral (0x0001C000, shift 14) gets 6.
		for(int i=0; i<FLAGS_LABELs.length; ++i) {
			int mask = FLAGS_Masks[i][0];
			int shift = FLAGS_Masks[i][1];
			((ConfigDefs.ByteItem)config.get(FLAGS_LABELs[i])).setValue((byte)((flags & mask) >>> shift & 0xff));
		}
		
		// The fifth byte is widened without sign extension, giving 0..255; a byte of 0x80 sets
		// disable_emergency to 1.
		flags = (int)buff.get() & 0x000000ff;
		for(int i=0; i<FLAGS2_LABELs.length; ++i) {
			int mask = FLAGS2_Masks[i][0];
			int shift = FLAGS2_Masks[i][1];
			((ConfigDefs.ByteItem)config.get(FLAGS2_LABELs[i])).setValue((byte)((flags & mask) >> shift & 0xff));
		}
		
		return true;
	}
	
	@Override
	public byte[] encode() {
		// The buffer starts zero-filled at SIZE bytes; items go in the order decode reads them,
		// followed by the four word bytes and the single flag byte.
		ByteBuffer buff = ByteBuffer.allocate(SIZE);
		
		for(int i=0; i<getAreaCount(); ++i) {
			String label = String.format("Secondary Area %d", i);
			buff.put(config.get(label).toRaw());
		}
		
		buff.put(config.get("Last Paired Remote Controller").toRaw());
		buff.put(config.get("schedule").toRaw());
		buff.put(config.get("coverage").toRaw());
		
		for(String item : INTEGER_LABELs) {
			buff.put(config.get(item).toRaw());
		}
		
		for(String item : SHORT_LABELs) {
			buff.put(config.get(item).toRaw());
		}
		
		for(String item : OPTION_LABELs) {
			buff.put(config.get(item).toRaw());
		}
		
		for(String item : OPTION_CHAR_LABELs) {
			buff.put(config.get(item).toRaw());
		}
		
		for(String item : PHONE_LABELs) {
			buff.put(config.get(item).toRaw());
		}
		
		for(String item : MOTOR_STATS_LABELs) {
			buff.put(config.get(item).toRaw());
		}
		
		for(String item : STATS_LABELs) {
			buff.put(config.get(item).toRaw());
		}
		
		for(String item : DATE_LABELs) {
			buff.put(config.get(item).toRaw());
		}
		
		// Only the shift column is used here: each stored value is moved to its field position and
		// ORed in without the mask, so channel 3 adds 3 << 2 = 0x0000000C.
		int flags = 0x00000000;
		for(int i=0; i<FLAGS_LABELs.length; ++i) {
			String flag = FLAGS_LABELs[i];
			int shift = FLAGS_Masks[i][1];
	
			flags |= ((ConfigDefs.ByteItem)config.get(flag)).getValue().byteValue() << shift;
		}
		
		int flags2 = 0x00000000;
		for(int i=0; i<FLAGS2_LABELs.length; ++i) {
			String flag = FLAGS2_LABELs[i];
			int shift = FLAGS2_Masks[i][1];
			
			flags2 |= ((ConfigDefs.ByteItem)config.get(flag)).getValue().byteValue() << shift;
		}
		
        // Most significant byte first, matching how decode rebuilds the word.
        buff.put((byte)((flags >> 24) & 0xff));
        buff.put((byte)((flags >> 16) & 0xff));
        buff.put((byte)((flags >> 8) & 0xff));
        buff.put((byte)(flags & 0xff));
        
        // Only the low byte is kept, so disable_emergency 1 becomes 1 << 7 = 0x80.
        buff.put((byte)(flags2 & 0xff));		
		
		// Returns the whole backing array, always SIZE bytes long.
		return buff.array();
	}

	@Override
	public boolean toRobot(Client client) {
		// Returns false without using the client.
		return false;
	}

	@Override
	public boolean fromRobot(Client client) {
		// Returns false without using the client.
		return false;
	}

	@Override
	public String getReportAutocheck(Resources res) {
		// Returns null; this class builds no report.
		return null;
	}
}
