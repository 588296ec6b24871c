/*
 * Pairs a username with a password for a login request.
 */
package com.zaldetec.valdalor.renewal.model

data class Login(val username: String, val password: String)
