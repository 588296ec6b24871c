/*
 * Declares the Retrofit endpoints of the user registry service. The customer and installation
 * lookups each come in three overloads that narrow the path first by account id and then by robot
 * id, and all of them decode into CustomersModel. postUserRegistry sends a JSON body to a path
 * chosen by its variant argument.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.api;

import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.CustomersModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.UserRegistryModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.UserRegistryReply;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserRegistryApiService {

    @GET("ambrogio/custromer")
    Call<CustomersModel> getCustomers();

    /**
     * Retrofit substitutes the argument, URL-encoded, into the placeholder with the matching name
     * in the path.
     */
    @GET("ambrogio/custromer/{accout_id}")
    Call<CustomersModel> getCustomers(@Path("accout_id") String accountId);

    /**
     * Both placeholders are filled in order of name, not of argument position.
     */
    @GET("ambrogio/custromer/{accout_id}/{robot_id}")
    Call<CustomersModel> getCustomers(@Path("accout_id") String accountId, @Path("robot_id") String robotId);

    @GET("ambrogio/installation")
    Call<CustomersModel> getInstallations();

    @GET("ambrogio/installation/{accout_id}")
    Call<CustomersModel> getInstallations(@Path("accout_id") String accountId);

    @GET("ambrogio/installation/{accout_id}/{robot_id}")
    Call<CustomersModel> getInstallations(@Path("accout_id") String accountId, @Path("robot_id") String robotId);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("{variant}/sync/")
    Call<UserRegistryReply> postUserRegistry(@Path("variant") String variant, @Body UserRegistryModel userRegistry);
}
