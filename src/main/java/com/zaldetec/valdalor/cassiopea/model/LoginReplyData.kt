/*
 * Holds reply names and numbers, each with a default.
 */
package com.zaldetec.valdalor.cassiopea.model

data class LoginReplyData (
        val nomeUte: String="",
        val cognomeUte: String="",
        val num: Int=0,
        val idUtente: Int=0,
        val datiazi: Array<DatiAzienda>?=null
){
    override fun toString(): String {
        // Puts the surname before the name and leaves datiazi out.
        return "$idUtente -> '$cognomeUte $nomeUte' -> $num"
    }
}
