/*
 * Converts a fixed-layout block of bytes into a map of labelled config items and back. decode()
 * walks a big-endian ByteBuffer over the settings bytes and lets each item read its own field.
 * encode() writes the same items in the same order into a new SIZE-byte buffer. The label arrays
 * fix both the map keys and the field order, so initConfig(), decode() and encode() must walk them
 * identically. The last three bytes pack the 22 flag items through FLAGS_Masks, and
 * getReportAutocheck() turns two decoded items into a self-test summary.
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

public class Config15 extends GenericConfig<byte[]> {
	
	/**
	 * Passed to every item constructor and returned by getVersion().
	 */
	private final static int  VERSION = 15;
	/**
	 * The block length, which encode() also allocates.
	 */
	private final static int SIZE = 172;
	
	/**
	 * The superclass receives the expected length and the bytes, then initConfig() creates an item
	 * for every label so that decode() has something to fill; decode() itself is not called here.
	 */
	public Config15(byte[] settings) {
		super(SIZE, settings);
		
		initConfig ();
	}
	
	/**
	 * Takes a ready-made item map and skips initConfig(), so the map must already hold every label
	 * that decode(), encode() and getReportAutocheck() look up, or their config.get calls return
	 * null.
	 */
	public Config15(HashMap<String, ConfigDefs.ConfigItem<?>> config){
		super (config);
	}
	
	@Override
	public void fromDb(HashMap<String, Pair<Integer, String>> initArray) {
		// Only these eight label groups go to fromDbImpl; the secondary areas, the remote id, the
		// schedule and the coverage items are not passed and keep their current contents.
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
	 * validation_mask is read again by getReportAutocheck(), which tests its bits 0 and 2.
	 */
	private final String[] OPTION_LABELs = {
	  "language", "area_index", "followwire_meters", "desired_speed", "validation_mask"
	};
	
	/**
	 * These items are built by index 0 and 1 rather than by label, see initConfig().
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
	 * Entry i pairs with FLAGS_Masks row i, so both arrays must keep the same length and order;
	 * rain_sensor_mode and channel get two-bit masks, every other entry a single bit.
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
		// Replaces any earlier map; insertion order is irrelevant because decode() and encode()
		// fetch items by label in their own fixed order.
		config = new HashMap<>();
		
		// getAreaCount() comes from the superclass and is used the same way in decode() and
		// encode(), so the keys "Secondary Area 0", "Secondary Area 1" and so on match in all
		// three places.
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
		
		// Flags are plain ByteItems here; their bit positions exist only in FLAGS_Masks, applied
		// in decode() and encode().
		for(String label: FLAGS_LABELs){
			config.put(label, new ConfigDefs.ByteItem(VERSION, label));
		}
	}
	
	@Override
	public boolean decode() {
		
		// Only a missing array returns false; an array that is too short makes a get throw
		// BufferUnderflowException partway through, after earlier items have already been updated.
		if(settings == null){
			return false;
		}
		
		// wrap() starts at position 0 in big-endian order, and each fromRaw call moves the
		// position past its own field, so the call sequence below is the block layout.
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
		
		// Example: bytes C0 01 81 give m = 0xC00181.
		int m = (n << 16) & 0xff_0000;
		m |= (o << 8) & 0xff00;
		m |= buffer.get() & 0xff;
		
		for(int i = 0; i < FLAGS_LABELs.length; ++i){
			int d = FLAGS_Masks[i][0];
			int p = FLAGS_Masks[i][1];
			// Continuing the example: rain_sensor_mode = 0xC00000 >> 22 = 3, channel = 0x180 >> 7
			// = 3, disable_slow_border = 1 and every other flag 0.
			int w = (m & d) >> p;
			
			((ConfigDefs.ByteItem) config.get(FLAGS_LABELs[i])).setValue((byte) (w & 0xff));
		}
		
		// true only means every field was read; the code does not check whether bytes remain in
		// the buffer.
		return true;
	}
	
	@Override
	public byte[] encode() {
		
		// The buffer has a fixed length: if the items write fewer than SIZE bytes the tail stays
		// zero, and if they write more, put throws BufferOverflowException.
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
		
		// Rebuilds the 24-bit field by shifting each flag value to its FLAGS_Masks shift and
		// OR-ing it in; for example rain_sensor_mode 3 and channel 3 give 3 << 22 | 3 << 7 =
		// 0xC00180.
		int flagsInt = 0;
		for(int i = 0; i < FLAGS_LABELs.length; ++i){
			int p = FLAGS_Masks[i][1];
			String label = FLAGS_LABELs[i];
			Byte b = ((ConfigDefs.ByteItem) config.get(label)).getValue();
			flagsInt |= b << p;
		}

		// Writes bits 23 to 0, high byte first, matching the order in which decode() reads them.
		buffer.put((byte) ((flagsInt >> 16) & 0xff));
		buffer.put((byte) ((flagsInt >> 8) & 0xff));
		buffer.put((byte) (flagsInt & 0xff));
		
		// Returns the whole backing array, always SIZE bytes long.
		return buffer.array();
	}
	
	@Override
	public String getReportAutocheck(Resources r) {
		// This report is only meaningful after decode() or fromDb has filled validation_date and
		// validation_mask.
		ConfigDefs.DateItem di = (ConfigDefs.DateItem) config.get("validation_date");
		
		// A null validation date yields the single not-tested string, and the mask is not
		// consulted.
		if(di.isNull()){
			return r.getString(R.string.not_tested);
		}
		
		byte b = (Byte) config.get("validation_mask").getValue();
		
		// These seven lines appear whenever a validation date exists, whatever the mask holds.
		String mstr = " - " + r.getString(R.string.signal) + "\n" +
		  " - " + r.getString(R.string.charge) + "\n" +
		  " - " + r.getString(R.string.wheel_motors) + "\n" +
		  " - " + r.getString(R.string.blade_motor) + "\n" +
		  " - " + r.getString(R.string.tilt_sensor) + "\n" +
		  " - " + r.getString(R.string.rain_sensor) + "\n" +
		  " - " + r.getString(R.string.bump_sensors) + "\n";
		// A cleared bit adds a line. With mask 0x04 only the safety lift line is added, with 0x05
		// neither is added, and with 0x00 both are added.
		if(((b & 0x01) & 0xff) == 0){
			mstr += " - " + r.getString(R.string.safety_lift_sensor) + "\n";
		}
		if(((b & 0x04) & 0xff) == 0){
			mstr += " - " + r.getString(R.string.bluetooth_module_not_present);
		}
		
		// The bluetooth line, when present, ends without a newline, unlike the lines before it.
		return mstr;
	}
	
}
