/*
 * Declares four activations endpoints relative to the base URL. One lists activations filtered by
 * query parameters, one creates an activation from an ActivationRequest body, one verifies a code
 * placed in the path along with query parameters, and one updates an activation by numeric id from
 * an ActivationApprovation body. ActivationApi builds the proxy and supplies these arguments.
 */
package it.valsavik.ambrogiolibrarytest.activations.api;

import it.valsavik.ambrogiolibrarytest.activations.model.Activation;
import it.valsavik.ambrogiolibrarytest.activations.model.ActivationApprovation;
import it.valsavik.ambrogiolibrarytest.activations.model.ActivationRequest;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ActivationApiService {
    @GET("activations/")
    Call<List<Activation>> getActivations(@QueryMap HashMap<String, String> params);

    @POST("activations/")
    Call<Activation> insertActivation(@Body ActivationRequest activationRequest);

    @GET("activations/verify/{activation_code}")
    Call<Activation> verifyActivation(@Path("activation_code") String activationCode, @QueryMap HashMap<String, String> params);

    @PUT("activations/{activation_id}")
    Call<Activation> processActivation(@Path("activation_id") int activationId, @Body ActivationApprovation activationApprovation);
}
