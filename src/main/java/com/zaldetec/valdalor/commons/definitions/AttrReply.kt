/*
 * Carries a command's reply, with nullable error lists and nullable ThingAttr parameters.
 */
package com.zaldetec.valdalor.commons.definitions

data class AttrReply (
    var command: String,
    var errorMessages: List<String>?,
    var errorCodes: List<Int>?,
    var params: ThingAttr?
)
