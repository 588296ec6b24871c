/*
 * Runs a multi-step cloud sync as a foreground service, driven by start, restart, pause and stop
 * intent actions. Steps run on a private HandlerThread and are chained by status: configureHandler
 * posts the step matching mStatus (6 alias exchange, 2 upload of local records, 3 download of new
 * records, 1 user registry exchange), and each step sets the next status and calls
 * configureHandler again, ending at 4. mCurrentAction is the shared switch: loops inside steps
 * continue only while it is the start action, and any other value makes configureHandler drop
 * queued steps instead of posting. Each status change is broadcast locally and redraws the
 * foreground notification, whose buttons send pause, restart and stop actions back to this
 * service; a connectivity receiver pauses the sync with status -5 when the network drops.
 */
package it.valsavik.ambrogiolibrarytest.sync;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import it.valsavik.ambrogiolibrary.database.model.Hole_DAO;
import it.valsavik.ambrogiolibrarytest.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncControllerService extends Service implements
        SyncHelper.OnSyncHelperListener {

    /**
     * Handed to every bound client by onBind, so clients in this process reach the same service
     * instance.
     */
    final SyncControllerServiceBinder mBinder = new SyncControllerServiceBinder();
    /**
     * Used only as the name of the worker HandlerThread.
     */
    private static String SERVICE_NAME = "it.valsavik.ambrogiolibrarytest.sync.SyncControllerService";

    /**
     * Intent extra keys for the account and app id; onStartCommand reads them on a start command
     * and getNotification writes them back into the activity intent.
     */
    public static final String ACCOUNT_UUID = "_account_uuid_";
    public static final String APP_ID = "_app_id_";

    /**
     * Copied from the start intent and passed to SyncHelper or sent as the appid and account_uuid
     * query parameters by every step; a restart command reuses the values from the last start.
     */
    private String mAppId;
    private String mAccountUUID;
    NotificationManager mNotificationManager;
    /**
     * Percent shown in the notification bar, from 0 to 100, recomputed by onSyncPercentage and
     * forced to 100 by getNotification at status 4.
     */
    int mSyncProgress;
    /**
     * Current step or outcome; configureHandler picks the next step from it, and mConnReceiver,
     * notifyStatus and getNotification branch on it.
     */
    int mStatus;
    ConnectivityManager mConnectivityManager;
    boolean connected = false;
    /**
     * Guards unregisterReceiver; set in onCreate and cleared by notifyStatus, so the receiver is
     * unregistered at most once.
     */
    boolean mConnReceiverRegistered = false;
    /**
     * Written by mConnReceiver on each connectivity broadcast; reason becomes the notification
     * text at status -5.
     */
    boolean noConnectivity;
    String reason;
    boolean isFailover;

    /**
     * Created and started in the constructor, so its looper exists before onCreate; every sync
     * step is posted to mHandler and runs on this thread, keeping the blocking network calls off
     * the main thread.
     */
    HandlerThread mHandlerThread;
    Handler mHandler;
    /**
     * Control switch polled by running steps; only the start action lets their loops continue and
     * lets configureHandler post the next step.
     */
    String mCurrentAction;

    public SyncControllerService() {
        super();
        mHandlerThread = new HandlerThread(SERVICE_NAME);
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mNotificationManager = (NotificationManager)
                this.getSystemService(NOTIFICATION_SERVICE);

        mConnectivityManager = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        // Initial connectivity snapshot; onStartCommand reads it again for every command.
        NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
        connected = networkInfo != null && networkInfo.isConnectedOrConnecting();

        // Connectivity broadcasts arrive on the main thread while steps run on the worker thread,
        // so the receiver only changes mCurrentAction, clears the queue and sets -5.
        registerReceiver(mConnReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        mConnReceiverRegistered = true;
    }

    // Stops the running sync when the network connectivity is lost.
    final BroadcastReceiver mConnReceiver =
            new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    noConnectivity =
                            intent.getBooleanExtra(
                                    ConnectivityManager.EXTRA_NO_CONNECTIVITY, false
                            );

                    reason = intent.getStringExtra(ConnectivityManager.EXTRA_REASON);
                    isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false);

                    // The step statuses 6, 2, 3 and 1 are interrupted, while 4, 0 and the negative
                    // outcomes are left alone; a second drop while already at -5 changes nothing.
                    if(noConnectivity
                            && mStatus != 4
                            && mStatus != 0
                            && mStatus != -1
                            && -4 != mStatus
                            && -3 != mStatus
                            && -2 != mStatus
                            && -5 != mStatus
                    ) {
                        // Passing null to removeCallbacksAndMessages clears every pending callback
                        // and message, so the next step already queued by configureHandler never
                        // runs. The action is set to pause so a running step stops at its next check.
                        mCurrentAction = "com.zaldetec.syncservice.pauseforeground";
                        mHandler.removeCallbacks(null);
                        mHandler.removeCallbacksAndMessages(null);
                        setStatus(-5);
                    }
                }
            };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gets status -1. This path also unregisters mConnReceiver in notifyStatus
        // when it is still registered.
        if (intent == null)
            setStatus(-1);
        else {
            mCurrentAction = intent.getAction();
            // connected is read again on every command, so a command given while offline is
            // answered with -5.
            NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isConnectedOrConnecting();
            if(!connected)
                setStatus(-5);
            else {
                if (intent.getAction().equals("com.zaldetec.syncservice.startforeground")) {
                    mAppId = intent.getStringExtra(APP_ID);
                    mAccountUUID = intent.getStringExtra(ACCOUNT_UUID);
                    // The status defaults to 6 so a plain start begins with the alias exchange; a
                    // caller may pass another status to begin at a later step.
                    mStatus = intent.getIntExtra("_SyncStatusKey_", 6);

                    // Shows the notification before configureHandler posts the step for mStatus
                    // 500 ms later.
                    startForeground(Constants.SERVICE_SYNC_NOTIFICATION_ID, getNotification());

                    configureHandler();

                } else if (intent.getAction().equals("com.zaldetec.syncservice.restartforeground")) {
                    // Forcing the start action makes configureHandler post the step for the saved
                    // mStatus again, so the sync resumes at the paused step, which reruns from its
                    // beginning.
                    mCurrentAction = "com.zaldetec.syncservice.startforeground";
                    startForeground(Constants.SERVICE_SYNC_NOTIFICATION_ID, getNotification());
                    configureHandler();
                } else if (intent.getAction().equals("com.zaldetec.syncservice.pauseforeground")) {
                    // pause clears queued steps; the notification is rebuilt so its pause button
                    // turns into a restart button.
                    pause();
                    startForeground(Constants.SERVICE_SYNC_NOTIFICATION_ID, getNotification());
                } else if (intent.getAction().equals("com.zaldetec.syncservice.stopforeground")) {
                    // true removes the notification; onDestroy then clears the queue and quits the
                    // worker thread.
                    stopForeground(true);
                    stopSelf();
                }
            }
        }
        // The system does not recreate the service after killing it, so an interrupted sync never
        // resumes by itself.
        return START_NOT_STICKY;
    }

    /**
     * Any non-start action makes configureHandler clear queued steps, and a step already running
     * leaves its loop at its next mCurrentAction check.
     */
    private synchronized void pause() {
        mCurrentAction = "com.zaldetec.syncservice.pauseforeground";
        configureHandler();
    }
    /**
     * The start action must be set before configureHandler, because configureHandler only posts a
     * step under that action.
     */
    private synchronized void restart() {
        mCurrentAction = "com.zaldetec.syncservice.startforeground";
        configureHandler();
    }

    @Override
    public void onDestroy() {
        Log.d("SyncControllerService", "onDestroy");
        // Pending steps are removed before the looper quits, so none is run after destroy.
        if (mHandler != null) {
            mHandler.removeCallbacks(null);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mHandlerThread != null) {
            mHandlerThread.quit();
            mHandlerThread = null;
        }

        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Lets clients bound in the same process call the service object directly.
     */
    public class SyncControllerServiceBinder extends Binder {
        public SyncControllerService getService() {
            // Return this instance so clients can call public methods
            return SyncControllerService.this;
        }
    }

    /**
     * Every status change goes through here, so the local broadcast and the notification both
     * reflect the new mStatus.
     */
    private void setStatus(int status) {
        mStatus = status;
        notifyStatus();
        startForeground(Constants.SERVICE_SYNC_NOTIFICATION_ID, getNotification());
    }

    /**
     * Status 6 posts the alias exchange, 2 the upload, 3 the download and 1 the user registry
     * exchange, each 500 ms later on the worker thread. Any other status posts nothing, which is
     * how the chain ends at 4 or at a negative outcome.
     */
    private void configureHandler() {

        if (mCurrentAction.equals("com.zaldetec.syncservice.startforeground")) {
            if (mStatus == 6) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendAndReceiveAliasTableRecords();
                    }
                }, 500);
            } else if (mStatus == 2) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        process_database_records();
                    }
                }, 500);
            } else if (mStatus == 3) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryNewRecords();
                    }
                }, 500);
            } else if (mStatus == 1) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        process_user_registry_records();
                    }
                }, 500);
            }
        }
        else {
            // Reached under pause or any other non-start action: nothing queued may run, so all
            // pending steps are dropped.
            mHandler.removeCallbacks(null);
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void process_database_records() {
        try {

            // prepareRecordsToSync collects the local records; the index i addresses the same
            // record in prepareRecord, the syslog preparers and updateRecordSyncId.
            SyncHelper syncHelper = new SyncHelper(mAppId, mAccountUUID, this).prepareRecordsToSync();
            int count = syncHelper.getRecordsCount();

            // Checking mCurrentAction in the loop condition lets a pause stop the upload after the
            // record in progress.
            for (int i = 0; i < count && mCurrentAction.equals("com.zaldetec.syncservice.startforeground"); i++) {
                JSONObject recorda = syncHelper.prepareRecord(i);
                if(recorda != null) {
                    ModelSyncResult ret = sendRecord(getString(R.string.cloud_url), recorda);
                    // ResultModel holds "fail" when the reply is missing or unparsable, so such a
                    // record gets no syslog uploads and no sync id.
                    if (ret.result.result.contentEquals("success")) {

                        // Failure and state syslog entries are sent only after the record itself
                        // was accepted, and their replies are not checked.
                        JSONObject recordfs = syncHelper.prepareFailuresSyslogRecords(i);
                        if (recordfs != null)
                            sendRecord(getString(R.string.cloud_syslog_failures), recordfs);

                        JSONObject recordst = syncHelper.prepareStatesSyslogRecords(i);
                        if (recordst != null)
                            sendRecord(getString(R.string.cloud_syslog_states), recordst);

                        // Stores the server's sync index for record i; sync_id comes from the same
                        // reply that carried "success".
                        syncHelper.updateRecordSyncId(i, ret.sync_id);
                    }
                }

                //onSyncPercentage of all records to sync
                onSyncPercentage(i, count);
            }
            syncHelper.destroy();
            // A completed pass moves to 3, the download step; a paused pass keeps 2 so a restart
            // repeats the upload step.
            if (mCurrentAction.equals("com.zaldetec.syncservice.startforeground"))
                setStatus(3);
            else
                setStatus(2);

            // Posts the next step, or clears the queue when the pass was paused.
            configureHandler();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception ends the chain at -3, for which configureHandler posts nothing; the
            // connectivity receiver stays registered, as notifyStatus unregisters only at -1 and
            // 4.
            setStatus(-3);
        }
    }

    /**
     * Fetches the failure and state syslog entries of a downloaded record by its id and stores
     * both; a record without an id is skipped.
     */
    private void querySyslogRecords(SyncHelper helper, JSONObject record) {
        String url_fs = getString(R.string.cloud_syslog_failures);
        String url_st = getString(R.string.cloud_syslog_states);
        String record_id = helper.getRecordId(record);

        if (record_id != null) {
            JSONObject fs = getRecord(url_fs, record_id);
            JSONObject st = getRecord(url_st, record_id);
            helper.insertSyslogRecords(st, fs);
        }
    }

    private void queryNewRecords() {
        try {
            // Each hole from findRecordHoles is an inclusive range of sync indexes that getRecord
            // fetches one by one.
            SyncHelper helper = new SyncHelper(mAppId, mAccountUUID, this).findRecordHoles();
            String url = getString(R.string.cloud_url);

            int count_records_cloud = getRecordsCount();
            int count_records_local = helper.getCurrentRecordsCount();
            // deltas is the expected number of downloads, used only as the progress denominator:
            // 120 records in the cloud and 100 locally give 20. A failed stats call yields a cloud
            // count of 0, so with any local records deltas goes negative.
            int deltas = count_records_cloud - count_records_local;

            // The throw lands in the catch below and ends the chain at -1.
            if (deltas < 0)
                throw new Exception();

            int store_count = 0;
            for (int i = 0; i < helper.getRecordsCount()
                    && mCurrentAction.contains("com.zaldetec.syncservice.startforeground"); i++) {
                Hole_DAO hole = helper.getHole(i);

                // Inclusive bounds: a hole from 5 to 7 fetches indexes 5, 6 and 7.
                for (int j = hole.getStart(); j <= hole.getStop(); j++) {
                    JSONObject record = getRecord(url, j);
                    helper.insertNewRecords(record);
                    querySyslogRecords(helper, record);

                    //onSyncPercentage of all sync records to process
                    ++store_count;
                    onSyncPercentage(store_count, deltas);
                }
            }

            // After the holes, records are fetched one index at a time past the highest local sync
            // index.
            boolean more = true;
            int sync_index = helper.getMaxSyncIndex() + 1;

            while (more && mCurrentAction.contentEquals("com.zaldetec.syncservice.startforeground")) {

                JSONObject record = getRecord(url, sync_index);
                // Besides a pause, the result of insertNewRecords is the only stop condition; the
                // record that returned false still goes to querySyslogRecords and is counted in
                // progress.
                more = helper.insertNewRecords(record);
                querySyslogRecords(helper, record);

                ++sync_index;

                //onSyncPercentage of all sync records to process
                ++store_count;
                onSyncPercentage(store_count, deltas);
            }

            helper.destroy();

            // A completed download moves to 1, the user registry step; a paused one keeps 3 so a
            // restart repeats the download.
            if (mCurrentAction.contentEquals("com.zaldetec.syncservice.startforeground"))
                setStatus(1);
            else
                setStatus(3);

            configureHandler();

        } catch (Exception e) {
            e.printStackTrace();
            // -1 also makes notifyStatus unregister the connectivity receiver.
            setStatus(-1);
        }
    }

    /**
     * Reads record_count from the stats reply; returns 0 when the call fails or the key is
     * missing, which callers cannot tell apart from an empty cloud table.
     */
    private int getRecordsCount() {
        try {
            JSONObject json = getRecordsStats();
            if (json != null && json.has("record_count"))
                return json.getInt("record_count");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void sendAndReceiveAliasTableRecords() {
        try {
            // onStartCommand stores the initial status without broadcasting it, so setting 6 here
            // announces the step and redraws the notification.
            setStatus(6);

            String url = getString(R.string.cloud_alias_url);
            SyncHelper helper = new SyncHelper(mAppId, mAccountUUID, this);
            JSONObject data = helper.prepareAliasRecords();
            // Local alias records are sent only when there are any, and the reply of sendAlias is
            // unused; the cloud alias table is then downloaded and stored either way.
            if(data != null)
                sendAlias(url, data);
            helper.insertAliasRecords(get(url));
            // The alias exchange is followed by the upload step.
            setStatus(2);

            configureHandler();

        } catch (Exception e) {
            setStatus(-1);
            e.printStackTrace();
        }
    }


    /**
     * Fetches one record by sync_index; the String overload below fetches syslog entries by
     * record_id.
     */
    private JSONObject getRecord(String url, int index) {
        ContentValues values = new ContentValues();
        values.put("account_uuid", mAccountUUID);
        values.put("sync_index", index);
        values.put("appid", mAppId);
        return getFromUrl(url,values);
    }

    private JSONObject getRecord(String url, String id) {
        ContentValues values = new ContentValues();
        values.put("account_uuid", mAccountUUID);
        values.put("record_id", id);
        values.put("appid", mAppId);
        return getFromUrl(url,values);
    }

    /**
     * Sends only the account and app ids; used for the alias table and the stats endpoint.
     */
    private JSONObject get(String url) {
        ContentValues values = new ContentValues();
        values.put("account_uuid", mAccountUUID);
        values.put("appid", mAppId);
        return getFromUrl(url,values);
    }

    private JSONObject getRecordsStats() {
        return get(getString(R.string.cloud_stats_url));
    }

    /**
     * Issues a GET with the values as query parameters and returns the parsed reply, or null when
     * any exception occurs, including a body that is not a JSON object.
     */
    private JSONObject getFromUrl(String urlSting, ContentValues uriBuilder) {

        HttpURLConnection urlConnection;
        BufferedReader reader = null;
        JSONObject result = null;

        // Will contain the raw JSON response as a string.
        String jsonStr;

        try {
            boolean first = true;
            for (String key : uriBuilder.keySet()) {
                // The first parameter gets '?', later ones '&': base "u" with a=1 and b=2 becomes
                // "u?a=1&b=2", in keySet iteration order, each value appended in its string form.
                char c = first ? '?' : '&';
                first = false;
                urlSting += (c + key + "=" + uriBuilder.get(key));
            }

            URL url = new URL(urlSting);

            // Create the request, and open the connection
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestProperty("Accept", "application/json");

            // Non-2xx responses are read from the error stream and parsed the same way, so a JSON
            // error body is returned like a normal result.
            boolean error = urlConnection.getResponseCode() < HttpURLConnection.HTTP_OK ||
                    urlConnection.getResponseCode() >= HttpURLConnection.HTTP_MULT_CHOICE;

            if (!error)
                reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
            else
                reader = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream(), "UTF-8"));

            // Read the input stream into a String
            StringBuilder buffer = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }

            jsonStr = buffer.toString();

            result = new JSONObject(jsonStr);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * Last step of the chain: sends the registry data, and sendUSerRegistryRecords then sets 4 or
     * -2. A null from prepareUserRegistryData throws at the log call and also ends at -2.
     */
    private void process_user_registry_records() {
        try {
            SyncHelper syncHelper = new SyncHelper(mAppId, mAccountUUID, this);
            JSONObject data = syncHelper.prepareUserRegistryData();
            // toString(4) indents the logged JSON by four spaces.
            Log.d("USER", data.toString(4));
            sendUSerRegistryRecords(R.string.user_registry_url, data);
        } catch (Exception e) {
            e.printStackTrace();
            setStatus(-2);
        }
    }

    //COMUNICATION

    private ModelSyncResult sendRecord(String server, JSONObject json) {
        // ModelSyncResult turns a null or unparsable reply into a "fail" result instead of
        // throwing.
        String reply = post(server, json);
        return new ModelSyncResult(reply);
    }

    /**
     * Parses the reply directly, so a missing or unparsable reply throws and
     * sendAndReceiveAliasTableRecords turns it into -1.
     */
    private ResultModel sendAlias(String server, JSONObject json)
            throws JSONException {
        String reply = post(server, json);
        return new ResultModel(new JSONObject(reply));
    }

    //THIS IS SYNCHRONOUS POST, BE CAREFUL TO CALL FROM MAIN THREAD!!
    private String post(String server, JSONObject json) {
        // Returns the raw body, including the error-stream body for non-2xx codes, or null when
        // any exception occurs; every caller here runs on the worker thread.
        String result = null;
        HttpURLConnection urlConnection;
        BufferedReader reader = null;

// Will contain the raw JSON response as a string.
        String jsonStr = null;

        try {
            URL url = new URL(server);

// Create the request, and open the connection
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");

            // A 100 second connect limit; no read timeout is set.
            urlConnection.setConnectTimeout(100000 /* milliseconds */);

            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");

            // The JSON body is written as UTF-8 before getResponseCode, which completes the
            // request and waits for the reply.
            urlConnection.getOutputStream().write(json.toString().getBytes("UTF-8"));


            boolean error = urlConnection.getResponseCode() < HttpURLConnection.HTTP_OK ||
                    urlConnection.getResponseCode() >= HttpURLConnection.HTTP_MULT_CHOICE;

            if (!error)
                reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
            else
                reader = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream(), "UTF-8"));
// Read the input stream into a String
            StringBuilder buffer = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null) {
// Since it's JSON, adding a newline isn't necessary
                buffer.append(line);
            }

            jsonStr = buffer.toString();
            result = jsonStr;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    //THIS IS SYNCHRONOUS POST, BE CAREFUL TO CALL FROM MAIN THREAD!!
    private HttpJsonFileInfo sendFile(String serverURL, JSONObject json) {
        // Same request as post, but the body is returned together with a failure flag.
        String result = null;
        boolean error = false;
        HttpURLConnection urlConnection;
        BufferedReader reader = null;

// Will contain the raw JSON response as a string.
        String jsonStr = null;

        try {
            URL url = new URL(serverURL);

// Create the request, and open the connection
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");

            urlConnection.setConnectTimeout(100000 /* milliseconds */);

            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");

            urlConnection.getOutputStream().write(json.toString().getBytes("UTF-8"));

            // The response code only selects the stream to read; it does not flag an error
            boolean responseError = urlConnection.getResponseCode() < HttpURLConnection.HTTP_OK ||
                    urlConnection.getResponseCode() >= HttpURLConnection.HTTP_MULT_CHOICE;

            if (!responseError)
                reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
            else
                reader = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream(), "UTF-8"));
// Read the input stream into a String
            StringBuilder buffer = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null) {
// Since it's JSON, adding a newline isn't necessary
                buffer.append(line);
            }

            jsonStr = buffer.toString();
            result = jsonStr;
        } catch (Exception e) {
            // The flag is set only here, so an HTTP error status with a readable body reaches the
            // caller with error false.
            error = true;
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new HttpJsonFileInfo(result, error);
    }

    /**
     * Pairs a reply body from sendFile with its failure flag; reply is null whenever the flag is
     * true.
     */
    public class HttpJsonFileInfo {
        final String reply;
        final boolean error;

        HttpJsonFileInfo(String reply, boolean error) {
            this.reply = reply;
            this.error = error;
        }

        public String getReply() {
            return reply;
        }

        /**
         * Throws when the reply is not a JSON object, which sendUSerRegistryRecords maps to -2.
         */
        public JSONObject getReplyAsJSON() throws JSONException {
            return new JSONObject(reply);
        }

        public boolean getError() {
            return error;
        }
    }

    /**
     * Takes a string resource id and resolves it to the URL; a failed request sets -2 without
     * trying to parse a reply.
     */
    private void sendUSerRegistryRecords(int server_url, JSONObject json) {

        HttpJsonFileInfo httpInfo = sendFile(getString(server_url), json);
        if (httpInfo.getError()) {
            setStatus(-2);
            return;
        }
        try {
            JSONObject reply = httpInfo.getReplyAsJSON();
            // Only a successful insert completes the sync. stopForeground(false) keeps the
            // completed notification visible after the service stops. When the insert returns
            // false, status -2 is set.
            if (insertUserRegistryRecords(reply) == true) {
                setStatus(4);
                stopForeground(false);
                stopSelf();
            } else {
                setStatus(-2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setStatus(-2);
        }
    }

    /**
     * The helper is built with null app and account ids; any exception yields false, which the
     * caller maps to -2.
     */
    private boolean insertUserRegistryRecords(JSONObject json) {
        try {
            SyncHelper syncHelper = new SyncHelper(null, null, this);
            return syncHelper.insertUserRegistryRecords(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Statuses -1 (error) and 4 (done) unregister the connectivity receiver. It is unregistered
     * only while registered, because unregisterReceiver throws IllegalArgumentException otherwise.
     */
    private synchronized void notifyStatus() {
        // A local broadcast reaches only receivers registered in this app's process.
        Intent intent = new Intent("com.zaldetec.syncservice.BROADCAST");
        intent.putExtra("com.zaldetec.syncservice.STATUS", mStatus);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        if ((mStatus == -1
                || mStatus == 4) && mConnReceiverRegistered) {
            unregisterReceiver(mConnReceiver);
            mConnReceiverRegistered = false;
        }
    }

    /**
     * Rebuilt on every status or progress change and passed to startForeground with the same id,
     * which replaces the notification on screen.
     */
    private Notification getNotification() {
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_sync_black_24dp)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setTicker(null)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(getText(R.string.garage_syncronization));

        Intent notificationIntent = new Intent(this, SyncActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationIntent.putExtra("_SyncStatusKey_", mStatus);
        notificationIntent.putExtra("_ProgressKey_", mSyncProgress);
        notificationIntent.putExtra(ACCOUNT_UUID, mAccountUUID);
        notificationIntent.putExtra(APP_ID, mAppId);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent, so a tap opens
        // SyncActivity with the latest status, progress and ids.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        boolean ongoing = true;
        // Statuses -5, -1 and 4 get a fixed text and no buttons; every other status gets pause or
        // restart plus stop.
        if (mStatus == -5) {
            builder.setSmallIcon(R.drawable.ic_signal_wifi_off_white_24dp)
                    .setContentText(reason);
        } else if (mStatus == -1) {
            builder.setContentText(getText(R.string.sync_error))
                    .setSmallIcon(R.drawable.ic_highlight_off_red_600_36dp);
        } else if (mStatus == 4) {
            // Side effect: mSyncProgress reaches 100 here, not in onSyncPercentage.
            mSyncProgress = 100;
            builder.setContentText(getText(R.string.sync_completed))
                    .setSmallIcon(R.drawable.ic_check_circle_green_600_36dp)
                    .setProgress(100, 100, false);
        } else {
            ongoing = false;

            final Intent pauseIntent = new Intent(this, SyncControllerService.class);
            pauseIntent.setAction("com.zaldetec.syncservice.pauseforeground");
            // The three service PendingIntents share request code 0 but differ in action, so each
            // stays a separate PendingIntent.
            final PendingIntent pendingPauseIntent = PendingIntent.getService(this, 0, pauseIntent, 0);

            final Intent resumeIntent = new Intent(this, SyncControllerService.class);
            resumeIntent.setAction("com.zaldetec.syncservice.restartforeground");
            final PendingIntent pendingResumeIntent = PendingIntent.getService(this, 0, resumeIntent, 0);

            final Intent stopIntent = new Intent(this, SyncControllerService.class);
            stopIntent.setAction("com.zaldetec.syncservice.stopforeground");
            final PendingIntent pendingStopIntent = PendingIntent.getService(this, 0, stopIntent, 0);

            // On KITKAT_WATCH and later the buttons use Action objects; earlier versions use the
            // older addAction overload with the same icons and intents.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                if (mCurrentAction.contentEquals("com.zaldetec.syncservice.startforeground")) {
                    final NotificationCompat.Action pauseAction =
                            new NotificationCompat.Action.Builder(R.drawable.ic_pause_circle_outline_black_24dp,
                                    getString(R.string.pause), pendingPauseIntent).build();
                    builder.addAction(pauseAction);
                } else if (mCurrentAction.contentEquals("com.zaldetec.syncservice.pauseforeground")) {
                    final NotificationCompat.Action playAction =
                            new NotificationCompat.Action.Builder(R.drawable.ic_play_circle_outline_black_24dp,
                                    getString(R.string.restart), pendingResumeIntent).build();
                    builder.addAction(playAction);
                }

                final NotificationCompat.Action stopAction =
                        new NotificationCompat.Action.Builder(R.drawable.ic_stop_black_24dp,
                                getString(R.string.stop), pendingStopIntent).build();
                builder.addAction(stopAction);
            } else {
                if (mCurrentAction.contentEquals("com.zaldetec.syncservice.startforeground")) {
                    builder.addAction(R.drawable.ic_pause_circle_outline_black_24dp,
                            getString(R.string.pause), pendingPauseIntent);
                } else if (mCurrentAction.contentEquals("com.zaldetec.syncservice.pauseforeground")) {
                    builder.addAction(R.drawable.ic_play_circle_outline_black_24dp,
                            getString(R.string.restart), pendingResumeIntent);
                }
                builder.addAction(R.drawable.ic_stop_black_24dp,
                        getString(R.string.stop), pendingStopIntent);
            }

            // Paused text takes precedence over step text; statuses without a case here, such as
            // 6, -2 and -3, leave the text unset.
            if (mCurrentAction.contentEquals("com.zaldetec.syncservice.pauseforeground")) {
                builder.setContentText(getText(R.string.sync_paused))
                        .setProgress(100, mSyncProgress, false);
            } else {
                if (mStatus == 3) {
                    builder.setContentText(getText(R.string.downloading_data))
                            .setProgress(100, mSyncProgress, false);
                } else if (mStatus == 2) {
                    builder.setContentText(getText(R.string.sending_data))
                            .setProgress(100, mSyncProgress, false);
                } else if (mStatus == 1) {
                    builder.setContentText(getText(R.string.updating_customers_data))
                            .setProgress(100, mSyncProgress, false);
                }
            }


        }

        builder.setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder.setColor(getResources().getColor(R.color.colorAccent));
        Notification notification = builder.build();
        // Only -5, -1 and 4 reach this point with ongoing true and get FLAG_INSISTENT and
        // FLAG_AUTO_CANCEL; other statuses keep the default flags.
        if (ongoing)
            notification.flags |= Notification.FLAG_INSISTENT | Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

        //ModelSyncResult
        private static class ModelSyncResult {
            int sync_id = -1;
            ResultModel result;

            public class Constants {
                final static String RESULT = "result";
                final static String SYNC_INDEX = "sync_index";
            }

            public ModelSyncResult(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    sync_id = jsonObject
                            .getInt(Constants.SYNC_INDEX);
                    result = new ResultModel(jsonObject.getJSONObject(Constants.RESULT));
                } catch (JSONException | NullPointerException e) {
                    result = new ResultModel(null);
                    sync_id = 0;
                }
            }
        }

        /**
         * Reads errors before result, so a reply with result but no errors key still becomes
         * "fail"; a null object also gives "fail" with an error count of 0.
         */
        private static class ResultModel {
            int errorCount = 0;
            String result = null;

            public class Constants {
                final static String RESULT = "result";
                final static String ERRORS = "errors";
            }

            public ResultModel(JSONObject jsonObject) {
                if (jsonObject == null) {
                    this.result = "fail";
                    return;
                }
                try {
                    this.errorCount = jsonObject.getInt(Constants.ERRORS);
                    this.result = jsonObject.getString(Constants.RESULT);
                } catch (JSONException e) {
                    this.result = "fail";
                    errorCount = 0;
                }
            }

        }

    /**
     * Progress is truncated: 3 of 8 gives 37, and a count of 0 gives 0. The upload passes a
     * 0-based index, so the last of 10 records shows 90, while the download passes a 1-based
     * count.
     */
    public void onSyncPercentage(int storesIter, int storesCount) {
        Intent intent = new Intent("com.zaldetec.syncservice.SYNC_BROADCAST");
        intent.putExtra("com.zaldetec.syncservice.TOSYNC_INDEX", storesIter);
        intent.putExtra("com.zaldetec.syncservice.TOSYNC_COUNT", storesCount);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        mSyncProgress = storesCount != 0 ? (int) (((float) storesIter / storesCount) * 100.0f) : 0;
        startForeground(Constants.SERVICE_SYNC_NOTIFICATION_ID, getNotification());
    }

    @Override
    public void onRecordsPercentage(int recordsIter, int recordsCount) {
        Intent intent = new Intent("com.zaldetec.syncservice.BROADCAST");
        intent.putExtra("com.zaldetec.syncservice.STATUS", mStatus);
        intent.putExtra("com.zaldetec.syncservice.INDEX", recordsIter);
        intent.putExtra("com.zaldetec.syncservice.COUNT", recordsCount);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

}
