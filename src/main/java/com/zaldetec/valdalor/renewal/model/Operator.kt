/*
 * Ties an operator name to a user country and a username.
 */
package com.zaldetec.valdalor.renewal.model

data class Operator(val operator: String, val userCountry: String, val username: String)
