/*
 * Hosts a firmware picker and hands the choice back to the caller as an activity result. The
 * static Intent factory puts the board type, program id and beta flag into extras. onCreate reads
 * these from the extras, or from the saved state that onSaveInstanceState writes under the same
 * keys. It then adds a FirmwareSelectionFragment, or makes itself the listener of the one that is
 * already there. Back and toolbar-home both go through onBackPressed, which first lets the
 * fragment step back a level and only then asks the user to confirm leaving; a pick arrives
 * through onFirmawareSelected, which sets the result and finishes.
 */
package it.valsavik.ambrogiolibrarytest.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.DetectStepByStepLayoutBinding;

public class FirmwareActivity extends AppCompatActivity implements FirmwareSelectionFragment.OnFirmwareSelectionListener {

    public static final int FIRMWARE_RC = 2025;
    public static final String MotherBoardType = "_MotherBoardType_";
    public static final String ProgramId = "_ProgramId_";
    public static final String Status = "_Status_";
    public static final String FirmwarePath = "_FirmwarePath_";
    public static final String BetaSw = "_BetaSw_";

    DetectStepByStepLayoutBinding binding;
    String mBoardType;
    int mProgramId;
    boolean mBetaEnabled;
    AlertDialog mDialog;

    /**
     * The extras use the same keys and types that onCreate reads back, so a caller building the
     * intent by hand must match them.
     */
    public static Intent Intent(Context context, String boardType, int programId, boolean beta)
    {
        Intent intent = new Intent(context, FirmwareActivity.class);
        intent.putExtra(MotherBoardType, boardType);
        intent.putExtra(ProgramId, programId);
        intent.putExtra(BetaSw, beta);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before setupToolbar reads binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.detect_step_by_step_layout);

        if (savedInstanceState != null)
        {
            /*App was re-started, restore runtime parameters*/
            mBoardType = savedInstanceState.getString(MotherBoardType);
            // A missing program id falls back to 0, which setupFragment treats as having no
            // program restriction.
            mProgramId = savedInstanceState.getInt(ProgramId, 0);
            mBetaEnabled = savedInstanceState.getBoolean(BetaSw, false);
        }
        else
        {
            mBoardType = getIntent().getStringExtra(MotherBoardType);
            mProgramId = getIntent().getIntExtra(ProgramId, 0);
            mBetaEnabled = getIntent().getBooleanExtra(BetaSw, false);
        }
        setupToolbar();
        /*A restored selection fragment is kept, and its listener moves to this activity*/
        FirmwareSelectionFragment restored = (FirmwareSelectionFragment) getSupportFragmentManager().findFragmentByTag(FirmwareSelectionFragment.class.getCanonicalName());
        // The fragment holds its listener only through a weak reference, so after re-creation it
        // must point at this new activity and not the old one.
        if (restored == null)
            setupFragment();
        else
            restored.setFirmwareListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the launch extras, so onCreate restores from either source with the
        // same names.
        outState.putString(MotherBoardType, mBoardType);
        outState.putInt(ProgramId, mProgramId);
        outState.putBoolean(BetaSw, mBetaEnabled);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.firmware_selection);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is routed through onBackPressed, so it also steps back inside the fragment
        // before offering to exit.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupFragment()  {
        String tag = FirmwareSelectionFragment.class.getCanonicalName();
        FirmwareSelectionFragment fragment;
        // The id is cast to byte for the lookup, so only its low eight bits are compared; for
        // example 0x105 is checked as 5.
        if (mProgramId != 0 && !ProgramID.contain(ProgramID.UTILITY_IDS,(byte)mProgramId))
        {
           /*If is there a programid sticked to program, restrict firmware list to that programId */
           fragment = FirmwareSelectionFragment.newProgramIdInstance(this,mBoardType, mBetaEnabled, mProgramId);
        }
        else
        {
            fragment = FirmwareSelectionFragment.newLineInstance(this,mBoardType, mBetaEnabled);
        }
        // The tag is the fragment's canonical class name, which onCreate and onBackPressed use to
        // find it again.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.body_frame, fragment, tag)
                .commit();
    }

    @Override
    public void onBackPressed() {
        String tag = FirmwareSelectionFragment.class.getCanonicalName();
        FirmwareSelectionFragment fragment = (FirmwareSelectionFragment)getSupportFragmentManager().findFragmentByTag(tag);
        // prev() returns true when it moved the list back one level, so the exit confirmation
        // appears only when the fragment is missing or already at its starting level.
        if (fragment == null || !fragment.prev())
        {
            showAlert(R.string.attention, R.string.really_want_to_exit, R.string.yes, (dialog, which) -> {
                dialog.dismiss();
                // Leaving goes through the default back handling, which finishes the activity
                // without setResult being called on this path.
                super.onBackPressed();
            }, R.string.no, (dialog, which) -> dialog.dismiss());

        }
    }
    private void showAlert(String title, String message, String positiveButtonText, DialogInterface.OnClickListener positiveListener, String negativeButtonText, DialogInterface.OnClickListener negativeListener)
    {
        // Dismissing first keeps mDialog pointing at the single visible dialog, so repeated back
        // presses do not stack dialogs.
        dismissDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(FirmwareActivity.this).setTitle(title)
                .setMessage(message);
        // A null listener leaves that button out entirely.
        if(positiveListener != null)
            builder.setPositiveButton(positiveButtonText, positiveListener);
        if(negativeListener != null)
            builder.setNegativeButton(negativeButtonText, negativeListener);

        mDialog = builder.create();
        mDialog.show();
    }
    private void showAlert(int title, int message, int positiveButtonText, DialogInterface.OnClickListener positiveListener, int negativeButtonText, DialogInterface.OnClickListener negativeListener)
    {
        showAlert(getString(title), getString(message), getString(positiveButtonText), positiveListener, getString(negativeButtonText), negativeListener);
    }

    void dismissDialog()
    {
        // mDialog is cleared only when it was showing; a dialog closed by its own buttons stays
        // referenced until the next call.
        if(mDialog!= null && mDialog.isShowing())
        {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void onFirmawareSelected(int programId, String firmwarePath) {
        // A null path gives 0 (Activity.RESULT_CANCELED) and any other path gives -1 (RESULT_OK);
        // both results carry the program id and path as extras.
        int code = firmwarePath == null ? 0 : -1;
        Intent data = new Intent();
        data.putExtra(ProgramId, programId);
        data.putExtra(FirmwarePath, firmwarePath);
        setResult(code, data);
        finish();
    }
}
