/*
 * Holds one TelitGenericReply per team setting, with the same field names as TeamSetupCmd.
 */
package com.zaldetec.valdalor.commons.definitions

data class TeamSetupReply(
    val leader: TelitGenericReply,
    val mapScale: TelitGenericReply,
    val mapWidht: TelitGenericReply,
    val originLatitude: TelitGenericReply,
    val originLongitude: TelitGenericReply
)
