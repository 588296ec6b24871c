/*
 * Connects a remote activation service (through Retrofit calls) with a local DAO, and reports
 * results to observers through LiveData fields. Each network call is started as a task on the io
 * executor and enqueued. Its callback writes the final outcome into mActivations, mRequestResult
 * or lastProcessedActivation. Local loads fill mLocalActivations and five cached counters, and the
 * counter getters return those cached values. Request flows follow one order: clear
 * mRequestResult, post an in-progress value, then set a final RepoResults, and a successful write
 * triggers a local reload.
 */
package it.valsavik.ambrogiolibrarytest.activations;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.activations.api.ActivationApi;
import it.valsavik.ambrogiolibrarytest.activations.db.ActivationDao;
import it.valsavik.ambrogiolibrarytest.activations.model.Activation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivationRepository {
    final ActivationApi activationApi;
    final ActivationDao activationDao;
    final Executor ioExecutor;

    /**
     * mLocalActivations holds the DAO list read with argument 3, and mActivations holds the
     * filtered server list; both stay null until their first load completes.
     */
    public MutableLiveData<List<Activation>> mLocalActivations;
    public MutableLiveData<List<Activation>> mActivations;
    public MutableLiveData<RepoResults> mRequestResult;
    public MutableLiveData<Activation>  lastProcessedActivation;

    /**
     * Cached results of the last local load; they read 0 until the first loadLocalActivation task
     * finishes, and any count the DAO returns as null is stored as 0.
     */
    private int mSoftResetCount       = 0;
    private int mHardResetCount       = 0;
    private int mResetPasswordCount   = 0;
    private int mAdvancedProfileCount = 0;
    private int mAdminPrivilegeCount = 0;

    /**
     * Risultati delle richieste
     */
    public enum RepoResults {
        /**
         * Each constant pairs a Status with string resource ids for the UI;
         * REQUESET_INSERT_SUCCESS carries two messages, every other constant one.
         */
        REQUESET_INSERT_SUCCESS(Status.SUCCESS, new int[]{R.string.activation_request_success,R.string.activation_help}),
        REQUESET_INSERT_IN_PROCESS(Status.PROCESS, new int[]{R.string.insert_in_progress}),
        REQUEST_IN_PROGRESS(Status.PROCESS, new int[]{R.string.activation_processing}),
        REQUEST_FAILED(Status.FAILED, new int[]{R.string.activation_request_failed}),
        ACTIVATED(Status.SUCCESS, new int[]{R.string.activation_completed}),
        EMAIL(Status.EMAIL, new int[]{R.string.sending_email}),
        REJECTED(Status.REJECTED, new int[]{R.string.actvitation_rejected}),

        REQUESET_INSERT_FAILED(Status.FAILED,new int[]{R.string.activation_request_failed}),
        ACTIVATION_ALREADY_ACTIVATED(Status.FAILED,new int[]{R.string.activation_already_processed});


        private final Status id;
        private int[] resStringId;

        RepoResults(Status id, int[] stringRes) {
            this.id = id;
            resStringId = stringRes;
        }

        public int[] getMessage() { return this.resStringId; }

        public Status getStatus() {
            return id;
        }
    }

    /**
     * Stati del processo
     */
    public enum Status {PROCESS, SUCCESS, FAILED, EMAIL, REJECTED }

    /**
     * The LiveData holders are created empty, so observers first see null before any load or
     * request has produced a value.
     */
    public ActivationRepository(ActivationApi api,ActivationDao dao, Executor ioExecutorarg) {
        activationApi = api;
        activationDao = dao;
        ioExecutor = ioExecutorarg;

        mLocalActivations = new MutableLiveData<>();
        mActivations = new MutableLiveData<>();
        mRequestResult = new MutableLiveData<>();
        lastProcessedActivation = new MutableLiveData<>();
    }

    /**
     * Carico le istanze dal server, escludendo quelle con stato 3.
     * @param userType tipologio di utente (User,Admin)
     * @param brandId identificativo produtore
     * @param deviceUUID identificativo univoco dispositivo
     */
    void loadActivation(String userType, String brandId, String deviceUUID) {
        // enqueue is asynchronous, so the executor task only starts the call and returns; the
        // outcome arrives later in the callback.
        ioExecutor.execute(()->{
            activationApi.getActivations(userType, brandId, deviceUUID).enqueue(new Callback<List<Activation>>() {
                @Override
                public void onResponse(Call<List<Activation>> call, Response<List<Activation>> response) {
                    // Rows with status 3 are dropped: a server list with statuses 1, 3 and 2
                    // yields the statuses 1 and 2. A null body yields an empty list, which
                    // observers can tell apart from the null that signals failure.
                    if (response != null && response.isSuccessful()) {
                        List<Activation> act = response.body();
                        List<Activation> toDisplay = new ArrayList<>();
                        if (act != null) {
                            for (Activation a : act) {
                                if (a.status != 3) {
                                    toDisplay.add(a);
                                }
                            }
                        }
                        mActivations.setValue(toDisplay);
                    } else {
                        // null means the list could not be loaded, whether from an HTTP error here
                        // or a network failure below.
                        mActivations.setValue(null);
                    }
                }
                @Override
                public void onFailure(Call<List<Activation>> call, Throwable t) {
                    mActivations.setValue(null);
                }
            });
        });
    }

    /**
     * Carico l'istanza della utilizzo al device dal database locale
     */
    public void loadLocalActivation() {
        // Runs on the executor and publishes with postValue. Every query passes 3, the same value
        // approveActivation and rejectActivation write into status.
        ioExecutor.execute(()->{
            mLocalActivations.postValue(activationDao.getActivationsList(3));
            Integer tmp = activationDao.getSoftResetCount(3);
            // A null count from the DAO becomes 0, so the getters never have to handle null.
            mSoftResetCount       = tmp != null ? tmp.intValue() : 0;
            tmp = activationDao.getHardResetCount(3);
            mHardResetCount       = tmp != null ? tmp.intValue() : 0;
            tmp = activationDao.getResetPasswordCount(3);
            mResetPasswordCount   = tmp != null ? tmp.intValue() : 0;
            tmp = activationDao.getAdvancedProfileCount(3);
            mAdvancedProfileCount = tmp != null ? tmp.intValue() : 0;
            tmp = activationDao.getAdminPriviliegesCount(3);
            mAdminPrivilegeCount = tmp != null ? tmp.intValue() : 0;
        });
    }

    /**
     * Carico l'istanza della utilizzo al device dal database locale (sul thread chiamante)
     */
    public void loadLocaActivationAsync() {
        // Does the same work as loadLocalActivation on the caller's thread, so the counters are
        // current once it returns; the list itself still arrives later through postValue.
        mLocalActivations.postValue(activationDao.getActivationsList(3));
        Integer tmp = activationDao.getSoftResetCount(3);
        mSoftResetCount       = tmp != null ? tmp.intValue() : 0;
        tmp = activationDao.getHardResetCount(3);
        mHardResetCount       = tmp != null ? tmp.intValue() : 0;
        tmp = activationDao.getResetPasswordCount(3);
        mResetPasswordCount   = tmp != null ? tmp.intValue() : 0;
        tmp = activationDao.getAdvancedProfileCount(3);
        mAdvancedProfileCount = tmp != null ? tmp.intValue() : 0;
        tmp = activationDao.getAdminPriviliegesCount(3);
        mAdminPrivilegeCount = tmp != null ? tmp.intValue() : 0;
    }

    /**
     * Numero di riattivazioni disponibili locali.
     * Nota utilizzare questo valore solo dopo aver fatto un LoadLocalActivation
     * @return Integer
     */
    public int softResetCount() {
        // Returns the cached value only; right after a loadLocalActivation call it can still show
        // the previous load until the executor task finishes.
        return mSoftResetCount;
    }

    /**
     * Numero di hard riattivazioni disponibili
     * nota utilizzare questo valore solo dopo aver fatto un LoadLocalActivation
     * @return Integer
     */
    public int hardResetCount() {
        return mHardResetCount;
    }

        /**
     * Numero di riattivazioni per reset password disponibili
     * nota utilizzare questo valore solo dopo aver fatto un LoadLocalActivation
     * @return Integer
     */
    public int resetPasswordCount() {
        return mResetPasswordCount;
    }

    /**
     * Numero della tipologia di abilitazioni al profilo avanzato
     * nota utilizzare questo valore solo dopo aver fatto un LoadLocalActivation
     * @return Integer
     */
    public int advancedProfileCount() {
        return mAdvancedProfileCount;
    }

    /**
     * Numero di privilegi di amministratore disponibili
     * nota utilizzare questo valore solo dopo aver fatto un LoadLocalActivation
     * @return Integer
     */
    public int adminPriviliegesCount() { return mAdminPrivilegeCount; }

    /**
     * Resetto i risultati della richiesta al server
     */
    void resetRequestStatus() {
        // setValue has to be called on the main thread, so callers of the two reset methods must
        // be on it.
        mRequestResult.setValue(null);
    }

    /**
     * Resetto il risultato della richiesta al server
     */
    void resetRequest(){
        lastProcessedActivation.setValue(null);
    }


    /**
     * Richiesta di una instanza
     * @param activation oggetto spedito al server
     */
    void insertActivationRequest(Activation activation) {
        // Clearing first prevents observers from seeing the previous request's result before the
        // in-progress value arrives.
        resetRequestStatus();
        ioExecutor.execute(()->{
            mRequestResult.postValue(RepoResults.REQUESET_INSERT_IN_PROCESS);
            activationApi.requestActivations(activation).enqueue(new Callback<Activation>() {
                @Override
                public void onResponse(Call<Activation> call, Response<Activation> response) {
                    if(response != null && response.isSuccessful()) {
                        // Success is reported before the row is stored locally.
                        mRequestResult.setValue(RepoResults.REQUESET_INSERT_SUCCESS);
                        // Persistenza locale dell'attivazione
                        ioExecutor.execute(()-> activationDao.insertActivations(activation));
                        // The reload is queued after the insert task, so it includes the new row
                        // only if the executor runs tasks in the order they were submitted.
                        loadLocalActivation();
                    } else {
                        mRequestResult.setValue(RepoResults.REQUESET_INSERT_FAILED);
                    }
                }

                @Override
                public void onFailure(Call<Activation> call, Throwable t) {
                    mRequestResult.setValue(RepoResults.REQUESET_INSERT_FAILED);
                }
            });
        });
    }

    /**
     * Processamento dell'attivazione
     * @param activation desiderata
     * @param toDisplay numero di attivazioni da approvare
     */
    private void processActivation(Activation activation, int toDisplay) {
        // Both outputs are cleared so observers never pair a new request with the previous
        // approved activation or status.
        lastProcessedActivation.setValue(null);
        resetRequestStatus();
        ioExecutor.execute(()->{
            mRequestResult.postValue(RepoResults.REQUEST_IN_PROGRESS);
            activationApi.processActivation(activation.activationId,activation.buildApprovation(toDisplay)).enqueue(new Callback<Activation>() {
                @Override
                public void onResponse(Call<Activation> call, Response<Activation> response) {
                    if(response.isSuccessful()) {
                        Activation act = response.body();
                        lastProcessedActivation.setValue(act);
                        // A successful approval lowers the first local type-4 row by toDisplay on
                        // the executor: approving 2 turns a counter of 5 into 3. The view model
                        // caps toDisplay at adminPriviliegesCount for users who are not super
                        // users.
                        ioExecutor.execute(() -> updateUsageCount(4,toDisplay));
                        mRequestResult.setValue(RepoResults.ACTIVATED);
                     } else {
                        mRequestResult.setValue(RepoResults.REQUEST_FAILED);
                    }
                }
                @Override
                public void onFailure(Call<Activation> call, Throwable t) {
                    lastProcessedActivation.setValue(null);
                    mRequestResult.setValue(RepoResults.REQUEST_FAILED);
                }
            });
        });
    }

    /**
     * Approva l'attivazione
     * @param activation oggetto spedito al server
     * @param counter numero di attivazioni da impostare
     */
    void approveActivation(Activation activation, int counter){
        // The status is changed on the caller's object before the request is sent and stays 3 even
        // if the request later fails.
        activation.status = 3;
        processActivation(activation,counter);
    }

    /**
     * rifiuta l'attivazione
     * @param activation oggetto spedito al server
     */
    void rejectActivation(Activation activation){
        activation.status = 3;
        resetRequestStatus();
        lastProcessedActivation.setValue(null);
        ioExecutor.execute(()-> {
            mRequestResult.postValue(RepoResults.REQUEST_IN_PROGRESS);
            // A rejection sends buildApprovation(0) and changes no local counter; only the local
            // data is reloaded.
            activationApi.processActivation(activation.activationId, activation.buildApprovation(0)).enqueue(new Callback<Activation>() {
                @Override
                public void onResponse(Call<Activation> call, Response<Activation> response) {
                    if(response.isSuccessful()) {
                        mRequestResult.setValue(RepoResults.REJECTED);
                        loadLocalActivation();
                    } else {
                        mRequestResult.setValue(RepoResults.REQUEST_FAILED);
                    }
                }
                @Override
                public void onFailure(Call<Activation> call, Throwable t) {
                    lastProcessedActivation.setValue(null);
                    mRequestResult.setValue(RepoResults.REQUEST_FAILED);
                }
            });
        });
    }

    /**
     * Checks only the cached local list, so it returns false before the first local load. Rows
     * with a null deviceId are skipped, and a match needs both the code and the device.
     */
    private boolean activationAlreadyProcessed(String activationCode, String deviceId){
        List<Activation> acts = mLocalActivations.getValue();

        if(acts != null && acts.size() > 0){
            for(Activation a : acts) {
                if(a != null && a.deviceId != null && a.activationCode.equals(activationCode) && a.deviceId.equals(deviceId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Richiesta di una instanza tramite codice di attivazione
     *              RepoResults.REQUEST_IN_PROGRESS    attivazione in corso
     *              RepoResults.ACTIVATED              attivazione terminata con successso
     *              RepoResults.REQUEST_FAILED         attivazione fallita
     *              RepoResults.ACTIVATION_ALREADY_ACTIVATED attivazione già effetuata
     */
    public void verifiyActivation(String activationCode, String deviceUUID) {
        resetRequestStatus();
        // A code already stored for this device is answered locally, without any network call.
        if(activationAlreadyProcessed(activationCode,deviceUUID)){
            mRequestResult.postValue(RepoResults.ACTIVATION_ALREADY_ACTIVATED);
            return;
        }
        ioExecutor.execute(()->{
            mRequestResult.postValue(RepoResults.REQUEST_IN_PROGRESS);
            activationApi.sendActivationVerificationCode(activationCode,deviceUUID).enqueue(new Callback<Activation>() {
                @Override
                public void onResponse(Call<Activation> call, Response<Activation> response) {
                    // A successful response with an empty body counts as a failure. Results here
                    // are posted rather than set.
                    if(response.isSuccessful() && response.body() != null) {
                        Activation act = response.body();
                        // The returned activation is stamped with the code and device, so
                        // activationAlreadyProcessed will match it on the next attempt.
                        act.deviceId = deviceUUID;
                        act.activationCode = activationCode;
                        ioExecutor.execute(() -> {
                                activationDao.insertActivations(act);
                                // Keeps the executor thread busy for one second after the insert,
                                // so ACTIVATED reaches observers at least one second after the row
                                // is stored. On a single-thread executor this also holds back
                                // other queued tasks.
                                SystemClock.sleep(1000);
                                mRequestResult.postValue(RepoResults.ACTIVATED);
                        });
                        // Queued after the insert-and-sleep task, so on an executor that runs
                        // tasks in order the reload happens after the row is stored.
                        loadLocalActivation();
                    } else {
                        mRequestResult.postValue(RepoResults.REQUEST_FAILED);
                    }
                }

                @Override
                public void onFailure(Call<Activation> call, Throwable t) {
                    mRequestResult.postValue(RepoResults.REQUEST_FAILED);
                }
            });
        });
    }

    /**
     * Decrementa di 1 il contatore locale dell'istanza del tipo indicato
     * @param type tipo di instanza
     */
    public void updateUsageCount(int type) {
        // Uses a step of 1.
        updateUsageCount(type,1);
    }

    /**
     * Decrementa di x il contatore locale della prima istanza del tipo indicato
     * @param type istanza tipo
     * @param x step
     */
    public void updateUsageCount(int type, int x) {
        // Type 0 never changes any counter.
        if(type == 0) {
            return;
        }
        List<Activation> acts = mLocalActivations.getValue();
        if(acts != null){
            for(Activation a : acts) {
                // Only the first row of the matching type in the cached list is changed, and there
                // is no lower bound: a counter of 1 reduced by 2 becomes -1. The object inside the
                // LiveData list is modified directly, stored through the DAO on the calling
                // thread, and then a reload is queued.
                if(a.type == type){
                    a.counter = a.counter - x;
                    activationDao.updateActivation(a);
                    loadLocalActivation();
                    break;
                }
            }
        }
    }

    /**
     * Restituisce il numero di attivazioni per il profilo avanzato.
     */
    public int getAdvancedProfileCount() {
        // Returns the same cached value as advancedProfileCount.
        return mAdvancedProfileCount;
    }

    /**
     * Elimina tutte le righe relative alle istanze.
     */
    public void deleteAll() {
        // Runs the DAO on the caller's thread and leaves the LiveData values and cached counters
        // unchanged until the next local load.
        activationDao.deleteAll();
    }


}
