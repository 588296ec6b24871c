/*
 * Pairs a command name with its argument set; neither may be null.
 */
package com.zaldetec.valdalor.commons.definitions

data class TelitPortalGenericCommand(
    val command: String,
    val params: TelitPortalCommandParams
)
