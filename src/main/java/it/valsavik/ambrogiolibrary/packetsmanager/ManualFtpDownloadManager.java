package it.valsavik.ambrogiolibrary.packetsmanager;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;

import androidx.core.app.NotificationCompat;

import it.valsavik.ambrogiolibrary.Config;
import it.valsavik.ambrogiolibrary.R;

import java.io.File;

/*
 Downloads one manual per intent (action android.intent.action.SYNC) from the FTP manual folder
 (manual_url/manual_directory) into the manuals folder of the application.
 Extras: "_URL_" manual file name, "_DOWNLOAD_ID_" id of the download (also the notification id),
 "_RESULT_RECEIVER_" receives 1 when the file is downloaded and -1 when it failed,
 "_PENDING_INTENT_" activity intent opened from the "download completed" notification.
  */
public class ManualFtpDownloadManager extends SimpleFtpDownloadManager {

    public static final String URL = "_URL_";
    public static final String DOWNLOAD_ID = "_DOWNLOAD_ID_";
    public static final String RESULT_RECEIVER = "_RESULT_RECEIVER_";
    public static final String PENDING_INTENT = "_PENDING_INTENT_";

    /**
     * The result codes are sent to the receiver with a null bundle.
     */
    private static final int RESULT_COMPLETED = 1;
    private static final int RESULT_ERROR = -1;

    /**
     * These hold the current request for the completion and error callbacks. They are set before
     * downloadFile is called.
     */
    private String mFileName;
    private ResultReceiver mReceiver;
    private Intent mPendingIntent;

    public ManualFtpDownloadManager() {
        super("ManualFtpDownloadManager");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The service may be handed a null intent, for instance when the system restarts it.
        if (intent == null) return;

        mFileName = intent.getStringExtra(URL);
        mReceiver = intent.getParcelableExtra(RESULT_RECEIVER);
        mPendingIntent = intent.getParcelableExtra(PENDING_INTENT);
        // Defaults to 0 when the extra is absent.
        int downloadId = intent.getIntExtra(DOWNLOAD_ID, 0);

        // Without a file name no URL can be built. The receiver gets -1, and nothing is downloaded
        // or notified.
        if (mFileName == null) {
            send(RESULT_ERROR);
            return;
        }

        Config cfg = (Config) getApplication();
        File manualsDir = cfg.getManualFilesDir();
        // Creates any missing folders before the transfer writes into them.
        if (!manualsDir.exists()) {
            manualsDir.mkdirs();
        }

        // For example, manual URL "<base>" and name "a.pdf" give "<base>/a.pdf". The local copy is
        // "a.pdf" in the manuals folder.
        String url = cfg.getAppManualUrl() + "/" + mFileName;
        String destination = new File(manualsDir, mFileName).getPath();
        downloadFile(new DownloadInfo(url, destination, downloadId));
    }

    @Override
    protected void downloadCompleted(DownloadInfo downloadInfo) {
        // The receiver hears of success before the notification is posted.
        send(RESULT_COMPLETED);
        notifyCompleted(downloadInfo);
    }

    @Override
    protected void downloadError(DownloadInfo downloadInfo) {
        // a failed transfer may leave a partial file, which would count as a downloaded manual
        File partial = getAbsolutePath(downloadInfo.destination);
        if (partial.exists()) {
            partial.delete();
        }
        send(RESULT_ERROR);
    }

    /**
     * The receiver is optional. Without one, success shows only as the notification and a failure
     * is not reported.
     */
    private void send(int resultCode) {
        if (mReceiver != null) {
            mReceiver.send(resultCode, null);
        }
    }

    /**
     * "Download completed" notification; a tap opens the pending activity intent, when given.
     */
    private void notifyCompleted(DownloadInfo downloadInfo) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setContentTitle(mFileName)
                .setContentText(getString(R.string.download_completed))
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setAutoCancel(true);

        if (mPendingIntent != null) {
            // downloadId is the request code here, and FLAG_UPDATE_CURRENT is set. A later
            // download with the same id therefore replaces this pending intent's extras, and its
            // notification too.
            builder.setContentIntent(PendingIntent.getActivity(this, downloadInfo.downloadId,
                    mPendingIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null. The notification is then skipped, but the result was
        // already sent.
        if (manager != null) {
            manager.notify(downloadInfo.downloadId, builder.build());
        }
    }
}
