/*
 * Pairs an area with a value; both are required, with no defaults.
 */
package com.zaldetec.valdalor.cassiopea.model

data class PermData (
    val area: String,
    val valore: String
)
