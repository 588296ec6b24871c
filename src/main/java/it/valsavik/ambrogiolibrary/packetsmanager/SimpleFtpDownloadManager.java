/*
 * Fetches one queued download over FTP from the host address held in the application's Config,
 * writes it to the local destination, and reports the outcome to the base manager. The local file
 * is removed first. The client then logs in, switches to binary passive transfer and streams the
 * remote file through a buffered writer. Every failure along the way is caught and leaves the
 * success flag false. The connection and stream are closed before downloadCompleted or
 * downloadError is called.
 */
package it.valsavik.ambrogiolibrary.packetsmanager;

import it.valsavik.ambrogiolibrary.Config;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/*
 Downloads queued files over FTP from the host configured in the application.
 Each download needs a pair of paths: "url" is the remote file to retrieve
 and "destination" is where the file is written locally.
  */
public abstract class SimpleFtpDownloadManager extends SimpleDownloadManager {

    public SimpleFtpDownloadManager(String className) {
        super(className);
    }

    @Override
    protected void downloadFile(DownloadInfo downloadInfo) {
        String ipAddress;

        // Runs before the try block, so a failed cast or address lookup propagates to the caller
        // instead of ending in downloadError.
        Config conf = (Config) getApplication();
        ipAddress = conf.getIpAddress();

        boolean download = false;

        FTPClient con = null;
        BufferedOutputStream bos = null;

        try {
            File outputFile = getAbsolutePath(downloadInfo.destination);
            if (outputFile.exists()) {
                outputFile.delete();
            }

            con = new FTPClient();
            con.connect(InetAddress.getByName(ipAddress));

            if (con.login("FTP_USER", "FTP_PASSWORD"))
            {
                // A non-positive reply closes the session here, but execution continues; the
                // isConnected check below then fails and throws.
                if (!FTPReply.isPositiveCompletion(con.getReplyCode())) {
                    con.logout();
                    con.disconnect();
                }

                // Binary mode passes bytes through unchanged, and passive mode has the client open
                // the data connection.
                con.setFileType(FTP.BINARY_FILE_TYPE);
                con.enterLocalPassiveMode();

                if (con.isConnected()) {
                    bos = new BufferedOutputStream(new
                            FileOutputStream(downloadInfo.destination), 1024);

                    boolean result = con.retrieveFile(downloadInfo.url, bos);

                    if (result) {
                        download = true;
                    } else {
                        download = false;
                        throw new Exception("Error during file download: " + downloadInfo.url + " <--> " + downloadInfo.destination);
                    }
                } else {
                    download = false;
                    throw new Exception("No connection available");
                }
            } else {
                download = false;
                throw new Exception("Login Failed. Please check your credential!!");
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (con != null) {
                try {
                    con.logout();
                    con.disconnect();
                } catch (IOException e) {
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                }
            }
        }

        // Runs after the finally block, so the stream has already been flushed and closed when
        // completion is reported.
        if (download) {
            // Completion handling is serialized on this manager.
            synchronized(this) {
                downloadCompleted(downloadInfo);
            }
        } else {
            downloadError(downloadInfo);
        }
    }
}
