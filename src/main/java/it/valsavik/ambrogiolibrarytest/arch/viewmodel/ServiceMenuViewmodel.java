/*
 * Base for Bluetooth service-menu screens that read or write robot settings. A subclass supplies
 * the read and write callbacks and builds the menu into mMenu. connectWith opens a BtClient to the
 * stored address; once connected, onDeviceConnected runs either save or read on the Bluetooth
 * executor, depending on writeEnabled. Connection events and operation progress go to two LiveData
 * streams through postValue, so they can be updated from any thread. The command helpers send
 * protocol commands over the client's channel with a default timeout of 5 seconds, and onCleared
 * disconnects and drops the client.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import it.valsavik.ambrogiolibrary.communication.BtClient;
import it.valsavik.ambrogiolibrary.communication.ConnectionListener;
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository;
import it.valsavik.ambrogiolibrarytest.servicemenu.ServiceMenu;
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class ServiceMenuViewmodel extends AndroidViewModel implements IConnection, ConnectionListener, ServiceMenu {

    /**
     * Target address; set by connectWith and setBtAddress, and cleared by init.
     */
    protected String mBtAddress;
    protected BtClient mClient;
    /**
     * Address the current mClient was built for; connectWith compares it with mBtAddress to decide
     * whether the client can be reused.
     */
    private String mClientBtAddress;
    protected int mConfigVersion;

    /**
     * Copy of the last posted status that can be read at once, while mLiveStatus delivers later.
     */
    int mStatus;
    /**
     * Chooses the work done after connecting: save when true, read when false; initStatus resets
     * it to false.
     */
    boolean writeEnabled;

    final MutableLiveData<Integer> mLiveStatus = new MutableLiveData<>();
    final MutableLiveData<Integer> mConnectionStatus = new MutableLiveData<>();
    protected final MutableLiveData<List<MenuDefinitions.MenuItemDef>> mMenu = new MutableLiveData<>();
    final ProfileRepository profileRepository;
    protected final ExecutorService btExecutor;

    protected abstract WriteCallbacks getWriteCallbacks();
    protected abstract ReadCallbacks getReadCallbacks();
    protected abstract void setupMenuDefinitions();

    @Override
    public void onDeviceConnected(String btAddress, String btName) {
        mConnectionStatus.postValue(ConnectionStatus.CONNECTED);
        // The callbacks are fetched inside the task, on the executor thread, at the moment it
        // runs.
        if(writeEnabled)
            btExecutor.execute(() -> save(getWriteCallbacks()));
        else
            btExecutor.execute(() -> read(getReadCallbacks()));
    }

    @Override
    public void onDeviceConnecting() {
        mConnectionStatus.postValue(ConnectionStatus.CONNECTING);
    }

    @Override
    public void onDeviceDisconnected() {
        mConnectionStatus.postValue(ConnectionStatus.DISCONNECTED);
    }

    @Override
    public void onDeviceConnectionFailed() {
        mConnectionStatus.postValue(ConnectionStatus.CONNECTION_ERROR);
    }

    @Retention(RetentionPolicy.RUNTIME)
    @IntDef(flag = false, value = {
            Status.IDLE,
            Status.READ,
            Status.READ_ERROR,
            Status.READ_COMPLETED,
            Status.WRITE,
            Status.WRITE_ERROR,
            Status.SAVED,
            Status.APPLICATION_UPDATE_NEEDED,
            Status.ROBOT_UPDATE_NEEDED,
            Status.NOT_READY,
            Status.NO_REPLY
    })
    public @interface Status {
        int IDLE = -1;
        int READ = 1;
        int READ_ERROR = 2;
        int READ_COMPLETED = 3;
        int WRITE = 4;
        int WRITE_ERROR = 5;
        int SAVED = 6;
        int APPLICATION_UPDATE_NEEDED = 7;
        int ROBOT_UPDATE_NEEDED = 8;
        int NOT_READY = 9;
        int NO_REPLY = 10;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @IntDef(flag = false, value = {
            ConnectionStatus.INVALID_BT_ADDRESS,
            ConnectionStatus.CONNECTION_ERROR,
            ConnectionStatus.DISCONNECTED,
            ConnectionStatus.CONNECTING,
            ConnectionStatus.CONNECTED
    })
    public @interface ConnectionStatus {
        int INVALID_BT_ADDRESS = -2;
        int CONNECTION_ERROR = -1;
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
    }

    /**
     * Set by the constructor and by setProgramId; subclasses read it.
     */
    protected int mProgramId;

    public ServiceMenuViewmodel(@NonNull Application application,
                                ProfileRepository profileRepository,
                                ExecutorService btExecutor,
                                int programId) {
        super(application);
        this.profileRepository = profileRepository;
        this.btExecutor = btExecutor;
        mProgramId = programId;
        // init posts DISCONNECTED and IDLE and clears mBtAddress, so a new instance starts with
        // both streams set.
        init();
    }

    void init() {
        initStatus();
        mBtAddress = null;
    }

    void initStatus() {
        writeEnabled = false;
        mConnectionStatus.postValue(ConnectionStatus.DISCONNECTED);
        postStatus(Status.IDLE);
    }

    /**
     * postValue allows calls from any thread; several quick posts may reach observers only as the
     * last one, while mStatus always holds the latest value.
     */
    protected void postStatus(int status) {
        mStatus = status;
        mLiveStatus.postValue(status);
    }

    public LiveData<Integer> getLiveStatus() {
        return mLiveStatus;
    }

    public boolean isWriteEnabled() {
        return writeEnabled;
    }

    public void enableWrite(boolean value) {
        writeEnabled = value;
    }

    public void setBtAddress(String btAddress) {
        mBtAddress = btAddress;
    }

    void setProgramId(int programId) {
        mProgramId = programId;
    }

    public LiveData<Integer> getConnectionStatus() {
        return mConnectionStatus;
    }

    protected ProtocolObj.ProtocolCommand command(ProtocolObj.ProtocolCommand protocolCommand) {
        // Default timeout of 5 seconds; for example, command(cmd) is the same as command(cmd, 5).
        return command(protocolCommand, 5);
    }

    protected ProtocolObj.ProtocolCommand command(ProtocolObj.ProtocolCommand protocolCommand, int timeoutSeconds) {
        // Needs a client: mClient is null before the first connectWith and after onCleared.
        return mClient.getCommunicationChannel().command(protocolCommand, timeoutSeconds);
    }

    protected double getClientTimeout() {
        return mClient.getCommunicationChannel().timeout;
    }

    protected void setClientTimeout(double timeout) {
        mClient.getCommunicationChannel().timeout = timeout;
    }

    @Override
    protected void onCleared() {
        // The client is disconnected and released so the view model no longer holds the Bluetooth
        // link.
        disconnectClient();
        mClient = null;
        super.onCleared();
    }

    /**
     * Any previous connection is dropped first, then the call waits one second before
     * reconnecting. The sleep blocks the calling thread. An existing client is reused only when
     * it was built for the same address; otherwise it is rebuilt with the new mBtAddress.
     */
    @Override
    public void connectWith(String btAddress) {
        setBtAddress(btAddress);
        disconnectClient();
        SystemClock.sleep(1000);
        if(mClient == null || !TextUtils.equals(mClientBtAddress, mBtAddress)){
            mClient = new BtClient(getApplication().getApplicationContext(), mBtAddress, null);
            mClientBtAddress = mBtAddress;
        }
        // disconnectClient has just removed this listener from an existing client, so adding it
        // here restores it once.
        mClient.addConnectionListener(this);
        mClient.connect();
    }

    @Override
    public void retryConnection() {
        // Reconnects to the last address set; the client is reused when it was built for that
        // address.
        connectWith(mBtAddress);
    }

    protected void disconnect() {
        // Does nothing when no client has been created yet.
        if (mClient != null) {
            mClient.removeConnectionListener(this);
            mClient.disconnect();
        }
    }

    @Override
    public void disconnectClient() {
        disconnect();
        // DISCONNECTED is posted even when there was no client, so the stream always shows the
        // requested state.
        mConnectionStatus.postValue(ConnectionStatus.DISCONNECTED);
    }

    public LiveData<List<MenuDefinitions.MenuItemDef>> getMenu() {
        return mMenu;
    }
}
