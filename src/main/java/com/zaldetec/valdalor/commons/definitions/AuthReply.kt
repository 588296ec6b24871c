/*
 * Reports whether authentication succeeded, with nullable session data and error lists that
 * default to null.
 */
package com.zaldetec.valdalor.commons.definitions

data class AuthReply (
        val success: Boolean,
        val params: AuthReplyData? = null,
        val errorCodes: List<Int>? = null,
        val errorMessages: List<String>? = null
)
