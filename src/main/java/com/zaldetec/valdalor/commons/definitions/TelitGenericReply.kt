/*
 * Holds optional reply sections plus a success flag and error lists. Every field defaults to null,
 * so any part that is absent stays null.
 */
package com.zaldetec.valdalor.commons.definitions

data class TelitGenericReply(
    val auth: AuthReply? = null,
    val thing_find: ThingFind? = null,
    val wake_up: WakeUpReply? = null,
    val cmd: CmdReply? = null,
    val locations: LocationsReply? = null,
    val success: Boolean? = null,
    val errorCodes: List<Int>? = null,
    val errorMessages: List<String>? = null
){

}
