/*
 * Failure codes for the robot protocol are kept as int constants in several numeric bands.
 * FailureStruct carries one failure record made of a time and a code. Its init method fills the
 * two fields from positional arguments. getArgs and update expose the fields to the
 * ProtocolObj.ProtocolStruct base one at a time, both keyed on the inherited mArgIndex, with index
 * 0 for datetimeArg and index 1 for error_codeArg. Pdb.PdbStruct holds one FailureStruct as its
 * field at index 5.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Failure {

	/**
	 * Codes 1000 to 1049 run without gaps, one per constant in declaration order, so the next free
	 * value in this band is 1050.
	 */
	public static final int FAILURE_SDCARD                         = 1000;
	public static final int FAILURE_MARG                           = 1001;
	public static final int FAILURE_RTC                            = 1002;
	public static final int FAILURE_CAN0                           = 1003;
	public static final int FAILURE_CAN1                           = 1004;
	public static final int FAILURE_MOTORSENSOR0                   = 1005;
	public static final int FAILURE_MOTORSENSOR1                   = 1006;
	public static final int FAILURE_MOTORSENSOR2                   = 1007; 
	public static final int FAILURE_MARG1                          = 1008;
	public static final int FAILURE_MARG2                          = 1009;
	public static final int FAILURE_BLADEHEIGHT                    = 1010;
	public static final int FAILURE_BLUETOOTH                      = 1011;
	public static final int FAILURE_GEOFENCE                       = 1012;
	public static final int FAILURE_GPS                            = 1013;
	public static final int FAILURE_CONNECT                        = 1014;
	public static final int FAILURE_OVERCURRENT                    = 1015;
	public static final int FAILURE_OVERVOLTAGE                    = 1016;
	public static final int FAILURE_EEPROM                         = 1017;
	public static final int FAILURE_MARGPROXY1                     = 1018;
	public static final int FAILURE_MARGPROXY2                     = 1019;
	public static final int FAILURE_WIREPROXY1                     = 1020;
	public static final int FAILURE_WIREPROXY2                     = 1021;
	public static final int FAILURE_INDUCTIVE_AT_STARTUP           = 1022; 
	public static final int FAILURE_INDUCTIVE_AFTER_STARTUP        = 1023;
	public static final int FAILURE_INDUCTIVE                      = 1024;
	public static final int FAILURE_CONNECT_AT_STARTUP             = 1025;
	public static final int FAILURE_MOTORPROXY0                    = 1026;
	public static final int FAILURE_MOTORPROXY1                    = 1027;
	public static final int FAILURE_MOTORPROXY2                    = 1028;
	public static final int FAILURE_FRONTEND                       = 1029;
	public static final int FAILURE_LOW_BATTERY_IN_STATION         = 1030; 
	public static final int FAILURE_BLADEHEIGHT1                   = 1031;
	public static final int FAILURE_BLADEHEIGHT2                   = 1032; 
	public static final int FAILURE_SLAVE_VERSION                  = 1033; 
	public static final int FAILURE_BOOTRUN_MARGPROXY1             = 1034; 
	public static final int FAILURE_BOOTRUN_MARGPROXY2             = 1035; 
	public static final int FAILURE_BOOTRUN_MOTORPROXY0            = 1036; 
	public static final int FAILURE_BOOTRUN_MOTORPROXY1            = 1037; 
	public static final int FAILURE_BOOTRUN_MOTORPROXY2            = 1038;
	public static final int FAILURE_BLADE_WATCHDOG_MOTOR0          = 1039;
	public static final int FAILURE_BLADE_WATCHDOG_MOTOR1          = 1040;
	public static final int FAILURE_BLADE_WATCHDOG_MOTOR2          = 1041;
	public static final int FAILURE_LONG_DISCONNECTION_MOTOR0      = 1042;
	public static final int FAILURE_LONG_DISCONNECTION_MOTOR1      = 1043;
	public static final int FAILURE_LONG_DISCONNECTION_MOTOR2      = 1044;
	public static final int FAILURE_BATTERY_BLUETOOTH_NOT_RECOGNIZED = 1045;
	public static final int FAILURE_ATOMIZER                       = 1046;
	public static final int FAILURE_RADAR_SAVE                     = 1047;
	public static final int FAILURE_NOGRASS                        = 1048; 
	public static final int FAILURE_RETRY_CHARGE                   = 1049;	

	/**
	 * A separate band from 5000 to 5008 with the UNEXPECTED_SHUTDOWN prefix, each value used once.
	 */
	public static final int FAILURE_UNEXPECTED_SHUTDOWN_STARTUP    = 5000;
	public static final int FAILURE_UNEXPECTED_SHUTDOWN_RESUMEFROMFAILURE = 5001;
	public static final int FAILURE_UNEXPECTED_SHUTDOWN_AUTOCHECK  = 5002;
	public static final int FAILURE_UNEXPECTED_SHUTDOWN_CHARGE     = 5003;
	public static final int FAILURE_UNEXPECTED_SHUTDOWN_WORKAUTO   = 5004;
	public static final int FAILURE_UNEXPECTED_SHUTDOWN_WORKPAUSE  = 5005;
	public static final int FAILURE_UNEXPECTED_SHUTDOWN_DONE       = 5006;	
	public static final int FAILURE_UNEXPECTED_SHUTDOWN_FAILURE    = 5007;
	public static final int FAILURE_UNEXPECTED_SHUTDOWN_WORKSTANDBY= 5008;

	/**
	 * This TRAPPED band, 4000 to 4003, is distinct from FAILURE_TRAPPED further down, which is
	 * 0x0104 (260).
	 */
	public static final int FAILURE_TRAPPED_NOGRASS = 4000;
	public static final int FAILURE_TRAPPED_CHASM = 4001;
	public static final int FAILURE_TRAPPED_BUMP = 4002;
	public static final int FAILURE_TRAPPED_TILT = 4003;


	/**
	 * Written in decimal; 82 equals 0x52, which none of the hex codes below reuses.
	 */
	public static final int FAILURE_DATE_ERROR                     = 82;

	/**
	 * The remaining codes are written in hex and all stay below 0x100 except FAILURE_TRAPPED.
	 * Their source order does not follow their values: FAILURE_LIFT 0x2C is declared before
	 * FAILURE_ROLLOVER 0x2B.
	 */
	public static final int FAILURE_BUMP_ERROR                     = 0x06;
	public static final int FAILURE_OUT_OF_BORDER                  = 0x09;
	public static final int FAILURE_LIFT                           = 0x2C;
	public static final int FAILURE_ROLLOVER                       = 0x2B;
	public static final int FAILURE_LOW_BATTERY                    = 0x33;
	public static final int FAILURE_STOP_OR_NOCOVER                = 0x40;

	/**
	 * Each blade or wheel group takes seven consecutive codes with the same suffix order: plain,
	 * TMOTOR, TDRV, CURR, RPM, WDOG, FAIL. Here that is 0x15 through 0x1B.
	 */
	public static final int FAILURE_BLADE_ERROR                    = 0x15;
	public static final int FAILURE_BLADE_ERROR_TMOTOR             = 0x16;
	public static final int FAILURE_BLADE_ERROR_TDRV               = 0x17;
	public static final int FAILURE_BLADE_ERROR_CURR               = 0x18;
	public static final int FAILURE_BLADE_ERROR_RPM                = 0x19;
	public static final int FAILURE_BLADE_ERROR_WDOG               = 0x1A;
	public static final int FAILURE_BLADE_ERROR_FAIL               = 0x1B;

	/**
	 * Left blade group 0x6B to 0x71; its BLOCKED code 0x72 comes directly after FAIL.
	 */
	public static final int FAILURE_LEFT_BLADE_ERROR                    = 0x6B;
	public static final int FAILURE_LEFT_BLADE_ERROR_TMOTOR             = 0x6C;
	public static final int FAILURE_LEFT_BLADE_ERROR_TDRV               = 0x6D;
	public static final int FAILURE_LEFT_BLADE_ERROR_CURR               = 0x6E;
	public static final int FAILURE_LEFT_BLADE_ERROR_RPM                = 0x6F;
	public static final int FAILURE_LEFT_BLADE_ERROR_WDOG               = 0x70;
	public static final int FAILURE_LEFT_BLADE_ERROR_FAIL               = 0x71;

	/**
	 * Right blade group 0x73 to 0x79, followed directly by its BLOCKED code 0x7A.
	 */
	public static final int FAILURE_RIGHT_BLADE_ERROR                    = 0x73;
	public static final int FAILURE_RIGHT_BLADE_ERROR_TMOTOR             = 0x74;
	public static final int FAILURE_RIGHT_BLADE_ERROR_TDRV               = 0x75;
	public static final int FAILURE_RIGHT_BLADE_ERROR_CURR               = 0x76;
	public static final int FAILURE_RIGHT_BLADE_ERROR_RPM                = 0x77;
	public static final int FAILURE_RIGHT_BLADE_ERROR_WDOG               = 0x78;
	public static final int FAILURE_RIGHT_BLADE_ERROR_FAIL               = 0x79;

	/**
	 * The left and right wheel groups are adjacent, 0x1C to 0x22 and then 0x23 to 0x29, right
	 * after the blade group that ends at 0x1B.
	 */
	public static final int FAILURE_LWHEEL_ERROR                   = 0x1C;
	public static final int FAILURE_LWHEEL_ERROR_TMOTOR            = 0x1D;
	public static final int FAILURE_LWHEEL_ERROR_TDRV              = 0x1E;
	public static final int FAILURE_LWHEEL_ERROR_CURR              = 0x1F;
	public static final int FAILURE_LWHEEL_ERROR_RPM               = 0x20;
	public static final int FAILURE_LWHEEL_ERROR_WDOG              = 0x21;
	public static final int FAILURE_LWHEEL_ERROR_FAIL              = 0x22;
	public static final int FAILURE_RWHEEL_ERROR                   = 0x23;
	public static final int FAILURE_RWHEEL_ERROR_TMOTOR            = 0x24;
	public static final int FAILURE_RWHEEL_ERROR_TDRV              = 0x25;
	public static final int FAILURE_RWHEEL_ERROR_CURR              = 0x26;
	public static final int FAILURE_RWHEEL_ERROR_RPM               = 0x27;
	public static final int FAILURE_RWHEEL_ERROR_WDOG              = 0x28;
	public static final int FAILURE_RWHEEL_ERROR_FAIL              = 0x29;
	
	public static final int FAILURE_GRASS_TOO_HIGH				   = 0x08;
	public static final int FAILURE_BLOCKED		             	   = 0x05;

	public static final int FAILURE_TILT							= 0x14;
	/**
	 * 0x0104 is 260, the only hex code that needs more than 8 bits; it still fits the short
	 * error_codeArg.
	 */
	public static final int FAILURE_TRAPPED							= 0x0104;

	/**
	 * BLOCKED codes for the blade and both wheels sit together at 0x68 to 0x6A, away from their
	 * groups. The left and right blade BLOCKED codes instead follow their own groups.
	 */
	public static final int FAILURE_BLADE_ERROR_BLOCKED            = 0x68;
	public static final int FAILURE_LWHEEL_ERROR_BLOCKED           = 0x69;
	public static final int FAILURE_RWHEEL_ERROR_BLOCKED           = 0x6A;
	public static final int FAILURE_LEFT_BLADE_ERROR_BLOCKED       = 0x72;
	public static final int FAILURE_RIGHT_BLADE_ERROR_BLOCKED      = 0x7A;

	/**
	 * Autocheck codes 0x4A to 0x4E are consecutive; MOTION jumps to 0x60.
	 */
	public static final int FAILURE_AUTOCHECK_SIGNAL            = 0x4A;
	public static final int FAILURE_AUTOCHECK_LIFT            = 0x4B;
	public static final int FAILURE_AUTOCHECK_TILT            = 0x4C;
	public static final int FAILURE_AUTOCHECK_BUMP            = 0x4D;
	public static final int FAILURE_AUTOCHECK_BLADE            = 0x4E;
	public static final int FAILURE_AUTOCHECK_MOTION            = 0x60;

	/**
	 * One failure record. Every constructor defers to ProtocolStruct, passing it no data, a byte
	 * array or positional values.
	 */
	public static class FailureStruct extends ProtocolObj.ProtocolStruct
	{
		public FailureStruct()
				throws InstantiationException, IllegalAccessException
		{
			super();
		}

		public FailureStruct(byte[] pstr)
				throws InstantiationException, IllegalAccessException
		{
			super(pstr);
		}

		public FailureStruct(Object... args)
				throws InstantiationException, IllegalAccessException
		{
			super(args);
		}

		/**
		 * Declared as Integer, so init and update throw ClassCastException when given a Long or
		 * any other boxed type.
		 */
		public Integer  datetimeArg;	      		/**< time of the failure */

		/**
		 * A Short even though the constants are int: every constant fits, the largest being 5008.
		 * Callers must narrow, so (short) Failure.FAILURE_GPS gives 1013.
		 */
		public Short  error_codeArg;	      	/**< an error code */

		/**
		 * Both fields are zeroed first, so absent arguments keep zero: with args of (1234) only
		 * datetimeArg changes and error_codeArg stays 0. Arguments past index 1 are ignored, a
		 * null element stores null, and a mismatched type throws ClassCastException.
		 */
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException
		{
			datetimeArg    = new Integer(0);
			error_codeArg = new Short((short)0);

			if (args != null && args.length > 0) {

				// The loop counter is the inherited mArgIndex itself, so it ends equal to
				// args.length and has to be reset afterwards. With null or empty args both the
				// loop and the reset are skipped, and the index is left as it was.
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {

					if (mArgIndex == 0) {

						datetimeArg = (Integer)args[mArgIndex];
					}

					if (mArgIndex == 1) {

						error_codeArg = (Short)args[mArgIndex];
					}

				}
				resetArgIndex();
			}
		}

		/**
		 * Returns the field picked by the current mArgIndex; null marks any index past the last
		 * field, that is, anything other than 0 or 1.
		 */
		@Override
		protected Object getArgs() {

			if (mArgIndex == 0)
				return datetimeArg;

			if (mArgIndex == 1)
				return error_codeArg;

			return null;
		}

		/**
		 * Stores value into the field picked by mArgIndex, and ignores any other index. The value
		 * must already be an Integer at index 0 or a Short at index 1, or the cast throws.
		 */
		@Override
		public void update(Object value) {

			if (mArgIndex == 0)
				datetimeArg = (Integer)value;

			if (mArgIndex == 1)
				error_codeArg = (Short)value;

		}

	}



}
