/*
 * Builds a second Retrofit client, this one for the user registry service, set up like SyncApi
 * with body logging under its own tag and 60-second connect and read timeouts. It also holds a
 * variant string, which SyncServerManager passes as the first path segment of postUserRegistry.
 * The app id and account id are kept for callers, and the account id stays null until setAccountId
 * runs.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class UserRegistryApi {

    private final String appId;
    /**
     * Fixed at construction and read by SyncServerManager on every user registry post.
     */
    private final String variant;
    private final UserRegistryApiService apiInterface;
    final String baseUrl;
    private String accountId;

    public UserRegistryApi(String baseUrl, String appId, String variant, GsonConverterFactory gsonConverterFactory) {
        this.baseUrl = baseUrl;
        this.appId = appId;
        this.variant = variant;

        // The separate "OkHttp_User" tag keeps this client's request and response dumps apart from
        // the sync client's logs.
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Timber.tag("OkHttp_User").d(message));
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

        // Created once against its own base URL, which can differ from the sync service's.
        this.apiInterface = client.create(UserRegistryApiService.class);
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public UserRegistryApiService getApiService() {
        return apiInterface;
    }

    public String getAppId() {
        return appId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getVariant() {
        return variant;
    }
}
