/*
 * Holds one document record as immutable values; all fields but the two nullable language arrays
 * have defaults, so a caller must pass only those.
 */
package com.zaldetec.valdalor.cassiopea.model

/**
 * Generated equality and hashing compare lingue and id_lg by array reference, so copies with equal
 * contents differ.
 */
data class DocZ(
    val id_ditta: Int = 0,
    val id_area: Int = 0,
    val area: String = "",
    val sot_area: String = "",                  //sottoarea bis
    val sot_sot_area: String = "",              //sottoarea
    val id_doc_t: Float = 0f,
    val idComT: String? = null,
    val idComR: String? = null,
    val titolo: String = "",                    //titolo bis
    val lg_base: String? = null,                     //lingua base in linguaggio naturale
    val id_lg_base: String? = null,                     //lingua base
    val lingue: Array<String>?,
    val id_lg: Array<String>?,
    val idTipologia:Int = 0
)
