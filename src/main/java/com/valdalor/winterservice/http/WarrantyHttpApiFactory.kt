/*
 * Builds Retrofit instances for the warranty backend. All of them share one OkHttpClient that logs
 * each exchange, parse JSON with Moshi and return coroutine Deferred values.
 */
package com.valdalor.winterservice.http

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object WarrantyHttpApiFactory {

    private val moshi = MoshiConverterFactory.create()

    private val logger = object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) = println("WarrantyHttp - $message")
    }

    private val loggingInterceptor = HttpLoggingInterceptor(logger).apply {
        // BODY level prints headers and full bodies of every request and response to standard
        // output through the logger above.
        level = HttpLoggingInterceptor.Level.BODY
    }

    private val httpClient = OkHttpClient().newBuilder()
        .addInterceptor(loggingInterceptor)
        .build()


    /**
     * Each call builds a new Retrofit for the given base URL; Retrofit requires that URL to end
     * with a slash when it has a path.
     */
    fun warrantyHttpAdapter(url: String): Retrofit =
        Retrofit.Builder().baseUrl(url)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(moshi)
            .client(httpClient)
            .build()
}
