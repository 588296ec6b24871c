/*
 * Declares the two JSON POST endpoints of the warranty backend. Retrofit generates the
 * implementation, and each call returns a Deferred that the caller awaits to get the raw Response.
 */
package com.valdalor.winterservice.http

import com.valdalor.winterservice.model.WinterServiceData
import com.valdalor.winterservice.model.WinterServiceGetReply
import com.valdalor.winterservice.model.WinterServiceSet
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface WarrantyService {

    /**
     * The body wraps the serial in a data object, as in WinterServiceData; both endpoints reply
     * with the same WinterServiceGetReply type.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("GetRimessaggio")
    fun get(@Body body: WinterServiceData): Deferred<Response<WinterServiceGetReply>>

    /**
     * Stores one record under its mower_serial; the reply is that mower's records.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("SetRimessaggio")
    fun set(@Body body: WinterServiceSet): Deferred<Response<WinterServiceGetReply>>
}
