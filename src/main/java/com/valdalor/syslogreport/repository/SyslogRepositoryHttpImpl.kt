/*
 * Implements the repository over an HTTP SyslogService, running each request through safeApiCall
 * from BaseHttpSafeClient with its own error message. Adding wraps the document in SyslogSet, and
 * finding wraps the filter and UUID in SyslogGet.
 */
package com.valdalor.syslogreport.repository

import com.valdalor.syslogreport.http.SyslogService
import com.valdalor.syslogreport.model.Service
import com.valdalor.syslogreport.model.SyslogDoc
import com.zaldetec.valdalor.networking.base.BaseHttpSafeClient

class SyslogRepositoryHttpImpl(
   val service : SyslogService
) : BaseHttpSafeClient(), SyslogDocRepository {
    override suspend fun add(doc: SyslogDoc): Boolean?{
        // Success means safeApiCall returned a non-null value; the response body itself is
        // discarded.
        return safeApiCall(
            call = { service.setDoc(Service.SyslogSet(doc)).await() },
            errorMessage  = "Error while uploading file"
        ) != null
    }

    override suspend fun add(docUUID: String?, doc: SyslogDoc): Boolean? {
        // This overload sends nothing and returns false for every input.
        return false
    }

    override suspend fun getDoc(filter: String, docUUID: String?): Service.SyslogFindResult {
        val data = Service.SyslogGetData(filter, docUUID)
        // A null from safeApiCall is replaced by an empty result, so callers never receive null.
        return safeApiCall(
            call = { service.get(Service.SyslogGet(data)).await() },
            errorMessage  = "Error while downloading file"
        ) ?: Service.SyslogFindResult(emptyList())
    }
}
