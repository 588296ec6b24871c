/*
 * Runs a sync screen: once the user confirms, it checks connectivity, runs a login task, then
 * starts and binds SyncControllerService with the account id it got back. Progress returns through
 * local broadcasts, which SyncStatusBroadcastReceiver writes into a SyncStatus object. The status
 * property callback then calls updateUi on the UI thread, and updateUi picks one screen layout per
 * status code. The data binding, the receiver and the callback all share one SyncStatus, which is
 * also saved across recreation. The receiver and callback are attached in onResume and detached in
 * onPause, so updates only redraw the screen while the activity is in the foreground.
 */
package it.valsavik.ambrogiolibrarytest.sync;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zaldetec.valdalor.cassiopea.login.LoginResultCode;
import com.zaldetec.valdalor.cassiopea.login.LoginTask;
import com.zaldetec.valdalor.cassiopea.login.LoginType;
import com.zaldetec.valdalor.cassiopea.model.ApplicationInfo;

import it.valsavik.ambrogiolibrary.Config;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.SyncStatus;
import it.valsavik.ambrogiolibrarytest.databinding.SyncMainLayoutBinding;
import it.valsavik.ambrogiolibrarytest.login.RegistrationActivity;

import java.text.DateFormat;
import java.util.Date;

/**
 * Acts as the layout's presenter (set in onCreate), so the sync button's click handler reaches
 * onStartSync.
 */
public class SyncActivity extends AppCompatActivity implements SyncPresenter
{

    SyncMainLayoutBinding    binding;
    /**
     * The one status model shared by the binding, the broadcast receiver and the change callback;
     * it is replaced by the saved copy when the activity is recreated.
     */
    private SyncStatus       mStatus;
    private ConnectivityManager mConnectivityManager;
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected. mIsBound turns true on
     * connect and back to false only in onDestroy, so it stays true after a disconnect.
     */
    private SyncControllerService mService;
    private boolean mIsBound = false;
    /**
     * Filled from the login result, or from preferences by showSyncInProgress; startSync will not
     * start the service while it is null.
     */
    private String  mAccountUUID;
    private SyncStatusBroadcastReceiver mReceiver;

    /**
     * Fires for every property change on mStatus, but only the one property id triggers a redraw.
     * runOnUiThread keeps the view updates on the UI thread whichever thread changed the status.
     */
    private final Observable.OnPropertyChangedCallback mStatusCallback = new Observable.OnPropertyChangedCallback()
    {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId)
        {
            // id of the bound status property
            if (propertyId == 265)
            {
                runOnUiThread(() -> {
                    updateUi();
                });
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sync_main_layout);
        mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A fresh launch builds a new status and applies the launching intent's extras. A
        // recreation takes the status that onSaveInstanceState stored under the same key, so the
        // screen resumes on the last known step.
        if (savedInstanceState == null)
        {
            mStatus = new SyncStatus();
            processIntent(getIntent());
        }
        else
        {
            mStatus = savedInstanceState.getParcelable("_SyncStatusKey_");
        }

        // getParcelable returns null when the bundle lacks the key, hence the check before
        // attaching the callback.
        if(mStatus!=null)
        {
            mStatus.addOnPropertyChangedCallback(mStatusCallback);
        }
        binding.setPresenter(this);
        binding.setStatus(mStatus);
        //set last sync date!
        formatLastSyncDate();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // A new launch intent delivered to the running instance updates the status the same way a
        // fresh launch does.
        processIntent(intent);
    }

    private void processIntent(Intent intent)
    {
        // Both extras are optional. With the status extra and a progress of 40, the bar shows 40
        // as determinate progress; a progress of 0 switches it to indeterminate.
        if(intent!=null && intent.hasExtra("_SyncStatusKey_"))
        {
            mStatus.setStatus(intent.getIntExtra("_SyncStatusKey_", 0));
            if (intent.hasExtra("_ProgressKey_"))
            {
                int progress = intent.getIntExtra("_ProgressKey_", 0);
                binding.progress.setProgress(progress);
                binding.progress.setIndeterminate(progress == 0);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null)
        {
            mStatus = savedInstanceState.getParcelable("_SyncStatusKey_");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Stored under the key that onCreate and onRestoreInstanceState read back.
        outState.putParcelable("_SyncStatusKey_", mStatus);

    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The callback and a new receiver are attached on every resume. The receiver is built over
        // the current mStatus, so broadcasts write into the object the binding shows.
        mStatus.addOnPropertyChangedCallback(mStatusCallback);
        mReceiver = new SyncStatusBroadcastReceiver(mStatus);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zaldetec.syncservice.BROADCAST");
        filter.addAction("com.zaldetec.syncservice.SYNC_BROADCAST");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
        // Broadcasts sent while paused are never received, so an already connected service's
        // current status is copied in before the redraw.
        if(mService!=null)
        {
            mStatus.setStatus(mService.mStatus);
        }
        updateUi();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Mirrors onResume: from here until the next resume, status changes neither arrive by
        // broadcast nor redraw the views.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        mStatus.removeOnPropertyChangedCallback(mStatusCallback);
    }

    @Override
    protected void onDestroy()
    {
        // Unbinding only ends the binding. The service was also started with startService in
        // startSync, so it keeps running until it is stopped.
        if (mIsBound)
        {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
            mIsBound = false;
            unbindService(mConnection);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        int status = mStatus.getStatus();
        // Back is blocked only while the status is one of the working codes (login check, user
        // registry, sending, receiving) and the service is both bound and connected. For example,
        // status 3 with mService null still lets back close the screen.
        if ((status == 5 || status == 3 || status == 1 || status == 2) && mIsBound && mService!=null)
        {
            Toast.makeText(this, "sync in progress", Toast.LENGTH_SHORT).show();
        }
        else
        {
            super.onBackPressed();
        }

    }

    @Override
    public void onStartSync(View v)
    {
        // The button's meaning follows the status: 4 (completed) closes the screen, -4 opens
        // registration, -5 or the error flag closes, and any other value asks for confirmation
        // before syncing.
        if (mStatus.getStatus()==4)
        {
            AliasManager aliasManager = new AliasManager();
            if (aliasManager.getCount() > 0)
            {
                Intent intent = new Intent(this, AliasActivity.class);
                startActivity(intent);
            }
            // finish runs in both cases; AliasActivity is launched first only when AliasManager
            // reports a count above zero.
            finish();
        }
        else if(mStatus.getStatus()==-4)
        {
                startActivity(new Intent(this, RegistrationActivity.class));
        }
        else if(mStatus.getStatus()==-5 || mStatus.getError())
        {
                finish();
        }
        else
        {
            AlertDialog alert = new AlertDialog.Builder(this)
                    .setTitle(R.string.attention)
                    .setMessage(R.string.sync_alert_message)
                    .setPositiveButton(R.string.proceed, (dialog, which) -> {
                        dialog.dismiss();
                        // Connectivity is checked only after the user confirms. Without a
                        // connected or connecting network, no login runs and status -5 makes
                        // updateUi show the network error.
                        NetworkInfo activeNetwork = mConnectivityManager.getActiveNetworkInfo();
                        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting())
                        {
                            startLoginTask();
                        }
                        else
                        {
                            mStatus.setStatus(-5);
                            updateUi();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .create();
            alert.show();
        }
    }

    /**
     * The order of the checks matters. Codes -4, -5, 0 and 5 win over the error flag, and the flag
     * wins over 2, 3, 1 and 4; for example, status 2 with the error flag set shows the sync error.
     * Any other code falls through to showSyncInProgress.
     */
    private void updateUi()
    {
        if (mStatus.getStatus() == -4)
        {
            showLoginError();
        }
        else if(mStatus.getStatus() == -5)
        {
            showNetworkError();
        }
        else if(mStatus.getStatus() == 0)
        {
            showHome();
        }
        else if (mStatus.getStatus() == 5)
        {
            showLoginCheck();
        }
        else if (mStatus.getError())
        {
            showSyncError();
        }
        else if (mStatus.getStatus() == 2)
        {
            showSendingData();
        }
        else if (mStatus.getStatus() == 3)
        {
            showReceivingData();
        }
        else if (mStatus.getStatus() == 1)
        {
            showUserRegistry();
        }
        else if (mStatus.getStatus() == 4)
        {
            // Runs on every redraw in the completed state, including each onResume, so the stored
            // last-sync time is rewritten each time.
            PresfManager.getInstance().saveLastSyncDatetime(new Date().getTime());
            PresfManager.getInstance().savePostponeSyncDatetime(false);
            showCompleted();
        }
        else
        {
            showSyncInProgress();
        }
    }

    private void showHome(){
        binding.header.setText(R.string.garage_syncronization);
        binding.footer.setText(R.string.sync_message);
        binding.datetime.setVisibility(View.VISIBLE);
        binding.syncBtn.setVisibility(View.VISIBLE);
        binding.header.setVisibility(View.VISIBLE);
        binding.footer.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
        binding.result.setVisibility(View.GONE);
    }

    private void showLoginCheck()
    {
        binding.header.setVisibility(View.VISIBLE);
        binding.header.setText(R.string.login_in_progress);
        binding.progress.setIndeterminate(true);
        binding.progress.setVisibility(View.GONE);
        binding.footer.setVisibility(View.GONE);
        binding.syncBtn.setVisibility(View.GONE);
        binding.result.setVisibility(View.GONE);
        binding.datetime.setVisibility(View.GONE);
    }

    /**
     * Shares showError's layout and additionally shows the result image.
     */
    private void showLoginError(){
        showError(R.string.error_while_login);
        binding.result.setVisibility(View.VISIBLE);
    }

    private void showNetworkError(){
        binding.header.setText(R.string.no_internet);
        binding.header.setVisibility(View.VISIBLE);
        binding.footer.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
        binding.syncBtn.setText(R.string.settings);
        binding.syncBtn.setVisibility(View.VISIBLE);
        binding.result.setImageDrawable(getResources().getDrawable(R.drawable.ic_signal_wifi_off_white_24dp));
        binding.result.setVisibility(View.VISIBLE);
        binding.syncBtn.setText(R.string.close);

    }

    private void showSyncError(){
        showError(R.string.sync_error);
        binding.result.setVisibility(View.VISIBLE);
    }

    private void showSyncInProgress(){
        // Only refreshes mAccountUUID from preferences and leaves the views as they were.
        mAccountUUID = PresfManager.getInstance().getAccountUUID();
    }

    private void showSendingData(){
        binding.header.setVisibility(View.VISIBLE);
        binding.header.setText(R.string.sync_in_progress);
        binding.footer.setVisibility(View.VISIBLE);
        binding.footer.setText(R.string.sending_data);
        binding.syncBtn.setVisibility(View.GONE);
        binding.progress.setIndeterminate(false);
        binding.progress.setVisibility(View.VISIBLE);
        binding.result.setVisibility(View.GONE);
        binding.datetime.setVisibility(View.GONE);
    }

    private void showUserRegistry(){
        binding.header.setVisibility(View.VISIBLE);
        binding.header.setText(R.string.sync_in_progress);
        binding.footer.setVisibility(View.VISIBLE);
        binding.footer.setText(R.string.updating_customers_data);
        binding.syncBtn.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        binding.result.setVisibility(View.GONE);
        binding.datetime.setVisibility(View.GONE);
    }

    private void showReceivingData(){
        binding.header.setVisibility(View.VISIBLE);
        binding.header.setText(R.string.sync_in_progress);
        binding.footer.setVisibility(View.VISIBLE);
        binding.footer.setText(R.string.downloading_data);
        binding.syncBtn.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        binding.progress.setIndeterminate(false);
        binding.result.setVisibility(View.GONE);
        binding.datetime.setVisibility(View.GONE);
    }

    private void formatLastSyncDate(){
        long date = PresfManager.getInstance(getApplicationContext()).getLastSyncDatetime();
        // A stored value of 0 leaves the datetime text as the layout set it. Otherwise the text is
        // the last-sync string followed by the locale's medium date, a space and its medium time.
        if (date != 0)
        {
            Date localDate = new Date(date);
            java.text.DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
            DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);
            String formattedDate = dateFormat.format(localDate) + " " + timeFormat.format(localDate);
            binding.datetime.setText(getString(R.string.last_sync) + formattedDate);
        }
    }

    private void showCompleted(){
        binding.header.setVisibility(View.VISIBLE);
        binding.header.setText(R.string.sync_completed);
        binding.footer.setVisibility(View.GONE);
        // Re-reads the time that updateUi has just saved for the completed state.
        formatLastSyncDate();
        binding.syncBtn.setVisibility(View.VISIBLE);
        binding.syncBtn.setText(R.string.close);
        binding.progress.setVisibility(View.GONE);
        binding.result.setVisibility(View.VISIBLE);
        binding.datetime.setVisibility(View.VISIBLE);
    }

    /**
     * On connect it takes the service instance through its binder, marks the activity bound and
     * copies the service's status before redrawing. On disconnect it clears only mService, so
     * onDestroy still unbinds.
     */
    final ServiceConnection mConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder)
        {
            final SyncControllerService.SyncControllerServiceBinder serviceBinder = (SyncControllerService.SyncControllerServiceBinder) binder;
            mService = serviceBinder.getService();
            mIsBound = true;
            mStatus.setStatus(mService.mStatus);
            updateUi();
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            mService = null;
        }

    };

    private void startSync()
    {
        // The service is started so it can outlive the binding, and bound so onResume and
        // onBackPressed can read it. The intent carries both the account id and the app id.
        if (mAccountUUID != null)
        {
            String appId = getString(R.string.app_cloud_token);
            Intent intent = new Intent(this, SyncControllerService.class);
            intent.setAction("com.zaldetec.syncservice.startforeground");
            intent.putExtra("_account_uuid_", mAccountUUID);
            intent.putExtra("_app_id_", appId);
            startService(intent);
            bindService(intent, mConnection, Context.BIND_AUTO_CREATE);

        }
        else
        {
            // Sets the status that updateUi shows as a login error. No redraw happens here; the
            // caller in onPostExecute calls updateUi afterwards.
            mStatus.setStatus(-4);
        }
    }

    /**
     * Common error layout. Callers decide whether the result image is shown.
     */
    private void showError(int message)
    {
        binding.header.setText(message);
        binding.header.setVisibility(View.VISIBLE);
        binding.footer.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
        binding.syncBtn.setText(R.string.close);
        binding.syncBtn.setVisibility(View.VISIBLE);
    }


    private void startLoginTask()
    {
        // Credentials, token and login URL come from preferences and resources. The integer
        // resource picks the LoginType: 0 gives CASSIOPEA, and any other value gives GGP.
        String user = PresfManager.getInstance().getUserName();
        String psw = PresfManager.getInstance().getPassword();
        String loginUrl = getString(R.string.login_url);
        int loginType = getResources().getInteger(R.integer.login_type);
        String firebaseToken = PresfManager.getInstance().getFirebaseToken();
        ApplicationInfo appInfo = new ApplicationInfo(
                Config.getInstance().clientInstanceId,
                Config.getInstance().deviceName,
                Config.getInstance().deviceOs,
                Config.getInstance().osVersion,
                Config.getInstance().clientVersion,
                "APGAR");
        LoginTask loginTask = new LoginTask(user, psw, loginUrl, loginType == 0 ? LoginType.CASSIOPEA : LoginType.GGP, firebaseToken, appInfo)
        {
            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();
                // Status 5 shows the login-check screen while the task runs.
                mStatus.setStatus(5);
                updateUi();
            }

            @Override
            protected void onPostExecute(LoginResultCode loginResultCode)
            {
                // Handle login response code
                boolean loginSuccess = loginResultCode == LoginResultCode.SUCCESS;
                // The last login date becomes the current time on success and 0 on failure. A
                // failure also clears the stored account id and sets status -4.
                PresfManager.getInstance().saveLastLoginDate(loginSuccess ? new Date().getTime() : 0);
                if (loginSuccess)
                {
                    String accountID = this.getAccountId();
                    PresfManager.getInstance().saveAccountId(accountID);
                    // Must be set before startSync, which refuses to bind without an account id.
                    mAccountUUID = getAccountId();
                    startSync();
                }
                else
                {
                    PresfManager.getInstance().saveAccountId(null);
                    mStatus.setStatus(-4);
                }
                // Redraws after both branches. After a successful login, onServiceConnected
                // redraws again once the service binds.
                updateUi();
            }
        };
        loginTask.execute();
    }

    /**
     * Holds only the SyncStatus it was built with, not the activity. onResume builds a new
     * receiver for each registration.
     */
    public static class SyncStatusBroadcastReceiver extends BroadcastReceiver
    {

        SyncStatus mStatus;

        public SyncStatusBroadcastReceiver(SyncStatus status)
        {
            mStatus = status;
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The status broadcast sets the status code and its index/count percentage, while the
            // second action feeds a separate sync percentage. Missing extras read as 0, so a
            // status broadcast without a status extra sets code 0, which updateUi shows as the
            // home screen.
            if (intent.getAction().contentEquals("com.zaldetec.syncservice.BROADCAST"))
            {
                final int syncStatus = intent.getIntExtra("com.zaldetec.syncservice.STATUS", 0);
                final int progress = intent.getIntExtra("com.zaldetec.syncservice.INDEX", 0);
                final int total = intent.getIntExtra("com.zaldetec.syncservice.COUNT", 0);
                mStatus.setStatus(syncStatus);
                mStatus.setPercentage(progress, total);
            }
            if (intent.getAction().contentEquals("com.zaldetec.syncservice.SYNC_BROADCAST"))
            {
                final int progress = intent.getIntExtra("com.zaldetec.syncservice.TOSYNC_INDEX", 0);
                final int total = intent.getIntExtra("com.zaldetec.syncservice.TOSYNC_COUNT", 0);
                mStatus.setSyncPercentage(progress, total);
            }
        }
    }
}
