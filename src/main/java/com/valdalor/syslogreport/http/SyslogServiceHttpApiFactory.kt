package com.valdalor.syslogreport.http

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

//
// HTTP service factory for the syslog service
//


object SyslogServiceHttpApiFactory {

    // Moshi converting
    private val moshi = MoshiConverterFactory.create()

    // Logger
    private val logger = HttpLoggingInterceptor.Logger { message ->
        println("SyslogHttp -> $message")
    }
    /**
     * BASIC level prints only the request and response lines through println; bodies are not
     * written to the output.
     */
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor(logger).apply {
        level = HttpLoggingInterceptor.Level.BASIC // basic, headers, body
    }

    // HttpClient (OkHTTP)
    private val httpClient = OkHttpClient().newBuilder()
        .callTimeout(400, TimeUnit.SECONDS)
        .readTimeout(400, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor).build()

    //
    // SyslogService Http Retrofit adapter
    //
    fun SyslogHttpAdapter(url: String): Retrofit {
        // Retrofit needs a base URL ending in a slash, or build() throws; each call makes a new
        // adapter but reuses the shared client.
        return Retrofit.Builder().baseUrl(url)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(moshi).client(httpClient).build()
    }
}
