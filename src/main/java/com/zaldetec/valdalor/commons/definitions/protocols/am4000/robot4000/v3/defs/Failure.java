/*
 * Numeric failure codes kept as int constants, grouped by origin: motion and motor errors below
 * 123, hardware faults from 1000, trapped alarms at 260 and from 4000, and unexpected-shutdown
 * codes from 5000. Declaration order does not follow numeric order, and numbers such as 42 and 45
 * to 50 are not assigned here. Codes are best compared by constant rather than by range. No two
 * constants in the class share a value.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.defs;

public class Failure {
    /**
     * errors/failures
     */
    public static final int FAILURE_TILT = 20;
    /**
     * Each drive unit uses seven consecutive codes: the base error, then TMOTOR, TDRV, CURR, RPM,
     * WDOG and FAIL at offsets 1 to 6; the blade block runs from 21 to 27.
     */
    public static final int FAILURE_BLADE_ERROR = (21);
    public static final int FAILURE_BLADE_ERROR_TMOTOR = (22);		/* Over temperature on blade motor */
    public static final int FAILURE_BLADE_ERROR_TDRV = (23);		/* Over temperature on blade driver */
    public static final int FAILURE_BLADE_ERROR_CURR = (24);		/* Over current */
    public static final int FAILURE_BLADE_ERROR_RPM = (25);		/* Wrong RPM */
    public static final int FAILURE_BLADE_ERROR_WDOG = (26);		/* Watch-dog error */
    public static final int FAILURE_BLADE_ERROR_FAIL = (27);
    /**
     * The left wheel repeats the blade layout from 28, so its RPM code is 28 + 4 = 32.
     */
    public static final int FAILURE_LWHEEL_ERROR = (28);
    public static final int FAILURE_LWHEEL_ERROR_TMOTOR = (29);	/* Over temperature on left wheel motor */
    public static final int FAILURE_LWHEEL_ERROR_TDRV = (30);		/* Over temperature on left wheel driver */
    public static final int FAILURE_LWHEEL_ERROR_CURR = (31);		/* Over current */
    public static final int FAILURE_LWHEEL_ERROR_RPM = (32);		/* Wrong RPM */
    public static final int FAILURE_LWHEEL_ERROR_WDOG = (33);		/* Watch-dog error */
    public static final int FAILURE_LWHEEL_ERROR_FAIL = (34);
    /**
     * The right wheel follows from 35 to 41, which leaves 42 unused before rollover at 43.
     */
    public static final int FAILURE_RWHEEL_ERROR = (35);
    public static final int FAILURE_RWHEEL_ERROR_TMOTOR = (36);	/* Over temperature on right wheel motor */
    public static final int FAILURE_RWHEEL_ERROR_TDRV = (37);		/* Over temperature on right wheel driver */
    public static final int FAILURE_RWHEEL_ERROR_CURR = (38);		/* Over current */
    public static final int FAILURE_RWHEEL_ERROR_RPM = (39);		/* Wrong RPM */
    public static final int FAILURE_RWHEEL_ERROR_WDOG = (40);		/* Watch-dog error */
    public static final int FAILURE_RWHEEL_ERROR_FAIL = (41);
    public static final int FAILURE_ROLLOVER = (43);
    public static final int FAILURE_LIFT = (44);
    public static final int FAILURE_LOW_BATTERY = (51);
    /**
     * BLOCKED codes for the blade, left wheel and right wheel sit apart at 104 to 106, in the same
     * order as the three blocks above.
     */
    public static final int FAILURE_BLADE_ERROR_BLOCKED = (104);
    public static final int FAILURE_LWHEEL_ERROR_BLOCKED = (105);
    public static final int FAILURE_RWHEEL_ERROR_BLOCKED = (106);
    /**
     * The left blade uses the seven-code layout plus BLOCKED at offset 7, giving 107 to 114.
     */
    public static final int FAILURE_LEFT_BLADE_ERROR = (107);
    public static final int FAILURE_LEFT_BLADE_ERROR_TMOTOR = (108);	/* Over temperature on left blade motor */
    public static final int FAILURE_LEFT_BLADE_ERROR_TDRV = (109);	/* Over temperature on left blade driver */
    public static final int FAILURE_LEFT_BLADE_ERROR_CURR = (110);	/* Over current */
    public static final int FAILURE_LEFT_BLADE_ERROR_RPM = (111);		/* Wrong RPM */
    public static final int FAILURE_LEFT_BLADE_ERROR_WDOG = (112);	/* Watch-dog error */
    public static final int FAILURE_LEFT_BLADE_ERROR_FAIL = (113);
    public static final int FAILURE_LEFT_BLADE_ERROR_BLOCKED = (114);
    /**
     * The right blade repeats that layout from 115 to 122; for example, RPM is 115 + 4 = 119.
     */
    public static final int FAILURE_RIGHT_BLADE_ERROR = (115);
    public static final int FAILURE_RIGHT_BLADE_ERROR_TMOTOR = (116);	/* Over temperature on right blade motor */
    public static final int FAILURE_RIGHT_BLADE_ERROR_TDRV = (117);	/* Over temperature on right blade driver */
    public static final int FAILURE_RIGHT_BLADE_ERROR_CURR = (118);	/* Over current */
    public static final int FAILURE_RIGHT_BLADE_ERROR_RPM = (119);	/* Wrong RPM */
    public static final int FAILURE_RIGHT_BLADE_ERROR_WDOG = (120);	/* Watch-dog error */
    public static final int FAILURE_RIGHT_BLADE_ERROR_FAIL = (121);
    public static final int FAILURE_RIGHT_BLADE_ERROR_BLOCKED = (122);
    /**
     * The autocheck codes 74 to 78 are consecutive, while autocheck motion sits apart at 96.
     */
    public static final int FAILURE_AUTOCHECK_SIGNAL = (74);
    public static final int FAILURE_AUTOCHECK_LIFT = (75);
    public static final int FAILURE_AUTOCHECK_TILT = (76);
    public static final int FAILURE_AUTOCHECK_BUMP = (77);
    public static final int FAILURE_AUTOCHECK_BLADE = (78);
    public static final int FAILURE_AUTOCHECK_MOTION = (96);
    /**
     * These standalone codes, 64, 82, 5, 8 and 9, fall outside every block range above.
     */
    public static final int FAILURE_STOP_OR_NOCOVER = (64);
    public static final int FAILURE_DATE_ERROR = (82);
    public static final int FAILURE_BLOCKED = (5);
    public static final int FAILURE_GRASS_TOO_HIGH = (8);
    public static final int FAILURE_OUT_OF_BORDER = (9);
    /*
     * Hardware failures
     */
    public static final int FAILURE_SDCARD = (1000);
    /**
     * Hardware failures are numbered upward from 1000, one code per component or check.
     */
    public static final int FAILURE_MARG = (1001);
    public static final int FAILURE_RTC = (1002);
    public static final int FAILURE_CAN0 = (1003);
    public static final int FAILURE_CAN1 = (1004);
    public static final int FAILURE_MOTORSENSOR0 = (1005);
    public static final int FAILURE_MOTORSENSOR1 = (1006);
    public static final int FAILURE_MOTORSENSOR2 = (1007);
    public static final int FAILURE_MARG1 = (1008);
    public static final int FAILURE_MARG2 = (1009);
    public static final int FAILURE_BLADEHEIGHT = (1010);
    public static final int FAILURE_BLUETOOTH = (1011);
    public static final int FAILURE_GEOFENCE = (1012);
    public static final int FAILURE_GPS = (1013);
    public static final int FAILURE_CONNECT = (1014);
    public static final int FAILURE_OVERCURRENT = (1015);
    public static final int FAILURE_OVERVOLTAGE = (1016);
    public static final int FAILURE_EEPROM = (1017);
    /**
     * Indexed parts take consecutive codes, such as MARGPROXY1 and MARGPROXY2 at 1018 and 1019,
     * and MOTORPROXY0 to MOTORPROXY2 at 1026 to 1028.
     */
    public static final int FAILURE_MARGPROXY1 = (1018);
    public static final int FAILURE_MARGPROXY2 = (1019);
    public static final int FAILURE_WIREPROXY1 = (1020);
    public static final int FAILURE_WIREPROXY2 = (1021);
    public static final int FAILURE_INDUCTIVE_AT_STARTUP = (1022);
    public static final int FAILURE_INDUCTIVE_AFTER_STARTUP = (1023);
    public static final int FAILURE_INDUCTIVE = (1024);
    public static final int FAILURE_CONNECT_AT_STARTUP = (1025);
    public static final int FAILURE_MOTORPROXY0 = (1026);
    public static final int FAILURE_MOTORPROXY1 = (1027);
    public static final int FAILURE_MOTORPROXY2 = (1028);
    public static final int FAILURE_FRONTEND = (1029);
    public static final int FAILURE_LOW_BATTERY_IN_STATION = (1030);
    public static final int FAILURE_BLADEHEIGHT1 = (1031);
    public static final int FAILURE_BLADEHEIGHT2 = (1032);
    public static final int FAILURE_SLAVE_VERSION = (1033);
    /**
     * The BOOTRUN variants reuse the proxy names at 1034 to 1038 and stay distinct from the plain
     * proxy codes above.
     */
    public static final int FAILURE_BOOTRUN_MARGPROXY1 = (1034);
    public static final int FAILURE_BOOTRUN_MARGPROXY2 = (1035);
    public static final int FAILURE_BOOTRUN_MOTORPROXY0 = (1036);
    public static final int FAILURE_BOOTRUN_MOTORPROXY1 = (1037);
    public static final int FAILURE_BOOTRUN_MOTORPROXY2 = (1038);
    /**
     * Watchdog and long-disconnection codes take three consecutive values each, one per motor
     * index 0 to 2, spanning 1039 to 1044.
     */
    public static final int FAILURE_BLADE_WATCHDOG_MOTOR0 = (1039);
    public static final int FAILURE_BLADE_WATCHDOG_MOTOR1 = (1040);
    public static final int FAILURE_BLADE_WATCHDOG_MOTOR2 = (1041);
    public static final int FAILURE_LONG_DISCONNECTION_MOTOR0 = (1042);
    public static final int FAILURE_LONG_DISCONNECTION_MOTOR1 = (1043);
    public static final int FAILURE_LONG_DISCONNECTION_MOTOR2 = (1044);
    public static final int FAILURE_BATTERY_BLUETOOTH_NOT_RECOGNIZED = (1045);
    public static final int FAILURE_ATOMIZER = (1046);
    public static final int FAILURE_RADAR_SAVE = (1047);
    /**
     * ATOMIZER_AT_STARTUP is 1050 although it is declared before NOGRASS at 1048, and 1049 is not
     * assigned here.
     */
    public static final int FAILURE_ATOMIZER_AT_STARTUP = (1050);
    public static final int FAILURE_NOGRASS = (1048);
    /*
     * errors linked to trapped alarm
     */
    public static final int FAILURE_TRAPPED = (260);	    /* trapped alarm reason is unknown */
    /**
     * The specific trapped reasons start at 4000, apart from the generic trapped code 260;
     * autocheck grass noise also shares this range, at 4004.
     */
    public static final int FAILURE_TRAPPED_NOGRASS = (4000);
    public static final int FAILURE_TRAPPED_CHASM = (4001);
    public static final int FAILURE_TRAPPED_BUMP = (4002);
    public static final int FAILURE_TRAPPED_TILT = (4003);
    public static final int FAILURE_AUTOCHECK_GRASS_NOISE = (4004);
    /**
     * errors linked to unexpected shutdown alarm
     */
    public static final int FAILURE_UNEXPECTED_SHUTDOWN_STARTUP = (5000);
    /**
     * Unexpected-shutdown codes run from 5000 to 5008, one for each phase named in the suffix.
     */
    public static final int FAILURE_UNEXPECTED_SHUTDOWN_RESUMEFROMFAILURE = (5001);
    public static final int FAILURE_UNEXPECTED_SHUTDOWN_AUTOCHECK = (5002);
    public static final int FAILURE_UNEXPECTED_SHUTDOWN_CHARGE = (5003);
    public static final int FAILURE_UNEXPECTED_SHUTDOWN_WORKAUTO = (5004);
    public static final int FAILURE_UNEXPECTED_SHUTDOWN_WORKPAUSE = (5005);
    public static final int FAILURE_UNEXPECTED_SHUTDOWN_DONE = (5006);
    public static final int FAILURE_UNEXPECTED_SHUTDOWN_FAILURE = (5007);
    public static final int FAILURE_UNEXPECTED_SHUTDOWN_WORKSTANDBY = (5008);
}
