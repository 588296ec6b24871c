/*
 * Defines one-byte program identifiers as named constants and groups them into static byte arrays
 * that serve as membership sets. The static method contain is the one test over these sets: it
 * checks whether a given byte occurs in any array passed to it. The constants and arrays are
 * shared static state set up once by their initializers, and nothing else is computed at run time,
 * so calls need no particular order. Membership is decided by byte value alone. Any two names that
 * hold the same number therefore count as the same entry.
 */
package it.valsavik.ambrogiolibrary.programmers;

/**
 * Every member is static, so the class is used through its name alone. Constants are Java bytes,
 * which are signed and run from -128 to 127. A hex literal above 0x7F needs a (byte) cast and
 * wraps by subtracting 256. Other constants reach the same range as negative decimals, so the two
 * styles can name the same value.
 */
public class ProgramID {

    /**
     * Zero is a real ID here. ROBOT4000_IDS starts with the literal 0x00 and UTILITY_IDS holds a
     * literal 0, and both equal this constant. AM4000_TEST_IDs lists it by name.
     */
    public static final byte TEST_AM4000                    =   0;
    /**
     * Worked cast: 0xA8 is 168, and the (byte) cast keeps the low eight bits, giving 168 - 256 =
     * -88. 0xA9 on the next line becomes -87, the same value as GENERIC_AM4000_KERNEL,
     * QUAD_DRIVER_KERNEL and RADAR_KERNEL below.
     */
    public static final byte AMAUX_BOOT                     =(byte) 0xA8;
    public static final byte AMAUX_PROGRAM                  =(byte) 0xA9;
    /**
     * The five V3 L30 IDs take hex values 0xE9 to 0xED, which are -23 to -19 as bytes.
     * ELITE_SUPER_V3 (0xED) is declared before ELITE_PLUS_V3 (0xEC), so declaration order does not
     * follow the numbers. The same five values reappear as bare literals in CRC16_IDS.
     */
    public static final byte AMBROGIO_L30_BASIC_V3          =(byte) 0xE9;
    public static final byte AMBROGIO_L30_DELUXE_V3         =(byte) 0xEA;
    public static final byte AMBROGIO_L30_ELITE_V3          =(byte) 0xEB;
    public static final byte AMBROGIO_L30_ELITE_SUPER_V3    =(byte) 0xED;
    public static final byte AMBROGIO_L30_ELITE_PLUS_V3     =(byte) 0xEC;
    public static final byte AMBROGIO_4_0_8040EP0           =(byte) 0xBE;
    public static final byte TECH_D1                        =(byte) 0xBD;
    /**
     * 0x9D is -99, the same byte as WIFI_BOOT, and 0x9C on the next line is -100, the same as
     * DATALOGGER_BOOT. contain cannot tell either pair apart.
     */
    public static final byte Tech_LZ_X25                    =(byte) 0x9D;
    public static final byte Tech_DZ_X25                    =(byte) 0x9C;
    public static final byte AMBROGIO_4_0_8040BA0           =(byte) 0xBC;
    public static final byte PROTECH_B40I_8400BA0           =(byte) 0xB9;
    public static final byte PROTECH_D40I_8400DE0           =(byte) 0xBB;
    /**
     * 0xBF is -65. AM50_TEST_ids, AM50_UTILITY_ids and UTILITY_IDS write this value as a bare
     * literal, not through this name, so changing this constant leaves those three arrays
     * unchanged.
     */
    public static final byte AMBROGIO_L50_NEW_BOARD         =(byte) 0xBF;

    public static final byte AM3000_BRIDGECAN               =(byte) 0xA6;
    public static final byte AM3000_BRIDGESER               =(byte) 0xC0;
    /**
     * 69 and 70 are also the values of AMBROGIO_B040ELH_v2021 and WIPER_IKES_PLUS. A byte 69 or 70
     * therefore tests true against any array that lists either name of the pair.
     */
    public static final byte RXC1CAN_BOOT                   =69;
    public static final byte RXC1CAN_APPL                   =70;

    public static final byte TECH_DZ3                       =(byte) 0xE6;
    public static final byte TECH_L_X2_ZR                   =(byte) 0xC9;
    public static final byte TECH_B_Z3                      =24;
    public static final byte TECH_D_Z2                      =43;
    public static final byte TECH_LX6                       =44;

    /**
     * The negative decimals from here on are the signed form of bytes 0x80 and above. -84 is 0xAC
     * and -85 is 0xAB, which match the literals (byte) 0xAC and (byte) 0xAB inside ROBOT4000_IDS.
     * They also equal ZR_L20_2021 and ZR_L15_2021.
     */
    public static final byte ACCEL_APPL                     =-84;
    public static final byte ACCEL_BOOT                     =-85;
    public static final byte ALARM_APPL                     =34;
    /**
     * -128 is the smallest byte, 0x80. UTILITY_IDS holds (byte) 0x80 as a literal, which equals
     * this constant. The other AM2000 values, -127 to -121, overlap later product IDs; for
     * example, -127 is also WIPER_I130_v2021 and -126 is also TREKKER_S_v2021.
     */
    public static final byte AM2000_BOOT                    =-128;
    public static final byte AM2000_BRIDGEI2C               =-125;
    public static final byte AM2000_BRIDGEMOTORS            =-121;
    public static final byte AM2000_BRIDGESER               =-124;
    public static final byte AM2000_EEPROM                  =-123;
    public static final byte AM2000_ERASE                   =-127;
    public static final byte AM2000_WRITE                   =-126;
    public static final byte AM3000_BOOT                    =-92;
    /**
     * 13 is 0x0D, the literal that UTILITY_IDS and ROBOT4000_IDS both carry. AM4000_TEST_IDs lists
     * it by name.
     */
    public static final byte AM4000_BOOT                    =13;
    /**
     * -112 equals H83694_BOOT. It also equals the (byte) 0x90 that opens AM50F4_IDS, since 0x90 is
     * 144 and 144 - 256 = -112.
     */
    public static final byte AM50F4_TEST_ID                 =-112;
    public static final byte AM50_BOOT                      =-96;
    public static final byte AM50_BRIDGERX                  =-94;
    public static final byte AM50_PROGRAM                   =-95;
    public static final byte AMBROGIO_435_BASIC             =-6;
    public static final byte AMBROGIO_436_ELITE             =-2;
    public static final byte AMBROGIO_4_0_8040EL0           =-120;
    public static final byte AMBROGIO_7250DE0               =125;
    public static final byte AMBROGIO_7250EL0               =126;
    /**
     * 29 is 0x1D, which AM50F4_IDS holds as a literal, so a byte equal to this constant also tests
     * true there.
     */
    public static final byte AMBROGIO_A060EL0_v2020         =29;
    public static final byte AMBROGIO_B020ES0_v2021         =14;
    public static final byte AMBROGIO_B040BAH_v2021         =68;
    public static final byte AMBROGIO_B040ELH_v2021         =69;
    public static final byte AMBROGIO_B095EL0_v2021         =-108;
    public static final byte AMBROGIO_L15_DELUXE            =51;
    public static final byte AMBROGIO_L200L_520LBA0         =103;
    public static final byte AMBROGIO_L200L_520LDE0         =104;
    public static final byte AMBROGIO_L200L_520LEL0         =106;
    public static final byte AMBROGIO_L200R_DELUXE          =9;
    public static final byte AMBROGIO_L200R_ELITE           =8;
    public static final byte AMBROGIO_L200R_EVOLUTION       =10;
    public static final byte AMBROGIO_L200R_V15_BASIC       =107;
    public static final byte AMBROGIO_L200R_V15_DELUXE      =108;
    public static final byte AMBROGIO_L200R_V15_ELITE       =110;
    public static final byte AMBROGIO_L200_7200BA0          =122;
    public static final byte AMBROGIO_L200_7200DE0          =123;
    public static final byte AMBROGIO_L200_7200EL0          =124;
    public static final byte AMBROGIO_L200_7300EL0          =121;
    public static final byte AMBROGIO_L200_BASIC            =1;
    public static final byte AMBROGIO_L200_DELUXE           =2;
    public static final byte AMBROGIO_L200_ELITE            =7;
    public static final byte AMBROGIO_L200_EVOLUTION        =3;
    public static final byte AMBROGIO_L200_OSCAR            =6;
    public static final byte AMBROGIO_L200_V15_BASIC        =100;
    public static final byte AMBROGIO_L200_V15_DELUXE       =101;
    public static final byte AMBROGIO_L200_V15_ELITE        =102;
    public static final byte AMBROGIO_L20_DELUXE_2020       =33;
    public static final byte AMBROGIO_L20_ELITE_2020        =34;
    public static final byte AMBROGIO_L250_8250ES0          =-115;
    /**
     * -124 equals AM2000_BRIDGESER. Arrays that list this name, such as ROBOT_L15_ids and
     * FOUR_AREA_IDS, also match a byte produced from that other constant.
     */
    public static final byte AMBROGIO_L25D_2021             =-124;
    public static final byte AMBROGIO_L25ELITE_2021         =-103;
    public static final byte AMBROGIO_L300_5300ELA          =114;
    public static final byte AMBROGIO_L300_5300ELB          =109;
    public static final byte AMBROGIO_L300_BASIC            =17;
    public static final byte AMBROGIO_L300_ELITE            =18;
    public static final byte AMBROGIO_L300_V15_ELITE        =111;
    public static final byte AMBROGIO_L30_BASIC             =96;
    public static final byte AMBROGIO_L30_BASIC_V2          =116;
    public static final byte AMBROGIO_L30_DELUXE            =99;
    public static final byte AMBROGIO_L30_DELUXE_V2         =117;
    public static final byte AMBROGIO_L30_ELITE             =97;
    public static final byte AMBROGIO_L30_ELITE_PLUS        =113;
    public static final byte AMBROGIO_L30_ELITE_PLUS_V2     =119;
    public static final byte AMBROGIO_L30_ELITE_SUPER       =115;
    public static final byte AMBROGIO_L30_ELITE_SUPER_V2    =120;
    public static final byte AMBROGIO_L30_ELITE_V2          =118;
    public static final byte AMBROGIO_L32_DELUXE            =21;
    public static final byte AMBROGIO_L350i_8350EL0         =-109;
    public static final byte AMBROGIO_L35_BASIC             =22;
    public static final byte AMBROGIO_L35_DELUXE            =75;
    public static final byte AMBROGIO_L400I_8400BA0         =-97;
    public static final byte AMBROGIO_L400I_8400DE0         =-93;
    public static final byte AMBROGIO_L400_AUX              =-86;
    public static final byte AMBROGIO_L400_DELUXE           =-59;
    public static final byte AMBROGIO_L400_ELITE            =-58;
    public static final byte AMBROGIO_L400_MAIN             =-89;
    public static final byte AMBROGIO_L50_BASIC_EUR         =-80;
    public static final byte AMBROGIO_L50_BASIC_USA         =-79;
    public static final byte AMBROGIO_L50_DEMO_EUR          =-76;
    public static final byte AMBROGIO_L50_DEMO_USA          =-75;
    public static final byte AMBROGIO_L50_EVOLUTION_EUR     =-78;
    public static final byte AMBROGIO_L50_EVOLUTION_USA     =-77;
    public static final byte AMBROGIO_L60_BASIC_EUR_V2017   =-72;
    public static final byte AMBROGIO_L60_BASIC_EUR_V2018   =-30;
    public static final byte AMBROGIO_L60_DELUXE_EUR_V2018  =-70;
    public static final byte AMBROGIO_L75_BASIC_V13         =89;
    public static final byte AMBROGIO_L75_R800LI_V13        =85;
    public static final byte AMBROGIO_L75_V3_BASIC          =82;
    public static final byte AMBROGIO_L75_V3_DELUXE         =80;
    public static final byte AMBROGIO_L75_V3_ELITE          =81;
    public static final byte AMBROGIO_L75_V3_EVOLUTION      =83;
    public static final byte AMBROGIO_L75_V4_DELUXE         =87;
    public static final byte AMBROGIO_L75_V4_ELITE          =88;
    public static final byte AMBROGIO_L75_V4_EVOLUTION      =90;
    public static final byte AMBROGIO_L85_7085EV0           =-27;
    public static final byte AMBROGIO_L85_7085El0           =-25;
    public static final byte AMBROGIO_L85_BASIC_V5          =112;
    public static final byte AMBROGIO_L85_DELUXE_V5         =92;
    public static final byte AMBROGIO_L85_DELUXE_V6         =76;
    public static final byte AMBROGIO_L85_ELITE_V5          =95;
    public static final byte AMBROGIO_L85_ELITE_V6          =79;
    public static final byte AMBROGIO_L85_EVOLUTION_V5      =93;
    public static final byte AMBROGIO_L85_EVOLUTION_V6      =77;
    /**
     * -103 is shared by this constant, AMBROGIO_L25ELITE_2021 and RADAR_BOOT, so membership tests
     * treat all three as one ID.
     */
    public static final byte AMBROGIO_ROBOT_CONSOLE         =-103;
    public static final byte APPL_INDUCTIVE_AM4000          =61;
    /**
     * 27 equals SEA_DISPLAY. AM50F4_IDS, AM50F4_TEST_IDs and UTILITY_IDS list BOOT_AM50F4, so a
     * byte 27 matches them whichever name produced it.
     */
    public static final byte BOOT_AM50F4                    =27;
    public static final byte BOOT_INDUCTIVE_AM4000          =60;
    public static final byte CIIKY_X_10                     =41;
    public static final byte CLIMBER_S                      =-105;
    public static final byte COMMUNICATION_BOX              =-51;
    public static final byte COMMUNICATION_BOX_BOOT         =-53;
    public static final byte COMPASS_APPL                   =33;
    public static final byte COMPASS_BOOT                   =-105;
    public static final byte CONNECT_APPL                   =47;
    public static final byte CONNECT_BOOT                   =46;
    public static final byte DATALOGGER_BOOT                =-100;
    public static final byte DIS3000_APPL                   =32;
    public static final byte DIS4000_BOOT                   =15;
    public static final byte DIY_M3_V1                      =105;
    public static final byte DIY_M5_V1                      =-117;
    public static final byte DIY_M7_V1                      =-116;
    public static final byte ENCMAGDUAL_APPL                =-54;
    public static final byte ENCMAGDUAL_BOOT                =-55;
    public static final byte FURIA_BOOT                     =-63;
    /**
     * -87 is shared by this constant, QUAD_DRIVER_KERNEL, RADAR_KERNEL and AMAUX_PROGRAM (0xA9).
     */
    public static final byte GENERIC_AM4000_KERNEL          =-87;
    public static final byte GSM_APPL                       =39;
    public static final byte GSM_BOOT                       =-102;
    public static final byte H83672_ERASE                   =-107;
    public static final byte H83672_WRITE                   =-106;
    public static final byte H83694_BOOT                    =-112;
    public static final byte H83694_ERASE                   =-111;
    public static final byte H83694_WRITE                   =-110;
    public static final byte INDUCTIVE_KERNEL               =-101;
    public static final byte KR250_8250ES0                  =-9;
    public static final byte KR350_8350EL0                  =-8;
    public static final byte KR400B_v2021                   =-123;
    public static final byte KR400_8400DE0                  =-7;
    /**
     * L15_2020 through WIPER_I07_2020 take the numbers 32 to 39, which DIS3000_APPL, COMPASS_APPL,
     * ALARM_APPL, RX2000_APPL, MOTOR_APPL, RX3000_APPL, RX2011_APPL and GSM_APPL also use. The
     * arrays in this class cite only the product names, but the bytes are equal.
     */
    public static final byte L15_2020                       =32;
    public static final byte L200_CONFIG_UPDATER            =98;
    public static final byte LPC_BRIDGEI2C_PROGRAMMER       =-101;
    public static final byte LQ_CROSS                       =-104;
    public static final byte M32C_PROGRAM                   =-91;
    public static final byte MOTOR_APPL                     =36;
    public static final byte MOTOR_BOOT                     =-104;
    public static final byte MOUNTFIELD_L30_7030BA0         =72;
    public static final byte MOUNTFIELD_L30_7030EL0         =73;
    public static final byte MOUNTFIELD_L30_7030ES0         =74;
    public static final byte NAUTILUS_BOOT                  =-62;
    public static final byte NAUTILUS_BRIDGEI2C             =-61;
    public static final byte NEMO                           =23;
    public static final byte NEMO_CLASSIC                   =-39;
    public static final byte NEMO_CLASSIC_FISE              =-36;
    public static final byte NEMO_COMM_MOD_PROGRAM          =-52;
    public static final byte NEMO_DELUXE                    =-38;
    public static final byte NEMO_DELUXE_FISE               =-35;
    public static final byte NEMO_ELITE                     =-37;
    public static final byte NEMO_ELITE_FISE                =-34;
    public static final byte NEMO_v2020                     =-33;
    public static final byte NEXTTECH_B_X4_8040BA0          =-49;
    public static final byte NEXTTECH_L_X4_8040EL0          =-32;
    public static final byte NEXTTECH_P_X4_8040EP0          =-31;
    public static final byte OUTIL_WOLF_NCR                 =30;
    public static final byte PRO_TECH_L35i_8350EL0          =-98;
    public static final byte QUAD_DRIVER_APPL               =-110;
    public static final byte QUAD_DRIVER_BOOT               =-111;
    public static final byte QUAD_DRIVER_KERNEL             =-87;
    public static final byte RADAR_APPL                     =-102;
    public static final byte RADAR_BOOT                     =-103;
    public static final byte RADAR_KERNEL                   =-87;
    public static final byte RX2000_APPL                    =35;
    public static final byte RX2000_BOOT                    =-108;
    public static final byte RX2011_APPL                    =38;
    public static final byte RX3000_APPL                    =37;
    public static final byte RX3000_BOOT                    =-83;
    public static final byte RX4000_APPL                    =68;
    public static final byte RX4000_BOOT                    =66;
    public static final byte RX4000_PROGRAMMER              =67;
    public static final byte SEA_DISPLAY                    =27;
    public static final byte SEA_EXPANSION                  =26;
    public static final byte SEA_MASTER                     =25;
    public static final byte SONAR_APPL                     =-81;
    public static final byte SONAR_BOOT                     =-82;
    /**
     * 127 is the largest positive byte. The next value up would need a (byte) cast and would wrap
     * to -128.
     */
    public static final byte STIGA_AC528S                   =127;
    public static final byte STIGA_AC530SG                  =-122;
    public static final byte STIGA_AC550SG_8250ES0          =-114;
    public static final byte STIGA_AUTOCLIP_325             =91;
    public static final byte STIGA_AUTOCLIP_325_V3          =84;
    public static final byte STIGA_AUTOCLIP_325_V5          =94;
    public static final byte STIGA_AUTOCLIP_325_V6          =78;
    public static final byte STIGA_AUTOCLIP_527             =12;
    public static final byte STOPBUTTON_APPL                =-56;
    public static final byte STOPBUTTON_BOOT                =-57;
    public static final byte TECH_A060EL0_v2020             =62;
    public static final byte TECH_B020ES0_v2021             =-125;
    public static final byte TECH_D1_2020                   =35;
    public static final byte TECH_D25_7250DE0               =-119;
    public static final byte TECH_DX2_2020                  =36;
    public static final byte TECH_L25_7250EL0               =-118;
    public static final byte TECH_LX2_2020                  =37;
    public static final byte TECH_S25i_8250ES0              =-113;
    public static final byte TEST_AM2000                    =48;
    public static final byte TEST_AM2000_ADVANCED           =49;
    public static final byte TEST_AM2000_BRUSHLESS          =50;
    public static final byte TEST_AM3000                    =54;
    public static final byte TEST_BATTERY_AM2000            =53;
    public static final byte TEST_BRUSHLESS                 =63;
    public static final byte TEST_DEALERS                   =58;
    public static final byte TEST_DIS3000                   =52;
    /**
     * 62 equals TECH_A060EL0_v2020 and the 0x3E literal in AM50F4_IDS.
     */
    public static final byte TEST_FURIA                     =62;
    public static final byte TEST_MOTORS_AM2000             =57;
    public static final byte TEST_NAUTILUS                  =64;
    public static final byte TOUCH_UI                       =31;
    public static final byte TREKKER_S_v2021                =-126;
    public static final byte WALKER_XH_35_S_7250EL0         =-15;
    public static final byte WALKER_XH_48_S_8250ES0         =-14;
    public static final byte WIFI_BOOT                      =-99;
    /**
     * -63 equals FURIA_BOOT and the (byte) 0xC1 in AM50F4_IDS, since 0xC1 is 193 and 193 - 256 =
     * -63.
     */
    public static final byte WIPER_A060EL0_v2020            =-63;
    public static final byte WIPER_C120                     =42;
    public static final byte WIPER_C20_9035DE0              =20;
    public static final byte WIPER_C80                      =46;
    public static final byte WIPER_F28_7250DE0              =-18;
    public static final byte WIPER_F35_S_7250EL0            =-17;
    public static final byte WIPER_F50_S_8250ES0            =-16;
    public static final byte WIPER_I07_2020                 =39;
    public static final byte WIPER_I100S_2020               =40;
    public static final byte WIPER_I130_v2021               =-127;
    public static final byte WIPER_IKES                     =66;
    public static final byte WIPER_IKES_PLUS                =70;
    public static final byte WIPER_IKE_2020                 =38;
    public static final byte WIPER_K20S_8040EL0             =-28;
    public static final byte WIPER_KXLS                     =45;
    public static final byte WIPER_K_8040BA0                =-29;
    public static final byte WIPER_P70_S_8350EL0            =-13;
    public static final byte WIPER_RUNNER_LXE               =11;
    public static final byte WIPER_RUNNER_LXH               =16;
    public static final byte WOLF_R20AC                     =4;
    public static final byte WOLF_R30AC                     =5;
    public static final byte WOLF_R50AC                     =19;
    public static final byte WR250_7250EL0                  =-10;
    public static final byte WR250_SPLUS                    =67;
    public static final byte YARD_101_S_8400BA0             =-12;
    public static final byte YARD_201_S_8400DE0             =-11;
    public static final byte ZR_L15_2021                    =-85;
    public static final byte ZR_L20_2021                    =-84;

    /**
     * A one-element set, so contain on it reduces to one equality check against -65, the byte
     * AMBROGIO_L50_NEW_BOARD holds.
     */
    public static final byte AM50_TEST_ids[]                ={(byte) 0xBF};
    /**
     * A single entry, TEST_NAUTILUS (64). UTILITY_IDS also lists it.
     */
    public static final byte NEMO_TEST_ids[]                ={TEST_NAUTILUS};
    /**
     * 0xBF, 0xA0 and 0xA1 become -65, -96 and -95, the values of AMBROGIO_L50_NEW_BOARD, AM50_BOOT
     * and AM50_PROGRAM. Because they are written as literals, they do not follow edits to those
     * constants.
     */
    public static final byte AM50_UTILITY_ids[]             ={(byte) 0xBF,(byte) 0xA0,(byte) 0xA1};
    /**
     * AM2000_UTILITY_ids repeats these four names in the same order and appends four more, so any
     * byte found here is also found there.
     */
    public static final byte AM2000_TEST_ids[]              ={TEST_AM2000,TEST_DEALERS,TEST_AM2000_ADVANCED,TEST_AM2000_BRUSHLESS};
    /**
     * Adds the battery, motors, config-updater and boot IDs to the four test IDs. AM2000_BOOT is
     * -128, so that byte matches here.
     */
    public static final byte AM2000_UTILITY_ids[]           ={TEST_AM2000,TEST_DEALERS,TEST_AM2000_ADVANCED,TEST_AM2000_BRUSHLESS
            ,TEST_BATTERY_AM2000,TEST_MOTORS_AM2000 ,L200_CONFIG_UPDATER,AM2000_BOOT};
    /**
     * Mixes names and literals. (byte) 0x80 is -128, the value of AM2000_BOOT; 0x0D is 13
     * (AM4000_BOOT); 0 is TEST_AM4000; and 0xBF, 0xA0 and 0xA1 are the same three bytes as in
     * AM50_UTILITY_ids. It holds every entry of AM2000_TEST_ids, AM50_UTILITY_ids,
     * AM50F4_TEST_IDs, AM4000_TEST_IDs and NEMO_TEST_ids. TEST_MOTORS_AM2000 from
     * AM2000_UTILITY_ids is not in it.
     */
    public static final byte UTILITY_IDS[]                  ={TEST_AM2000,TEST_AM2000_ADVANCED,TEST_AM2000_BRUSHLESS,(byte) 0x80,0x0D,L200_CONFIG_UPDATER,TEST_DIS3000,
            TEST_BATTERY_AM2000,TEST_DEALERS,(byte) 0xBF,(byte) 0xA0 ,(byte) 0xA1,0,TEST_NAUTILUS,COMMUNICATION_BOX_BOOT,NAUTILUS_BOOT,AM50F4_TEST_ID,BOOT_AM50F4};

    /**
     * Written in raw hex only, so each entry is tied to a named constant by value alone. For
     * example, 0x00 and 0x0D equal TEST_AM4000 and AM4000_BOOT, and (byte) 0x89 is 137 - 256 =
     * -119, equal to TECH_D25_7250DE0. Renumbering a constant leaves this array unchanged.
     */
    public static final byte ROBOT4000_IDS[]                ={0x00,0x0D,0x7D,0x7E,0x7F,(byte) 0x86,(byte) 0x89,(byte) 0x8A,(byte) 0x8D,(byte) 0x8E,(byte) 0x8F,(byte) 0x93,
            (byte) 0x9E,(byte) 0x9F,(byte) 0xA3,(byte) 0xB9,(byte) 0xBB,(byte) 0xBC,(byte) 0x88,(byte) 0xBE,(byte) 0xCF,(byte) 0xE0,(byte) 0xEE,(byte) 0xEF,(byte) 0xF0,(byte) 0xF1,(byte) 0xF2,
            (byte) 0xF6,(byte) 0xF4,(byte) 0xF5,(byte) 0xF3,(byte) 0xF7,(byte) 0xF8,(byte) 0xF9,0x33,(byte) 0xBD,0x4B,(byte) 0xE6,(byte) 0xE3,(byte) 0xE4,(byte) 0xFA,(byte) 0xE1,
            0x14,0x15,0x2B,0x29,0x16,0x18,0x2A,0x20,0x23,0x26,0x21,0x24,0x27,0x22,
            0x25,0x28,(byte) 0xFE,0x2C,0x2D,0x2E,0x42,0x43,0x44,0x45,(byte) 0x94,0x0E,(byte) 0x83,(byte) 0x81,
            (byte) 0x82,(byte) 0x85,(byte) 0x98,(byte) 0x97,0x46,(byte) 0xAB,(byte) 0xAC,(byte) 0xC9,(byte) 0x84,(byte) 0x9C,(byte) 0x99,(byte) 0x9D};

    /**
     * Holds every entry of FOUR_AREA_IDS, ROBOT_L35_ids and ROBOT_L15_ids, so a true result from
     * any of those three implies true here. A name listed more than once does not change what
     * contain returns.
     */
    public static final byte ROBOT4000_NoDisplay_ids[]      ={AMBROGIO_4_0_8040BA0,NEXTTECH_B_X4_8040BA0,AMBROGIO_L15_DELUXE,TECH_D1,AMBROGIO_L35_DELUXE,
            TECH_DZ3,WIPER_K_8040BA0,WIPER_C20_9035DE0,AMBROGIO_L32_DELUXE,TECH_D_Z2,CIIKY_X_10,AMBROGIO_L35_BASIC,TECH_B_Z3,WIPER_C120,
            L15_2020,TECH_D1_2020,TECH_D1_2020,WIPER_IKE_2020,AMBROGIO_L20_DELUXE_2020,TECH_DX2_2020,WIPER_I07_2020,AMBROGIO_L20_ELITE_2020,
            TECH_LX2_2020,WIPER_I100S_2020,WIPER_C80,AMBROGIO_A060EL0_v2020,TECH_A060EL0_v2020,WIPER_A060EL0_v2020,
            WIPER_IKES,AMBROGIO_B040BAH_v2021,AMBROGIO_B020ES0_v2021,TECH_B020ES0_v2021,WIPER_I130_v2021,WIPER_IKES_PLUS,
            ZR_L15_2021,ZR_L20_2021,TECH_L_X2_ZR,AMBROGIO_L25D_2021,AMBROGIO_L25ELITE_2021,Tech_DZ_X25,Tech_LZ_X25};

    /**
     * Twenty-four names, each also listed in ROBOT4000_NoDisplay_ids. ROBOT4000_NoDisplay_ids has
     * more, so a match there does not imply a match here.
     */
    public static final byte FOUR_AREA_IDS[]                ={AMBROGIO_4_0_8040BA0,NEXTTECH_B_X4_8040BA0,AMBROGIO_L15_DELUXE,TECH_D1,
            WIPER_K_8040BA0,TECH_D_Z2,CIIKY_X_10,L15_2020,TECH_D1_2020,WIPER_IKE_2020,AMBROGIO_L20_DELUXE_2020,TECH_DX2_2020,
            AMBROGIO_L20_ELITE_2020,TECH_LX2_2020,WIPER_IKES,AMBROGIO_B040BAH_v2021,AMBROGIO_B020ES0_v2021,TECH_B020ES0_v2021,
            WIPER_IKES_PLUS,ZR_L15_2021,ZR_L20_2021,TECH_L_X2_ZR,AMBROGIO_L25D_2021,Tech_DZ_X25};


    /**
     * The three AMBROGIO_4_0 entries and the three NEXTTECH entries also appear in
     * ROBOT4000_AMBROGIO_ids. The two WIPER_K entries also appear in ROBOT4000_WIPER_ids.
     */
    public static final byte ROBOT_4_0_ids[]                  ={AMBROGIO_4_0_8040BA0,AMBROGIO_4_0_8040EL0,AMBROGIO_4_0_8040EP0,NEXTTECH_B_X4_8040BA0,NEXTTECH_L_X4_8040EL0,
            NEXTTECH_P_X4_8040EP0,WIPER_K20S_8040EL0,WIPER_K_8040BA0,AMBROGIO_435_BASIC,AMBROGIO_436_ELITE,TECH_LX6,WIPER_KXLS,AMBROGIO_B040BAH_v2021,
            AMBROGIO_B040ELH_v2021,AMBROGIO_B095EL0_v2021,AMBROGIO_B020ES0_v2021,TREKKER_S_v2021};

    /**
     * Nine names, each also in ROBOT4000_NoDisplay_ids; a match here implies a match there, but
     * not the reverse.
     */
    public static final byte ROBOT_L35_ids[]                   ={AMBROGIO_L35_DELUXE,TECH_DZ3,WIPER_C20_9035DE0,AMBROGIO_L32_DELUXE,TECH_D_Z2,
            CIIKY_X_10,AMBROGIO_L35_BASIC,TECH_B_Z3,WIPER_C120};


    /**
     * Every name here is also in ROBOT4000_NoDisplay_ids. Many are also in FOUR_AREA_IDS, but
     * WIPER_I07_2020, WIPER_I130_v2021, WIPER_I100S_2020, AMBROGIO_L25ELITE_2021 and Tech_LZ_X25
     * are not.
     */
    public static final byte ROBOT_L15_ids[]                    ={AMBROGIO_L15_DELUXE,TECH_D1,L15_2020,TECH_D1_2020,WIPER_IKE_2020,AMBROGIO_L20_DELUXE_2020,
            TECH_DX2_2020,WIPER_I07_2020,AMBROGIO_L20_ELITE_2020,TECH_LX2_2020,WIPER_IKES,AMBROGIO_B020ES0_v2021,
            TECH_B020ES0_v2021,WIPER_I130_v2021,WIPER_IKES_PLUS,WIPER_I100S_2020,ZR_L15_2021,ZR_L20_2021,TECH_L_X2_ZR,
            AMBROGIO_L25D_2021,Tech_DZ_X25,AMBROGIO_L25ELITE_2021,Tech_LZ_X25};

    /**
     * Four names, all ending in 8350EL0. KR350_8350EL0 is also in ROBOT4000_KUBOTA_ids, and
     * WIPER_P70_S_8350EL0 is also in ROBOT4000_WIPER_ids.
     */
    public static final byte ROBOT_L350_ids[]                  ={AMBROGIO_L350i_8350EL0,PRO_TECH_L35i_8350EL0,WIPER_P70_S_8350EL0,KR350_8350EL0};

    /**
     * KR400_8400DE0 and KR400B_v2021 also appear in ROBOT4000_KUBOTA_ids. The two YARD entries
     * also appear in ROBOT4000_WIPER_ids.
     */
    public static final byte ROBOT_L450_ids[]                  ={AMBROGIO_L400I_8400BA0,AMBROGIO_L400I_8400DE0,PROTECH_B40I_8400BA0,PROTECH_D40I_8400DE0,
            YARD_101_S_8400BA0,YARD_201_S_8400DE0,KR400_8400DE0,KR400B_v2021};

    /**
     * Despite its name, the array holds TECH, PRO_TECH, NEXTTECH, LQ_CROSS and ZR names as well as
     * AMBROGIO ones. It holds no STIGA, WIPER or KR names.
     */
    public static final byte ROBOT4000_AMBROGIO_ids[]          ={AMBROGIO_7250DE0,AMBROGIO_7250EL0,TECH_D25_7250DE0,TECH_L25_7250EL0,AMBROGIO_L250_8250ES0,
            TECH_S25i_8250ES0,AMBROGIO_L350i_8350EL0,PRO_TECH_L35i_8350EL0,AMBROGIO_L400I_8400BA0,AMBROGIO_L400I_8400DE0,
            PROTECH_B40I_8400BA0,PROTECH_D40I_8400DE0, AMBROGIO_4_0_8040BA0, AMBROGIO_4_0_8040EL0, AMBROGIO_4_0_8040EP0,
            NEXTTECH_B_X4_8040BA0,NEXTTECH_L_X4_8040EL0,AMBROGIO_L15_DELUXE,TECH_D1,AMBROGIO_L35_DELUXE,TECH_DZ3,
            AMBROGIO_435_BASIC,NEXTTECH_P_X4_8040EP0,AMBROGIO_L32_DELUXE,AMBROGIO_L35_BASIC,L15_2020,TECH_D1_2020,
            AMBROGIO_L20_DELUXE_2020,TECH_DX2_2020,AMBROGIO_L20_ELITE_2020,TECH_LX2_2020,AMBROGIO_436_ELITE,TECH_LX6,
            AMBROGIO_B040BAH_v2021,AMBROGIO_B040ELH_v2021,AMBROGIO_B095EL0_v2021,AMBROGIO_B020ES0_v2021,LQ_CROSS,
            ZR_L15_2021,ZR_L20_2021,AMBROGIO_L25D_2021,AMBROGIO_L25ELITE_2021};

    /**
     * Three STIGA IDs. LOGIN_SUPPORT_MOWER and MENU_IDS list all three.
     */
    public static final byte ROBOT4000_STIGA_ids[]				={STIGA_AC528S,STIGA_AC530SG,STIGA_AC550SG_8250ES0};

    /**
     * All four KR IDs are also in LOGIN_SUPPORT_MOWER and MENU_IDS, and KR350 and the two KR400
     * entries are also in ROBOT_L350_ids and ROBOT_L450_ids.
     */
    public static final byte ROBOT4000_KUBOTA_ids[]			    ={KR250_8250ES0,KR350_8350EL0,KR400_8400DE0,KR400B_v2021};

    /**
     * Includes CIIKY_X_10 and CLIMBER_S as well as the WIPER, WALKER, WR and YARD names.
     */
    public static final byte ROBOT4000_WIPER_ids[]			    ={WIPER_F28_7250DE0,WIPER_F35_S_7250EL0,WIPER_F50_S_8250ES0,
            WALKER_XH_35_S_7250EL0,WALKER_XH_48_S_8250ES0,WR250_7250EL0,YARD_101_S_8400BA0,YARD_201_S_8400DE0,
            WIPER_P70_S_8350EL0,WIPER_K_8040BA0,WIPER_K20S_8040EL0,WIPER_C20_9035DE0,CIIKY_X_10,WIPER_C120,
            WIPER_IKE_2020,WIPER_I07_2020,WIPER_I100S_2020,WIPER_C80,WIPER_KXLS,WIPER_IKES,WIPER_I130_v2021,CLIMBER_S};

    /**
     * Ten names, each also listed in LOGIN_SUPPORT_MOWER.
     */
    public static final byte ROBOT4000_BASIC_ids[]             ={AMBROGIO_7250DE0,STIGA_AC528S,TECH_D25_7250DE0,AMBROGIO_L400I_8400BA0,AMBROGIO_L400I_8400DE0,PROTECH_B40I_8400BA0,
            PROTECH_D40I_8400DE0,AMBROGIO_4_0_8040BA0,NEXTTECH_B_X4_8040BA0,WIPER_F28_7250DE0};

    /**
     * A wide set that holds every entry of ROBOT4000_STIGA_ids, ROBOT4000_KUBOTA_ids,
     * ROBOT4000_BASIC_ids, DIY_ids and L60V2018_ids. DIY_M7_V1 is not listed here, though
     * WIZARD_MOWER has it.
     */
    public static final byte LOGIN_SUPPORT_MOWER[]			   ={AMBROGIO_7250DE0,AMBROGIO_7250EL0,STIGA_AC528S,STIGA_AC530SG,TECH_D25_7250DE0,
            TECH_L25_7250EL0,AMBROGIO_L250_8250ES0,STIGA_AC550SG_8250ES0,TECH_S25i_8250ES0,AMBROGIO_L350i_8350EL0,PRO_TECH_L35i_8350EL0,
            AMBROGIO_L400I_8400BA0,AMBROGIO_L400I_8400DE0,PROTECH_B40I_8400BA0, PROTECH_D40I_8400DE0, AMBROGIO_4_0_8040BA0, AMBROGIO_4_0_8040EL0,
            AMBROGIO_4_0_8040EP0,NEXTTECH_B_X4_8040BA0, NEXTTECH_L_X4_8040EL0,
            WIPER_F28_7250DE0,WIPER_F35_S_7250EL0,WIPER_F50_S_8250ES0,WALKER_XH_35_S_7250EL0,WALKER_XH_48_S_8250ES0,WR250_7250EL0,
            YARD_101_S_8400BA0,YARD_201_S_8400DE0,WIPER_P70_S_8350EL0,KR250_8250ES0,KR350_8350EL0,KR400_8400DE0,DIY_M3_V1,DIY_M5_V1,
            AMBROGIO_L60_BASIC_EUR_V2018,AMBROGIO_L60_DELUXE_EUR_V2018,AMBROGIO_L15_DELUXE,TECH_D1,AMBROGIO_L35_DELUXE,TECH_DZ3,
            NEXTTECH_P_X4_8040EP0,WIPER_K20S_8040EL0,WIPER_K_8040BA0,AMBROGIO_435_BASIC,WIPER_C20_9035DE0,AMBROGIO_L32_DELUXE,TECH_D_Z2,
            CIIKY_X_10,AMBROGIO_L35_BASIC,TECH_B_Z3,WIPER_C120,L15_2020,TECH_D1_2020,WIPER_IKE_2020,AMBROGIO_L20_DELUXE_2020,TECH_DX2_2020,
            WIPER_I07_2020,AMBROGIO_L20_ELITE_2020,TECH_LX2_2020,WIPER_I100S_2020,WIPER_C80,AMBROGIO_436_ELITE,TECH_LX6,WIPER_KXLS,
            WIPER_IKES,WR250_SPLUS,AMBROGIO_A060EL0_v2020,TECH_A060EL0_v2020,WIPER_A060EL0_v2020,AMBROGIO_B040BAH_v2021,AMBROGIO_B040ELH_v2021,
            AMBROGIO_B095EL0_v2021,AMBROGIO_B020ES0_v2021,TECH_B020ES0_v2021,WIPER_I130_v2021,TREKKER_S_v2021,KR400B_v2021,LQ_CROSS,
            CLIMBER_S,WIPER_IKES_PLUS,ZR_L15_2021,ZR_L20_2021,TECH_L_X2_ZR,AMBROGIO_L25D_2021,Tech_DZ_X25,AMBROGIO_L25ELITE_2021,Tech_LZ_X25};

    /**
     * The widest named set. It holds every entry of L30_ids and of CRC16_200_IDS, plus the NEMO
     * family. A miss here costs a scan of the whole array.
     */
    public static final byte MENU_IDS[]                         ={AMBROGIO_L30_BASIC,AMBROGIO_L30_DELUXE,AMBROGIO_L30_ELITE,AMBROGIO_L30_ELITE_PLUS,
            AMBROGIO_L30_ELITE_SUPER,AMBROGIO_L30_BASIC_V2,AMBROGIO_L30_DELUXE_V2,AMBROGIO_L30_ELITE_V2,
            AMBROGIO_L30_ELITE_PLUS_V2,AMBROGIO_L30_ELITE_SUPER_V2,AMBROGIO_L30_BASIC_V3,
            AMBROGIO_L30_DELUXE_V3,AMBROGIO_L30_ELITE_V3,AMBROGIO_L30_ELITE_PLUS_V3,AMBROGIO_L30_ELITE_SUPER_V3,
            MOUNTFIELD_L30_7030BA0,MOUNTFIELD_L30_7030EL0,MOUNTFIELD_L30_7030ES0,AMBROGIO_L200_7200BA0,
            AMBROGIO_L200_7200DE0,AMBROGIO_L200_7200EL0,AMBROGIO_L200_7300EL0,AMBROGIO_7250DE0,
            AMBROGIO_7250EL0, STIGA_AC528S, STIGA_AC530SG, TECH_D25_7250DE0, TECH_L25_7250EL0, AMBROGIO_L250_8250ES0,
            STIGA_AC550SG_8250ES0, TECH_S25i_8250ES0, AMBROGIO_L350i_8350EL0, PRO_TECH_L35i_8350EL0, AMBROGIO_L400I_8400BA0,
            AMBROGIO_L400I_8400DE0, PROTECH_B40I_8400BA0, PROTECH_D40I_8400DE0, AMBROGIO_4_0_8040BA0, AMBROGIO_4_0_8040EL0,
            AMBROGIO_4_0_8040EP0, NEXTTECH_B_X4_8040BA0, NEXTTECH_L_X4_8040EL0, WIPER_F28_7250DE0, WIPER_F35_S_7250EL0,
            WIPER_F50_S_8250ES0, WALKER_XH_35_S_7250EL0, WALKER_XH_48_S_8250ES0, WR250_7250EL0, YARD_101_S_8400BA0,
            YARD_201_S_8400DE0, WIPER_P70_S_8350EL0, KR250_8250ES0, KR350_8350EL0, KR400_8400DE0, AMBROGIO_L15_DELUXE,
            TECH_D1, AMBROGIO_L35_DELUXE, TECH_DZ3, NEXTTECH_P_X4_8040EP0, AMBROGIO_435_BASIC, WIPER_K_8040BA0,
            WIPER_K20S_8040EL0, WIPER_C20_9035DE0, AMBROGIO_436_ELITE, TECH_LX6, DIY_M3_V1, DIY_M5_V1, DIY_M7_V1,
            NEMO, NEMO_CLASSIC, NEMO_CLASSIC_FISE, NEMO_DELUXE, NEMO_DELUXE_FISE, NEMO_ELITE, NEMO_ELITE_FISE,
            AMBROGIO_L32_DELUXE, TECH_D_Z2, CIIKY_X_10, AMBROGIO_L35_BASIC, TECH_B_Z3, WIPER_C120, L15_2020,
            TECH_D1_2020, WIPER_IKE_2020, AMBROGIO_L20_DELUXE_2020, TECH_DX2_2020, WIPER_I07_2020, AMBROGIO_L20_ELITE_2020,
            TECH_LX2_2020, WIPER_I100S_2020, WIPER_C80, WIPER_IKES, WR250_SPLUS, WIPER_KXLS, AMBROGIO_A060EL0_v2020,
            TECH_A060EL0_v2020, WIPER_A060EL0_v2020, AMBROGIO_B040BAH_v2021, AMBROGIO_B040ELH_v2021, AMBROGIO_B095EL0_v2021,
            AMBROGIO_B020ES0_v2021, TECH_B020ES0_v2021, WIPER_I130_v2021, TREKKER_S_v2021, KR400B_v2021, LQ_CROSS, CLIMBER_S,
            WIPER_IKES_PLUS, ZR_L15_2021, ZR_L20_2021, TECH_L_X2_ZR, AMBROGIO_L25D_2021, Tech_DZ_X25, AMBROGIO_L25ELITE_2021,
            Tech_LZ_X25};

    /**
     * No entry here also appears in OPTIONAL_CONNECT_MOWER, by name or by byte value. A byte can
     * therefore match at most one of the two connect arrays.
     */
    public final static byte[] CONNECT_MOWER                = {AMBROGIO_7250EL0,STIGA_AC530SG,TECH_L25_7250EL0,AMBROGIO_L250_8250ES0,STIGA_AC550SG_8250ES0,
            TECH_S25i_8250ES0,AMBROGIO_L350i_8350EL0,PRO_TECH_L35i_8350EL0,AMBROGIO_L400I_8400BA0,
            AMBROGIO_L400I_8400DE0,PROTECH_B40I_8400BA0,PROTECH_D40I_8400DE0,AMBROGIO_4_0_8040EL0,AMBROGIO_4_0_8040EP0,NEXTTECH_L_X4_8040EL0,
            WIPER_F35_S_7250EL0,WIPER_F50_S_8250ES0,WALKER_XH_35_S_7250EL0,WALKER_XH_48_S_8250ES0,WR250_7250EL0,YARD_101_S_8400BA0,YARD_201_S_8400DE0,
            WIPER_P70_S_8350EL0,KR250_8250ES0,KR350_8350EL0,KR400_8400DE0,
            WIPER_K20S_8040EL0,NEXTTECH_P_X4_8040EP0,AMBROGIO_435_BASIC,AMBROGIO_L35_DELUXE,TECH_DZ3,WIPER_C20_9035DE0,
            AMBROGIO_L20_ELITE_2020,TECH_LX2_2020,WIPER_I100S_2020,AMBROGIO_436_ELITE,TECH_LX6,WIPER_KXLS,
            WIPER_IKES,WR250_SPLUS,AMBROGIO_B040ELH_v2021,AMBROGIO_B095EL0_v2021,AMBROGIO_B020ES0_v2021,TECH_B020ES0_v2021,
            WIPER_I130_v2021,TREKKER_S_v2021,KR400B_v2021,LQ_CROSS,CLIMBER_S,WIPER_IKES_PLUS,AMBROGIO_L25ELITE_2021,Tech_LZ_X25};

    /**
     * Disjoint from CONNECT_MOWER, as noted there; to move a model between the two sets, remove it
     * from one array when adding it to the other.
     */
    public static final byte[] OPTIONAL_CONNECT_MOWER       ={AMBROGIO_4_0_8040BA0,NEXTTECH_B_X4_8040BA0,AMBROGIO_L15_DELUXE,TECH_D1,WIPER_K_8040BA0,TECH_D25_7250DE0,
            AMBROGIO_7250DE0,WIPER_F28_7250DE0,AMBROGIO_L32_DELUXE,TECH_D_Z2,CIIKY_X_10,AMBROGIO_L35_BASIC,TECH_B_Z3,WIPER_C120,
            L15_2020,TECH_D1_2020,WIPER_IKE_2020,AMBROGIO_L20_DELUXE_2020,TECH_DX2_2020,WIPER_I07_2020,WIPER_C80,
            AMBROGIO_A060EL0_v2020,TECH_A060EL0_v2020,WIPER_A060EL0_v2020,AMBROGIO_B040BAH_v2021,ZR_L15_2021,ZR_L20_2021,
            TECH_L_X2_ZR,AMBROGIO_L25D_2021,Tech_DZ_X25};

    /**
     * Literals by value: 0x90 is -112, 0x1D is 29, 0x3E is 62 and 0xC1 is -63. Each matches every
     * constant sharing that byte, such as AM50F4_TEST_ID and H83694_BOOT for -112.
     */
    public static final byte[] AM50F4_IDS                   ={(byte) 0x90, BOOT_AM50F4,0x1D,0x3E,(byte) 0xC1};

    /**
     * The bytes equal the five L30 V2 IDs (0x74 to 0x78 = 116 to 120), the five V3 IDs (0xE9 to
     * 0xED), the three MOUNTFIELD_L30 IDs (0x48 to 0x4A = 72 to 74) and DIY_M7_V1 (0x8C = 140 -
     * 256 = -116). So it covers all of L30v2018_ids plus the V2 set.
     */
    public static final byte[] CRC16_IDS                    ={(byte) 0x74,(byte) 0x75,(byte) 0x76,(byte) 0x77,(byte) 0x78,(byte) 0xE9,(byte) 0xEA,
            (byte) 0xEB,(byte) 0xEC,(byte) 0xED,(byte) 0x48,(byte) 0x49,(byte) 0x4A,(byte) 0x8C};

    /**
     * Four names, all in L200_ids. None equals a byte in CRC16_IDS, so a byte matches at most one
     * of the two CRC16 arrays.
     */
    public static final byte[] CRC16_200_IDS                ={AMBROGIO_L200_7200BA0,AMBROGIO_L200_7200DE0,AMBROGIO_L200_7200EL0,AMBROGIO_L200_7300EL0};

    /**
     * The first twenty entries repeat L75_ids in the same order, stopping before
     * AMBROGIO_L85_7085EV0 and AMBROGIO_L85_7085El0. Then come the L50 and L60 IDs, followed by
     * the first sixteen entries of L200_ids in order. So the V15, 5300, 7200, 7300 and 520L
     * entries of L200_ids test false here.
     */
    public static final byte[] AUTOCHECK_NOT_SUPPORTED      ={AMBROGIO_L75_V3_BASIC,AMBROGIO_L75_V3_DELUXE,AMBROGIO_L75_V3_EVOLUTION,
            STIGA_AUTOCLIP_325_V3,AMBROGIO_L75_R800LI_V13,AMBROGIO_L75_BASIC_V13,AMBROGIO_L75_V4_DELUXE,AMBROGIO_L75_V4_EVOLUTION,
            STIGA_AUTOCLIP_325,AMBROGIO_L85_BASIC_V5,AMBROGIO_L85_DELUXE_V5,AMBROGIO_L85_EVOLUTION_V5,STIGA_AUTOCLIP_325_V5,
            AMBROGIO_L75_V3_ELITE,AMBROGIO_L75_V4_ELITE,AMBROGIO_L85_ELITE_V5,AMBROGIO_L85_DELUXE_V6,AMBROGIO_L85_EVOLUTION_V6,
            STIGA_AUTOCLIP_325_V6,AMBROGIO_L85_ELITE_V6,
            AMBROGIO_L50_BASIC_EUR,AMBROGIO_L50_BASIC_USA,AMBROGIO_L50_EVOLUTION_EUR,AMBROGIO_L50_EVOLUTION_USA,AMBROGIO_L50_DEMO_EUR,AMBROGIO_L50_DEMO_USA,
            AMBROGIO_L50_NEW_BOARD,AMBROGIO_L60_BASIC_EUR_V2017,AMBROGIO_L60_BASIC_EUR_V2018,AMBROGIO_L60_DELUXE_EUR_V2018,
            AMBROGIO_L200_BASIC,AMBROGIO_L200_DELUXE,AMBROGIO_L200_EVOLUTION,WOLF_R20AC,WOLF_R30AC,AMBROGIO_L200_OSCAR,AMBROGIO_L200_ELITE,
            AMBROGIO_L200R_ELITE,AMBROGIO_L200R_DELUXE,AMBROGIO_L200R_EVOLUTION,STIGA_AUTOCLIP_527,WIPER_RUNNER_LXE,
            WIPER_RUNNER_LXH,AMBROGIO_L300_BASIC,AMBROGIO_L300_ELITE,WOLF_R50AC};

    /**
     * L60_ids and L50_ids share AMBROGIO_L50_BASIC_EUR and AMBROGIO_L60_BASIC_EUR_V2017, so those
     * two bytes test true against both arrays.
     */
    public static final byte[] L60_ids                      ={AMBROGIO_L60_BASIC_EUR_V2017,AMBROGIO_L60_BASIC_EUR_V2018,AMBROGIO_L60_DELUXE_EUR_V2018,AMBROGIO_L50_BASIC_EUR};

    public static final byte[] L50_ids                      ={AMBROGIO_L50_BASIC_EUR,AMBROGIO_L50_BASIC_USA,AMBROGIO_L50_EVOLUTION_EUR,AMBROGIO_L50_EVOLUTION_USA,
            AMBROGIO_L60_BASIC_EUR_V2017};
    /**
     * Both entries are also in L60_ids and LOGIN_SUPPORT_MOWER.
     */
    public static final byte[] L60V2018_ids                 ={AMBROGIO_L60_BASIC_EUR_V2018,AMBROGIO_L60_DELUXE_EUR_V2018};
    /**
     * Besides the fifteen L30 constants it lists DIY_M7_V1 and the three MOUNTFIELD_L30 names.
     * L30v2018_ids, L30advancedIds and L30BASIC_ids each hold only entries from this array.
     */
    public static final byte[] L30_ids                      ={AMBROGIO_L30_BASIC,AMBROGIO_L30_ELITE,AMBROGIO_L30_DELUXE,AMBROGIO_L30_ELITE_PLUS,
            AMBROGIO_L30_ELITE_SUPER,AMBROGIO_L30_BASIC_V2,AMBROGIO_L30_ELITE_V2,
            AMBROGIO_L30_DELUXE_V2,AMBROGIO_L30_ELITE_PLUS_V2,AMBROGIO_L30_ELITE_SUPER_V2,
            AMBROGIO_L30_BASIC_V3,AMBROGIO_L30_DELUXE_V3,AMBROGIO_L30_ELITE_V3,AMBROGIO_L30_ELITE_PLUS_V3,AMBROGIO_L30_ELITE_SUPER_V3,DIY_M7_V1,MOUNTFIELD_L30_7030BA0,MOUNTFIELD_L30_7030EL0,MOUNTFIELD_L30_7030ES0};
    /**
     * The last nine entries of L30_ids, in the same order.
     */
    public static final byte[] L30v2018_ids                 ={AMBROGIO_L30_BASIC_V3,AMBROGIO_L30_DELUXE_V3,AMBROGIO_L30_ELITE_V3,AMBROGIO_L30_ELITE_PLUS_V3,AMBROGIO_L30_ELITE_SUPER_V3,DIY_M7_V1,MOUNTFIELD_L30_7030BA0,MOUNTFIELD_L30_7030EL0,MOUNTFIELD_L30_7030ES0};
    /**
     * Only the BASIC and DELUXE L30 IDs across all three generations; no ELITE variant matches
     * here.
     */
    public static final byte[] L30advancedIds               ={AMBROGIO_L30_BASIC_V3,AMBROGIO_L30_BASIC_V2,AMBROGIO_L30_BASIC,AMBROGIO_L30_DELUXE_V3,AMBROGIO_L30_DELUXE_V2,AMBROGIO_L30_DELUXE};
    /**
     * WIZARD_MOWER holds these two plus DIY_M7_V1, so a byte equal to DIY_M7_V1 matches
     * WIZARD_MOWER but not this array.
     */
    public static final byte[] DIY_ids                      ={DIY_M3_V1,DIY_M5_V1};
    /**
     * Twenty-two entries. Only the last two, AMBROGIO_L85_7085EV0 and AMBROGIO_L85_7085El0, are
     * missing from AUTOCHECK_NOT_SUPPORTED.
     */
    public static final byte[] L75_ids                      ={AMBROGIO_L75_V3_BASIC,AMBROGIO_L75_V3_DELUXE,AMBROGIO_L75_V3_EVOLUTION,STIGA_AUTOCLIP_325_V3,AMBROGIO_L75_R800LI_V13
            ,AMBROGIO_L75_BASIC_V13,AMBROGIO_L75_V4_DELUXE,AMBROGIO_L75_V4_EVOLUTION,STIGA_AUTOCLIP_325,AMBROGIO_L85_BASIC_V5,AMBROGIO_L85_DELUXE_V5
            ,AMBROGIO_L85_EVOLUTION_V5,STIGA_AUTOCLIP_325_V5,AMBROGIO_L75_V3_ELITE,AMBROGIO_L75_V4_ELITE,AMBROGIO_L85_ELITE_V5
            ,AMBROGIO_L85_DELUXE_V6,AMBROGIO_L85_EVOLUTION_V6,STIGA_AUTOCLIP_325_V6,AMBROGIO_L85_ELITE_V6,AMBROGIO_L85_7085EV0,AMBROGIO_L85_7085El0};
    /**
     * The first sixteen entries are repeated in AUTOCHECK_NOT_SUPPORTED. The last four of the 7200
     * and 7300 group (BA0, DE0, EL0, 7300EL0) form CRC16_200_IDS.
     */
    public static final byte[] L200_ids                     ={AMBROGIO_L200_BASIC,AMBROGIO_L200_DELUXE,AMBROGIO_L200_EVOLUTION,WOLF_R20AC,
            WOLF_R30AC,AMBROGIO_L200_OSCAR,AMBROGIO_L200_ELITE,AMBROGIO_L200R_ELITE,AMBROGIO_L200R_DELUXE,AMBROGIO_L200R_EVOLUTION,
            STIGA_AUTOCLIP_527,WIPER_RUNNER_LXE,WIPER_RUNNER_LXH,AMBROGIO_L300_BASIC,AMBROGIO_L300_ELITE,WOLF_R50AC,
            AMBROGIO_L200_V15_BASIC,AMBROGIO_L200_V15_DELUXE,AMBROGIO_L200_V15_ELITE,AMBROGIO_L200R_V15_BASIC,AMBROGIO_L200R_V15_DELUXE,
            AMBROGIO_L200R_V15_ELITE,AMBROGIO_L300_V15_ELITE,AMBROGIO_L300_5300ELA,AMBROGIO_L300_5300ELB,
            AMBROGIO_L200_7200BA0,AMBROGIO_L200_7200DE0,AMBROGIO_L200_7200EL0,AMBROGIO_L200_7300EL0,
            AMBROGIO_L200L_520LBA0,AMBROGIO_L200L_520LDE0,AMBROGIO_L200L_520LEL0};
    /**
     * A single entry, so contain on it is one comparison with 30.
     */
    public static final byte[] NCR_ids                      ={OUTIL_WOLF_NCR};
    public static final byte[] L400_ids                     ={AMBROGIO_L400_MAIN,AMBROGIO_L400_DELUXE,AMBROGIO_L400_ELITE};
    /**
     * Seven NEMO names. NEMO_ELITE_FISE is not in this array.
     */
    public static final byte[] NEMO_ids                     ={NEMO,NEMO_CLASSIC,NEMO_CLASSIC_FISE,NEMO_DELUXE,NEMO_DELUXE_FISE,NEMO_ELITE,NEMO_v2020};
    /**
     * Boot and main ID of the same device family, -53 and -51; only the boot ID is also in
     * UTILITY_IDS.
     */
    public static final byte[] COMMBOX_ids                  ={COMMUNICATION_BOX_BOOT,COMMUNICATION_BOX};
    public static final byte[] WIZARD_MOWER                 ={DIY_M3_V1,DIY_M7_V1,DIY_M5_V1};
    /**
     * 13 and 0, both also present as literals in ROBOT4000_IDS and UTILITY_IDS.
     */
    public static final byte[] AM4000_TEST_IDs              ={AM4000_BOOT,TEST_AM4000};
    /**
     * -112 and 27; both bytes also lead AM50F4_IDS and appear in UTILITY_IDS.
     */
    public static final byte[] AM50F4_TEST_IDs              ={AM50F4_TEST_ID,BOOT_AM50F4};
    /**
     * Every entry is also in L30_ids.
     */
    public static final byte[] L30BASIC_ids                 ={AMBROGIO_L30_BASIC,AMBROGIO_L30_BASIC_V2,AMBROGIO_L30_BASIC_V3,MOUNTFIELD_L30_7030BA0};
    /**
     * All three names are also in ROBOT_L15_ids and FOUR_AREA_IDS.
     */
    public static final byte[] ZR_ids                       ={ZR_L15_2021,ZR_L20_2021,TECH_L_X2_ZR};

    /**
     * Linear membership test. It returns true at the first element equal to b and false after a
     * full pass without one. An empty array gives false, and a null array throws
     * NullPointerException from the enhanced for loop. Only values are compared, so constants that
     * share a byte are indistinguishable. For example, contain(ROBOT_L15_ids, AM2000_BRIDGESER)
     * returns true because -124 is also AMBROGIO_L25D_2021's value.
     */
    public static boolean contain(byte[] array, byte b){

        // Scans in array order, so cost grows with length. Duplicate entries only add steps
        // without changing the result.
        for(byte e : array){
            // Both bytes are promoted to int with their sign kept, so (byte) 0xAC and -84 compare
            // equal and no unsigned conversion occurs.
            if (e==b)
                return true;
        }
        // Reached when the array is empty or holds no element equal to b.
        return false;
    }


}
