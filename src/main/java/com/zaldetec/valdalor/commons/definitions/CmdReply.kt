/*
 * Result of a command: a success flag, optional parameters and error details.
 */
package com.zaldetec.valdalor.commons.definitions

/**
 * errorMessages and errorCodes have no defaults, so callers must pass them, null included.
 */
data class CmdReply(
        val success: Boolean,
        val params: CmdReplyParams?=null,
        val errorMessages: List<String>?,
        val errorCodes: List<Int>?)
