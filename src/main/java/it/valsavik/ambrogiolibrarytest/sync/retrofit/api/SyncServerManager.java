/*
 * Turns SyncApiService and UserRegistryApiService calls into blocking methods that build request
 * models or query maps from the local SyncRepository and from the ids held in SyncApi. Every
 * request runs through execute(), so the calling thread waits until the response arrives or the
 * network call fails with an IOException. A non-2xx status becomes an IOException carrying the
 * account id. A successful status returns the decoded body, except in sendSyncModel, which turns a
 * reply that reports errors into null. The account and app ids are read at call time, so
 * SyncApi.setAccountId must run before any of these methods.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.api;

import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.alias.AliasModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.alias.AliasReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.stats.TableStatistics;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Record;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.SyncModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.SyncPostReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.SyncResult;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailedChargeModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailedChargeReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailureModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailureReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogStateModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogStateReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.UserRegistryModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.UserRegistryReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.SyncRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class SyncServerManager {

    final SyncApi api;
    /**
     * Source of the local data that is uploaded, looked up either in full (aliases) or by record
     * id.
     */
    final SyncRepository repository;

    /**
     * Separate client used only by sendUserRegistry. Its own account id is never read here.
     */
    private final UserRegistryApi userRegistryApi;


    public SyncServerManager(SyncApi api, SyncRepository repository, UserRegistryApi userRegistryApi) {
        this.api = api;
        this.repository = repository;
        this.userRegistryApi = userRegistryApi;
    }

    /* Generic methods */
    public SyncResult sendAliasModel() throws IOException{
        // Sends every alias the repository returns in one AliasModel, together with the current
        // account and app ids.
        AliasModel model = new AliasModel();
        model.setAccoutId(api.getAccountId());
        model.setAppId(api.getAppId());
        model.setAliasList(repository.getAlias());

        // execute() blocks and throws IOException by itself when the network call fails. HTTP
        // error codes instead come back as an unsuccessful Response and are handled below.
        Response<SyncResult> response = api.getApiService().postAlias(model).execute();
        // isSuccessful is true only for status codes 200 to 299. Any other code is turned into an
        // IOException that names the account.
        if(!response.isSuccessful()){
            throw new IOException("Error sending alias -> "+api.getAccountId());
        }
        return response.body();
    }

    public AliasReply receiveAliasModel() throws IOException{
        // The GET identifies the caller only through the account_uuid and appid query parameters.
        HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("account_uuid", api.getAccountId());
        parameterMap.put("appid", api.getAppId());

        Response<AliasReply> response = api.getApiService().getAlias(parameterMap).execute();
        if(!response.isSuccessful()){
            throw new IOException("Error receiving alias -> "+api.getAccountId());
        }
        return response.body();
    }

    /**
     * Builds one SyncModel holding a single record and every child list stored under that record's
     * id, then posts it.
     */
    public SyncPostReply sendSyncModel(Record record) throws IOException{
        // The model stores records as a list, so the single record is wrapped in a one-element
        // list.
        List<Record> records = new ArrayList<>();
        records.add(record);
        SyncModel model = new SyncModel();
        model.setAccoutId(api.getAccountId());
        model.setAppId(api.getAppId());
        // Each repository lookup uses the same record.getId(), so every list in the model belongs
        // to this one record.
        model.setAttributesList(repository.getAttributes(record.getId()));
        model.setBatteryLogList(repository.getBatteryLogs(record.getId()));
        model.setBluetoothList(repository.getBluetooth(record.getId()));
        model.setComponentList(repository.getComponents(record.getId()));
        model.setConfigurationList(repository.getConfiguration(record.getId()));
        model.setErrorLogList(repository.getErrorLogs(record.getId()));
        model.setEvaluationList(repository.getEvaluations(record.getId()));
        model.setGarageList(repository.getGarage(record.getId()));
        model.setRecordList(records);
        model.setReportList(repository.getReports(record.getId()));
        model.setTestList(repository.getTests(record.getId()));
        model.setTestBatteryDataList(repository.getTestBatteryDatas(record.getId()));
        model.setTestBatteryList(repository.getTestBatteries(record.getId()));
        model.setTestMotorList(repository.getMotorTests(record.getId()));
        model.setTestDealersDataList(repository.getTestDealers(record.getId()));
        model.setTestMotorDataList(repository.getTestMotorDatas(record.getId()));
        model.setUserRecordList(repository.getUserRecords(record.getId()));


        Response<SyncPostReply> response = api.getApiService().postSync(model).execute();
        if(!response.isSuccessful()){
            throw new IOException("Error sending sync_model for -> "+record.getId()+" - "+api.getAccountId());
        }
        SyncPostReply reply = response.body();
        // A 2xx reply can still report failures: getErrors() of 1 or more returns null instead of
        // throwing, while 0 returns the reply. Callers have to treat null as a rejected upload.
        if(reply.getResult().getErrors() > 0){
            return null;
        }
        return reply;
    }

    /**
     * The Record is used only for its id, which selects the syslog failures to send.
     */
    public SyncPostReply sendSyslogFailures(Record record) throws IOException{
        SyslogFailureModel model = new SyslogFailureModel();
        model.setAccoutId(api.getAccountId());
        model.setAppId(api.getAppId());
        model.setSyslogFailure(repository.getSyslogFailures(record.getId()));

        Response<SyncPostReply> response = api.getApiService().postSyslogFailures(model).execute();
        if(!response.isSuccessful()){
            throw new IOException("Error sending syslog_failures for -> "+record.getId()+" - "+api.getAccountId());
        }
        return response.body();
    }

    /**
     * Same pattern as sendSyslogFailures, using the syslog state list of the record.
     */
    public SyncPostReply sendSyslogStates(Record record) throws IOException{
        SyslogStateModel model = new SyslogStateModel();
        model.setAccoutId(api.getAccountId());
        model.setAppId(api.getAppId());
        model.setSyslogStateList(repository.getSyslogStates(record.getId()));

        Response<SyncPostReply> response = api.getApiService().postSyslogStates(model).execute();
        if(!response.isSuccessful()){
            throw new IOException("Error sending syslog_states for -> "+record.getId()+" - "+api.getAccountId());
        }
        return response.body();
    }

    /**
     * Same pattern, using the failed-charge syslog entries of the record.
     */
    public SyncPostReply sendSyslogFailedCharge(Record record) throws IOException{
        SyslogFailedChargeModel model = new SyslogFailedChargeModel();
        model.setAccoutId(api.getAccountId());
        model.setAppId(api.getAppId());
        model.setSyslogFailedCharge(repository.getSyslogFailedCharge(record.getId()));

        Response<SyncPostReply> response = api.getApiService().postSyslogFailedCharge(model).execute();
        if(!response.isSuccessful()){
            throw new IOException("Error sending syslog_states for -> "+record.getId()+" - "+api.getAccountId());
        }
        return response.body();
    }

        /**
         * Asks the server for statistics on the records it holds for this account and app. These
         * are returned as TableStatistics.
         */
        public TableStatistics getAvailableRecords() throws IOException{
            HashMap<String, String> parameterMap = new HashMap<>();
            parameterMap.put("account_uuid", api.getAccountId());
            parameterMap.put("appid", api.getAppId());

            Response<TableStatistics> response = api.getApiService().getAvailableRecord(parameterMap).execute();
            if(!response.isSuccessful()){
                throw new IOException("Error quering available records -> "+api.getAccountId());
            }
            return response.body();
        }

    /**
     * Downloads the record the server stores at a given sync index. The index is sent as decimal
     * text, so 5 becomes sync_index=5.
     */
    public SyncModel dowloadRecordWithIndex(int index) throws IOException{
        HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("sync_index", String.valueOf(index));
        parameterMap.put("account_uuid", api.getAccountId());
        parameterMap.put("appid", api.getAppId());

        Response<SyncModel> response = api.getApiService().getSync(parameterMap).execute();
        if(!response.isSuccessful()){
            throw new IOException("Error downloading record at index -> "+index+" - "+api.getAccountId());
        }
        return response.body();
    }

    /**
     * Fetches the syslog failures stored on the server for one record id, scoped by the account
     * and app ids.
     */
    public SyslogFailureReply dowloadSyslogFailures(String recordId) throws IOException{
        HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("record_id", recordId);
        parameterMap.put("account_uuid", api.getAccountId());
        parameterMap.put("appid", api.getAppId());

        Response<SyslogFailureReply> response = api.getApiService().getSyslogFailures(parameterMap).execute();
        if(!response.isSuccessful()){
            throw new IOException("Error downloading syslog_failures for -> "+recordId+" - "+api.getAccountId());
        }
        return response.body();
    }

    /**
     * Same query shape as dowloadSyslogFailures, but targets the failed-charge endpoint.
     */
    public SyslogFailedChargeReply dowloadSyslogFailedCharge(String recordId) throws IOException{
        HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("record_id", recordId);
        parameterMap.put("account_uuid", api.getAccountId());
        parameterMap.put("appid", api.getAppId());

        Response<SyslogFailedChargeReply> response = api.getApiService().getSyslogFailedCharge(parameterMap).execute();
        if(!response.isSuccessful()){
            throw new IOException("Error downloading syslog_failures for -> "+recordId+" - "+api.getAccountId());
        }
        return response.body();
    }

    /**
     * Same query shape, returning the syslog states of the record.
     */
    public SyslogStateReply downloadSyslogStates(String recordId) throws IOException{
        HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("record_id", recordId);
        parameterMap.put("account_uuid", api.getAccountId());
        parameterMap.put("appid", api.getAppId());

        Response<SyslogStateReply> response = api.getApiService().getSyslogStates(parameterMap).execute();
        if(!response.isSuccessful()){
            throw new IOException("Error downloading syslog_states for -> "+recordId+" - "+api.getAccountId());
        }
        return response.body();
    }

    /**
     * User Registry Methods
     */

    public UserRegistryReply sendUserRegistry(UserRegistryModel model) throws IOException{
        // The variant held by UserRegistryApi becomes the first path segment of the POST. The
        // error message still reports the SyncApi account id.
        String variant = userRegistryApi.getVariant();
        Response<UserRegistryReply> response = userRegistryApi.getApiService().postUserRegistry(variant, model).execute();
        if(!response.isSuccessful()){
            throw new IOException("Error sending/downloading user registry for -> "+variant+" - "+api.getAccountId());
        }
        return response.body();
    }


}
