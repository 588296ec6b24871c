package com.valdalor.winterservice.repository

import com.valdalor.winterservice.http.WarrantyService
import com.valdalor.winterservice.model.WarrantyDoc
import com.valdalor.winterservice.model.WinterServiceData
import com.valdalor.winterservice.model.WinterServiceGet
import com.valdalor.winterservice.model.WinterServiceSet
import com.zaldetec.valdalor.networking.base.BaseHttpSafeClient

class WinterServiceHttpRepositoryImpl(
    val service: WarrantyService
) : BaseHttpSafeClient(), WinterServiceRepository {

    /**
     * True only when the call succeeded with a non-null body; the body itself is never read. Any
     * exception gives false, which is what the repository contract requires.
     */
    override suspend fun add(doc: WarrantyDoc): Boolean {
        return try {
            safeApiCall(
                call = { service.set(WinterServiceSet(doc)).await() },
                errorMessage = "Error while uploading the winter storage record"
            ) != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The records stored for the mower serial; a failed call gives an empty list.
     */
    override suspend fun getWarranties(serial: String): List<WarrantyDoc> {
        return try {
            // A null result or a null winter_storages list also gives an empty list, so callers
            // cannot tell "none stored" from "not reachable".
            safeApiCall(
                call = { service.get(WinterServiceData(WinterServiceGet(serial))).await() },
                errorMessage = "Error while downloading the winter storage records"
            )?.result?.winter_storages ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
