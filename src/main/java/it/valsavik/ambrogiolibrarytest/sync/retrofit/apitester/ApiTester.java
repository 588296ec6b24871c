/*
 * Runs requests against the sync service and writes a short summary of each reply to the debug
 * log. The constructor sets the account id on the given SyncApi. Each test then builds a query map
 * from that api's account id and app id, plus keys of its own. It gets a Call from getApiService()
 * and enqueues it, so the method returns before any reply arrives. Results appear only in the
 * callbacks, and replies from several tests can reach the log in any order.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.apitester;

import android.util.Log;

import it.valsavik.ambrogiolibrarytest.sync.retrofit.api.SyncApi;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.stats.SyncStatistics;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.stats.TableStatistics;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.SyncModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailureReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogStateReply;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiTester {
    /**
     * Fixed account id applied in the constructor. Every request map then carries it as
     * account_uuid, because the tests read it back through getAccountId().
     */
    private static final String TEST_ACCOUNT_ID = "2924";

    /**
     * Shared by every test method. Each request reads the account id and app id from it at call
     * time, so a later change to the api shows up in later requests.
     */
    SyncApi api;

    /**
     * setAccountId runs on the caller's own SyncApi instance, not a copy, so code that shares that
     * instance sees the test account id after construction.
     */
    public ApiTester(SyncApi api) {
        this.api = api;
        api.setAccountId(TEST_ACCOUNT_ID);
    }

    /**
     * Requests a full sync with sync_index "1" and logs one size per entity list. The HTTP
     * exchange happens after this method has already returned.
     */
    public void testGetSync(){
        Call<SyncModel> call;
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("sync_index", "1");
        parameter.put("account_uuid", this.api.getAccountId());
        parameter.put("appid", this.api.getAppId());

        call = this.api.getApiService().getSync(parameter);
        // enqueue sends the request in the background and hands the reply to one of the two
        // callbacks below.
        call.enqueue(new Callback<SyncModel>() {
            @Override
            public void onResponse(Call<SyncModel> call, Response<SyncModel> response) {
                // body() is null for a non-2xx response, so model is null and the callback returns
                // before the chained calls.
                SyncModel model = response.body();
                if (model == null) return;
                // Each size() is called on a list returned by SyncModel. Lists missing from the
                // reply start out empty in that model, so a reply with only "record": [ {...} ]
                // logs Record 1 and 0 for the other sixteen.
                String log = "Sync \n" +
                        "Attribute:\t" + model.getAttributesList().size() + "\n" +
                        "BatteryLog:\t" +model.getBatteryLogList().size() + "\n" +
                        "Bluetooth:\t" +model.getBluetoothList().size() + "\n" +
                        "Component:\t" +model.getComponentList().size() + "\n" +
                        "Configuration:\t" +model.getConfigurationList().size() + "\n" +
                        "ErrorLog:\t" +model.getErrorLogList().size() + "\n" +
                        "Evaluation:\t" +model.getEvaluationList().size() + "\n" +
                        "Garage:\t" +model.getGarageList().size() + "\n" +
                        "Record:\t" +model.getRecordList().size() + "\n" +
                        "Report:\t" +model.getReportList().size() + "\n" +
                        "TestBatteryData:\t" +model.getTestBatteryDataList().size() + "\n" +
                        "TestBattery:\t" +model.getTestBatteryList().size() + "\n" +
                        "TestDealers:\t" +model.getTestDealersDataList().size() + "\n" +
                        "Test:\t" +model.getTestList().size() + "\n" +
                        "MotorTest:\t" +model.getTestMotorList().size() + "\n" +
                        "MotorDataTest:\t" +model.getTestMotorDataList().size() + "\n" +
                        "UserRecord:\t" +model.getUserRecordList().size();
                // The canonical class name is used as the log tag, so every line from these tests
                // can be filtered under one tag.
                Log.d(ApiTester.class.getCanonicalName(),log);
            }

            @Override
            public void onFailure(Call<SyncModel> call, Throwable t) {

            }
        });
    }

    /**
     * Package-private, unlike the other tests. It sends only the account and app id keys, with no
     * sync index or record id.
     */
    void testGetAlias(){
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("account_uuid", this.api.getAccountId());
        parameter.put("appid", this.api.getAppId());
        this.api.getApiService().getAlias(parameter);
    }

    /**
     * Requests statistics for all tables. It logs a header line, then one Table/Count entry per
     * element of the reply.
     */
    public void testGetAllStats(){
        Call<SyncStatistics> call;
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("account_uuid", this.api.getAccountId());
        parameter.put("appid", this.api.getAppId());
        call = this.api.getApiService().getAllStats(parameter);
        call.enqueue(new Callback<SyncStatistics>() {
            @Override
            public void onResponse(Call<SyncStatistics> call, Response<SyncStatistics> response) {
                // Same null-body rule as the sync test: an error response makes stats null and the
                // callback returns before the loop.
                SyncStatistics stats = response.body();
                if (stats == null) return;
                Log.d(ApiTester.class.getCanonicalName(),"All Statistics");
                // With an empty table list only the "All Statistics" header is logged. With three
                // tables there are four log lines.
                for(TableStatistics table : stats.getTableStatistics()){
                    String log = "\nTable:\t" + table.getTableName() + "\n"
                    + "Count:\t"+ table.getRecordCount();
                    Log.d(ApiTester.class.getCanonicalName(),log);
                }
            }

            @Override
            public void onFailure(Call<SyncStatistics> call, Throwable t) {
                Log.d(ApiTester.class.getCanonicalName(),"All Statistics Fail");
            }
        });

    }

    /**
     * Same two query keys as testGetAllStats, but the reply is a single TableStatistics object
     * rather than a list of them.
     */
    public void testGetAvalilableStats(){
        Call<TableStatistics> call;
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("account_uuid", this.api.getAccountId());
        parameter.put("appid", this.api.getAppId());
        call = this.api.getApiService().getAvailableRecord(parameter);
        call.enqueue(new Callback<TableStatistics>() {
            @Override
            public void onResponse(Call<TableStatistics> call, Response<TableStatistics> response) {
                // A null body here returns before getTableName, and the failure callback is not reached
                // for HTTP errors, only for transport or parsing failures.
                TableStatistics table = response.body();
                if (table == null) return;
                String log =  "TableStatistics\n" +
                 "Table:\t" + table.getTableName() +"\n" +
                 "Count:\t"+ table.getRecordCount();
                Log.d(ApiTester.class.getCanonicalName(),log);

            }

            @Override
            public void onFailure(Call<TableStatistics> call, Throwable t) {
                Log.d(ApiTester.class.getCanonicalName(),"TableStatistics Fail");
            }
        });
    }

    /**
     * Adds a fixed record_id to the account and app keys and logs only how many failure entries
     * came back, not their contents.
     */
    public void testGetFailures(){
        Call<SyslogFailureReply> call;
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("record_id","F692E9E6-6499-400D-803D-E84D5C33679B");
        parameter.put("account_uuid", this.api.getAccountId());
        parameter.put("appid", this.api.getAppId());
        call = this.api.getApiService().getSyslogFailures(parameter);
        call.enqueue(new Callback<SyslogFailureReply>() {
            @Override
            public void onResponse(Call<SyslogFailureReply> call, Response<SyslogFailureReply> response) {
                SyslogFailureReply reply = response.body();
                if (reply == null) return;
                String log =  "SyslogFailureReply \n Count: " + reply.getSyslogFailureList().size();
                Log.d(ApiTester.class.getCanonicalName(),log);
            }

            @Override
            public void onFailure(Call<SyslogFailureReply> call, Throwable t) {
                Log.d(ApiTester.class.getCanonicalName(),"SyslogFailureReply Fail");
            }
        });
    }

    /**
     * Mirrors testGetFailures with the same record_id, but calls getSyslogStates and logs the size
     * of the state list.
     */
    public void testGetStates(){
        Call<SyslogStateReply> call;
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("record_id","F692E9E6-6499-400D-803D-E84D5C33679B");
        parameter.put("account_uuid", this.api.getAccountId());
        parameter.put("appid", this.api.getAppId());
        call = this.api.getApiService().getSyslogStates(parameter);
        call.enqueue(new Callback<SyslogStateReply>() {
            @Override
            public void onResponse(Call<SyslogStateReply> call, Response<SyslogStateReply> response) {
                SyslogStateReply reply = response.body();
                if (reply == null) return;
                String log =  "SyslogStateReply \n Count: " + reply.getSyslogStateList().size();
                Log.d(ApiTester.class.getCanonicalName(),log);
            }

            @Override
            public void onFailure(Call<SyslogStateReply> call, Throwable t) {
                Log.d(ApiTester.class.getCanonicalName(),"SyslogStateReply Fail");
            }
        });
    }
}
