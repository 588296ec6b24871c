/*
 * Builds Retrofit instances that parse JSON with Moshi, adapt calls for coroutines and log each
 * request at basic level to standard output. Each call to cassiopeaAdapter builds a fresh
 * OkHttpClient through the httpClient lambda, while every client shares the same Moshi converter
 * and logging interceptor.
 */
package com.zaldetec.valdalor.cassiopea

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object CassiopeaApiFactory {

    private val moshi: MoshiConverterFactory = MoshiConverterFactory.create()
    private val logger = HttpLoggingInterceptor.Logger {
        println("Cassiopea - $it")
    }

    private val loggingInterceptor = HttpLoggingInterceptor(logger).apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }

    /**
     * When HTTPS is off, the client keeps OkHttp's default timeouts, connection specs and hostname
     * verifier.
     */
    private val httpClient: (isHttpsEnabled: Boolean, hostnameList: Array<String>) -> OkHttpClient =
        { httpsEnabled: Boolean, hostNames: Array<String> ->

            // Listed host names and any other host go through the default verifier
            val hostnameVerifier = HostnameVerifier { hostname, session ->
                val defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
                if (hostNames.contains(hostname)) {
                    defaultVerifier.verify(hostname, session)
                } else {
                    defaultVerifier.verify(hostname, session)
                }
            }

            OkHttpClient().newBuilder()
                .also {
                    it.addInterceptor(loggingInterceptor)
                    if (httpsEnabled) {
                        it.connectTimeout(60, TimeUnit.SECONDS)
                        it.readTimeout(60, TimeUnit.SECONDS)
                        // COMPATIBLE_TLS allows only TLS connections, so plain http URLs fail on a
                        // client built with HTTPS enabled.
                        it.connectionSpecs(listOf(ConnectionSpec.COMPATIBLE_TLS))
                        it.hostnameVerifier(hostnameVerifier)
                    }

                }.build()
        }

    /**
     * JvmStatic lets Java callers use this as a static method; Retrofit's build throws if baseUrl
     * is malformed or its path does not end with a slash.
     */
    @JvmStatic
    fun cassiopeaAdapter(
        baseUrl: String,
        httpsEnabled: Boolean = false,
        hostNames: Array<String> = arrayOf()
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(moshi)
        .client(httpClient.invoke(httpsEnabled, hostNames))
        .build()
}
