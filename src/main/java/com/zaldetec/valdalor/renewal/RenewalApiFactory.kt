/*
 * Builds Retrofit clients for the renewal API that log in on demand and send a bearer token.
 * renewalAdapter stores the base URL that the lazily built login service later reads, so it must
 * run before any login happens. All clients made here share one token field. The interceptor adds
 * that token to every request. When the server rejects a request, the authenticator logs in
 * through the separate auth client and retries the request.
 */
package com.zaldetec.valdalor.renewal

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.zaldetec.valdalor.renewal.model.Login
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RenewalApiFactory {

    internal lateinit var baseUrl:String
    /**
     * Holds the full header value with its Bearer prefix, or null before the first successful
     * login.
     */
    internal var token: String? = null
    internal val moshi = MoshiConverterFactory.create()

    private val authLogger = object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            println("AUTH - $message")
        }
    }

    private val renewalLogger = object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            println("AUTH - $message")
        }
    }

    // Login bodies carry the password and the token reply, so only headers are logged here
    private val authLoggingInterceptor = HttpLoggingInterceptor(authLogger).apply {
        level = HttpLoggingInterceptor.Level.HEADERS
        redactHeader("Authorization")
    }

    private val loggingInterceptor = HttpLoggingInterceptor(renewalLogger).apply {
        level = HttpLoggingInterceptor.Level.BODY
        redactHeader("Authorization")
    }

    /**
     * Has no authenticator, so a rejected login returns its error instead of starting another
     * login.
     */
    internal val authClient: OkHttpClient = OkHttpClient()
            .newBuilder()
            .addInterceptor(authLoggingInterceptor)
            .build()

    /**
     * Built on first use from whatever baseUrl holds at that moment; later renewalAdapter calls
     * with another URL leave it unchanged.
     */
    internal val authAdapter: Retrofit
            by lazy { Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(moshi)
                    .client(authClient)
                    .build() }

    internal val authService: RenewalAuthService
            by lazy { authAdapter.create(RenewalAuthService::class.java) }

    private fun apiClient(user: String, pwd: String) : OkHttpClient {
        return OkHttpClient()
                .newBuilder()
                .addInterceptor(loggingInterceptor)
                .authenticator(object : Authenticator {
                    override fun authenticate(
                            route: Route?,
                            response: Response
                    ): Request? {
                        // Logs in again only when the rejected request already carried the current
                        // token, or when no token exists. Otherwise another request has already
                        // refreshed the token, and this one simply retries with the new value.
                        if (response.request.header("Authorization") == token || token == null) {
                            val login = Login(user, pwd)
                            val call = authService.authAsync(login)
                            // Blocks the thread handling the rejected response until the login
                            // reply arrives.
                            val result = call.execute()
                            if (result.isSuccessful) {
                                val reply = result.body()!!
                                token = "Bearer ${reply.token}"
                            } else {
                                // Returning null makes OkHttp stop retrying and hand the rejected
                                // response back to the caller.
                                return null
                            }
                        }
                        return token?.let { response.request.newBuilder().header("Authorization", it).build() }
                    }
                })
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        return chain.proceed(chain.request().newBuilder().addHeader("Authorization", token?: "").build())
                    }
                }
                )
                .build() }

    fun renewalAdapter(baseUrl: String, user: String, pwd: String): Retrofit {
        RenewalApiFactory.baseUrl = baseUrl
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(moshi)
                .client(apiClient(user, pwd))
                .build()
    }
}
