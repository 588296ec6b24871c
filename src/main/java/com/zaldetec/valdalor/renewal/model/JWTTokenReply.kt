/*
 * Carries the single JWT token string received in a reply.
 */
package com.zaldetec.valdalor.renewal.model

data class JWTTokenReply(val token: String)
