package com.valdalor.winterservice.repository

import com.valdalor.winterservice.model.WarrantyDoc

/**
 * Winter-storage (warranty) records of the mowers. Implementations give false or an empty list,
 * not an exception, when the server cannot be read or written.
 */
interface WinterServiceRepository {
    /**
     * True when the server accepted the record; false on any failure.
     */
    suspend fun add(doc: WarrantyDoc): Boolean
    /**
     * Empty when nothing is stored or the server cannot be read.
     */
    suspend fun getWarranties(serial: String): List<WarrantyDoc>
}
