/*
 * Battery type codes numbered 1 to 5; no type here uses 0.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.defs;

public class BatteryType {
    public static final int BATTERY_7S1P = 1;
    public static final int BATTERY_7S2P = 2;
    public static final int BATTERY_7S3P = 3;
    public static final int BATTERY_7AH5 = 4;
    public static final int BATTERY_5AH0 = 5;
}
