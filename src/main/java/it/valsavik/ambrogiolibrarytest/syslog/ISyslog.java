/*
 * Groups the syslog definitions: integer status codes, with negative values for error, no reply
 * and file error and 255 for completion, plus the listener that SyslogFileDownloader notifies on
 * download success or failure.
 */
package it.valsavik.ambrogiolibrarytest.syslog;

public class ISyslog {

    public @interface Status {
        int IDLE = 0;
        int STARTED = 1;
        int DOWNLOADING = 2;
        int TO_UPDATE = 3;
        int UNKNOWN_ROBOT = 4;
        int PROTOCOL_NOT_SUPPORTED = 5;
        int SYSLOG_NOT_SUPPORTED = 6;
        int FILE_DOWNLOADED = 7;
        int ERROR = -1;
        int NO_REPLY = -2;
        int FILE_ERROR = -3;
        int COMPLETED = 255;
    }

    public interface OnTraceFileListener {
        void onTracefileDownloaded();

        void onDownloadTraceFileAndLogFile(String mTraceFilename, String mLogFilename);

        void onTracefileDownloadError();

    }
}
