/*
 * Holds the integer codes that identify each mower model as plain int constants with no behaviour.
 * All 41 values are distinct and lie between 0x33 and 0xfe, so each one fits in a single unsigned
 * byte.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.defs;

/**
 * The constants are int, not byte. A model code read as a Java byte above 0x7f is negative, so
 * mask it with & 0xff before comparing: (byte) 0x86 is -122, and -122 & 0xff gives 134, which
 * equals the 0x86 constant.
 */
public class Modeltype {
	public static final int AMBROGIO_L15_DELUXE = 0x33;
	public static final int AMBROGIO_L35_DELUXE = 0x4b;
	public static final int AMBROGIO_L250_DELUXE = 0x7d;
	public static final int AMBROGIO_L250_ELITE = 0x7e;
	public static final int STIGA_AC528S = 0x7f;
	public static final int STIGA_AC530SG = 0x86;
	public static final int TECH_D25 = 0x89;
	public static final int TECH_L25 = 0x8a;
	public static final int STIGA_AC550SG = 0x8e;
	/**
	 * Declaration order is not numeric order (0x8d follows 0x8e, and 0x88 sits among the 0xb_
	 * codes), so look a code up by value, not by position.
	 */
	public static final int AMBROGIO_L250_ELITE_PLUS = 0x8d;
	public static final int TECH_S25 = 0x8f;
	public static final int AMBROGIO_L400_BASIC = 0x9f;
	public static final int AMBROGIO_L350_ELITE = 0x93;
	public static final int TECH_L35 = 0x9e;
	public static final int AMBROGIO_L400_DELUXE = 0xa3;
	public static final int AMBROGIO_QUATTROZERO_BASIC = 0xbc;
	public static final int TECH_D40 = 0xbb;
	public static final int TECH_D1 = 0xbd;
	public static final int TECH_B40 = 0xb9;
	public static final int AMBROGIO_QUATTROZERO_ELITE = 0x88;
	public static final int AMBROGIO_QUATTROZERO_ELITE_PLUS = 0xbe;
	public static final int TECH_BX4 = 0xcf;
	public static final int AMBROGIO_QUATTRO35_BASIC = 0xfa;
	public static final int AMBROGIO_QUATTRO35_ELITE = 0xfe;
	public static final int TECH_LX4 = 0xe0;
	public static final int TECH_PX4 = 0xe1;
	public static final int KUBOTA_KR250 = 0xf7;
	public static final int KUBOTA_KR350 = 0xf8;
	public static final int KUBOTA_KR400 = 0xf9;
	public static final int WOLF_WR250 = 0xf6;
	public static final int WIPER_F28 = 0xee;
	public static final int WIPER_F35S = 0xef;
	public static final int WIPER_F50S = 0xf0;
	public static final int WIPER_K20S = 0xe4;
	public static final int TECH_DZ3 = 0xe6;
	public static final int WIPER_K = 0xe3;
	public static final int YARD_101S = 0xf4;
	public static final int YARD_201S = 0xf5;
	public static final int WALKER_XH35S = 0xf1;
	public static final int WALKER_XH48S = 0xf2;
	public static final int WIPER_P70S = 0xf3;

}
