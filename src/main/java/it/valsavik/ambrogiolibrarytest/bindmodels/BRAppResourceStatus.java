/*
 * View model that runs a resource download by binding to the FtpDownloadManager service and
 * relaying its events to the UI. startUpdate binds the service and raises updateInProgress; once
 * the connection is made, the callback stub is registered. Each service event is then posted onto
 * the supplied Handler as a call on the ProfileInterfaceAPI, and download percentages also update
 * the observable progress. When the service reports it is done, progress is set to 100 and destroy
 * unregisters the callbacks, unbinds and stops the service before the done call is posted. The
 * context is held weakly, so binding and teardown are skipped once it has been collected.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.IntDef;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import it.valsavik.ambrogiolibrary.FtpFileManagerRetain;
import it.valsavik.ambrogiolibrary.packetsmanager.FtpDownloadManager;
import it.valsavik.ambrogiolibrary.packetsmanager.IDownloadManagerCallbacks;
import it.valsavik.ambrogiolibrary.packetsmanager.IDownloadManagerService;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.ProfileInterfaceAPI;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public class BRAppResourceStatus extends UiViewModel {
    private static final byte  PROFILE      =   0x01;
    private static final byte  DATABASE     =   0x02;

    /**
     * Source-only annotation that limits annotated ints to these status codes for lint checks;
     * nothing is kept at runtime.
     */
    @IntDef({
            ResourceStatus.CHECK_FOR_UPDATE,
            ResourceStatus.DOWNLOADING,
            ResourceStatus.NETWORK_ERROR,
            ResourceStatus.PARSING_ERROR,
            ResourceStatus.DATABASE_CORRUPTED,
            ResourceStatus.PROFILE_NOT_SUPPORTED,
            ResourceStatus.DONE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResourceStatus {
        int DONE                    =   -1;
        int CHECK_FOR_UPDATE        =   1;
        int DOWNLOADING             =   2;
        int NETWORK_ERROR           =   3;
        int PARSING_ERROR           =   4;
        int DATABASE_CORRUPTED      =   5;
        int PROFILE_NOT_SUPPORTED   =   6;
    };

    public final ObservableBoolean profileCheck     =   new ObservableBoolean();
    public final ObservableBoolean appUpdateCheck   =   new ObservableBoolean();
    public final ObservableBoolean integrityCheck   =   new ObservableBoolean();

    public final ObservableInt progress             =   new ObservableInt();

    public final ObservableBoolean updateInProgress =   new ObservableBoolean();

    private byte                    updateCompleted =   0x00;

    /**
     * Thread on which ProfileInterfaceAPI calls run; binder callbacks arrive on binder threads, so
     * each one posts here. It can be swapped through setHandler.
     */
    private Handler                 mHandler;

    private final ProfileInterfaceAPI mProfileApi;

    /**
     * Weak reference, so this model does not keep the context from being collected; methods check
     * it before use.
     */
    WeakReference<Context> mContext;

    /**
     * Service proxy, set in onServiceConnected and cleared on disconnection or in destroy; null
     * means not connected.
     */
    IDownloadManagerService mDownService;

    FtpFileManagerRetain mFileManager;

    public BRAppResourceStatus(Context context, Handler handler, ProfileInterfaceAPI api) {
        mContext = new WeakReference<>(context);
        mHandler = handler;
        updateCompleted = 0;
        mProfileApi = api;
    }

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    public void startUpdate() {
        if(mContext.get() != null) {
            Context context = mContext.get();
            Intent intent = new Intent(context, FtpDownloadManager.class);
            // Binding is asynchronous, so callbacks are registered later in onServiceConnected;
            // BIND_AUTO_CREATE starts the service if it is not running.
            context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        }
        updateInProgress.set(true);
    }

    public void destroy() {
        // There is nothing to tear down before the connection is made or after the context is
        // gone.
        if(mDownService == null  || mContext.get() == null)
            return;

        Context context = mContext.get();

        try {
            mDownService.unregisterCallbacks(mCallbacks);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Callbacks are unregistered first, while the proxy is still usable; then the binding is
        // dropped and the service stopped.
        context.unbindService(mConnection);
        mDownService = null;
        context.stopService(new Intent(context, FtpDownloadManager.class)) ;
    }

    public void setProgress(int progress) {
        this.progress.set(progress);
    }

    private final ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mDownService = IDownloadManagerService.Stub.asInterface(service);
            if(mDownService != null) {
                try {
                    mDownService.registerCallbacks(mCallbacks);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mDownService = null;
        }
    };

    private final IDownloadManagerCallbacks mCallbacks = new IDownloadManagerCallbacks.Stub() {

        @Override
        public void databaseCorrupted() throws RemoteException {
            if(mContext.get() == null)
                return;

            // Posting moves the API call onto the handler's thread.
            mHandler.post(mProfileApi::databaseCorrupted);
        }

        @Override
        public void connectionError() throws RemoteException {
            mHandler.post(mProfileApi::connectionError);
        }

        @Override
        public void downloadCompleted(int downloadPartialSize, int downloadTotalSize) throws RemoteException {
            // Multiplies before dividing, and the cast truncates: 1 of 3 gives 100 / 3 = 33.33, so
            // 33.
            int downloadPercent = (int) ((float) (downloadPartialSize * 100) / downloadTotalSize);
            // downloadPercent is effectively final, so the lambda can capture it.
            mHandler.post(() -> mProfileApi.dowloading(downloadPercent));
            setProgress(downloadPercent);
        }

        @Override
        public void downloadManagerDone() throws RemoteException {

            setProgress(100);
            // Teardown happens before done is posted, so the service is already unbound when the
            // API learns of completion.
            destroy();
            mHandler.post(mProfileApi::done);
        }

        @Override
        public void unsupportedProfile() throws RemoteException {
            if(mHandler == null)
                return;

            mHandler.post(mProfileApi::profileNotSupported);
        }

        @Override
        public void newReleaseNotesAvailable(String url) throws RemoteException {
            // Only stores the release notes URL in preferences; nothing is posted to the UI.
            PresfManager.getInstance().setReleaseNotesFile(url);
        }
    };

    /**
     * Clears progress for a new run; updateInProgress keeps its value.
     */
    public void reset() {
        updateCompleted = 0;
        progress.set(0);
    }


}
