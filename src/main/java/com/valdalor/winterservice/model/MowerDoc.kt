/*
 * Groups a mower serial with its stored winter records.
 */
package com.valdalor.winterservice.model

data class MowerDoc(val mower_serial: String = "", val winter_storages: List<WarrantyDoc> = emptyList())
