/*
 * Converts a fixed-layout block of bytes into a map of labelled config items and back. decode()
 * reads each item's field in turn from a big-endian ByteBuffer, and encode() writes the same
 * sequence into a new SIZE-byte buffer. The label arrays fix both the map keys and the byte order,
 * so initConfig(), decode() and encode() must walk them identically. The option group ends with
 * border_mask, which places the phones, statistics, dates and the trailing 24-bit flag field after
 * it. getReportAutocheck() summarises the self-test from validation_date and validation_mask.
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

public class Config16 extends GenericConfig<byte[]> {
	
	/**
	 * Handed to every item constructor and returned by getVersion().
	 */
	private final static int  VERSION = 16;
	/**
	 * The block length, which encode() also allocates.
	 */
	private final static int SIZE = 174;
	
	/**
	 * The superclass gets the expected length and the raw bytes, and initConfig() then creates
	 * empty items for decode() to fill; nothing is parsed in the constructor.
	 */
	public Config16(byte[] settings) {
		super(SIZE, settings);
		
		initConfig ();
	}
	
	/**
	 * Uses the given map as is, without initConfig(), so every label that decode(), encode() and
	 * getReportAutocheck() fetch must already be present, or those lookups return null.
	 */
	public Config16(HashMap<String, ConfigDefs.ConfigItem<?>> config){
		super (config);
	}
	
	@Override
	public void fromDb(HashMap<String, Pair<Integer, String>> initArray) {
		// The area, remote id, schedule and coverage items are not among these groups, so
		// fromDbImpl leaves them untouched.
		super.fromDbImpl(new String[][] {
		  INTEGER_LABELs,
		  SHORT_LABELs,
		  OPTION_LABELs,
		  PHONE_LABELs,
		  MOTOR_STATS_LABELs,
		  STATS_LABELs,
		  DATE_LABELs,
		  FLAGS_LABELs
		}, initArray);
	}
	
	@Override
	public short getVersion(){
		return VERSION;
	}
	
	private final String[] INTEGER_LABELs = { "stat_total_worked_minutes" };
	
	private final String[] SHORT_LABELs = { "password", "pitch_zero", "roll_zero",
	  "stat_last_worked_seconds", "stat_actual_worked_seconds", "stat_last_complete_charge_minutes", "stat_charge_count" };
	
	/**
	 * border_mask comes last in this group, so its byte is read right after validation_mask and
	 * before the phone items.
	 */
	private final String[] OPTION_LABELs = {
	  "language", "area_index", "followwire_meters", "desired_speed", "validation_mask", "border_mask"
	};
	
	/**
	 * Built by position 0 and 1 in initConfig(), not by label text.
	 */
	private final String[] PHONE_LABELs = { "Phone number 1", "Phone number 2" };
	
	private final String[] MOTOR_STATS_LABELs = { "stat_max_temperature.motor_left", "stat_max_temperature.motor_right",
	  "stat_max_temperature.motor_blade", "stat_max_temperature.driver_left", "stat_max_temperature.driver_right",
	  "stat_max_temperature.driver_blade"
	};
	
	private final String[] STATS_LABELs = { "stat_failed_charges_while_returning", "stat_failed_charges_while_charging",
	  "stat_clock_restart_count", "stat_stop_low_battery_count", "stat_stop_high_battery_count", "stat_stop_out_of_border_count",
	  "stat_stop_lifted_count", "stat_stop_left_motor_error_count", "stat_stop_right_motor_error_count", "stat_stop_blade_motor_error_count",
	  "stat_no_signal_count" };
	
	private final String[] DATE_LABELs = { "validation_date", "stat_first_charge", "stat_checksum_error_date", "stat_clear_errors_date",
	  "stat_stop_low_battery_date", "stat_stop_high_battery_date", "stat_stop_out_of_border_date", "stat_stop_lifted_date", "stat_stop_left_motor_error_date",
	  "stat_stop_right_motor_error_date", "stat_stop_blade_motor_error_date" };
	
	/**
	 * Index i must match row i of FLAGS_Masks; rain_sensor_mode and channel get two-bit masks,
	 * every other entry a single bit.
	 */
	private final String[] FLAGS_LABELs = {
	  "rain_sensor_mode", "date_format", "time_format", "distance_format", "enable_blade_on_border", "ask_password_at_startup",
	  "lock_keyboard", "enable_safety_lift", "enable_autosetup", "disable_spiral", "disable_rapid_return", "follow_wire_to_recharge",
	  "daily_report", "channel", "enable_blade_hirpm", "disable_gyro", "disable_compass", "disable_emergency", "signal_filter_large",
	  "disable_air_marker", "disable_stop_lifted", "disable_slow_border" };
	
	// { bit mask, shift } for each entry of FLAGS_LABELs inside the 24-bit flags field
	private final int[][] FLAGS_Masks = {
	  { 0x00C0_0000, 22 }, { 0x0020_0000, 21 }, { 0x0010_0000, 20 }, { 0x0008_0000, 19 }, { 0x0004_0000, 18 }, { 0x0002_0000, 17 },
	  { 0x0001_0000, 16 }, { 0x0000_8000, 15 }, { 0x0000_4000, 14 }, { 0x0000_2000, 13 }, { 0x0000_1000, 12 }, { 0x0000_0800, 11 },
	  { 0x0000_0400, 10 }, { 0x0000_0200, 9 }, { 0x0000_0180, 7 }, { 0x0000_0040, 6 }, { 0x0000_0020, 5 }, { 0x0000_0010, 4 },
	  { 0x0000_0008, 3 }, { 0x0000_0004, 2 }, { 0x0000_0002, 1 }, { 0x0000_0001, 0 }
	};
	
	private void initConfig(){
		// Starts from a fresh map; decode() and encode() look items up by label, so the put order
		// here does not shape the byte layout.
		config = new HashMap<>();
		
		// Uses the same getAreaCount() loop and label format as decode() and encode(), which keeps
		// the three sets of keys identical.
		for(int i = 0; i < getAreaCount(); ++i){
			String label = String.format("Secondary Area %d", i);
			config.put(label, new ConfigsAreaDefs.ConfigAreaL200Digital(VERSION,i));
		}
		config.put("Last Paired Remote Controller", new ConfigDefs.RemoteId(VERSION));
		config.put("schedule", new ConfigDefs.Schedule (VERSION));
		config.put("coverage", new ConfigDefs.Coverage(VERSION));
		
		for(String label: INTEGER_LABELs){
			config.put(label, new ConfigDefs.LongItem(VERSION, label));
		}
		
		for(String label: SHORT_LABELs){
			config.put(label, new ConfigDefs.ShortItem(VERSION, label));
		}
		
		for(String label: OPTION_LABELs){
			config.put(label, new ConfigDefs.ByteItem(VERSION, label));
		}
		
		for(int i = 0; i < PHONE_LABELs.length; ++i){
			config.put(PHONE_LABELs[i], new ConfigDefs.PhoneItem(VERSION, i));
		}
		
		for(String label: MOTOR_STATS_LABELs){
			config.put(label, new ConfigDefs.ByteItem(VERSION, label));
		}
		
		for(String label: STATS_LABELs){
			config.put(label, new ConfigDefs.ByteItem(VERSION, label));
		}
		
		for(String label: DATE_LABELs){
			config.put(label, new ConfigDefs.DateItem(VERSION, label));
		}
		
		// No bit position is stored in these items; FLAGS_Masks alone maps them to the packed
		// field.
		for(String label: FLAGS_LABELs){
			config.put(label, new ConfigDefs.ByteItem(VERSION, label));
		}
	}
	
	@Override
	public boolean decode() {
		
		// A null array returns false; an array that is too short throws BufferUnderflowException
		// from a get instead, with earlier items already overwritten.
		if(settings == null){
			return false;
		}
		
		// Each fromRaw call advances this shared position by the size of its own field, so the
		// order of the calls below defines where each field sits.
		ByteBuffer buffer = ByteBuffer.wrap(settings);
		
		for(int i = 0; i < getAreaCount(); ++i){
			String label = String.format("Secondary Area %d", i);
			config.get(label).fromRaw(buffer);
		}
		config.get("Last Paired Remote Controller").fromRaw(buffer);
		config.get("schedule").fromRaw(buffer);
		config.get("coverage").fromRaw(buffer);

		for(String label: INTEGER_LABELs){
			config.get(label).fromRaw(buffer);
		}
		
		for(String label: SHORT_LABELs){
			config.get(label).fromRaw(buffer);
		}
		
		for(String label: OPTION_LABELs){
			config.get(label).fromRaw(buffer);
		}
		
		for(String label: PHONE_LABELs){
			config.get(label).fromRaw(buffer);
		}
		
		for(String label: MOTOR_STATS_LABELs){
			config.get(label).fromRaw(buffer);
		}
		
		for(String label: STATS_LABELs){
			config.get(label).fromRaw(buffer);
		}
		
		for(String label: DATE_LABELs){
			config.get(label).fromRaw(buffer);
		}

		// flags are stored as a 24-bit big-endian field
		int n = buffer.get() & 0xff;
		int o = buffer.get() & 0xff;
		
		// Example: bytes 20 02 01 give m = 0x200201.
		int m = (n << 16) & 0xff_0000;
		m |= (o << 8) & 0xff00;
		m |= buffer.get() & 0xff;
		
		for(int i = 0; i < FLAGS_LABELs.length; ++i){
			int d = FLAGS_Masks[i][0];
			int p = FLAGS_Masks[i][1];
			// For that m, date_format = 0x200000 >> 21 = 1, daily_report = 0x200 >> 9 = 1 and
			// disable_slow_border = 1, while rain_sensor_mode and channel come out 0.
			int w = (m & d) >> p;
			
			((ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i])).setValue((byte) (w & 0xff));
		}

		// true means all fields were read; any bytes left after the flags are ignored.
		return true;
	}
	
	@Override
	public byte[] encode() {
		
		// Allocates exactly SIZE bytes: a shorter total leaves zero bytes at the end, and a longer
		// one makes put throw BufferOverflowException.
		ByteBuffer buffer = ByteBuffer.allocate(SIZE);
		
		for(int i = 0; i < getAreaCount(); ++i){
			String label = String.format("Secondary Area %d", i);
			buffer.put(config.get(label).toRaw());
		}
		buffer.put(config.get("Last Paired Remote Controller").toRaw());
		buffer.put(config.get("schedule").toRaw());
		buffer.put(config.get("coverage").toRaw());

		for(String label: INTEGER_LABELs){
			buffer.put(config.get(label).toRaw());
		}
		
		for(String label: SHORT_LABELs){
			buffer.put(config.get(label).toRaw());
		}
		
		for(String label: OPTION_LABELs){
			buffer.put(config.get(label).toRaw());
		}
		
		for(String label: PHONE_LABELs){
			buffer.put(config.get(label).toRaw());
		}
		
		for(String label: MOTOR_STATS_LABELs){
			buffer.put(config.get(label).toRaw());
		}
		
		for(String label: STATS_LABELs){
			buffer.put(config.get(label).toRaw());
		}
		
		for(String label: DATE_LABELs){
			buffer.put(config.get(label).toRaw());
		}
		
		// Each flag value is shifted left by its FLAGS_Masks shift and OR-ed in; for example
		// date_format 1, daily_report 1 and disable_slow_border 1 give 0x200201, the inverse of
		// the decode example.
		int flagsInt = 0;
		for(int i = 0; i < FLAGS_LABELs.length; ++i){
			int p = FLAGS_Masks[i][1];
			String label = FLAGS_LABELs[i];
			Byte b = ((ConfigDefs.ByteItem) config.get(label)).getValue();
			flagsInt |= b << p;
		}

		// Emits the three bytes most significant first, the same order decode() reassembles.
		buffer.put((byte) ((flagsInt >> 16) & 0xff));
		buffer.put((byte) ((flagsInt >> 8) & 0xff));
		buffer.put((byte) (flagsInt & 0xff));

		// The array returned is always SIZE bytes long.
		return buffer.array();
	}
	
	@Override
	public String getReportAutocheck(Resources r) {
		// Depends on validation_date and validation_mask having been filled by decode() or fromDb.
		ConfigDefs.DateItem di = (ConfigDefs.DateItem) config.get("validation_date");
		
		if(di.isNull()){
			// Without a validation date, the result is only the not-tested text.
			return r.getString(R.string.not_tested);
		}
		
		byte b = (Byte) config.get("validation_mask").getValue();
		
		// These seven entries are listed whenever a validation date is present.
		String mstr = " - " + r.getString(R.string.signal) + "\n" +
		  " - " + r.getString(R.string.charge) + "\n" +
		  " - " + r.getString(R.string.wheel_motors) + "\n" +
		  " - " + r.getString(R.string.blade_motor) + "\n" +
		  " - " + r.getString(R.string.tilt_sensor) + "\n" +
		  " - " + r.getString(R.string.rain_sensor) + "\n" +
		  " - " + r.getString(R.string.bump_sensors) + "\n";
		// Only bits 0 and 2 of the mask are tested, each adding a line when clear: mask 0x01 adds
		// just the bluetooth line, and 0x00 adds both lines.
		if(((b & 0x01) & 0xff) == 0){
			mstr += " - " + r.getString(R.string.safety_lift_sensor) + "\n";
		}
		if(((b & 0x04) & 0xff) == 0){
			mstr += " - " + r.getString(R.string.bluetooth_module_not_present);
		}
		
		// When the bluetooth line is last, the text has no trailing newline.
		return mstr;
	}
	
}
