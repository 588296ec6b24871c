/*
 * Wraps the login reply data in its single field, res.
 */
package com.zaldetec.valdalor.cassiopea.model

data class LoginReply (
    val res: LoginReplyData
)
