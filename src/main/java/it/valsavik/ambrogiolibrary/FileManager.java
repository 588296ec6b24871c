/*
 * Manages a local directory of downloaded files by caching an uppercase MD5 hex digest for each
 * file in mFiles, tracking files not yet marked as used in toDelete, and running downloads as
 * AsyncTask subclasses. The usual order is initialize(), which scans an existing root, then
 * fileIsUsed() for each file still wanted, then deleteNotUsed() to remove the rest. Subclasses
 * start a DownloadTask per URL and store it in mActiveDownloads. The task reports to a
 * FileManagerListener and to its owner through weak references. The owner removes the URL's entry
 * when the task completes, fails or is cancelled.
 */
package it.valsavik.ambrogiolibrary;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public abstract class FileManager {

  /**
   * Used for log lines of this class and of DownloadHttpTask; DownloadFtpTask has its own TAG.
   */
  private static final String TAG = "_FILEMANAGER_";
  /**
   * Uppercase digits, which is why fileExists(File, String) uppercases the expected MD5 before
   * comparing.
   */
  private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
  private static final String HASH_TYPE = "MD5";

  public interface FileManagerListener {

    void onFileDownloadCompleted(String fileName);
    void onFileDownloadStarted();
    void onFileDownloadInProgress(int progress);
    void onFileDownloadCancelled();
    void onFileDownloadError(String msg);
  }

  /**
   * Subclasses implement doInBackground, return true on success and set error on failure; the
   * callbacks below then pass the outcome on through sendMessage on the main thread.
   */
  public abstract static class DownloadTask extends AsyncTask<Void, Integer, Boolean> {

    public interface DownloadTaskListener {

      void onDownloadTaskFinish(String url);
      void onDownloadTaskFinishWithError(String url);
    }

    /**
     * Codes dispatched by sendMessage; only COMPLETED, ERROR and CANCELLED reach the owner.
     */
    protected static final int STARTED_MESSAGE = 0;
    protected static final int COMPLETED_MESSAGE = 1;
    protected static final int ERROR_MESSAGE = 2;
    protected static final int INPROGRESS_MESSAGE = 3;
    protected static final int CANCELLED_MESSAGE = 4;
    protected static final int IO_BUFFER_SIZE = 1024;

    /**
     * Message of the exception caught in doInBackground; it stays null when nothing was thrown.
     */
    protected String error;
    /**
     * Weak references, so the task does not keep the manager or listener alive; a cleared
     * reference means that notification is skipped. setOwner must run before any message is sent,
     * because notifyOwner dereferences mOwner.
     */
    protected WeakReference<DownloadTaskListener> mOwner;
    protected WeakReference<FileManagerListener> mTaskListener;
    protected final String mUrl;
    protected final File mDest;

    public DownloadTask(String url, File dest) {
      mUrl = url;
      mDest = dest;
    }

    public void setOwner(DownloadTaskListener owner) {
      mOwner = new WeakReference<DownloadTaskListener>(owner);
    }

    /**
     * Maps a code to the owner callback; STARTED and INPROGRESS are not forwarded.
     */
    private void notifyOwner(int msg) {
      DownloadTaskListener owner = mOwner.get();
      if (owner != null) {
        if (msg == COMPLETED_MESSAGE) {
          owner.onDownloadTaskFinish(mUrl);
        } else if (msg == ERROR_MESSAGE || msg == CANCELLED_MESSAGE) {
          owner.onDownloadTaskFinishWithError(mUrl);
        }
      }
    }

    /**
     * Forwards the message to the listener and then notifies the owner.
     * The destination file is deleted on error or cancellation.
     */
    protected void sendMessage(int msg, Object obj) {
      // The switch, including the mDest deletions, runs only while the listener is still
      // reachable; notifyOwner runs either way.
      FileManagerListener cb = mTaskListener.get();
      if (cb != null) {
        switch (msg) {
          case STARTED_MESSAGE:
            cb.onFileDownloadStarted();
            break;
          case COMPLETED_MESSAGE:
            cb.onFileDownloadCompleted((String) obj);
            break;
          case ERROR_MESSAGE:
            cb.onFileDownloadError((String) obj);
            mDest.delete();
            break;
          case INPROGRESS_MESSAGE:
            cb.onFileDownloadInProgress((Integer) obj);
            break;
          case CANCELLED_MESSAGE:
            mDest.delete();
            cb.onFileDownloadCancelled();
            break;
        }
      }
      notifyOwner(msg);
    }

    /**
     * Lets a new listener, for example a recreated screen, take over an already running task.
     */
    synchronized void setListener(FileManagerListener listener) {
      mTaskListener = new WeakReference<FileManagerListener>(listener);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
      // Only the first published value is forwarded; the FTP task publishes 100 and only on
      // success.
      sendMessage(INPROGRESS_MESSAGE, values[0]);
    }

    @Override
    protected void onPostExecute(Boolean result) {
      // AsyncTask calls onCancelled instead of this after cancel, so this branch covers the normal
      // ending: result true with error null gives only COMPLETED, result false with error "x"
      // gives only ERROR("x").
      if (!isCancelled() && result) {
        sendMessage(COMPLETED_MESSAGE, mDest.toString());
      }
      // an error is reported also when the task failed without a message
      if (error != null || !result) {
        sendMessage(ERROR_MESSAGE, error);
      }
    }

    @Override
    protected void onCancelled() {
      // Deletes the partial file via sendMessage and tells the owner, which drops the URL from
      // mActiveDownloads.
      sendMessage(CANCELLED_MESSAGE, null);
    }
  }

  /**
   * Fetches the remote path mUrl from host mServer over FTP into mDest, logging out and
   * disconnecting in every outcome.
   */
  protected static class DownloadFtpTask extends DownloadTask {

    private static final String TAG = "_DownloadFTPTask_";
    private FTPClient mConnection = null;
    private String mUser;
    private String mPasswd;
    private String mServer;
    private String mFilename;

    public DownloadFtpTask(FileManagerListener listener, String server, String url, File dest, String user, String passwd) {
      super(url, dest);
      mTaskListener = new WeakReference<FileManagerListener>(listener);
      mUser = user;
      mPasswd = passwd;
      mServer = server;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
      BufferedOutputStream fileInput = null;
      boolean result = false;
      try {

        this.mConnection = new FTPClient();
        this.mConnection.connect(InetAddress.getByName(mServer));

        // A false login becomes an exception, so its message ends up in error and is reported as
        // ERROR.
        if (!this.mConnection.login(mUser, mPasswd)) {
          throw new Exception("Login Failed. Please check your credential!!");
        }

        // Binary mode makes the client copy the bytes unchanged instead of converting line
        // endings.
        this.mConnection.setFileType(FTPClient.BINARY_FILE_TYPE);
        // A negative reply closes the connection here, so the isConnected check below throws and
        // the download fails.
        if (!FTPReply.isPositiveCompletion(this.mConnection.getReplyCode())) {
          Log.e(TAG, "Error in connection");
          this.mConnection.logout();
          this.mConnection.disconnect();
        }

        if (this.mConnection == null || !this.mConnection.isConnected()) {
          throw new Exception("No connection available");
        }
        fileInput = new BufferedOutputStream(new FileOutputStream(this.mDest), IO_BUFFER_SIZE);
        // retrieveFile copies the whole file in one call, so no intermediate progress is
        // published.
        boolean downloaded = this.mConnection.retrieveFile(mUrl, fileInput);
        if (downloaded) {
          publishProgress(100);
        }
        result = downloaded;
      } catch (Exception ex) {
        Log.e(TAG, "Error in downloading File - " + ex);
        this.error = ex.getMessage();
      } finally {
        // Cleanup IO errors are ignored so that closing the output stream still runs.
        if (this.mConnection != null) {
          try {
            this.mConnection.logout();
            this.mConnection.disconnect();
          } catch (IOException ignore) {}
        }
        if (fileInput != null) {
          try {
            fileInput.close();
          } catch (IOException ignore) {}
        }
      }
      return result;
    }

    @Override
    protected void onPreExecute() {
      // Runs on the main thread and calls the listener directly, so the owner is not notified of
      // the start.
      FileManagerListener cb = mTaskListener.get();
      if (cb != null) {
        cb.onFileDownloadStarted();
      }
      disableConnectionReuseIfNecessary();
    }
  }

  protected static class DownloadHttpTask extends DownloadTask {

    /**
     * Opened in onPreExecute without network traffic; the request itself happens at
     * getResponseCode in doInBackground.
     */
    private HttpURLConnection mConnection = null;

    public DownloadHttpTask(FileManagerListener listener, String url, File dest) {
      super(url, dest);
      mTaskListener = new WeakReference<FileManagerListener>(listener);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
      BufferedOutputStream output = null;
      boolean result = false;
      try {
        // mConnection is null when opening failed in onPreExecute; any status other than 200, such
        // as 404, is also reported as "No connection available".
        if (this.mConnection == null || this.mConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
          throw new Exception("No connection available");
        }
        final int contentLength = this.mConnection.getContentLength();
        // The body is copied byte for byte into mDest.
        InputStream input = this.mConnection.getInputStream();
        output = new BufferedOutputStream(new FileOutputStream(this.mDest), IO_BUFFER_SIZE);

        byte[] buf = new byte[IO_BUFFER_SIZE];
        int read;
        // read returns -1 at end of stream, and only the read count is written, so a short last
        // chunk adds no stray bytes.
        while ((read = input.read(buf)) != -1) {
          output.write(buf, 0, read);
        }
        // Set only after the whole body was copied; any exception leaves it false.
        result = true;
      } catch (Exception ex) {
        Log.e(TAG, "Error in downloading File - " + ex);
        this.error = ex.getMessage();
      } finally {
        if (this.mConnection != null) {
          this.mConnection.disconnect();
        }
        if (output != null) {
          try {
            output.close();
          } catch (IOException ex) {
            // a failed close makes the download fail
            result = false;
          }
        }
      }
      return result;
    }

    @Override
    protected void onPreExecute() {
      FileManagerListener cb = mTaskListener.get();
      if (cb != null) {
        cb.onFileDownloadStarted();
      }
      disableConnectionReuseIfNecessary();
      // getUrl object to be downloaded
      try {
        // openConnection only prepares the request; the network is used later on the background
        // thread.
        final URL url = new URL(mUrl);
        this.mConnection = (HttpURLConnection) url.openConnection();
      } catch (IOException ex) {
        // On failure the listener gets the error now and mConnection stays null, so doInBackground
        // fails too.
        sendMessage(DownloadTask.ERROR_MESSAGE, ex.getMessage());
      }
    }
  }

  /**
   * Keyed by absolute File as built by getAbsolutePath; fileExists consults only this map, not the
   * disk.
   */
  protected HashMap<File, String> mFiles = new HashMap<>();
  /**
   * Empty until addAllFilesToDelete runs, so on a root that initialize has just created there is
   * nothing to delete.
   */
  protected List<File> toDelete = new ArrayList<>();
  protected final File mRoot;
  /**
   * Absolute path of the root, also used as the tag of the retained fragment.
   */
  private final String mTag;
  protected boolean mIsValid = false;
  /**
   * One task per URL string; a new download of the same URL cancels the previous one first.
   */
  protected HashMap<String, DownloadTask> mActiveDownloads = new HashMap<>();

  public FileManager(File root) {
    mRoot = root;
    // isValid is false only for a null root.
    mIsValid = root != null;
    mTag = mRoot.getAbsolutePath();
  }

  protected String getTag() {
    return mTag;
  }

  public boolean isValid() {
    return mIsValid;
  }

  /**
   * Returns true when an existing root was scanned or a missing one was created; false for a null
   * root or a failed mkdirs.
   */
  public boolean initialize() {
    boolean isDone = false;
    if (isValid()) {
      // On a fresh directory nothing is scanned and toDelete stays empty.
      if (mRoot.exists()) {
        addAllFilesToDelete();
        fecthAllFiles();
        isDone = true;
      } else {
        isDone = mRoot.mkdirs();
      }
    }
    return isDone;
  }

  /**
   * Add all files from the files directory to the list of files to delete this
   * files deleted by method deleteNotUsed().
   */
  public void addAllFilesToDelete() {
    if (isValid()) {
      toDelete = new ArrayList<File>();
      // Only plain files are collected; subdirectories are neither listed nor deleted.
      for (File f : mRoot.listFiles()) {
        if (f.isFile()) {
          toDelete.add(f);
        }
      }
    }
  }

  public void fecthAllFiles() {
    if (isValid()) {
      // The map is rebuilt from scratch; unreadable files are left out, and a null digest from an
      // IO error makes fileExists false for that file.
      mFiles = new HashMap<>();
      for (File f : mRoot.listFiles()) {
        if (f.isFile()) {
          try {
            mFiles.put(f, calculateMD5(f));
          } catch (FileNotFoundException ex) {
            // Do nothing !
          }
        }
      }
    }
  }

  /**
   * Returns bare names, for example "a.png", without the root prefix.
   */
  public List<String> listFiles() {
    List<String> result = new ArrayList<>();
    for (File f : mRoot.listFiles()) {
      if (f.isFile()) {
        result.add(f.getName());
      }
    }
    return result;
  }

  public abstract void downloadFile(String url, File dest, FileManagerListener cb);

  /**
   * Marks the file (relative to the files directory) as used by removing it
   * from the list of files to delete. Has no effect if fileName is null.
   */
  public void fileIsUsed(String fileName) {
    try {
      if (fileName != null) {
        // File.equals compares path strings, so this matches only when root + separator + name
        // equals the path listFiles produced, e.g. /r and "a.png" giving /r/a.png.
        toDelete.remove(getAbsolutePath(fileName));
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Delete not used files
   */
  public void deleteNotUsed(String... files) {
    // Named files are spared first, then every remaining entry is deleted; toDelete itself is not
    // cleared.
    for (String f : files) {
      toDelete.remove(getAbsolutePath(f));
    }
    for(File f: toDelete) {
      Log.d("FILEman", f.getPath() + " " + f.getAbsolutePath() + " not USED");
      delete(f.getPath());
    }
  }

  private boolean _fileExists(File file) {
    // True only when a non-null digest is cached under exactly this path.
    return mFiles.get(file) != null;
  }

  public boolean fileExists(File file) {
    return _fileExists(getAbsolutePath(file));
  }

  public boolean fileExists(String file) {
    return fileExists(new File(file));
  }

  public boolean fileExists(File file, String md5) {
    File f = getAbsolutePath(file);
    boolean exists = fileExists(file);
    if (exists) {
      // Digests are uppercase, so "ab12" and "AB12" compare equal; md5 must be non-null whenever
      // the file is known.
      exists = mFiles.get(f).equals(md5.toUpperCase());
    }
    return exists;
  }

  public boolean fileExists(String path, String md5) {
    File file = new File(path);
    return fileExists(file, md5);
  }

  public File getAbsolutePath(String fileName) {
    return getAbsolutePath(new File(fileName));
  }

  /**
   * Brief Get the absolute path of a file from a relative path
   */
  public File getAbsolutePath(File filename) {
    // Joins by string, for example root /r and "sub/x" give /r/sub/x.
    return new File(mRoot + File.separator + filename);
  }

  /**
   * Deletes root/oldFile, then moves newFile, taken as given and not resolved against the root,
   * into that place; both results are ignored.
   */
  public void replace(String oldFile, String newFile) {
    File fold = getAbsolutePath(oldFile);
    fold.delete();
    File fnew = new File(newFile);
    fnew.renameTo(getAbsolutePath(oldFile));
  }

  public void delete(File file) {
    File f = file;
    f.delete();
    // The cache entry is removed only when its key equals this exact path.
    mFiles.remove(f);
  }

  public void delete(String file) {
    delete(new File(file));
  }

  public void closeAllActiveDownload() {
    for (String s : mActiveDownloads.keySet()) {
      DownloadTask dt = mActiveDownloads.get(s);
      // cancel(true) may interrupt the worker; each entry leaves the map later, through
      // onCancelled and the owner.
      dt.cancel(true);
    }
  }

  public String calculateMD5(File file) throws FileNotFoundException {
    return calculateMD5(new FileInputStream(file));
  }

  /**
   * Digests the stream in 1024-byte chunks and returns null on any error; the stream is closed in
   * every case.
   */
  public String calculateMD5(InputStream inputStream) {
    String res = null;
    try {
      final MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
      final byte[] buffer = new byte[1024];
      for (int read = 0; (read = inputStream.read(buffer)) > 0;) {
        messageDigest.update(buffer, 0, read);
      }
      res = convertDigestToString(messageDigest.digest());
    } catch (NoSuchAlgorithmException ex) {
      ex.printStackTrace();
    } catch (IOException ex) {
      ex.printStackTrace();
    } finally {
      try {
        inputStream.close();
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }
    return res;
  }

  private String convertDigestToString(final byte[] digest) {
    final char[] chars = new char[digest.length * 2];
    for (int i = 0; i < digest.length; i++) {
      // Each byte gives two characters, high nibble first: byte -1 (0xFF) masks to 15 and 15,
      // giving "FF", so a 16-byte MD5 gives 32 characters.
      chars[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0xf];
      chars[(i * 2) + 1] = HEX_DIGITS[digest[i] & 0xf];
    }
    return new String(chars);
  }

  /**
   * Resolves name under the app-private files directory from context.getFilesDir().
   */
  public static File getDiskDir(Context context, String name) {
    final String cachePath = context.getFilesDir().getPath();
    return new File(cachePath + File.separator + name);
  }

  public static void disableConnectionReuseIfNecessary() {
    // Disable HTTP keep-alive on versions before Froyo.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
      // The system property applies to every HttpURLConnection in the process.
      System.setProperty("http.keepAlive", "false");
    }
  }
}
