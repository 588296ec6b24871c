package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.defs;

/**
 * \defgroup canid CANBUS identifier descriptors
 * \brief CANBUS identifiers of active nodes
 * @{
 */
public class Canid {
    /**
     * There are two groups, 1 to 3 and 100 to 102, and no two constants share a value.
     */
    public static final int AM4000_MASTER = 1;
    public static final int DIS4000_CLIENT = 2;
    public static final int CONNECT_CLIENT = 3;
    public static final int DIS4000_SLAVE = 100;
    public static final int AM4000_SERVER = 101;
    public static final int CONNECT_SLAVE = 102;
}
/**
 * @}
 */
