/*
 * Hosts the manual list screen. When launched in open-file mode from a finished download, it opens
 * that one file instead. The mode and file name come from the launching intent on a fresh start
 * and from the saved bundle after recreation. onResume acts on them: it either opens the file and
 * clears the mode, or adds the list fragment once.
 */
package it.valsavik.ambrogiolibrarytest.manuals;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrary.commonutilities.ManualManager;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.AppBarMain2Binding;
import it.valsavik.ambrogiolibrarytest.robotcontrollers.BaseRobotActivity;

import java.io.FileNotFoundException;

public class ManualsActivity extends BaseRobotActivity {
    /**
     * Intent and bundle keys; OpenFileMode and FileName are also set by ManualItemViewModel when
     * it prepares the intent handed to the download service.
     */
    public final static String OpenFileMode = "_OpenFile_", FileName = "_FileName_", ProgramId = "_ProgramId_";
    AppBarMain2Binding binding;
    private boolean mOpenFileMode;
    private String fileToOpen;
    private int mProgramId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_bar_main2);
        setupToolbar();
        // A fresh launch takes the mode from the intent (the finished download's notification
        // opens the file); a recreated activity gets it back in onRestoreInstanceState.
        if (savedInstanceState == null) {
            mOpenFileMode = getIntent().getBooleanExtra(OpenFileMode, false);
            fileToOpen = getIntent().getStringExtra(FileName);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onStart and before onResume, so the restored mode is in place when
        // onResume reads it.
        mOpenFileMode = savedInstanceState.getBoolean(OpenFileMode, false);
        fileToOpen = savedInstanceState.getString(FileName, null);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(OpenFileMode, mOpenFileMode);
        outState.putString(FileName, fileToOpen);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.manuals);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so open-file mode is cleared once the file is opened and the
        // list shows when the activity comes back to the front.
        if (mOpenFileMode) {
            mOpenFileMode = false;
            // If the file is missing, the error is only logged; the mode is already cleared, so
            // the list is added on the next resume.
            try {
                ManualManager.getInstance().openFile(this, "com.zaldetec.ambrogioservice.fileprovider", fileToOpen);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            addMainFragment();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Looks up the fragment by its class-name tag, so a later resume, or one after recreation when
     * the fragment manager has restored it, does not add a second copy.
     */
    private void addMainFragment() {
        String tag = ManualListFragment.class.getCanonicalName();
        if (this.getSupportFragmentManager().findFragmentByTag(tag) == null)
            getSupportFragmentManager().beginTransaction().add(R.id.body, new ManualListFragment(), tag).commit();
    }
}
