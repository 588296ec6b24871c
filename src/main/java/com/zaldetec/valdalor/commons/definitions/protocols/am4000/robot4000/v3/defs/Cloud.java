/*
 * Cloud command values are distinct single bits from 1 to 128, so several can be combined into one
 * mask with OR.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.defs;

public class Cloud {
    /**
     * commands defines
     */
    public static final int CLOUD_CHARGE_NOW = 1;
    public static final int CLOUD_CHARGE_UNTIL = 2;
    public static final int CLOUD_KEEP_OUT = 4;
    public static final int CLOUD_SET_PROFILE = 8;
    public static final int CLOUD_TRACE_POSITION = 16;
    public static final int CLOUD_WORK_NOW = 32;
    public static final int CLOUD_WORK_UNTIL = 64;
    public static final int CLOUD_BORDER_CUT = 128;
    /* alarms defines */
    public static final int CLOUD_BLE_BATTERY_FAIL = 1;
    /**
     * This alarm is 256, one bit above the highest command, while the alarm CLOUD_BLE_BATTERY_FAIL
     * shares the value 1 with CLOUD_CHARGE_NOW.
     */
    public static final int CLOUD_PAUSE_WITH_CHARGE_NOW = 1 << 8;
}
