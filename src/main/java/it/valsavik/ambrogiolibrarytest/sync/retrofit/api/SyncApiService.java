/*
 * Declares the Retrofit endpoints of the sync REST service as paths relative to the base URL given
 * to SyncApi. Each method only builds an unexecuted Call, which the caller runs. The GET methods
 * take their filters as a query map, which SyncServerManager fills with keys such as account_uuid,
 * appid, record_id and sync_index. The POST methods send a body serialized by the Gson converter
 * factory with JSON Content-Type and Accept headers. The sync and syslog posts all decode into
 * SyncPostReply.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.api;

import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.alias.AliasModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.alias.AliasReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.stats.SyncStatistics;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.stats.TableStatistics;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.SyncModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.SyncPostReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.SyncResult;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailedChargeModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailedChargeReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailureModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailureReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogStateModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogStateReply;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SyncApiService {

    /**
     * Every entry of the map becomes a query parameter of the URL, for example account_uuid and
     * appid when called from receiveAliasModel.
     */
    @GET("restapi/alias")
    Call<AliasReply> getAlias(@QueryMap HashMap<String, String> parameters);

    /**
     * Returns statistics for all tables, filtered by whatever parameters the map carries.
     */
    @GET("restapi/stats/all")
    Call<SyncStatistics> getAllStats(@QueryMap HashMap<String, String> parameters);

    /**
     * This is one of three postAlias overloads on the same path. The Java type of the argument
     * picks the overload, and so picks what the converter has to serialize.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("restapi/alias/")
    Call<SyncResult> postAlias(@Body AliasModel body);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("restapi/alias/")
    Call<SyncResult> postAlias(@Body byte[] bytes);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("restapi/alias/")
    Call<SyncResult> postAlias(@Body String body);

    /**
     * The body is the SyncModel that sendSyncModel fills for a single record and all of its
     * related lists.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("restapi/sync/")
    Call<SyncPostReply> postSync(@Body SyncModel model);

    /**
     * Posts the syslog failure entries of one record, together with the account and app ids stored
     * in the model.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("restapi/syslog/failures")
    Call<SyncPostReply> postSyslogFailures(@Body SyslogFailureModel model);

    /**
     * Posts the syslog state entries of one record in the same way as postSyslogFailures.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("restapi/syslog/states")
    Call<SyncPostReply> postSyslogStates(@Body SyslogStateModel model);

    /**
     * Posts the syslog failed-charge entries of one record in the same way as the other syslog
     * posts.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("restapi/syslog/failed_charge")
    Call<SyncPostReply> postSyslogFailedCharge(@Body SyslogFailedChargeModel model);

    /**
     * GET
     */
    @GET("restapi/stats/availablerecords")
    Call<TableStatistics> getAvailableRecord(@QueryMap HashMap<String, String> parameters);

    /**
     * Downloads one sync model at a time, chosen by the sync_index query parameter that
     * dowloadRecordWithIndex sets.
     */
    @GET("restapi/sync")
    Call<SyncModel> getSync(@QueryMap HashMap<String, String> parameters);

    /**
     * The three syslog GETs take record_id with the account and app ids and mirror the three
     * syslog POST paths.
     */
    @GET("restapi/syslog/failures")
    Call<SyslogFailureReply> getSyslogFailures(@QueryMap HashMap<String, String> parameters);

    @GET("restapi/syslog/states")
    Call<SyslogStateReply> getSyslogStates(@QueryMap HashMap<String, String> parameters);

    @GET("restapi/syslog/failed_charge")
    Call<SyslogFailedChargeReply> getSyslogFailedCharge(@QueryMap HashMap<String, String> parameters);
}
