/*
 * Lists motor type identifiers as 16-bit int codes, with zero reserved for an unknown motor and
 * kept distinct from the default code.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.defs;

/**
 * Several codes exceed 0x7fff; for example, 0xB508 is 46344, which is negative as a Java short.
 * Mask a short read from a message with & 0xffff before matching it against these constants.
 */
public class Motortype {
	public static final int MOTOR_UNKNOWN = 0;
	public static final int MOTOR_DEFAULT = 0x4b46;//default motor when it's not known yet
	public static final int MOTOR_TTN212B = 0x212B;
	public static final int MOTOR_TTN213B = 0x213B;
	public static final int MOTOR_TTN246B = 0x246B;
	public static final int MOTOR_B57 = 0xB57;
	public static final int MOTOR_GMP36_24_100 = 0xb036;
	public static final int MOTOR_GMP36_12_71 = 0xb136;
	public static final int MOTOR_GMP42 = 0xb042;
	public static final int MOTOR_GMP42_TEC4257 = 0xbd42;
	public static final int MOTOR_FISEB_PM35LN_155 = 0xBE15;
	public static final int MOTOR_TTNPM42LN_166 = 0x1001;
	public static final int MOTOR_57BL508 = 0xB508;
	public static final int MOTOR_57BL427 = 0xB427;
	public static final int MOTOR_FISE_102 = 0xbe30;
	public static final int MOTOR_FISE_PM35LN_102 = 0xBE35;
	public static final int MOTOR_36BLY01_71 = 0x36b1;
	public static final int MOTOR_36BLY01_76 = 0x36b2;
}
