/*
 * Builds a Retrofit client for the sync REST service and holds the app and account identifiers
 * that SyncServerManager puts into every request. The constructor sets up an OkHttp client with
 * body-level logging through Timber and 60-second connect and read timeouts, then creates the
 * SyncApiService proxy once and reuses it. The account id can change over the object's life and
 * stays null until setAccountId is called.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class SyncApi {

    private final String appId;
    private final SyncApiService apiInterface;
    final String baseUrl;
    /**
     * Not final and not set by the constructor: getAccountId returns null until setAccountId runs,
     * and SyncServerManager reads it at call time for query maps, request models and error
     * messages.
     */
    private String accountId;

    public SyncApi(String baseUrl, String appId, GsonConverterFactory gsonConverterFactory) {
        this.baseUrl = baseUrl;
        this.appId = appId;

        // Level.BODY makes every request and response, headers and full bodies included, go to
        // Timber under the "OkHttp" tag.
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Timber.tag("OkHttp").d(message));
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);

        Retrofit client = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient.build())
                .addConverterFactory(gsonConverterFactory)
                .build();

        // The proxy is created once here; each call on it produces a fresh Call object.
        this.apiInterface = client.create(SyncApiService.class);
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public SyncApiService getApiService() {
        return apiInterface;
    }

    public String getAppId() {
        return appId;
    }

    public String getAccountId() {
        return accountId;
    }
}
