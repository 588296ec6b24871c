/*
 * Drives a robot-detection screen from integer status codes. onCreate inflates the step-by-step
 * layout, sets up the toolbar and then calls the subclass's initViewModel. After that, updateUi
 * maps each detect status to a handler, and updateConnectionUi does the same for connection
 * states. Handlers either leave the work to subclass hooks, swap a DetectFragment or
 * FactorySerialSetupFragment into body_frame, or show alerts whose buttons retry through viewModel
 * or finish the activity. Several handlers call viewModel.getClass() or other viewModel methods,
 * so viewModel must be assigned before those statuses arrive.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.base;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrarytest.OnBtSelectedListener;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.providers.FragmentProvider;
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.DetectFragment;
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.FactorySerialSetupFragment;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseClientViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseRobotViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.DetectStepByStepLayoutBinding;
import it.valsavik.ambrogiolibrarytest.update.FirmwareActivity;

/**
 * T is the concrete robot view model. The class registers itself as the serial listener on
 * FactorySerialSetupFragment in invalidSerial.
 */
public abstract class BaseViewModelActivity<T extends BaseRobotViewModel> extends BaseActivity implements OnBtSelectedListener, FactorySerialSetupFragment.OnFactorySerial {

    public static final String RobotId = "_RobotId_";
    public static final String RecordId = "_RecordId_";
    public static final String ProgramId = "_ProgramId_";
    public static final String BoardSerial = "_BoardSerial_";
    public static final String Serial = "_Serial_";
    public static final String BtAddress = "_BtAddress_";
    protected String mBtAddress;
    protected boolean backEnabled=true;
    /**
     * Assigned by the subclass in initViewModel. Its runtime class is passed to FragmentProvider
     * to pick which fragment instances to show.
     */
    protected T viewModel;
    /**
     * Set in onCreate; setupToolbar and setToolbarTitle read binding.toolbar, so they only work
     * after that.
     */
    DetectStepByStepLayoutBinding binding;

    /**
     * Hook that updateUi calls for IDLE. The following abstract hooks are likewise called for
     * DETECTED, COMPLETED, DATA_SAVED and ROBOT_REGISTRATION.
     */
    public abstract void idle();

    public abstract void detected();

    public abstract void completed();

    public abstract void dataSaved();

    /**
     * Handler for RESET_ERROR. It does nothing by default, so subclasses override it only if they
     * react to that status.
     */
    public void resetError() {
    }


    public abstract void addRobotToGarage();

    /**
     * Called last in onCreate, when binding and toolbar already exist; implementations are
     * expected to set viewModel here.
     */
    public abstract void initViewModel();

    /**
     * Uses the fragment returned by addDetectFragment, so the title and detail message go to the
     * instance that was just committed.
     */
    public void started() {
        final DetectFragment fragment = addDetectFragment();
        setToolbarTitle(R.string.new_robot);
        fragment.setDetailMessage(R.string.detecting_robot);
    }

    /**
     * If a serial-setup fragment is already registered under its tag, the method only re-attaches
     * this activity as its listener. Otherwise it builds a new fragment and shows the wrong-serial
     * alert. Proceed swaps that fragment into body_frame; cancel finishes the activity.
     */
    public void invalidSerial() {
        final String TAG = FactorySerialSetupFragment.class.getCanonicalName();
        FactorySerialSetupFragment fragment = (FactorySerialSetupFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = FragmentProvider.FactorySerial.get(viewModel.getClass());
            dismissDialog();
            // The lambda needs an effectively final copy because fragment is reassigned above.
            final FactorySerialSetupFragment finalFragment = fragment;
            showAlert(R.string.wrong_serial, R.string.wrong_serial_message, R.string.proceed,
                    (d, v) -> {
                        d.dismiss();
                        getSupportFragmentManager().beginTransaction().replace(R.id.body_frame, finalFragment, TAG).commit();
                        setToolbarTitle(R.string.setup_mower_serial);
                    },
                    android.R.string.cancel,
                    (d, v) -> {
                        d.dismiss();
                        finish();
                    },
                    false);
        }
        // Runs on both paths and right after showAlert returns, so a new fragment already has its
        // listener before the user can press Proceed.
        fragment.setListener(this);
    }


    /**
     * Reuses the DetectFragment found under its canonical class-name tag, or gets one for the view
     * model's class. In both cases it commits a replace into body_frame so that instance is the
     * one displayed, then returns it for callers to configure.
     */
    protected DetectFragment addDetectFragment() {
        final String TAG = DetectFragment.class.getCanonicalName();
        DetectFragment fragment = (DetectFragment) getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = FragmentProvider.Detect.get(viewModel.getClass());
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.body_frame, fragment, TAG).commit();
        return fragment;
    }

    /**
     * The detect fragment is shown either way. The title and detail message change only when
     * viewModel exists and reports that an update is running.
     */
    public void updating() {
        final DetectFragment fragment = addDetectFragment();
        if (viewModel != null && viewModel.isUpdating()) {
            setToolbarTitle(R.string.updating);
            fragment.setDetailMessage(R.string.update_in_progress);
        }
    }

    /**
     * Offers a store page for this package name; both buttons end by finishing the activity.
     */
    protected void unsupportedConfig() {
        String message = getString(R.string.application_update_needed) + "\n" + getString(R.string.cannot_complete_action_message);
        showAlert(getString(R.string.attention), message,
                getString(R.string.go_to_playstore), (dialog, which) -> {
                    dialog.dismiss();
                    Intent playIntent = new Intent();
                    String appPackageName = getPackageName();
                    try {
                        // The market: scheme needs a store app. When no activity handles it,
                        // ActivityNotFoundException triggers the web URL fallback below.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                    finish();

                }, getString(android.R.string.cancel), (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                    finish();
                }, false);
    }

    /**
     * The home/up arrow enabled in setupToolbar is routed to onBackPressed, so both paths share
     * the same back handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Order matters: setupToolbar reads binding.toolbar, so the binding must exist first, and
     * initViewModel comes last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.detect_step_by_step_layout);
        setupToolbar();
        initViewModel();
    }

    /**
     * An unsupported model only lets the user close the screen. A 0 text and a null listener are
     * passed for the second button.
     */
    protected void robotUnknown() {
        BaseViewModelActivity me = this;
        this.showAlert(R.string.model_not_supported, R.string.model_not_supported_message,
                android.R.string.ok, (DialogInterface dialogInterface, int i) -> {
                    dialogInterface.dismiss();
                    me.finish();
                }, 0, null, false);
    }


    /**
     * Used for both ROBOT_BT_MISMATCH and ROBOT_PROGRAMID_MISMATCH. OK asks the view model to
     * update the garage data, and cancel finishes.
     */
    protected void dataMismatch() {
        BaseViewModelActivity me = this;
        showAlert(R.string.attention, R.string.robot_mismatch,
                android.R.string.ok, (dialog, v) -> {
                    dialog.dismiss();
                    viewModel.updateGarageData();
                }, android.R.string.cancel, (dialog, v) -> {
                    dialog.dismiss();
                    me.finish();
                }, false);

    }

    /**
     * Unlike dataMismatch, this gives no way to continue: OK only finishes.
     */
    protected void mismatch() {
        BaseViewModelActivity me = this;
        showAlert(R.string.robot_mismatch_title, R.string.robot_mismatch_failure,
                android.R.string.ok, (dialog, v) -> {
                    dialog.dismiss();
                    me.finish();
                }, 0, null, false);

    }

    /**
     * OK retries the connection through the view model instead of leaving the screen.
     */
    protected void detectError() {
        BaseViewModelActivity me = this;
        showAlert(R.string.attention, R.string.error_while_detecting,
                android.R.string.ok, (dialog, v) -> {
                    dialog.dismiss();
                    viewModel.retryConnection();
                }, android.R.string.cancel, (dialog, v) -> {
                    dialog.dismiss();
                    me.finish();
                }, false);
    }

    /**
     * The message joins two strings with a single space. Null is passed for the second button's
     * text and listener.
     */
    public void batteryLow() {
        BaseViewModelActivity me = this;
        showAlert(this.getString(R.string.attention), getString(R.string.lower_battery_message) + " " + getString(R.string.cannot_complete_action_message),
                this.getString(R.string.close), (dialog, v) -> {
                    dialog.dismiss();
                    me.finish();
                }, null, null, false);
    }

    /**
     * Passes the board type, program id and beta flag from the view model. The result comes back
     * to onActivityResult with request code FirmwareActivity.FIRMWARE_RC.
     */
    protected void startFirmwareActivity() {
        startActivityForResult(FirmwareActivity.Intent(this, viewModel.getBoardType(), viewModel.getProgramId(), viewModel.betaSoftwareEnabled()), FirmwareActivity.FIRMWARE_RC);
    }

    /**
     * Reached from TO_UPDATE. Update opens FirmwareActivity and cancel finishes.
     */
    protected void selectFirmware() {
        BaseViewModelActivity me = this;
        showAlert(getString(R.string.attention),
                getString(R.string.robot_update_needed), getString(R.string.update), (dialog, v) -> {
                    dialog.dismiss();
                    startFirmwareActivity();
                }, getString(android.R.string.cancel), (dialog, v) -> {
                    dialog.dismiss();
                    me.finish();
                }, false);
    }

    /**
     * A progress dialog is shown only for CONNECTING. Every other state dismisses it first, so the
     * message or alert that follows replaces it. Any state not matched below only dismisses the
     * dialog.
     */
    protected void updateConnectionUi(int state) {
        BaseViewModelActivity me = this;
        if (state == BaseClientViewModel.ConnectionStatus.CONNECTING) {
            showProgress(R.string.connection_in_progress);
        } else {
            dismissDialog();
        }
        if (state == BaseClientViewModel.ConnectionStatus.CONNECTED) {
            showMessage(R.string.connected);
        }
        if (state == BaseClientViewModel.ConnectionStatus.DISCONNECTED) {
            showMessage(R.string.device_disconnected);
        }
        // A disconnection with error only offers to close. A plain DISCONNECTED just shows a
        // message.
        if (state == BaseClientViewModel.ConnectionStatus.DISCONNECTED_ERROR) {
            showAlert(this.getString(R.string.error), getString(R.string.device_disconnected) + " " + getString(R.string.cannot_complete_action_message),
                    this.getString(R.string.close), (dialog, v) -> {
                        dialog.dismiss();
                        finish();
                    }, null, null, false);
        }
        // Connection errors offer a retry through the view model, with cancel finishing the
        // activity.
        if (state == BaseClientViewModel.ConnectionStatus.CONNECTION_ERROR) {
            String title = this.getString(R.string.connection_error);
            String message = this.getString(R.string.cannot_comunicate_with_device) + getString(R.string.try_again);
            String confirmText = this.getString(android.R.string.yes);
            String cancelText = this.getString(android.R.string.cancel);
            showAlert(title, message,
                    confirmText, (dialog, v) -> {
                        dialog.dismiss();
                        viewModel.retryConnection();
                    }, cancelText, (dialog, v) -> {
                        dialog.dismiss();
                        me.finish();
                    }, false);
        }
    }

    protected void noReply() {
        String title = this.getString(R.string.comunication_error);
        // The resource holds HTML markup, so it is rendered into a Spanned to show formatting
        // rather than raw tags.
        Spanned message = Html.fromHtml(this.getString(R.string.message1));
        String confirmText = this.getString(R.string.retry);
        String cancelText = this.getString(android.R.string.cancel);
        showAlert(title, message,
                confirmText, (dialog, v) -> {
                    dialog.dismiss();
                    viewModel.retryConnection();
                }, cancelText, (dialog, v) -> {
                    dialog.dismiss();
                    finish();
                }, false);
    }

    /**
     * A failed update only offers to close the screen.
     */
    protected void updateError() {
        BaseViewModelActivity me = this;
        showAlert(this.getString(R.string.update_failed), getString(R.string.update_failed_message),
                this.getString(R.string.close), (dialog, v) -> {
                    dialog.dismiss();
                    me.finish();
                }, null, null, false);
    }

    protected void boardNotVirgin() {
        BaseViewModelActivity me = this;
        showAlert(getString(R.string.attention), getString(R.string.board_not_virgin),
                getString(R.string.close),
                (DialogInterface dialogInterface, int i) -> {
                    dialogInterface.dismiss();
                    me.finish();
                }, null, null, false);
    }

    /**
     * Each status is checked in its own if, not an else-if chain, so a value runs every branch
     * whose constant it equals. For example, TO_UPDATE calls selectFirmware, and both mismatch
     * statuses lead to dataMismatch.
     */
    protected void updateUi(int state) {
        if (state == BaseRobotViewModel.DetectStatus.UNKNOWN_ROBOT)
            robotUnknown();
        if (state == BaseRobotViewModel.DetectStatus.IDLE)
            idle();
        if (state == BaseRobotViewModel.DetectStatus.STARTED)
            started();
        if (state == BaseRobotViewModel.DetectStatus.UPDATING)
            updating();
        if (state == BaseRobotViewModel.DetectStatus.TO_UPDATE)
            selectFirmware();
        if (state == BaseRobotViewModel.DetectStatus.INVALID_SERIAL)
            invalidSerial();
        if (state == BaseRobotViewModel.DetectStatus.ROBOT_REGISTRATION)
            addRobotToGarage();
        if (state == BaseRobotViewModel.DetectStatus.DETECTED)
            detected();
        if (state == BaseRobotViewModel.DetectStatus.COMPLETED)
            completed();
        if (state == BaseRobotViewModel.DetectStatus.DATA_SAVED)
            dataSaved();
        if (state == BaseRobotViewModel.DetectStatus.ROBOT_BT_MISMATCH)
            dataMismatch();
        if (state == BaseRobotViewModel.DetectStatus.ROBOT_MISMATCH)
            mismatch();
        if (state == BaseRobotViewModel.DetectStatus.ROBOT_PROGRAMID_MISMATCH)
            dataMismatch();
        if (state == BaseRobotViewModel.DetectStatus.DETECT_ERROR)
            detectError();
        if (state == BaseRobotViewModel.DetectStatus.UNSUPPORTED_CONFIG)
            unsupportedConfig();
        if (state == BaseRobotViewModel.DetectStatus.RESET_ERROR)
            resetError();
        if (state == BaseRobotViewModel.DetectStatus.NO_REPLY)
            noReply();
        if (state == BaseRobotViewModel.DetectStatus.BATTERY_LOW)
            batteryLow();
        if (state == BaseRobotViewModel.DetectStatus.UPDATE_ERROR)
            updateError();
        if (state == BaseRobotViewModel.DetectStatus.BOARD_NOT_VIRGIN)
            boardNotVirgin();
        // These two statuses only put up a wait progress; a later status is expected to replace or
        // dismiss it.
        if (state == BaseRobotViewModel.DetectStatus.CLOSING || state == BaseRobotViewModel.DetectStatus.DATA_SAVING) {
            showProgress(R.string.please_wait);
        }
        // CLOSED ends the activity without any prompt.
        if (state == BaseRobotViewModel.DetectStatus.CLOSED) {
            finish();
        }
    }

    /**
     * Enables the up arrow that onOptionsItemSelected turns into a back press.
     */
    protected void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    protected void setToolbarTitle(int title) {
        setToolbarTitle(getString(title));
    }

    /**
     * Re-installs binding.toolbar as the support action bar before setting the title, and skips
     * the title when no action bar is available.
     */
    protected void setToolbarTitle(String title) {
        setSupportActionBar(binding.toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle(title);
        }
    }
}
