/*
 * FTP variant of the retained manager, storing server, user and password for its tasks.
 * newInstance creates or reuses the manager held by the fragment tagged with the root's path and
 * attaches the current FragmentManager. downloadFile cancels any task running for the same URL,
 * removes an existing destination and starts a DownloadFtpTask on the thread pool.
 */
package it.valsavik.ambrogiolibrary;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;

public class FtpFileManagerRetain extends FileManagerRetain {
  private String mUser;
  private String mPasswd;
  private String mServer;
  private String mToDownlad;

  private FtpFileManagerRetain(File root) {
    super(root);
  }

  public static FtpFileManagerRetain newInstance(FragmentManager fragmentManager, File root, String server, String user, String passwd) {
    Fragment retain = fragmentManager.findFragmentByTag(root.getAbsolutePath());
    FileManagerRetain.RetainFragment rf = null;
    // A reused manager keeps its original credentials; the new arguments apply only when a manager
    // is created.
    if (retain == null || (((RetainFragment) retain).getObject()) == null) {
      retain = new RetainFragment();
      final FtpFileManagerRetain fm = new FtpFileManagerRetain(root);
      fm.mUser = user;
      fm.mPasswd = passwd;
      fm.mServer = server;
      rf = (RetainFragment) retain;
      rf.setObject(fm);
      // commitAllowingStateLoss is asynchronous, so getInstance finds this fragment only after the
      // transaction has run.
      fragmentManager.beginTransaction().add(retain, fm.getTag())
             .commitAllowingStateLoss();
    }
    rf = (RetainFragment) retain;
    ((FtpFileManagerRetain) rf.getObject()).setFragmentManager(fragmentManager);
    return (FtpFileManagerRetain) rf.getObject();
  }

  /**
   * Throws IllegalStateException when no fragment uses this tag, and returns null when the
   * fragment holds no manager.
   */
  public static FtpFileManagerRetain getInstance(FragmentManager fragmentManager, File root) {
    Fragment retain = fragmentManager.findFragmentByTag(root.getAbsolutePath());
    FileManagerRetain.RetainFragment rf = null;
    if (retain == null) {
      throw new IllegalStateException("FileManager not yet initialized!!");
    }
    rf = (RetainFragment) retain;
    return (FtpFileManagerRetain) rf.getObject();
  }

  /**
   * @param url: the encoded URI of the file to download
   * @param dest: the name of the file once downloaded
   */
  @Override
  public void downloadFile(String url, File dest, FileManagerListener cb) {
    // dest is resolved under the root; url is the remote path handed to the FTP task.
    File fd = new File(mRoot + File.separator + dest);
    // cancel a running download for this url
    if (mActiveDownloads.get(url) != null) {
      mActiveDownloads.get(url).cancel(true);
    }

    if (fileExists(fd)) {
      // Delete the file to overwrite
      fd.delete();
    }
    mActiveDownloads.put(url, new DownloadFtpTask(cb, mServer, url, fd, mUser, mPasswd));
    mActiveDownloads.get(url).setOwner(this);
    // The thread pool lets several downloads run at once instead of one after another.
    mActiveDownloads.get(url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  public void downloadFile(String url, String toDwnl, File dest, FileManagerListener cb) {
    mToDownlad = toDwnl;
    downloadFile(url, dest, cb);
  }
}
