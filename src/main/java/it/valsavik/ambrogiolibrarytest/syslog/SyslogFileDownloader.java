/*
 * Downloads a trace file and a log file from a robot Client into a tracefile folder under the
 * application root, then tells the listener whether both arrived with data. Callers set the client
 * and both names through the setters before calling downloadFiles, which fetches each name in turn
 * through downloadFile and TracefileDownloader. The path getters rebuild the same local paths for
 * later use.
 */
package it.valsavik.ambrogiolibrarytest.syslog;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SyslogFileDownloader {

    final AmbrogioServiceApplication application;
    private final String ROOT_FOLDER_NAME = "tracefile";
    private final File rootFolder; //in app root folder
    /**
     * Null when built with the public constructor; setClient must supply one before downloadFiles.
     */
    private Client client;
    private ISyslog.OnTraceFileListener listener;
    /**
     * Each name is both the remote file requested and the local file name under rootFolder.
     */
    private String mLogFilename, mTraceFilename;

    
    private SyslogFileDownloader(AmbrogioServiceApplication application, ISyslog.OnTraceFileListener listener, Client client) {
        this.application = application;
        this.client = client;
        this.listener = listener;
        this.rootFolder = new File(application.getRootDir().getPath() + File.separator + ROOT_FOLDER_NAME);
        // Creates any missing parent folders too.
        if (!rootFolder.exists()) rootFolder.mkdirs();
    }
    public SyslogFileDownloader(AmbrogioServiceApplication application, ISyslog.OnTraceFileListener listener) {
        this(application, listener,null);
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public void setTraceFilename(String mTraceFilename) {
        this.mTraceFilename = mTraceFilename;
    }

    public void setLogFilename(String mLogFilename) {
        this.mLogFilename = mLogFilename;
    }

    public void downloadFiles() {
        
        downloadFile(mTraceFilename);
        downloadFile(mLogFilename);

        File fileTrace = new File(rootFolder.getPath() + File.separator + mTraceFilename);
        File fileLog = new File(rootFolder.getPath() + File.separator + mLogFilename);
        
        //avoid 0 bytes downloaded file 
        if (fileTrace.exists() && fileTrace.length()>0L && fileLog.exists() && fileLog.length()>0L) {
            if (this.listener != null) listener.onTracefileDownloaded();
        } else {

            // Reached when either file is missing or empty, for example after downloadFile deleted
            // it on an exception.
            if (this.listener != null) this.listener.onTracefileDownloadError();
        }


    }

    private void downloadFile(String filename) {
        if (filename != null) {
            File file = new File(rootFolder.getPath() + File.separator + filename);
            // Removes an earlier copy so stale contents cannot pass the size check.
            if (file.exists()) file.delete();
            BufferedOutputStream bufferedOutputStream = null;
            boolean failed = false;
            try {
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                TracefileDownloader downloader = new TracefileDownloader(this.client);
                downloader.download(filename, bufferedOutputStream);
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            } finally {
                if (bufferedOutputStream != null) {
                    try {
                        // Closing flushes the buffered bytes before downloadFiles reads the file
                        // length.
                        bufferedOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after close, so the partial file is removed and downloadFiles reports an
                // error.
                if (failed) file.delete();
            }
        }
    }

    public File getLogFilenamePath() {
        return new File(rootFolder.getPath() + File.separator + mLogFilename);
    }
    public File getTraceFilenamePath() {
        return new File(rootFolder.getPath() + File.separator + mTraceFilename);
    }


}
