/*
 * CAN device id numbers grouped by device family: hosts at 1 to 3, motor drivers from 8, quad
 * drivers from 16, radars 32 to 42 and other slaves from 100 to 120.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.defs;

public class Canid {
    /* CAN device ids */
    public static final int DIS4000_SLAVE = 100;
    public static final int AM4000_SERVER = 101;
    public static final int CONNECT_SLAVE = 102;
    public static final int INDUCTIVE_SLAVE = 103;
    public static final int RXC1CAN_SLAVE = 104;
    public static final int RXC1CAN_LEFT = 105;
    public static final int RXC1CAN_RIGHT = 106;
    public static final int RADAR_FRONT_LEFT = 32;
    public static final int RADAR_FRONT_RIGHT = 33;
    public static final int RADAR_BACK_LEFT = 34;
    public static final int RADAR_BACK_RIGHT = 35;
    public static final int RADAR_FRONT_MIDDLE = 36;
    public static final int RADAR_LEFT_FRONT = 37;
    public static final int RADAR_LEFT_MIDDLE = 38;
    public static final int RADAR_LEFT_BACK = 39;
    public static final int RADAR_RIGHT_FRONT = 40;
    public static final int RADAR_RIGHT_MIDDLE = 41;
    public static final int RADAR_RIGHT_BACK = 42;
    /**
     * Like QUADDRIVER_SLAVE and MOTORDRIVER_SLAVE below, the family id equals its first member, so
     * 32 also matches RADAR_FRONT_LEFT.
     */
    public static final int RADAR_SLAVE = 32;
    /**
     * WIRE_SLAVE and MARG_SLAVE are mutable, not compile-time constants, so they cannot be case
     * labels; the LEFT and RIGHT ids are computed once at class initialization (109, 110, 113,
     * 114) and do not follow a later reassignment.
     */
    public static int WIRE_SLAVE = 108;
    public static int WIRE_LEFT = (WIRE_SLAVE + 1);
    public static int WIRE_RIGHT = (WIRE_SLAVE + 2);
    public static int MARG_SLAVE = 112;
    public static int MARG_LEFT = (MARG_SLAVE + 1);
    public static int MARG_RIGHT = (MARG_SLAVE + 2);
    public static final int ATOMIZER_SLAVE = 120;
    public static final int CONNECT_CLIENT = 3;
    public static final int AM4000_MASTER = 1;
    public static final int DIS4000_CLIENT = 2;
    public static final int QUADDRIVER_SLAVE = 16;
    public static final int QUADDRIVER_FRONT_LEFT = 16;
    public static final int QUADDRIVER_FRONT_RIGHT = 17;
    public static final int QUADDRIVER_BACK_LEFT = 18;
    public static final int QUADDRIVER_BACK_RIGHT = 19;
    public static final int MOTORDRIVER_SLAVE = 8;
    public static final int MOTORDRIVER_MBLADE = MOTORDRIVER_SLAVE;
    public static final int MOTORDRIVER_LBLADE = (MOTORDRIVER_SLAVE + 1);
    public static final int MOTORDRIVER_RBLADE = (MOTORDRIVER_SLAVE + 2);
    public static final int PUNTATORE_SLAVE = 116;
}
