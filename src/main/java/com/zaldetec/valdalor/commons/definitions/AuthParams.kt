/*
 * Holds authentication credentials, all nullable and null by default, so any subset may be
 * supplied.
 */
package com.zaldetec.valdalor.commons.definitions

data class AuthParams (
        val username: String? = null,
        val password: String? = null,
        val appToken: String? = null,
        val appId: String? = null,
        val thingKey: String? = null
)
