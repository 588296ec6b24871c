/*
 * Payload type of WakeUpReply.params; all four string fields are required and non-null.
 */
package com.zaldetec.valdalor.commons.definitions

data class WakeUpReplyData(
    val dataSent: String,
    val id: String,
    val preferredSmsc: String,
    val uuid: String
)
