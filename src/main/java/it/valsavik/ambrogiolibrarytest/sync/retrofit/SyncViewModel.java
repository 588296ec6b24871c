/*
 * Runs a two-way synchronisation of local records with a remote server and reports progress
 * through three LiveData streams. startSync resets state, checks the stored credentials through
 * the LoginManager and, on success, hands the account id to both APIs before launching
 * syncMainLoop. On the IO executor that loop runs five stages in fixed order: send aliases,
 * receive aliases, upload local records, download remote records, then exchange the user registry.
 * Each stage posts its own failure status and returns false, which ends the chain; the sync time
 * is saved and COMPLETED posted only when all five succeed. stop() and onCleared raise a flag that
 * the record loops poll.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit;

import android.app.Application;
import android.os.SystemClock;

import androidx.annotation.IntDef;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.valsavik.ambrogiolibrary.database.model.Hole_DAO;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.api.SyncApi;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.api.SyncServerManager;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.api.UserRegistryApi;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.alias.AliasReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Record;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.SyncModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.SyncPostReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailedChargeReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailureReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogStateReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.Customer;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.Installation;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.Mower;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.UserRegistryModel;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.UserRegistryReply;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.SyncRepository;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * Implements SyncPercentageListener so the repository can report per-record insert progress back
 * through onInsertPercentage while aliases and remote records are stored.
 */
public class SyncViewModel extends AndroidViewModel implements SyncPercentageListener {
    final SyncApi api;
    final UserRegistryApi userRegistryApi;
    final PresfManager presfManager;
    final LoginManager loginManager;
    SyncRepository repository;
    final SyncServerManager syncServerManager;
    AmbrogioServiceApplication.AppExecutors appExecutors;
    /**
     * The set* helpers use LiveData.setValue, which must run on the main thread; the post* helpers
     * use postValue from the IO thread, where several posts before the main thread runs collapse
     * into the last one, so observers can miss intermediate stages.
     */
    private final MutableLiveData<Integer> mStatus;
    private final MutableLiveData<Integer> mSingleRecordPercentage;
    private final MutableLiveData<Integer> mSyncPercentage;
    /**
     * Mirrors the last value written to mStatus so isCompleted can answer without going through
     * LiveData.
     */
    int status;
    private int index;
    private int syncIndex;
    private int recordsCount;
    private int totalCounter;
    /**
     * Polled at the start of the background job and before each uploaded or downloaded record;
     * alias and user-registry stages do not check it.
     */
    private boolean stopped = false;
    /**
     * Snapshot of local records to upload, loaded by reset before login, so records added after
     * startSync is called are not part of this run.
     */
    private List<Record> recordList;

    public SyncViewModel(Application application, LoginManager loginManager,
                         SyncServerManager syncServerManager, SyncRepository repository, SyncApi api,
                         UserRegistryApi userRegistryApi, PresfManager presfManager,
                         AmbrogioServiceApplication.AppExecutors appExecutors) {
        super(application);
        this.api = api;
        this.userRegistryApi = userRegistryApi;
        this.presfManager = presfManager;
        this.appExecutors = appExecutors;
        this.loginManager = loginManager;
        this.repository = repository;
        this.syncServerManager = syncServerManager;
        mStatus = new MutableLiveData<>();
        mSingleRecordPercentage = new MutableLiveData<>();
        mSyncPercentage = new MutableLiveData<>();
        // Uses setValue, so the model must be constructed on the main thread.
        setStatus(Status.IDLE);

    }

    private void initialize() {
        setStatus(Status.IDLE);
    }

    /**
     * Every step here goes through setValue, so reset must run on the main thread; startSync calls
     * it first.
     */
    public void reset() {
        recordsCount = 0;
        index = 0;
        setStopped(false);
        setPercentage(0);
        setSyncPercentage(0);
        initRecordToSync();
        initialize();
    }

    private void initRecordToSync() {
        recordList = new ArrayList<>();
        recordList.addAll(repository.getRecord(0));
        // An empty list sets COMPLETED here; reset then calls initialize, which sets IDLE.
        if (recordList.size() == 0)
            setStatus(Status.COMPLETED);
    }

    @Override
    protected void onCleared() {
        // Lets a running IO job leave at its next stop check once the owner is gone.
        stopped = true;
        super.onCleared();
    }

    public void startSync() {
        reset();
        // Set synchronously on the caller's thread; the callbacks below use postStatus, which
        // works from any thread.
        setStatus(Status.LOGIN_CHECK);
        String user = PresfManager.getInstance().getUserName();
        String password = PresfManager.getInstance().getPassword();
        loginManager.checkCredential(getApplication(), user, password, new LoginManager.LoginCallbacks() {
            @Override
            public void onLoginSucces(String accountId) {
                // The account id is stored and pushed to both APIs before the loop starts, because
                // syncUserRegistry later reads it back from api.
                PresfManager.getInstance().saveAccountId(accountId);
                PresfManager.getInstance().saveLastLoginDate(new Date().getTime());
                api.setAccountId(accountId);
                userRegistryApi.setAccountId(accountId);
                // Blocks the thread that delivered the callback for one second before the
                // background job is queued.
                SystemClock.sleep(1000);
                syncMainLoop();
            }

            @Override
            public void onLoginNetworkError() {
                postStatus(Status.LOGIN_ERROR);
            }

            @Override
            public void onLoginFailed() {
                // A rejected login clears the stored account id and resets the login date to 0; a
                // network error leaves both as they were.
                PresfManager.getInstance().saveAccountId(null);
                PresfManager.getInstance().saveLastLoginDate(0);
                postStatus(Status.LOGIN_ERROR);
            }
        });

    }

    private void resetSyncPercentage() {
        mSyncPercentage.setValue(0);
        mSingleRecordPercentage.setValue(0);
    }

    void setStatus(int status) {
        this.status = status;
        mStatus.setValue(this.status);
    }

    private void postStatus(@Status int status) {
        this.status = status;
        mStatus.postValue(this.status);
    }

    public LiveData<Integer> getStatus() {
        return mStatus;
    }

    private void setPercentage(int value) {
        mSingleRecordPercentage.setValue(value);
    }

    private void postPercentage(int value) {
        mSingleRecordPercentage.postValue(value);
    }

    LiveData<Integer> getRecordPercentage() {
        return mSingleRecordPercentage;
    }

    private void setSyncPercentage(int value) {
        mSyncPercentage.setValue(value);
    }

    private void postSyncPercentage(int value) {
        Timber.tag("SyncPercentage").d(String.valueOf(value));
        mSyncPercentage.postValue(value);
    }

    LiveData<Integer> getSyncPercentage() {
        return mSyncPercentage;
    }


    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    /**
     * Only raises the flag: running work ends at its next check and posts no status, so the status
     * stays at the last stage reached.
     */
    public synchronized void stop() {
        this.setStopped(true);
    }

    public boolean isCompleted() {
        return this.status == Status.COMPLETED;
    }


    private void syncMainLoop() {
        // All stages run in one task on the IO executor; each returns false after posting its own
        // status, so a failure skips every later stage.
        appExecutors.getIoExecutor().execute(() -> {

            if (stopped) return;
            if (!sendAliasRecord()) return;
            if (!receiveAliasRecord()) return;
            if (!uploadLocalRecords()) return;
            if (!downloadRemoteRecords()) return;
            if (!syncUserRegistry()) return;
            presfManager.saveLastSyncDatetime(new Date().getTime());
            presfManager.savePostponeSyncDatetime(false);
            postStatus(Status.COMPLETED);
        });
    }

    /**
     * Same error split as the other stages: a SocketException posts NETWORK_ERROR, anything else
     * posts ERROR, including a SocketTimeoutException, which is an InterruptedIOException and not
     * a SocketException.
     */
    private boolean sendAliasRecord() {
        postStatus(Status.QUERYING_ALIAS_RECORDS);
        try {
            syncServerManager.sendAliasModel();
        } catch (SocketException e) {
            e.printStackTrace();
            postStatus(Status.NETWORK_ERROR);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            postStatus(Status.ERROR);
            return false;
        }
        return true;
    }

    private boolean receiveAliasRecord() {
        postStatus(Status.QUERYING_ALIAS_RECORDS);
        try {
            AliasReply aliasReply = syncServerManager.receiveAliasModel();
            // Passing this as the listener makes alias insertion drive the single-record
            // percentage through onInsertPercentage.
            repository.insertAlias(this, aliasReply.getAliasList());
        } catch (SocketException e) {
            e.printStackTrace();
            postStatus(Status.NETWORK_ERROR);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            postStatus(Status.ERROR);
            return false;
        }
        return true;
    }

    @Override
    public void onInsertPercentage(int i, int count) {
        this.index = i;
        this.recordsCount = count;
        float p = ((float) i / (float) recordsCount) * (float) 100.0;
        postPercentage((int) p);
    }

    private boolean uploadLocalRecords() {
        // Percentage is taken from i before it is incremented, so four records report 0, 25, 50,
        // 75 and never 100 here; an empty list skips the loop and succeeds.
        int size = recordList.size();
        int i = 0;
        postSyncPercentage(0);
        for (Record record : recordList) {
            // Stopping returns false without posting a status.
            if (isStopped()) return false;
            try {
                // Records whose id has no fields are not sent but still advance the progress
                // counter.
                if (!isEmpty(record.getId())) {
                    SyncPostReply postReply = syncServerManager.sendSyncModel(record);
                    // A null reply is turned into an exception so the generic catch posts ERROR.
                    if (postReply == null) throw new Exception("Error while uploading data!");
                    // The server-assigned index is set on the record before the syslog uploads and
                    // before it is stored locally. If the local update fails, the upload stops
                    // and posts an error status.
                    record.setSyncIndex(postReply.getSyncIndex());
                    syncServerManager.sendSyslogFailures(record);
                    syncServerManager.sendSyslogStates(record);
                    syncServerManager.sendSyslogFailedCharge(record);
                    if (!repository.updateSyncIndex(record)) {
                        Timber.tag("SyncViewmodel").d("Error while updating index");
                        postStatus(Status.ERROR);
                        return false;
                    }
                }
                float p = ((float) i / (float) size) * (float) 100.0;
                postSyncPercentage((int) p);
                i++;
            } catch (SocketException e) {
                e.printStackTrace();
                postStatus(Status.NETWORK_ERROR);
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                postStatus(Status.ERROR);
                return false;
            }
        }
        Timber.tag("SyncViewmodel").d("Success -> Upload Complete");
        return true;
    }

    /**
     * True exactly when the repository reports zero fields for the id.
     */
    private boolean isEmpty(String recordId) {
        int n = repository.getRecordFieldCount(recordId);
        return n == 0;
    }

    private boolean downloadRemoteRecords() {
        postStatus(Status.QUERYING_DATABASE_RECORDS);
        try {
            List<Hole_DAO> holes = repository.getHoles();
            SyncModel syncModel = null;
            String recordId;
            SyslogFailureReply failureReply;
            SyslogStateReply stateReply;
            SyslogFailedChargeReply failedChargeReply;
            int countOfRecord = syncServerManager.getAvailableRecords().getRecordCount();
            // Expected number of downloads: a server count of 120 against 100 local records gives
            // 20; a negative result means the local side holds more than the server and ends the
            // stage with ERROR.
            int syncNum = countOfRecord - repository.getLocalRecordsCount();
            if (syncNum < 0) {
                postStatus(Status.ERROR);
                return false;
            }
            int syncCount = 0;
            // first fill the gaps in the local index ranges
            Iterator<Hole_DAO> hole_daoIterator = holes.iterator();
            while (hole_daoIterator.hasNext()) {
                Hole_DAO hole_dao = hole_daoIterator.next();
                // Bounds are inclusive, so a hole from 5 to 7 fetches indexes 5, 6 and 7; for each
                // record the three syslog kinds are fetched and stored under the id returned by
                // insertRecord.
                for (int i = hole_dao.getStart(); i <= hole_dao.getStop(); i++) {
                    if (isStopped()) return false;
                    syncModel = syncServerManager.dowloadRecordWithIndex(i);
                    recordId = insertRecord(syncModel);
                    failureReply = syncServerManager.dowloadSyslogFailures(recordId);
                    repository.insertSyslogFailures(failureReply.getSyslogFailureList());
                    failedChargeReply = syncServerManager.dowloadSyslogFailedCharge(recordId);
                    repository.insertSyslogFailedCharge(failedChargeReply.getSyslogFailedChargeList());
                    stateReply = syncServerManager.downloadSyslogStates(recordId);
                    repository.insertsyslogStates(stateReply.getSyslogStateList());
                }
                // Progress advances once per hole, not per record: two holes with syncNum 20 post
                // 0 and then 5.
                float p = ((float) syncCount / (float) syncNum) * (float) 100;
                postSyncPercentage((int) p);
                syncCount++;
            }
            // then fetch records past the highest local index until none is returned
            int currentIndex = repository.getMaxSyncIndex();
            currentIndex++;

            do {
                if (isStopped()) return false;
                syncModel = syncServerManager.dowloadRecordWithIndex(currentIndex);
                recordId = insertRecord(syncModel);
                // An empty reply yields a null id and ends the stage successfully before any
                // syslog request for that index.
                if (recordId == null) return true;
                failureReply = syncServerManager.dowloadSyslogFailures(recordId);
                repository.insertSyslogFailures(failureReply.getSyslogFailureList());
                failedChargeReply = syncServerManager.dowloadSyslogFailedCharge(recordId);
                repository.insertSyslogFailedCharge(failedChargeReply.getSyslogFailedChargeList());
                stateReply = syncServerManager.downloadSyslogStates(recordId);
                repository.insertsyslogStates(stateReply.getSyslogStateList());
                float p = ((float) currentIndex / (float) syncNum) * (float) 100;
                postSyncPercentage((int) p);
                currentIndex++;
            } while (!emptyOrIvalid(syncModel));

        } catch (SocketException e) {
            e.printStackTrace();
            postStatus(Status.NETWORK_ERROR);
            return false;
        } catch (Exception e) {
            postStatus(Status.ERROR);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Stores the whole model through the repository with this as progress listener, then returns
     * only the id of the first record, or null when the list is empty.
     */
    private String insertRecord(SyncModel syncModel) {

        repository.insertRemoteRecord(this, syncModel);
        if (syncModel.getRecordList().size() > 0)
            return syncModel.getRecordList().get(0).getId();
        else
            return null;
    }

    /**
     * True for a null model or one with no records.
     */
    private boolean emptyOrIvalid(SyncModel syncModel) {
        return syncModel == null || syncModel.getRecordList().size() == 0;
    }

    /**
     * Every customer, installation and mower loaded from the repository is stamped with the
     * current account id before sending.
     */
    private boolean syncUserRegistry() {
        postStatus(Status.PROCESSING_USER_REGISTRY);
        UserRegistryModel urModel = new UserRegistryModel();
        urModel.setAccountId(api.getAccountId());
        urModel.setAppId(api.getAppId());
        urModel.setCustomerList(repository.getCustomerList());
        for (Customer c : urModel.getCustomerList()) {
            c.setAccountId(api.getAccountId());
        }
        urModel.setInstallationList(repository.getInstallationList());
        for (Installation in : urModel.getInstallationList()) {
            in.setAccountId(api.getAccountId());
        }
        urModel.setMowerList(repository.getMowerList());
        for (Mower mow : urModel.getMowerList()) {
            mow.setAccountId(api.getAccountId());
        }

        try {
            UserRegistryReply reply = syncServerManager.sendUserRegistry(urModel);
            // Only the customers and installations from the reply are stored locally.
            repository.insertCustomers(reply.getCustomerList());
            repository.insertInstallations(reply.getInstallationList());
        } catch (SocketException e) {
            e.printStackTrace();
            postStatus(Status.NETWORK_ERROR);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            postStatus(Status.ERROR);
            return false;
        }
        Timber.tag("UserRgistry").d("Sync Completed");
        return true;
    }


    /**
     * Source retention makes this a lint-only check; status values are plain ints at runtime. The
     * failure paths in this class post ERROR, NETWORK_ERROR or LOGIN_ERROR, all negative, while
     * the progress and end states are non-negative.
     */
    @IntDef({
            Status.IDLE,
            Status.PROCESSING_USER_REGISTRY,
            Status.SENDING_DATABASE_RECORDS,
            Status.QUERYING_DATABASE_RECORDS,
            Status.COMPLETED,
            Status.ERROR,
            Status.DATABASE_RECORDS_ERROR,
            Status.USER_REGISTRY_ERROR,
            Status.LOGIN_ERROR,
            Status.NETWORK_ERROR,
            Status.LOGIN_CHECK,
            Status.QUERYING_ALIAS_RECORDS,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int IDLE = 0;
        int PROCESSING_USER_REGISTRY = 1;
        int SENDING_DATABASE_RECORDS = 2;
        int QUERYING_DATABASE_RECORDS = 3;
        int COMPLETED = 4;
        int ERROR = -1;
        int DATABASE_RECORDS_ERROR = -3;
        int USER_REGISTRY_ERROR = -2;
        int LOGIN_ERROR = -4;
        int NETWORK_ERROR = -5;
        int LOGIN_CHECK = 5;
        int QUERYING_ALIAS_RECORDS = 6;
    }

}
