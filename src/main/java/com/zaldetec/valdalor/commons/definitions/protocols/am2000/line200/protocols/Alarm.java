/*
 * Constant table for alarm settings: ALARM_WORD8_* values are positions 0 to 7 and ALARM_WORD32_*
 * values positions 0 and 1, while the ALARM_FLAGS_* values are bit masks for the entry at
 * ALARM_WORD8_FLAGS.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols;

public class Alarm {
    /* Sensors readings access alarms */
    public static final int ALARM_WORD8_FLAGS = 0;
    /**
     * Each mask is a distinct single bit, so masks combine with OR and are tested with AND; active
     * plus enabled gives 0x03.
     */
    public static final int ALARM_FLAGS_ACTIVE = 0x01;				/**< alarm active */
    public static final int ALARM_FLAGS_ENABLE = 0x02;				/**< alarm enable */
    public static final int ALARM_FLAGS_SELECT_L200 = 0x10;    	/**< select Line 200 device */
    public static final int ALARM_FLAGS_SELECT_L300 = 0x20;    	/**< select Line 300 device */
    public static final int ALARM_WORD8_SERIAL0 = 1;	/* Device's serial number */
    public static final int ALARM_WORD8_SERIAL1 = 2;
    public static final int ALARM_WORD8_SERIAL2 = 3;
    public static final int ALARM_WORD8_SERIAL3 = 4;
    public static final int ALARM_WORD8_SERIAL4 = 5;
    public static final int ALARM_WORD8_SERIAL5 = 6;
    public static final int ALARM_WORD8_THRESHOLD = 7;

    public static final int ALARM_WORD32_SOUNDTIME = 0;
    public static final int ALARM_WORD32_OFFTIME = 1;
}
