/*
 * Result of a wake-up request; every field except success defaults to null.
 */
package com.zaldetec.valdalor.commons.definitions

data class WakeUpReply (
    val success: Boolean,
    val params: WakeUpReplyData? = null,
    val errorCodes: List<Int>? = null,
    val errorMessages: List<String>? = null
)
