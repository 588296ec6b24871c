/*
 * Keeps a manager alive across configuration changes by storing it in a retained Fragment tagged
 * with the root's absolute path. As the tasks' owner it drops a URL from mActiveDownloads when
 * that download finishes, fails or is cancelled. close() cancels the stored manager's downloads
 * and removes the fragment.
 */
package it.valsavik.ambrogiolibrary;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;

public abstract class FileManagerRetain extends FileManager
         implements FileManager.DownloadTask.DownloadTaskListener {

  /**
   * setRetainInstance keeps this fragment, and so mObject, when the activity is recreated.
   */
  public static class RetainFragment extends Fragment {

    private Object mObject = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setRetainInstance(true);
    }

    public Object getObject() {
      return this.mObject;
    }

    public void setObject(Object s) {
      this.mObject = s;
    }
  }

  protected FragmentManager mFragmentManager;

  public FileManagerRetain(File root) {
    super(root);
  }

  @Override
  public void onDownloadTaskFinishWithError(String url) {
    // Both callbacks remove by URL, so a later download of that URL starts with no entry.
    mActiveDownloads.remove(url);
  }

  @Override
  public void onDownloadTaskFinish(String url) {
    mActiveDownloads.remove(url);
  }

  protected void setFragmentManager(FragmentManager fm) {
    mFragmentManager = fm;
  }

  public void close() {
    // Since this FileManager is retained we need to find a good moment to
    // close the fragment and the manager
    if (mFragmentManager != null) {
      // Cancels the downloads of whichever manager the fragment under this tag holds, then removes
      // the fragment.
      final RetainFragment retain = (RetainFragment) mFragmentManager.findFragmentByTag(getTag());
      if (retain != null) {
        FileManagerRetain fm = (FileManagerRetain) retain.getObject();
        if (fm != null) {
          fm.closeAllActiveDownload();
        }
        mFragmentManager.beginTransaction()
               .remove(retain)
               .commitAllowingStateLoss();
      }
    }
  }
}
