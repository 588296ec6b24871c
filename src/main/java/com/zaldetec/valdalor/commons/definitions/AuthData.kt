/*
 * Pairs AuthParams with a command name that defaults to api.authenticate.
 */
package com.zaldetec.valdalor.commons.definitions

data class AuthData (
    val command: String = "api.authenticate",
    val params: AuthParams
)
