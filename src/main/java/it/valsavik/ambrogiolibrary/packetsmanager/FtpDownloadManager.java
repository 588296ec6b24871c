/*
 * Supplies the download task that DownloadManager submits to its executor. Each task fetches one
 * file over FTP, from the address held in Config, into the temp destination of its DownloadInfo.
 * Failed attempts are retried every two seconds. The task ends by handing the info back to
 * downloadCompleted or downloadError, where the base class verifies, renames or reports it.
 */
package it.valsavik.ambrogiolibrary.packetsmanager;

import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import it.valsavik.ambrogiolibrary.Config;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class FtpDownloadManager extends DownloadManager {
	
    /**
     * Attempt counter, incremented by download and reset to zero after a success or after giving
     * up; it is one instance field used by every task the executor runs.
     */
    int nFileTetry;
    /**
     * Starting from zero, failure eleven makes the counter 11, which exceeds 10, so the task stops
     * retrying and calls downloadError.
     */
    static final int MAX_FILE_NTRY = 10;
	
	@Override
    public void onCreate() {
        super.onCreate();	
	}
	
	@Override
    public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
    public IBinder onBind(Intent intent) {
		return super.onBind(intent);
	}
	
	@Override
    public int onStartCommand(Intent intent, int flags, int startId) {	
		return super.onStartCommand(intent, flags, startId);
	}
	
	
    /******************************************************************************************************************************
     * Downloads the requested file from the FTP server of the robot into its temp destination
     * Returns true if the file has been downloaded successfully
     *****************************************************************************************************************************/
    private boolean download(DownloadInfo info) {
    	String ipAdd= ((Config) getApplication()).getIpAddress();
		FTPClient ftpClient = null;
		BufferedOutputStream outStream = null;
		boolean bSucess = false;
		// Counted before connecting, so attempts that fail to connect or log in are counted too.
		nFileTetry++;
		try {
			ftpClient = new FTPClient();
			ftpClient.setDefaultTimeout(10000);
			ftpClient.setDataTimeout(10000);
			Log.d("DownRunnable", "Start Download: "+info.url +"<-->"+info.destination);
			ftpClient.connect(InetAddress.getByName(ipAdd));

			// If login succeeds but the reply code is not positive, the client is disconnected, so
			// the isConnected check below throws "No connection available".
			if(ftpClient.login("staff", "FTP_PASSWORD")){
				if(!FTPReply.isPositiveCompletion(ftpClient.getReplyCode())){
					ftpClient.logout();
					ftpClient.disconnect();
				}
			} else {
				throw new Exception("Login Failed. Please check your credential!!");
			}
			if(ftpClient.isConnected()){
				ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
				ftpClient.setSoTimeout(10000);
				ftpClient.enterLocalPassiveMode();
				// Writes to the temp path only; the base class compares it with the real file
				// before renaming or deleting it.
				outStream = 
						new BufferedOutputStream(new FileOutputStream(info.destination), 1024);
				bSucess = ftpClient.retrieveFile(info.url,outStream);
				if(bSucess){
					return bSucess;
				} else {
					throw new Exception("Error during file download: "+info.url+ " <--> "+nFileTetry);
				}
			}else{
				throw new Exception("No connection available");
			}
		} 
		catch (Exception ex) {
			Log.e("DownRunnable", "Error in downloading File - "+ex+" *** "+info.url +"<-->"+nFileTetry);
			ex.getMessage();
		} finally {
			// Runs even after the return above, so the buffered stream is flushed and closed
			// before the task reports completion.
			try
			{
				if (ftpClient != null) 
				{
					ftpClient.logout();
					ftpClient.disconnect();
				}
			}
			catch (IOException ex) {}
			try
			{
				if (outStream != null) 
				{
					outStream.close();
				}
			}
			catch (IOException ex) {}
		}
		return bSucess;
    }
    
	@Override
    public Runnable getDownloadRunnable(final DownloadInfo info) {
		return new Runnable(){
			@Override
            public void run() {
				
				while(true){
					if(download(info)){
						break;
					}else{
						if(nFileTetry>MAX_FILE_NTRY){
							nFileTetry=0;
							downloadError(info);
							return ;
						}
						SystemClock.sleep(2000);
					}
				}
				synchronized(this){
					FtpDownloadManager.this.downloadCompleted(info);
					nFileTetry=0;
				}
			}
		};
	}
}
