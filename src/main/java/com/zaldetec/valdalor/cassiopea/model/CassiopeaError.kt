/*
 * Carries a single error message string in the field errmsg.
 */
package com.zaldetec.valdalor.cassiopea.model

data class CassiopeaError(val errmsg: String)
