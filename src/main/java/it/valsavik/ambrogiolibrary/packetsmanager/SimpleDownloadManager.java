package it.valsavik.ambrogiolibrary.packetsmanager;

import android.app.IntentService;

import java.io.File;

/*
 Service that downloads single files on request, one intent at a time on its worker thread.
 Subclasses read the request from the intent, transfer the file (downloadFile) and report the
 outcome (downloadCompleted / downloadError).
  */
public abstract class SimpleDownloadManager extends IntentService {

    /**
     * One requested file: "url" is the remote path, "destination" the local file it is written to.
     */
    public static class DownloadInfo {
        /**
         * These fields are package-private; subclasses in this package read them directly.
         */
        String url;
        String destination;
        /**
         * ManualFtpDownloadManager also uses this id as the notification id.
         */
        int downloadId;

        DownloadInfo(String url, String destination, int downloadId) {
            this.url = url;
            this.destination = destination;
            this.downloadId = downloadId;
        }
    }

    /**
     * className names the IntentService worker thread.
     */
    public SimpleDownloadManager(String className) {
        super(className);
    }

    /**
     * Called from onHandleIntent on the worker thread, so blocking I/O is allowed.
     */
    protected abstract void downloadFile(DownloadInfo downloadInfo);

    protected abstract void downloadCompleted(DownloadInfo downloadInfo);

    protected abstract void downloadError(DownloadInfo downloadInfo);

    /**
     * The absolute form of a local path.
     */
    protected File getAbsolutePath(String path) {
        // A relative path resolves against the process working directory, not the app's files
        // folder.
        return new File(path).getAbsoluteFile();
    }
}
