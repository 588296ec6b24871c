/*
 * Re-reads three nullable area fields from the wrapped DocZ per access.
 */
package com.zaldetec.valdalor.cassiopea.model

data class CassiopeaDocAreaModel(val docZ: DocZ) {
    val area: String? get() = docZ.area
    val subArea: String? get() = docZ.sot_area
    val subSubArea: String? get() = docZ.sot_sot_area
}
