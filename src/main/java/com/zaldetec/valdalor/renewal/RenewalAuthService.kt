package com.zaldetec.valdalor.renewal

import com.zaldetec.valdalor.renewal.model.JWTTokenReply
import com.zaldetec.valdalor.renewal.model.Login
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Login of the voucher shop API: trades the account's credentials for a JWT. A plain Call, because
 * OkHttp's authenticator runs it synchronously.
 */
interface RenewalAuthService {

    /**
     * Returns a plain Call, to be run with execute() or enqueue(); no coroutine adapter is
     * involved.
     */
    @POST("auth")
    fun authAsync(@Body login: Login): Call<JWTTokenReply>
}
