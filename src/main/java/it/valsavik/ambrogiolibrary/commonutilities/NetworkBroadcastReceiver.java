/*
 * Tracks whether the active network is Wi-Fi or mobile and passes each connectivity broadcast to a
 * weakly held listener. onReceive re-reads the connection state before notifying, so the listener
 * always sees fresh flags. Broadcasts arrive only after registerToContext.
 */
package it.valsavik.ambrogiolibrary.commonutilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;

public class NetworkBroadcastReceiver extends BroadcastReceiver {

    /**
     * Starts as an empty reference, so broadcasts received before setListener update the flags but
     * notify no one. The weak reference does not keep the listener alive.
     */
    private WeakReference<OnNetworkNotification> mWeakListener = new WeakReference<>(null);
    private boolean wifiEnabled = false;
    private boolean mobileEnabled = false;


    @Override
    public void onReceive(Context context, Intent intent) {
        queryConnectionStatus(context);
        if (mWeakListener != null && mWeakListener.get() != null) {
            OnNetworkNotification listener = mWeakListener.get();
            if (!wifiEnabled && !mobileEnabled)
                listener.onNetworkUnavailable();
            else
                listener.onNetworkAvailable();
        }
    }

    public void registerToContext(Context context) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(this, filter);
    }

    public void unregisterFromContext(Context context) {
        context.unregisterReceiver(this);
    }

    public void setListener(OnNetworkNotification mListener) {
        mWeakListener = new WeakReference<>(mListener);
    }

    /**
     * A connected network of any other type leaves both flags false, so it counts as unavailable.
     */
    private void queryConnectionStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            wifiEnabled = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
            mobileEnabled = activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
        } else {
            wifiEnabled = false;
            mobileEnabled = false;
        }
    }

    /**
     * Re-queries only when the cached flags say offline; a cached online state is returned without
     * asking the system again.
     */
    public boolean isNetworkAvailable(Context context) {
        if (!mobileEnabled && !wifiEnabled)
            queryConnectionStatus(context);
        return mobileEnabled || wifiEnabled;
    }

    public interface OnNetworkNotification {
        void onNetworkAvailable();
        void onNetworkUnavailable();
    }
}
