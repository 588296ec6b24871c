/*
 * Holds up to five TelitGenericReply points; only point_0 is required, and the others default to
 * null.
 */
package com.zaldetec.valdalor.commons.definitions

data class KeepOutReply(
    val point_0 : TelitGenericReply,
    val point_1 : TelitGenericReply? = null,
    val point_2 : TelitGenericReply? = null,
    val point_3 : TelitGenericReply? = null,
    val point_4 : TelitGenericReply? = null)
