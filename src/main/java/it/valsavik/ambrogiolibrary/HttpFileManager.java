/*
 * HTTP variant of the retained manager: newInstance reuses or creates the manager in the fragment
 * tagged with the root's path, and downloadFile replaces any task for the same URL with a
 * DownloadHttpTask writing under the root.
 */
package it.valsavik.ambrogiolibrary;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;

public class HttpFileManager extends FileManagerRetain {

  private HttpFileManager(File root) {
    super(root);
  }

  public static FileManagerRetain newInstance(FragmentManager fragmentManager, File root) {
    Fragment retain = fragmentManager.findFragmentByTag(root.getAbsolutePath());
    FileManagerRetain.RetainFragment rf = null;
    // An existing fragment with a null object is given a new manager below.
    if (retain == null) {
      retain = new RetainFragment();
      final FileManager fm = new HttpFileManager(root);
      rf = (RetainFragment) retain;
      rf.setObject(fm);
      fragmentManager.beginTransaction().add(retain, fm.getTag())
             .commitAllowingStateLoss();
    }
    // Either branch leaves rf holding a manager, which is wired to the current FragmentManager
    // before it is returned.
    rf = (RetainFragment) retain;
    if (rf.getObject() == null) {
      rf.setObject(new HttpFileManager(root));
    }
    ((FileManagerRetain) rf.getObject()).setFragmentManager(fragmentManager);
    return (FileManagerRetain) rf.getObject();
  }

  @Override
  public void downloadFile(String url, File dest, FileManagerListener listener) {
    // dest is taken relative to the root, e.g. root /r and "img/a.png" give /r/img/a.png.
    File fd = new File(mRoot + File.separator + dest);
    // cancel a running download for this url
    if (mActiveDownloads.get(url) != null) {
      mActiveDownloads.get(url).cancel(true);
    }

    if (fileExists(fd)) {
      // Delete the file to overwrite
      fd.delete();
    }
    mActiveDownloads.put(url, new DownloadHttpTask(listener, url, fd));
    mActiveDownloads.get(url).setOwner(this);
    // The owner callbacks remove this entry when the task ends.
    mActiveDownloads.get(url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }
}
