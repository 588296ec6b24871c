package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.defs;

/**
 * robot config
 */
public class Config {

    /**
     * Each option is a single bit in one int mask and is tested with a bitwise AND.
     */
    public static final int CONFIG_TOUCH_DISPLAY = 1 << 0;	    // display tactile
    public static final int CONFIG_CONNECT = 1 << 1;			// connect
    public static final int CONFIG_THREE_BLADES = 1 << 2;		// three blades
    public static final int CONFIG_LEFT_RIGHT_BACK_COILS = 1 << 3; // sensori di caricamento laterali
    public static final int CONFIG_FRONT_BACK_COILS = 1 << 4;	   // sensori di caricamento frontali
    public static final int CONFIG_BLADE_HEIGHT = 1 << 5; 		   // regolazione elettrica altezza lame
    public static final int CONFIG_INDUCTIVE_CHARGE = 1 << 6; 	   // caricamento induttivo
    public static final int CONFIG_AUTOCHECK = 1 << 7; 		// autocheck
    public static final int CONFIG_BLE_TRANSMITTER = 1 << 8; 	// Bluetooth Trasmitter optional
    public static final int CONFIG_GPS_WIRE = 1 << 9;			// gps wire signal
    public static final int CONFIG_AMICO = 1 << 10; 			// amico functionality
    public static final int CONFIG_NO_RAPID_RETURN = 1 << 11; // rapid return disabled
    public static final int CONFIG_NO_SMART_COVERAGE = 1 << 12; // smart coverage disabled
    public static final int CONFIG_NO_OBSTACLE_MAP = 1 << 13; // no map of radar obstacles
    public static final int CONFIG_LIMIT_VMETER_50 = 1 << 14; // vmter frequency limited to 50
    public static final int CONFIG_TEAM = 1 << 15;				 // team mode
    public static final int CONFIG_REDUCED_MENU = 1 << 17;		// reduced menu
    public static final int CONFIG_GRASS_SENSORS = 1 << 18; 		// grass sensors
    public static final int CONFIG_BLUETOOTH_BATTERY = 1 << 19; // bluetooth battery
    public static final int CONFIG_BATTERY_TYPE_USED = 1 << 20; // battery type used
    public static final int CONFIG_NO_PERIMETER_SIGNAL = 1 << 21; 			// no perimeter signal
    public static final int CONFIG_BIDIRECTIONAL = 1 << 22; 				// bidirectional
    public static final int CONFIG_GOTOSTATION_ANTICLOCKWISE = 1 << 23; 	// goto station anticlockwise
    /**
     * Bit 16 is declared out of order, between 23 and 24, and every bit from 0 to 30 is used
     * exactly once.
     */
    public static final int CONFIG_CURVE_ON_BOUNCE = 1 << 16; 			// curve on bounce
    public static final int CONFIG_DISABLE_RETRYCHARGE_ON_SCHEDULE = 1 << 24; // disable retry charge on schedule
    public static final int CONFIG_DISABLE_RECALL_ON_WIRE = 1 << 25; 	// disable recall on wire
    public static final int CONFIG_FRONT_ROTATORS = 1 << 27; 			// front rotators
    public static final int CONFIG_FRONT_BACK_ROTATORS = 1 << 28; 	// rotators on all four wheels
    public static final int CONFIG_ZR = 1 << 29; 					// ZR robot
    /**
     * Bit 30 is the highest usable positive bit, because 1 << 31 would be negative in a Java int.
     */
    public static final int CONFIG_VTC5_BATTERY_SUPPORT = 1 << 30; // VTC5 battery support
    /**
     * Bit 26 is declared last but fills the gap between 25 and 27.
     */
    public static final int CONFIG_4WD = 1 << 26; 				// 4WD robot

}
