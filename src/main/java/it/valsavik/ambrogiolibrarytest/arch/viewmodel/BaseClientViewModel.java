/*
 * Wraps a single BtClient in an AndroidViewModel and turns its connection callbacks into integer
 * status codes published through a LiveData. Callers start a link with connectWith or
 * retryConnection and end it with disconnectClient. The view model registers itself as the
 * client's listener on each connect and unregisters before a deliberate disconnect. It disconnects
 * again when it is cleared.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.valsavik.ambrogiolibrary.communication.BtClient;
import it.valsavik.ambrogiolibrary.communication.ConnectionListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseClientViewModel extends AndroidViewModel
        implements ConnectionListener, IConnection {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ConnectionStatus {
        /**
         * These are the codes carried by mConnectionStatus. The listener callbacks below post
         * CONNECTING, CONNECTED, CONNECTION_ERROR and DISCONNECTED_ERROR, disconnectClient posts
         * DISCONNECTED, and INVALID_BT_ADDRESS is not posted anywhere in this class.
         */
        int INVALID_BT_ADDRESS = -2,
                CONNECTION_ERROR = -1,
                DISCONNECTED = 0,
                CONNECTING = 1,
                CONNECTED = 2,
                DISCONNECTED_ERROR = 3;
    }

    /**
     * Every update uses postValue, which may be called from any thread and delivers on the main
     * thread; several quick posts can be merged so observers see only the last one.
     */
    protected final MutableLiveData<Integer> mConnectionStatus = new MutableLiveData<>();
    protected BtClient mClient;
    String mBtAddress;

    public BaseClientViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        disconnectClient();
        mClient = null;
        super.onCleared();
    }

    protected void disconnect() {
        if (mClient != null && mClient.isConnectedOrConnecting()) {
            // Unregistering first keeps any callback the client raises during this deliberate
            // disconnect from being turned into an error status here.
            mClient.removeConnectionListener(this);
            mClient.disconnect();

        }
    }

    @Override
    public void disconnectClient() {
        disconnect();
        mConnectionStatus.postValue(ConnectionStatus.DISCONNECTED);
    }


    /**
     * Try to connect to the robot by using its bluetooth address (MAC)
     *
     * @param address MAC address of the robot
     */
    @Override
    public void connectWith(String address) {
        disconnectClient();
        // The client and the uppercased address are set only when neither exists yet; on later
        // calls the existing client is reconnected and the address argument is not used.
        if (mClient == null && mBtAddress == null) {
            mBtAddress = address.toUpperCase();
            mClient = new BtClient(getApplication(), address, null);
        }
        mClient.addConnectionListener(this);
        mClient.connect();
    }

    /**
     * Try to reconnect to the robot
     */
    @Override
    public void retryConnection() {
        connectWith(mBtAddress);
    }


    public String getBtAddress() {
        return mBtAddress;
    }

   public LiveData<Integer> getConnectionStatus() {
        return mConnectionStatus;
    }

    // region ConnectionListener's methods
    @Override
    public void onDeviceConnected(String deviceAddress, String deviceName) {
        mConnectionStatus.postValue(ConnectionStatus.CONNECTED);
    }

    @Override
    public void onDeviceConnecting() {
        mConnectionStatus.postValue(ConnectionStatus.CONNECTING);
    }

    @Override
    public void onDeviceDisconnected() {
        mConnectionStatus.postValue(ConnectionStatus.DISCONNECTED_ERROR);
    }

    @Override
    public void onDeviceConnectionFailed() {
        mConnectionStatus.postValue(ConnectionStatus.CONNECTION_ERROR);
    }

    public BtClient getClient() {
        return mClient;
    }
}
