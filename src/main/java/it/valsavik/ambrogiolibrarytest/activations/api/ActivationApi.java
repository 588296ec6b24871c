/*
 * Wraps the Retrofit client for the activations endpoints. The constructor builds one OkHttp
 * client that logs full traffic to the "OkHttp" Timber tag, with 60-second connect and read
 * timeouts, and binds ActivationApiService to serverUrl. Each public method turns its arguments
 * into the query map, path value or body the service expects. It returns the Call unexecuted, so
 * the caller decides whether to execute or enqueue it.
 */
package it.valsavik.ambrogiolibrarytest.activations.api;

import it.valsavik.ambrogiolibrarytest.activations.model.Activation;
import it.valsavik.ambrogiolibrarytest.activations.model.ActivationApprovation;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class ActivationApi {
    final String serverUrl;
    final GsonConverterFactory gsonConverterFactory;
    ActivationApiService apiService;

    public ActivationApi(String serverUrl, GsonConverterFactory gsonConverterFactory){
        this.serverUrl = serverUrl;
        this.gsonConverterFactory = gsonConverterFactory;
        // Logging at BODY level sends headers and complete request and response bodies through
        // Timber.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
            Timber.tag("OkHttp").d(message);
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);

        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        // Retrofit requires serverUrl to end with a slash, so relative paths such as activations/
        // resolve beneath it.
        Retrofit retrofit =  new Retrofit.Builder()
                .baseUrl(serverUrl)
                .client(httpClient.build())
                .addConverterFactory(gsonConverterFactory)
                .build();
        apiService = retrofit.create(ActivationApiService.class);
    }

    public Call<List<Activation>> getActivations(String type, String brandId, String deviceId)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_type", type);
        map.put("brand_id", brandId);
        // deviceId is optional: when it is null the token_id key is left out, because Retrofit
        // rejects null values in a query map; type and brandId have no such guard.
        if(deviceId != null)
            map.put("token_id", deviceId);
        return apiService.getActivations(map);
    }

    public Call<Activation> requestActivations(Activation activation){
        return apiService.insertActivation(activation.buildActivationRequest());
    }

    public Call<Activation> sendActivationVerificationCode(String code, String deviceId){
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("device_id", deviceId);
        return apiService.verifyActivation(code, hashMap);
    }

    public Call<Activation> processActivation(int activationId, ActivationApprovation activationApprovation){
        return apiService.processActivation(activationId, activationApprovation);
    }


}
