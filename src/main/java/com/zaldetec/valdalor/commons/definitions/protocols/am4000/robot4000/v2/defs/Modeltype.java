package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.defs;

/**
 * \defgroup mtype Automower types
 * \brief Types descriptors for alternative hardware constructors
 * @{
 */
public class Modeltype {
    /**
     * Codes are neither contiguous nor in order (125 to 127, 134, 136), so do not enumerate them
     * by range.
     */
    public static final int STIGA_AC528S = 127;
    public static final int AMBROGIO_7250EL0 = 126;
    public static final int AMBROGIO_7250DE0 = 125;
    public static final int AMBROGIO_QUATTROZERO = 136;
    public static final int STIGA_AC530SG = 134;
}
/**
 * @}
 */
