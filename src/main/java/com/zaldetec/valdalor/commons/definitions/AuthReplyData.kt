/*
 * Carries an org key and session ID, plus two nullable account-requirement flags.
 */
package com.zaldetec.valdalor.commons.definitions

data class AuthReplyData (
        val orgKey: String,
        val sessionId: String,
        val mustResetPassword: Boolean?,
        val mustSignAgreements: Boolean?
)
