package com.zaldetec.valdalor.cassiopea

import com.zaldetec.valdalor.cassiopea.model.CassiopeaCall
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface of the Cassiopea service (base url: Koin property cassiopea_url).
 * Both calls post the same {"docIn":[LoginData]} body; the reply is kept as a JSON map, since it
 * is either a reply ({"res":{...}} / {"docz_t":{...}}) or an error list ({"res":[...]}).
 */
interface CassiopeaService {

    @POST("login")
    fun login(@Body call: CassiopeaCall): Deferred<Response<Map<String, Any>>>

    /**
     * Same endpoint and body shape as login(). The reply may carry a {"docz_t":{...}} document
     * instead, so callers check which key is present.
     */
    @POST("login")
    fun getDoc(@Body call: CassiopeaCall): Deferred<Response<Map<String, Any>>>
}
