/*
 * Wraps one required PermData value under the field GRNVA.
 */
package com.zaldetec.valdalor.cassiopea.model

data class GRNVAPerm(
    val GRNVA : PermData
)
