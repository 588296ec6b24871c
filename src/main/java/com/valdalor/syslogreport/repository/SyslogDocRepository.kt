/*
 * Declares the contract for saving syslog documents, with or without a UUID, and finding them by
 * filter and optional UUID.
 */
package com.valdalor.syslogreport.repository

import com.valdalor.syslogreport.model.Service
import com.valdalor.syslogreport.model.SyslogDoc

interface SyslogDocRepository {
    suspend fun add(doc: SyslogDoc): Boolean?
    suspend fun add(docUUID: String ?, doc: SyslogDoc): Boolean?
    suspend fun getDoc(filter: String, docUUID: String? = null): Service.SyslogFindResult
}
