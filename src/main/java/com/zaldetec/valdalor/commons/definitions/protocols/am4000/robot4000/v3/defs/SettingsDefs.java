/*
 * Defines bit masks and small values for the robot's settings: area and cycle flag bytes, fixed
 * counts, and two 32-bit flag sets named SETTINGS_ and SETTINGS1_. A flag is tested with (word &
 * MASK) != 0 and set with word | MASK. SETTINGS_MANUAL_MODE is 0x80000000, the int sign bit
 * (Integer.MIN_VALUE), so a test with > 0 instead of != 0 misses it. The groups reuse the same bit
 * values (0x01 appears in the area, cycle, SETTINGS_ and SETTINGS1_ groups), so a mask means
 * nothing outside its own group's word.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.defs;

public class SettingsDefs {
	// --- Area settings ---
	public static final int SETTINGS_AREA_ANTICLOCKWISE = 0x01;
	public static final int SETTINGS_AREA_ECOMODE = 0x02;
	/**
	 * 0xfe and 0xff are whole-byte values, not flags. 0xff & 0x01 and 0xfe & 0x02 are non-zero, so
	 * compare an area byte for equality with these two before testing the anticlockwise or eco
	 * bits.
	 */
	public static final int SETTINGS_AREA_BORDERCUT = 0xfe;
	public static final int SETTINGS_AREA_UNDEFINED = 0xff;

	// --- Cycle settings ---
	public static final int SETTINGS_CYCLE_BORDERCUT = 0x01;

	// --- Counts ---
	public static final int SETTINGS_NAREAS = 8;
	/**
	 * Together with the area count of 8 above, these are fixed counts; when used as array lengths,
	 * they give indexes 0..3 for cycles and 0..2 for profiles.
	 */
	public static final int SETTINGS_NCYCLES = 4;
	public static final int SETTINGS_NPROFILES = 3;

	// --- Manual mode ---
	public static final int SETTINGS_MANUAL_MODE = 0x80000000;

	// --- Settings h/m/l ---
	public static final int SETTINGS_ASK_PIN_AT_STARTUP = 0x01;// warning: it's the lowest byte
	public static final int SETTINGS_LOCK_SCREEN_WITH_PIN = 0x02;
	public static final int SETTINGS_GSM_DATETIME = 0x04;
	public static final int SETTINGS_UNITS_12H = 0x08;
	public static final int SETTINGS_UNITS_MMDD = 0x10;
	public static final int SETTINGS_UNITS_FT = 0x20;

	public static final int SETTINGS_DISABLE_AIR_MARKER = 0x8000;
	public static final int SETTINGS_DISABLE_LIFT = 0x1000;
	public static final int SETTINGS_DISABLE_RAPID_RETURN = 0x2000;
	public static final int SETTINGS_DISABLE_SLOW_BORDER = 0x4000;
	public static final int SETTINGS_DISABLE_COMPASS = 0x200;
	public static final int SETTINGS_DISABLE_GYRO = 0x100;

	public static final int SETTINGS_DISABLE_BLADE = 0x10000;
	public static final int SETTINGS_DISABLE_STOP = 0x800;
	public static final int SETTINGS_DISABLE_SMART_COVERAGE = 0x400;
	public static final int SETTINGS_DISABLE_SPIRAL = 0x80;
	public static final int SETTINGS_DISABLE_SOUND = 0x40;
	public static final int SETTINGS_DISABLE_WIRE_TURN = 0x1000000;

	public static final int SETTINGS_ENABLE_BORDER_BOUNCE = 0x100000;
	public static final int SETTINGS_ENABLE_OBSTACLE_MAP = 0x200000;
	public static final int SETTINGS_DISABLE_AIR_MARKER_FILTER = 0x40000;
	public static final int SETTINGS_DISABLE_GOAWAY_INFO = 0x8000000;
	public static final int SETTINGS_DISABLE_BUMP = 0x10000000;
	public static final int SETTINGS_SET_GOAL_ON_EXIT = 0x40000000;
	public static final int SETTINGS_ENABLE_GPS_RETURN = 0x20000000;
	public static final int SETTINGS_DISABLE_SIGNAL = 0x80000;
	public static final int SETTINGS_DISABLE_DIRECTION_CHANGE = 0x800000;
	public static final int SETTINGS_ENABLE_BLADE_HIRPM = 0x20000;
	public static final int SETTINGS_DISABLE_BLOCK = 0x400000;

	/**
	 * Rain sensor values are plain numbers compared by equality, not bit masks: ON is 1, OFF is 0
	 * and MAXDELAY is 48 in decimal.
	 */
	public static final int SETTINGS_ROBOT_RAINSENSOR_ON = 0x1;
	public static final int SETTINGS_ROBOT_RAINSENSOR_OFF = 0x0;
	public static final int SETTINGS_ROBOT_RAINSENSOR_MAXDELAY = 0x30;

	/**
	 * The SETTINGS1_ masks name each bit from 0x0001 to 0x8000000 (bits 0 to 27) once; the 0x8000
	 * mask is declared last, out of order.
	 */
	public static final int SETTINGS1_DISABLE_CORRIDOR = 0x0001;
	public static final int SETTINGS1_DISABLE_RETRYCHARGE = 0x0002;
	public static final int SETTINGS1_DISABLE_LOOP = 0x0004;
	public static final int SETTINGS1_FOLLOWWIRE_ON_STRAIT = 0x0008;
	public static final int SETTINGS1_DISABLE_BLADEHEIGHT = 0x0010;
	public static final int SETTINGS1_INDUCTIVE_CHARGE = 0x0020;
	public static final int SETTINGS1_DISABLE_MOTION_SENSOR = 0x0040;
	public static final int SETTINGS1_ENABLE_GPS_WIRE = 0x0080;
	public static final int SETTINGS1_DISABLE_CURRENT_BUMP = 0x0100;
	public static final int SETTINGS1_HAS_CONNECT_CLIENT = 0x0200;
	public static final int SETTINGS1_CONNECT_INITIALIZED = 0x0400;
	public static final int SETTINGS1_DISABLE_AMICO = 0x0800;
	public static final int SETTINGS1_UNSAFE_GPS_WIRE = 0x1000;
	public static final int SETTINGS1_DOCK_FORWARD = 0x2000;
	public static final int SETTINGS1_LOCK_KEYBOARD = 0x4000;
	public static final int SETTINGS1_GOTOSTATION_ANTICLOCKWISE = 0x10000;
	public static final int SETTINGS1_DISABLE_RETRYCHARGE_ON_SCHEDULE = 0x20000;
	public static final int SETTINGS1_DEMO_MODE = 0x40000;
	public static final int SETTINGS1_FORCE_BLADE_HIRPM = 0x80000;
	public static final int SETTINGS1_DISABLE_RECALL_ON_WIRE = 0x100000;
	public static final int SETTINGS1_AUTOMATIC_BLADEHEIGHT = 0x400000;
	public static final int SETTINGS1_BLADEHEIGHT_OFFSET = 0x200000;
	public static final int SETTINGS1_DISABLE_GRASS = 0x800000;
	public static final int SETTINGS1_VTC5_BATTERY = 0x1000000;
	/**
	 * The two STEP_BEYOND_WIRE masks carry the SETTINGS_ prefix but reuse 0x2000000 and 0x4000000,
	 * the same values as SETTINGS1_DISABLE_STATION and SETTINGS1_ATOMIZER_MODULE. A bit test
	 * cannot tell these pairs apart within one word.
	 */
	public static final int SETTINGS_STEP_BEYOND_WIRE_MIN = 0x2000000;
	public static final int SETTINGS_STEP_BEYOND_WIRE_MED = 0x4000000;
	public static final int SETTINGS1_DISABLE_STATION = 0x2000000;
	public static final int SETTINGS1_ATOMIZER_MODULE = 0x4000000;
	public static final int SETTINGS1_DISABLE_ATOMIZER_MODULE = 0x8000000;
	public static final int SETTINGS1_DISABLE_CURVE_ON_BOUNCE = 0x8000;
}
