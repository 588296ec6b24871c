/*
 * Process-wide holder of the last connectivity broadcast: start registers an internal receiver
 * whose callback overwrites the public fields, and isReachable reads them. stop must be called on
 * the context that start registered with.
 */
package it.valsavik.ambrogiolibrary.commonutilities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import it.valsavik.ambrogiolibrary.R;

public class NetworkHelper {
    /**
     * Defaults to true, so isReachable reports false until the first broadcast arrives after
     * start.
     */
    public boolean noConnectivity = true;
    public boolean isFailover = false;
    public String reason = "";

    private static NetworkHelper instance;
    private NetworkHelper() {}
    public static NetworkHelper getInstance() {
        if (instance == null)
            instance = new NetworkHelper();
        return instance;
    }

    public void start(Context context) {
        context.registerReceiver(mConnReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stop(Context context) {
        context.unregisterReceiver(mConnReceiver);
    }

    private BroadcastReceiver mConnReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            // Becomes null when the broadcast carries no reason extra.
            reason = intent.getStringExtra(ConnectivityManager.EXTRA_REASON);
            isFailover = intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false);
        }
    };

    public boolean isReachable() {
        return !noConnectivity;
    }

    public void showUnreachableMessage(Context context) {
        // The OK button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(R.string.ops)
                .setMessage(R.string.you_are_not_connected_to_internet)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
