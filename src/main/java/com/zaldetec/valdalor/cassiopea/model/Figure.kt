/*
 * Holds three string fields for a figure, each defaulting to empty.
 */
package com.zaldetec.valdalor.cassiopea.model

data class Figure(
    val tipoF: String = "",
    val codF: String = "",
    val nomeF: String = ""
)
