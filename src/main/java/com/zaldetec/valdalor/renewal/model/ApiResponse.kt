/*
 * Holds a numeric code, a message and a type string for one reply.
 */
package com.zaldetec.valdalor.renewal.model

data class ApiResponse(val code: Int, val message: String, val type: String)
