package it.valsavik.ambrogiolibrary.commonutilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.core.content.FileProvider;

import it.valsavik.ambrogiolibrary.Config;
import it.valsavik.ambrogiolibrary.packetsmanager.ManualFtpDownloadManager;

import java.io.File;
import java.io.FileNotFoundException;

public class ManualManager {

    /**
     * Name of the manuals directory.
     */
    public static final String ManualsRootDir = "manuals";
    private MenuResult mReceiver;

    /**
     * Lazy singleton with no synchronization, so it is meant to be used from a single thread.
     */
    private static ManualManager _instance;
    private ManualManager() {}
    public static ManualManager getInstance(){
        if (_instance == null) {
            _instance = new ManualManager();
        }
        return _instance;
    }
    /**
     * Clears the receiver and drops the instance, so the next getInstance() creates a fresh one.
     */
    public static void removeInstance() {
        if (_instance != null) {
            _instance.destroy();
            _instance = null;
        }
    }
    private void destroy() {
        mReceiver = null;
    }

    // Result receiver
    public static class MenuResult extends ResultReceiver {
        public MenuResult(Handler h) {
            super(h);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // 1 means the download completed and -1 means it failed; both are only logged.
            switch (resultCode) {
                case 1: {
                    Log.d("Manual", "completed");
                    break;
                }
                case -1: {
                    Log.d("Manual", "error");
                    break;
                }
                default: {
                    super.onReceiveResult(resultCode, resultData);
                    break;
                }
            }
        }
    }

    /**
     * Tells the given manual is already downloaded.
     * @param manualFileName the name of the manual
     * @return true when the file is downloaded, false otherwise
     */
    public boolean isManualDownloaded(String manualFileName) {
        // Joins the directory and the file name with the platform separator; the result is true
        // only if the file already exists.
        File manual = new File(Config.getInstance().getManualFilesDir() + File.separator + manualFileName);
        return manual.exists();
    }

    /**
     * Prepares the intent for completing the downloading operation for the manual given.
     * @param context context
     * @param manualDestFilePath absolute path of the remote manual file
     */
    public void downloadManual(Context context, String manualDestFilePath) {
        // The Handler is created without a Looper argument, so this must run on a thread that has
        // one, such as the main thread.
        mReceiver = new MenuResult( new Handler() );
        File manual = new File(manualDestFilePath);
        // start the manual download
        Intent i = new Intent("android.intent.action.SYNC", null, context, ManualFtpDownloadManager.class);
        i.putExtra("_FILE_PATH_", manualDestFilePath);
        i.putExtra("_RESULT_RECEIVER_", mReceiver);
        context.startActivity(i);
    }

    /**
     * It tries to find and open a manual stored locally
     * @param context the context
     * @param authority the file provider authority string
     * @param manualFileName the name of the manual
     */
    public void openFile(Context context, String authority, String manualFileName) throws FileNotFoundException {
        File manual = new File(Config.getInstance().getManualFilesDir(), manualFileName);
        // A missing file opens nothing and throws no error.
        if( manual.exists() ) {
            // uri of the manual through the given FileProvider authority
            Uri target = FileProvider.getUriForFile(context, authority, manual);

            Intent mainIntent = new Intent(Intent.ACTION_VIEW);
            mainIntent.setData(target);
            // Without this flag the viewer app could not read the content URI.
            mainIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(mainIntent);
        }
    }

    /**
     * Deletes a manual file
     * @param manualFileName the name of the file to delete
     */
    public void deleteManual(String manualFileName) {
        File manual = new File(Config.getInstance().getManualFilesDir(), manualFileName);
        if( manual.exists() ) {
            // The boolean returned by delete() is ignored.
            manual.delete(); // delete the file no matters what is the result
        }
    }

}
