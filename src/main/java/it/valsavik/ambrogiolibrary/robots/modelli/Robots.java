/*
 * Maps a one-byte program ID to a robot model and the list of device names that model carries. The
 * string arrays below are shared device lists, and each RobotEnum constant pairs an ID with one of
 * them, so many models point at the same array. getRobot resolves an ID by first checking the
 * utility ID set inherited from ProgramID and then scanning the constants in declaration order.
 * hasGsmBoard and RobotEnum.contains then search the resolved device list by exact string match.
 * Any lookup that finds no robot yields null or false rather than throwing.
 */
package it.valsavik.ambrogiolibrary.robots.modelli;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;

/**
 * robot managed
 */
public class Robots extends ProgramID {
	
	/**
	 * Package-private, static and not final, and passed by reference into every RobotEnum constant
	 * that uses it. Reassigning or editing an array here changes the device list of every such
	 * model. For example, LINE30BASIC, LINE30DELUXE and the DIY constants all share this one
	 * array.
	 */
	static  String[] L30AdvancedDevices =  {"config", "am2000", "motorblade", "rx2011"};

	/**
	 * The brushless variant of a line is the advanced list plus the brushless drivers and
	 * left/right motors. Entries appear in the same relative order as in the advanced list.
	 */
	static  String[] L30BrushlessDevices =  {"config", "am2000", "brushlessleft", "brushlessright", "brushlessblade", "motorleft",
										"motorright", "motorblade", "rx2011"};

    static  String[] L75advancedDevices = {"config", "am2000", "motorblade", "display", "rx2011"};

    static  String[] L75BrushlessDevices = {"config", "am2000", "brushlessleft", "brushlessright", "brushlessblade", "motorleft",
            "motorright", "motorblade", "display", "rx2011", "gsm"};

    /**
     * The V6 lists differ from the L75 lists only in naming rx4000 in place of rx2011. Lookups
     * match exact strings, so a check for "rx2011" is false for every model that uses a V6 list.
     */
    static  String[] L75advancedDevicesV6 = {"config", "am2000", "motorblade", "display", "rx4000"};

    static  String[] L75BrushlessDevicesV6 = {"config", "am2000", "brushlessleft", "brushlessright", "brushlessblade", "motorleft",
            "motorright", "motorblade", "display", "rx4000", "gsm"};



    /**
     * The analog and digital L200 lists are told apart by their last entries: receiver plus
     * compass here, rx2011 plus encmagdual in the digital lists. Both kinds contain "gsm", so
     * hasGsmBoard is true for every model that uses either kind.
     */
    static String[] L200AdvancedAnalogDevices = {"config", "am2000", "motorblade", "display", "receiver", "gsm", "compass"};

    static String[] L200BrushlessAnalogDevices ={"config", "am2000", "brushlessleft", "brushlessright", "brushlessblade",
            "motorleft", "motorright", "motorblade", "display", "receiver", "gsm", "compass"};



    static String[] L200AdvancedDigitalDevices= {"config", "am2000", "motorblade", "display", "rx2011", "gsm", "encmagdual"};


    static String[] L200BrushlessDigitalDevices = {"config", "am2000", "brushlessleft", "brushlessright", "brushlessblade",
            "motorleft", "motorright", "motorblade", "display", "rx2011", "gsm", "encmagdual"};

    static String[] NCRDevices = {"config", "am2000", "brushlessleft", "brushlessright", "brushlessblade",
            "motorleft", "motorright", "motorblade", "display", "rx2011", "gsm"};


    static String[] L200AdvancedV17Devices= {"config", "am2000", "motorblade", "display", "rx4000", "gsm"};


    static String[] L200BrushlessV17Devices= {"config", "am2000", "brushlessleft", "brushlessright", "brushlessblade",
            "motorleft", "motorright", "motorblade", "display", "rx4000", "gsm", "compass"};


    static String[] L300BrushlessV17Devices= {"config", "am2000", "brushlessleft", "brushlessright", "brushlessblade",
            "motorleft", "motorright", "motorblade", "display", "rx4000", "gsm", "compass"};

    

    /**
     * The lists from here on start with an am4000, am50fm4, am3000 or am50 board, and none of them
     * holds "config". Code that expects "config" in every device list holds only for the L30, L75,
     * L200, L300 and NCR lists above.
     */
    static  String[] R4000SingleBoard =  {"am4000", "connect"};

    static  String[] R4000ZRSingleBoard =  {"am4000", "radarleft", "radarmiddle", "radarright", "connect"};

    static  String[] AM50F4SingleBoard =  {"am50fm4", "connect"};

    static  String[] R4000BasicDevices = {"am4000", "display"};

    static  String[] R4000EliteDevices = {"am4000", "display", "connect"};

    static  String[] R4000Elitev19Devices = {"am4000", "display", "connect", "inductive"};

    static String[] R4000L400Devices = {"am4000", "display", "connect", "brushlesscenterblade", "brushlessleftblade", "brushlessrightblade",
            "rxc1canleft", "rxc1canright"};
    /**
     * A single-entry list: it holds no "gsm", "display" or "connect", so hasGsmBoard and contains
     * return false for those names on every model that uses it.
     */
    static String[] L50v2017Devices = {"am50"};

    static String[] L400BasicDevices = {"am3000", "display", "brushlessleft", "brushlessright", "brushlessleftblade", "brushlesscenterblade", "brushlessrightblade",
            "motorleft", "motorright", "motorrightblade", "motorleftblade", "motorrightblade", "rx2011left", "rx2011right", "rx2011back", "armleft", "armright", "compass", "stopbutton",
            "gsm"};

    static String[] L400DeluxeDevices = {"am3000", "display", "brushlessleft", "brushlessright", "brushlessleftblade", "brushlesscenterblade", "brushlessrightblade",
            "motorleft", "motorright", "motorrightblade", "motorleftblade", "motorrightblade", "rx2011left", "rx2011right", "rx2011back", "armleft", "armright", "compass", "stopbutton",
            "gsm" };

    /**
     * Some names here contain a space. contains and hasGsmBoard compare with equals, so callers
     * must pass the exact spaced form, for example "motorturbine front".
     */
    static String[] NemoDevices = {"nautilus", "brushlessturbine front", "brushlessturbine back", "brushlessleft", "brushlessright", "motorleft", "motorright", "motorturbine front",
            "motorturbine back", "beacon"};
    static String[] CommBoxDevices = {"commbox"};
    static String[] R4000Quad40BasicDevices = {"am4000", "connect", "quaddriverleft", "quaddriverright"};
    static String[] R4000Quad40EliteDevices = {"am4000", "display", "connect", "inductive", "quaddriverleft", "quaddriverright"};
    static String[] R4000QuadDevices =         {"am4000", "display", "connect", "inductive", "quaddriverleft", "quaddriverright", "quaddriverleftback", "quaddriverrightback",
            "radarleft", "radarright", "radarbackleft", "radarbackright"};


    /**
     * Returns true only when the ID resolves to a robot whose device list holds the exact string
     * "gsm". Unknown IDs and utility IDs fall through to false because getRobot returns null for
     * both. For example, 0x01 (L200_BASIC) gives true, while 0xB0 (L50_BASIC_EUR, list {"am50"})
     * gives false.
     */
    public static boolean hasGsmBoard(byte programID){
        RobotEnum robot = RobotEnum.getRobot(programID);
        // Needed because getRobot returns null both for unmatched IDs and for utility IDs.
        if(robot != null){
            String[] devices = robot.getDevices();
            for(String device : devices){
                // A literal-first comparison would tolerate null entries, but none of the arrays
                // here has any. The loop stops at the first match.
                if(device.equals("gsm")){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Each constant binds a signed byte ID to a device list. IDs are written as hex and cast, so
     * any value of 0x80 or above is stored as a negative byte; 0xE9 becomes -23. Callers must pass
     * the raw byte as received.
     */
    public enum RobotEnum {
        /**
         * Both AM2000 constants carry 0x80. getRobot returns the first constant in declaration
         * order whose ID matches, so for 0x80 it returns AM2000_ADVANCED and AM2000_BRUSHLESS is
         * reachable only by name.
         */
        AM2000_ADVANCED((byte)0x80,new String[] {"am2000"}),
        AM2000_BRUSHLESS((byte)0x80,new String[] {"am2000","brushlessleft", "brushlessright", "brushlessblade"}),
        LINE30BASIC((byte)0x60, L30AdvancedDevices),
        LINE30DELUXE((byte)0x63, L30AdvancedDevices),
        LINE30DELITE((byte)0x61, L30BrushlessDevices),
        LINE30ELITEPLUS((byte)0x71, L30BrushlessDevices),
        LINE30ELITESUPER((byte)0x73, L30BrushlessDevices),
		LINE30BASICV2_7030BA0((byte)0x74, L30AdvancedDevices),
        LINE30DELUXEV2_7030DE0((byte)0x75, L30AdvancedDevices),
        LINE30DELITEV2_7030EL0((byte)0x76, L30BrushlessDevices),
        LINE30ELITEPLUSV2_7030EP0((byte)0x77, L30BrushlessDevices),
        LINE30ELITESUPERV2_7030ES0((byte)0x78, L30BrushlessDevices),
        LINE30BASICV3((byte)0xE9,L30AdvancedDevices),
        LINE30DELUXEV3((byte)0xEA, L30AdvancedDevices),
        LINE30DELITEV3((byte)0xEB, L30BrushlessDevices),
        LINE30ELITEPLUSV3((byte)0xEC, L30BrushlessDevices),
        LINE30ELITESUPERV3((byte)0xED, L30BrushlessDevices),
        DIY_V1_8030M30((byte)0x69,L30AdvancedDevices),
        DIY_V1_8030M50((byte)0x8B,L30AdvancedDevices),
        DIY_V1_8030M70((byte)0x8C,L30AdvancedDevices),
        MOUNTFIELD_7030BA0((byte)0x48,L30AdvancedDevices),
        MOUNTFIELD_7030EL0((byte)0x49,L30BrushlessDevices),
        MOUNTFIELD_7030ES0((byte)0x4A,L30BrushlessDevices),
        L75_V3_BASIC((byte)0x52, L75advancedDevices),
        L75_V3_DELUXE((byte)0x50, L75advancedDevices),
        L75_V3_EVOLUTION((byte)0x53, L75advancedDevices),
        AUTOCLIP_325_V3((byte) 0x54, L75advancedDevices),
        L75_R800LI_V13((byte) 0x55, L75advancedDevices),
        L75_BASIC_V13((byte) 0x59, L75advancedDevices),
        L75_V4_DELUXE((byte) 0x57, L75advancedDevices),
        L75_V4_EVOLUTION((byte) 0x5A, L75advancedDevices),
        AUTOCLIP_325((byte) 0x5B, L75advancedDevices),
        L85_BASIC_V5((byte)0x70, L75advancedDevices),
        L85_DELUXE_V5((byte)0x5C, L75advancedDevices),
        L85_EVOLUTION_V5((byte)0x5D, L75advancedDevices),
        AUTOCLIP_325_V5((byte)0x5E, L75advancedDevices),
        L75_V3_ELITE((byte)0x51, L75BrushlessDevices),
        L75_V4_ELITE((byte)0x58, L75BrushlessDevices),
        L85_ELITE_V5((byte) 0x5F, L75BrushlessDevices),
        L85_DELUXE_V6((byte)0x4C, L75advancedDevicesV6),
        L85_EVOLUTION_V6((byte)0x4D, L75advancedDevicesV6),
        AUTOCLIP_325_V6((byte) 0x4E, L75advancedDevicesV6),
        L85_ELITE_V6((byte) 0x4F, L75BrushlessDevicesV6),
        L85_7085EV0((byte) 0xE5, L75advancedDevicesV6),
        L85_7085El0((byte) 0xE7, L75BrushlessDevicesV6),
        L200_BASIC((byte)0x01, L200AdvancedAnalogDevices),
        L200_DELUXE((byte)0x02, L200AdvancedAnalogDevices),
        L200_EVOLUTION((byte)0x03, L200AdvancedAnalogDevices),
        L200R_DELUXE((byte)0x09, L200AdvancedAnalogDevices),
        L200R_EVOLUTION((byte)0x0A, L200AdvancedAnalogDevices),
        WOLF_R20((byte)0x04, L200AdvancedAnalogDevices),
        L200_OSCAR((byte)0x06, L200AdvancedAnalogDevices),
        L300_BASIC((byte)0x11, L200AdvancedAnalogDevices),
        RUNNER_LXE((byte)0x0B, L200AdvancedAnalogDevices),
        RUNNER_LXK((byte)0x0C, L200AdvancedAnalogDevices),
        L200_5200BA0((byte)0x64, L200AdvancedDigitalDevices),
        L200_5200DE0((byte)0x65, L200AdvancedDigitalDevices),
        L200L_520LBA0((byte)0x67, L200AdvancedDigitalDevices),
        L200L_520LDE0((byte)0x68, L200AdvancedDigitalDevices),
        L200R_520RBA0((byte)0x6B, L200AdvancedDigitalDevices),
        L200R_520RDE0((byte)0x6C, L200AdvancedDigitalDevices),
        L200_7200BA0((byte)0x7A, L200AdvancedV17Devices),
        L200_7200DE0((byte)0x7B, L200AdvancedV17Devices),
        L200_ELITE((byte)0x07, L200BrushlessAnalogDevices),
        L200R_ELITE((byte)0x08, L200BrushlessAnalogDevices),
        L300R_ELITE((byte)0x12, L200BrushlessAnalogDevices),
        WOLF_R30((byte)0x05, L200BrushlessAnalogDevices),
        WOLF_R50((byte)0x13, L200BrushlessAnalogDevices),
        WOLF_NCR((byte) 0x1E, NCRDevices),
        RUNNER_LXH((byte)0x10, L200BrushlessAnalogDevices),
        L200_5200EL0((byte)0x66, L200BrushlessDigitalDevices),
        L200L_520LEL0((byte)0x6A, L200BrushlessDigitalDevices),
        L300_5300ELA((byte) 0x72, L200BrushlessDigitalDevices),
		L300_5300ELB((byte) 0x6D, L200BrushlessDigitalDevices),
        L200R_V15((byte)0x6E, L200BrushlessDigitalDevices),
        L300_V15((byte)0x6F, L200BrushlessDigitalDevices),
        L200_7200EL0((byte)0x7C, L200BrushlessV17Devices),
        L200_7300EL0((byte)0x79, L300BrushlessV17Devices),
        L250_7250DE0((byte) 0x7D, R4000EliteDevices),
        L250_7250EL0((byte) 0x7E, R4000EliteDevices),
        STIGA_528S((byte) 0x7F, R4000BasicDevices),
        STIGA_530SG((byte) 0x86, R4000EliteDevices),
        TECH_LINE_D25((byte )0x89, R4000EliteDevices),
        TECH_LINE_L25((byte )0x8A, R4000EliteDevices),
        L50_BASIC_EUR((byte )0xB0, L50v2017Devices),
        L50_BASIC_USA((byte )0xB1, L50v2017Devices),
        L50_DELUXE_EUR((byte )0xB2, L50v2017Devices),
        L50_DELUXE_USA((byte )0xB3, L50v2017Devices),
        L60_BASIC_EUR((byte )0xB8, L50v2017Devices),
        L60_BASIC_EUR_V2018((byte )0xE2, L50v2017Devices),
        L60_DELUXE_EUR((byte )0xBA, L50v2017Devices),
        L400_BASIC((byte )0xA7, L400BasicDevices),
        L400_DELUXE((byte )0xC5, L400DeluxeDevices),
        L400_ELITE((byte )0xC6, L400BasicDevices),
        NEMO((byte) 0x17, NemoDevices),
        NEMO_CLASSIC((byte )0xD9, NemoDevices),
        NEMO_CLASSIC_FISE((byte )0xDC, NemoDevices),
        NEMO_DELUXE((byte )0xDA, NemoDevices),
        NEMO_DELUXE_FISE((byte )0xDD, NemoDevices),
        NEMO_ELITE((byte )0xDB, NemoDevices),
        NEMO_ELITE_FISE((byte )0xDE, NemoDevices),
        NEMO_v2020((byte )0xDF, NemoDevices),
        L400i_B_8400BA0((byte )0x9F, R4000L400Devices),
        L400i_D_8400DE0((byte )0xA3, R4000L400Devices),
        PROTECH_B40I_8400BA0((byte )0xB9, R4000L400Devices),
        PROTECH_D40I_8400DE0((byte )0xBB, R4000L400Devices),
        YARD_101_S_8400BA0((byte )0xF4, R4000L400Devices),
        YARD_201_S_8400DE0((byte )0xF5, R4000L400Devices),
        L250_8250ES0((byte )0x8D, R4000EliteDevices),
        STIGA_550SG((byte )0x8E, R4000EliteDevices),
        TECH_LINE_S25i((byte )0x8F, R4000EliteDevices),
        L350i_8350EL0((byte )0x93, R4000EliteDevices),
        TECH_L35i_8350EL0((byte )0x9E, R4000EliteDevices),
        AMBROGIO_4_0_8040BA0((byte) 0xBC, R4000SingleBoard),
        AMBROGIO_4_0_8040EL0((byte) 0x88, R4000Elitev19Devices),
        AMBROGIO_4_0_8040EP0((byte) 0xBE, R4000Elitev19Devices),
        WIPER_F28_7250DE0((byte) 0xEE, R4000EliteDevices),
        WIPER_F35_S_7250EL0((byte) 0xEF, R4000EliteDevices),
        WIPER_F50_S_8250ES0((byte) 0xF0, R4000EliteDevices),
        WALKER_XH_35_S_7250EL0((byte) 0xF1, R4000EliteDevices),
        WALKER_XH_48_S_8250ES0((byte) 0xF2, R4000EliteDevices),
        WR250_7250EL0((byte) 0xF6, R4000EliteDevices),
        WIPER_P70_S_8350EL0((byte) 0xF3, R4000EliteDevices),
        TECH_B_8040BA0((byte) 0xCF, R4000SingleBoard),
        TECH_L_8040EL0((byte) 0xE0, R4000Elitev19Devices),
        KUBOTA_KR250_8250ES0((byte) 0xF7, R4000EliteDevices),
        KUBOTA_KR350_8350EL0((byte) 0xF8, R4000EliteDevices),
        KUBOTA_KR400_8400DE0((byte) 0xF9, R4000L400Devices),
        AMBROGIO_L15_9015DE0((byte) 0x33, R4000SingleBoard),
        TECH_D1_9015DE0((byte) 0xBD, R4000SingleBoard),
        AMBROGIO_L35_9015DE0((byte) 0x4B, R4000SingleBoard),
        TECH_DZ3_9015DE0((byte) 0xE6, R4000SingleBoard),
        WIPER_C20_9035DE0((byte) 0x14, R4000SingleBoard),
        TECH_P_8040EP0((byte) 0xE1, R4000Elitev19Devices),
        WIPER_K((byte) 0xE3, R4000SingleBoard),
        WIPER_K20S((byte) 0xE4, R4000Elitev19Devices),
        AMBROGIO_435B((byte) 0xFA, R4000SingleBoard),
        AMBROGIO_L32_DELUXE((byte) 0x15, R4000SingleBoard),
        TECH_D_Z2((byte) 0x2B, R4000SingleBoard),
        CIIKY_X_10((byte) 0x29, R4000SingleBoard),
        AMBROGIO_L35_BASIC((byte) 0x16, R4000SingleBoard),
        TECH_B_Z3((byte) 0x18, R4000SingleBoard),
        WIPER_C120((byte) 0x2A, R4000SingleBoard),
        L15_2020((byte) 0x20, R4000SingleBoard),
        TECH_D1_2020((byte) 0x23, R4000SingleBoard),
        WIPER_IKE_2020((byte) 0x26, R4000SingleBoard),
        AMBROGIO_L20_DELUXE_2020((byte) 0x21, R4000SingleBoard),
        TECH_DX2_2020((byte) 0x24, R4000SingleBoard),
        WIPER_I07_2020((byte) 0x27, R4000SingleBoard),
        AMBROGIO_L20_ELITE_2020((byte) 0x22, R4000SingleBoard),
        TECH_LX2_2020((byte) 0x25, R4000SingleBoard),
        WIPER_I100S_2020((byte) 0x28, R4000SingleBoard),
        WIPER_C80((byte) 0x2E, R4000SingleBoard),
		AMBROGIO_436((byte) 0xFE, R4000Elitev19Devices),
		TECH_LX6((byte) 0x2C, R4000Elitev19Devices),
        WIPER_KXLS((byte) 0x2D, R4000Elitev19Devices),
        AMBROGIO_A60EL0((byte) 0x1D, AM50F4SingleBoard),
        TECH_A60EL0((byte) 0x3E, AM50F4SingleBoard),
        WIPER_A60EL0((byte) 0xC1, AM50F4SingleBoard),
        WIPER_IKES_A020EL0((byte) 0x42, R4000SingleBoard),
        WR250_SPLUS_8250ES0((byte) 0x43, R4000EliteDevices),
        /**
         * This constant's list holds only "commbox", so contains answers true for that one name
         * alone.
         */
        COMMBOX((byte) 0xCD, CommBoxDevices),
		AMBROGIO_4_0_8040BAH((byte) 0x44, R4000Quad40BasicDevices),
        AMBROGIO_4_0_8040ELH((byte) 0x45, R4000Quad40EliteDevices),
        AMBROGIO_4_0_8095EL0((byte) 0x94, R4000QuadDevices),
        AMBROGIO_L20_B020ES0((byte) 0x0E, R4000SingleBoard),
        WIPER_I130_B020ES0((byte) 0x81, R4000SingleBoard),
        TECH_L20_B020ES0((byte) 0x83, R4000SingleBoard),
        TECH_TREKKER_S((byte) 0x82, R4000EliteDevices),
        WIPER_IKES_PLUS((byte) 0x46, R4000SingleBoard),

        AMBROGIO_ZR_L15_2021((byte) 0xAB, R4000ZRSingleBoard),
        AMBROGIO_ZR_L20_2021((byte) 0xAC, R4000ZRSingleBoard),
        TECH_L_X2_ZR_2021((byte) 0xC9, R4000ZRSingleBoard),
        AMBROGIO_L25D_2021((byte) 0x84, R4000SingleBoard),
        Tech_DZ_X25_2021((byte)  0x9C, R4000SingleBoard),
        AMBROGIO_L25ELITE_2021((byte) 0x99, R4000SingleBoard),
        Tech_LZ_X25_2021((byte)  0x9D, R4000SingleBoard),
        KUBOTA_KR400B((byte) 0x85, R4000L400Devices),


        /**
         * Ends the constant list. Every constant must be declared before this semicolon, and the
         * order above is the order getRobot scans.
         */
        ;
        /**
         * Set once by the constructor and compared with == in getRobot.
         */
        private byte programId;

        /**
         * Checks the utility set before the scan, so an ID that is both a utility ID and a model
         * ID resolves through utilityBoard rather than to the model. The scan is linear over
         * values(), which builds a new array on each call.
         */
        public static RobotEnum getRobot(byte programID){
            // utilityBoard returns null, so a utility ID gives the same result as an unknown ID.
            // Callers cannot tell the two apart from the return value.
            if(isUtilityProgramId(programID))
                  return utilityBoard();
            for(RobotEnum re : RobotEnum.values())
                if(re.programId == programID)
                    return re;
            return null;

        }

        /**
         * Delegates to ProgramID.contain with the inherited UTILITY_IDS set; getRobot acts on
         * whatever that call returns.
         */
        private static boolean isUtilityProgramId(byte programID){
            return ProgramID.contain(ProgramID.UTILITY_IDS, programID);
        }

        /**
         * Stores the array reference it is given; the shared static arrays are not copied.
         */
        RobotEnum(byte programId, String[] devices){
            this.programId = programId;
            this.devices = devices;

        }

        public byte getProgramId() {
            return programId;
        }

        private String[] devices;

        /**
         * Returns the stored array itself, so a caller that writes into it also changes the lists
         * of other constants that share the array.
         */
        public String[] getDevices() {
            return devices;
        }

        /**
         * component must not be null, since equals is called on it. Matching is exact and
         * case-sensitive: for LINE30DELITE, "motorleft" is true and "MotorLeft" is false.
         */
        public boolean contains(String component){
            String[] devices = getDevices();
            // The local array shadows the field but refers to the same array. A list with repeated
            // names, such as the L400 lists, still returns on the first match.
            for(String device : devices)
                if(component.equals(device))
                    return true;
            return false;
        }

        /**
         * Gives utility IDs their own return path in getRobot. It always returns null, so getRobot
         * yields null for every utility ID.
         */
        private static RobotEnum utilityBoard(){
            return null;
        }
    };
}
