package it.valsavik.ambrogiolibrarytest.arch.ui.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseViewModelActivity;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ResetMotherboardViewModel;

import java.util.concurrent.Executors;

/**
 * Soft (light) or hard reset of a robot's motherboard: detects the robot, asks for confirmation,
 * erases the board and records the reset on the robot in the garage.
 */
public class ResetActivity extends BaseViewModelActivity<ResetMotherboardViewModel> {

    /**
     * Extra and saved-state key. When it is absent the default is false, so the reset is a soft
     * one.
     */
    public static final String HardResetKey = "_HardReset_";

    /**
     * Starts the reset of the robot (robot menu "soft_reset" / "hard_reset"); despite its name no
     * result is asked for.
     */
    public static void onActivityResult(Context context, String btAddress, String boardSerial, boolean hardReset) {
        Intent i = new Intent(context, ResetActivity.class);
        // Same keys that onCreate and onSaveInstanceState read and write.
        i.putExtra(BoardSerial, boardSerial);
        i.putExtra(BtAddress, btAddress);
        i.putExtra(HardResetKey, hardReset);
        context.startActivity(i);
    }

    String mBoardSerial;
    boolean mHardReset;

    @Override
    public void initViewModel() {
        AmbrogioServiceApplication application = (AmbrogioServiceApplication) getApplication();
        // The factory, with its new executor, is used only when no ResetMotherboardViewModel
        // exists yet. After a recreation the existing instance is returned.
        ResetMotherboardViewModel.Factory factory = new ResetMotherboardViewModel.Factory(application,
                application.getProfileRepository(), application.getGarageRepository(),
                Executors.newSingleThreadExecutor(), application.getFirmwareManager(),
                application.getActivationRepository());
        viewModel = new ViewModelProvider(this, factory).get(ResetMotherboardViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state comes before the extras, because onBtSelected may have replaced the address
        // that came with the intent.
        Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (state != null) {
            mBtAddress = state.getString(BtAddress);
            mBoardSerial = state.getString(BoardSerial);
            mHardReset = state.getBoolean(HardResetKey, false);
        }
        // Set on every creation, so the view model always matches the flag restored above.
        viewModel.setHardReset(mHardReset);
        setToolbarTitle(R.string.reset_motherboard);
        viewModel.getStatus().observe(this, this::updateUi);
        viewModel.getConnectionStatus().observe(this, this::updateConnectionUi);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BtAddress, mBtAddress);
        outState.putString(BoardSerial, mBoardSerial);
        outState.putBoolean(HardResetKey, mHardReset);
    }

    @Override
    public void idle() {
        // The robot of the garage is the one whose reset gets recorded.
        if (mBoardSerial != null) viewModel.selectRobotFromGarage(mBoardSerial);
        viewModel.connectWith(mBtAddress);
    }

    @Override
    public void started() {
        super.started();
        setToolbarTitle(R.string.reset_motherboard);
    }

    @Override
    public void detected() {
        // The update check comes first: a robot that must be updated is not offered a reset even
        // when its board qualifies.
        if (viewModel.robotMustBeUpdated()) {
            showAlert(R.string.attention, R.string.robot_update_needed_failure, R.string.close,
                    (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    }, 0, null, false);
        } else if (!viewModel.canResetMotherboard()) {
            // A light reset is refused once the robot has worked.
            showAlert(R.string.attention, R.string.board_not_virgin, R.string.close,
                    (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    }, 0, null, false);
        } else {
            showAlert(R.string.attention, R.string.reset_motherboard_alert, android.R.string.ok,
                    (dialog, which) -> {
                        dialog.dismiss();
                        // The progress screen goes up before the reset starts, so its status
                        // changes have a place to show.
                        addDetectFragment().setDetailMessage(R.string.reset_motherboard_in_progress);
                        viewModel.resetMotherboard();
                    }, android.R.string.cancel,
                    (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    }, false);
        }
    }

    @Override
    public void completed() {
        showMessage(R.string.done);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void dataSaved() {
        completed();
    }

    @Override
    public void resetError() {
        showAlert(R.string.error, R.string.an_error_occur, R.string.close,
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }, 0, null, false);
    }

    /**
     * A robot that is not in the garage is not reset; the screen closes.
     */
    @Override
    public void addRobotToGarage() {
        showAlert(R.string.robot_unknown, R.string.robot_unknown_message, android.R.string.ok, (dialog, button) -> {
            dialog.dismiss();
            finish();
        }, 0, null, false);
    }

    @Override
    public void onBackPressed() {
        // The board must not be left half erased.
        if (!viewModel.isResetting()) super.onBackPressed();
    }

    @Override
    public void onBtSelected(BluetoothDevice device, int rssi) {
        // The picked address replaces the intent's and is kept across recreation by
        // onSaveInstanceState.
        mBtAddress = device.getAddress();
        viewModel.connectWith(mBtAddress);
    }

    @Override
    public void onFactorySerialDone() {
        viewModel.validateRobot();
    }
}
