/*
 * Runs a Bluetooth device scan for the UI and reports its progress through two LiveData streams.
 * The constructor gets the default adapter; if there is none it posts BT_UNAVAILABLE and stops,
 * otherwise checkBtStatus registers the broadcast receiver and starts discovery when the adapter
 * is on. The receiver clears the list when a scan starts, appends each named device as it is
 * found, and posts COMPLETED when the scan ends. Both streams are updated with setValue, so these
 * updates must run on the main thread. The receiver is unregistered when the view model is
 * cleared.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class DiscoveryViewModel extends AndroidViewModel {
    /**
     * Null when the device has no Bluetooth adapter, in which case the status is BT_UNAVAILABLE;
     * isBtDisabled, checkBtStatus and startBtDiscovery use this field directly, so they should
     * only be called when the status is not BT_UNAVAILABLE.
     */
    BluetoothAdapter btAdapter;
    private @Status int mStatus;
    /**
     * Set by subscribe and cleared by unsubscribe, so unregisterReceiver runs only while the
     * receiver is registered; Android throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    private boolean mSubscribed;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // A new scan clears results left from any earlier scan before DISCOVERING is reported.
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                Log.d("DISCOVERY: ", "START");
                deviceList.clear();
                setStatus(Status.DISCOVERING);
            }
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                // devices without a name are not listed
                if (device == null || device.getName() == null || device.getName().isEmpty())
                    return;
                Log.d("DISCOVERY: ", "FOUND " + device.getAddress());
                addToList(device);

            }
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                setStatus(Status.COMPLETED);
            }
        }
    };

    private final MutableLiveData<Integer> mLiveStatus = new MutableLiveData<>();
    /**
     * Holds the same list object as deviceList, so observers get one reference that grows in
     * place; startBtDiscovery sets it to null before a new scan.
     */
    private final MutableLiveData<List<BluetoothDevice>> mLiveList = new MutableLiveData<>();

    public boolean isBtDisabled() {
        return !btAdapter.isEnabled();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @IntDef(flag = false, value = {
            Status.BT_UNAVAILABLE,
            Status.DISCOVERING,
            Status.COMPLETED
    })
    public @interface Status {
        int BT_UNAVAILABLE = -2;
        int DISCOVERING = 1;
        int COMPLETED = 2;
    }

    /**
     * Backing store for mLiveList; it is cleared both by startBtDiscovery and by the
     * DISCOVERY_STARTED broadcast.
     */
    List<BluetoothDevice> deviceList = new ArrayList<>();

    public DiscoveryViewModel(@NonNull Application application) {
        super(application);
        btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter == null) {
            setStatus(Status.BT_UNAVAILABLE);
            return;
        }
        // With the adapter off nothing is registered or started; checkBtStatus can be called again
        // once Bluetooth is on.
        checkBtStatus();
    }

    public void checkBtStatus(){
        if (btAdapter.isEnabled()) {
            subscribe();
            startBtDiscovery();
        }
    }

    private void subscribe() {
        // One receiver is registered three times, once per action; the single unregisterReceiver
        // call in unsubscribe removes all three registrations.
        getApplication().registerReceiver(mReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        getApplication().registerReceiver(mReceiver, new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        getApplication().registerReceiver(mReceiver, new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        mSubscribed = true;
    }

    public void unsubscribe() {
        if (!mSubscribed)
            return;
        getApplication().unregisterReceiver(mReceiver);
        mSubscribed = false;
    }

    public LiveData<List<BluetoothDevice>> getDevices() {
        return mLiveList;
    }

    void addToList(BluetoothDevice device) {
        deviceList.add(device);
        // Setting the same list instance again still notifies observers, because setValue
        // dispatches even when the reference is unchanged.
        mLiveList.setValue(deviceList);
    }

    void setStatus(@Status int status) {
        mStatus = status;
        mLiveStatus.setValue(status);
    }

    public LiveData<Integer> getStatus() {
        return mLiveStatus;
    }

    public void startBtDiscovery() {
        deviceList.clear();
        // Null rather than an empty list tells observers that the new scan has no results yet.
        mLiveList.setValue(null);
        SystemClock.sleep(100);
        // startDiscovery is issued only once isDiscovering returns false, so any running scan is
        // cancelled first; the sleep before it blocks the calling thread for 100 ms.
        while (btAdapter.isDiscovering()) {
            btAdapter.cancelDiscovery();
        }
        btAdapter.startDiscovery();
    }

    @Override
    protected void onCleared() {
        // Unregisters the receiver before the view model goes away, so the application context
        // stops delivering broadcasts to it.
        unsubscribe();
        super.onCleared();
    }
}
