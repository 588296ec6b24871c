/*
 * Wraps an AuthData request as the single, read-only auth property.
 */
package com.zaldetec.valdalor.commons.definitions

data class AuthCall (
    val auth: AuthData
)
