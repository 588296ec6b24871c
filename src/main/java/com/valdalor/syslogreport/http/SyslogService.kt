package com.valdalor.syslogreport.http

import com.valdalor.syslogreport.model.Service
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Syslog report documents on the warranty_url server, the HTTP form of the callable functions that
 * SyslogRepositoryFirebaseImpl calls by name.
 */
interface SyslogService {

    /**
     * The documents of one mower (data.mower_serial), only the one with data.doc_uuid when given.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("GetDiagnostics")
    fun get(@Body body: Service.SyslogGet): Deferred<Response<Service.SyslogFindResult>>

    /**
     * Stores one document; the reply body is only checked for presence.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("SetDiagnostics")
    fun setDoc(@Body body: Service.SyslogSet): Deferred<Response<Any>>
}
