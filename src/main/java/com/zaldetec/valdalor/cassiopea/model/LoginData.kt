/*
 * Groups login values; the eight text fields default to empty strings and the rest to null, so
 * callers may pass only some.
 */
package com.zaldetec.valdalor.cassiopea.model

/**
 * The generated equals and hashCode compare the two array fields by reference, not by content.
 */
data class LoginData (
        val mytoken: String="",
        val aziende: String="",
        val uuid: String="",
        val tipodis: String="",
        val osy: String="",
        val osv: String="",
        val appve: String="",
        val appco: String="",
        val regid: String?=null,
        val codPerm: Array<String>?=null,
        val area: String?=null,
        val idKey: Array<String>?=null,
        val keyInAnd: Boolean?=null,
        val titoloRic: String?=null,
        val idAreaFilt: String?=null,
        val filtri: Boolean?=null,
        val regId: Boolean?=null
)
