/*
 * Wraps an array of CassiopeaError values under the single field res.
 */
package com.zaldetec.valdalor.cassiopea.model

data class ErrorReply (
    val res: Array<CassiopeaError>
)
