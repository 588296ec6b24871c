package it.valsavik.ambrogiolibrarytest.arch.ui.impl;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.RobotViewmodelFactory;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseViewModelActivity;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ResetPasswordViewModel;

import java.util.concurrent.Executors;

/**
 * Sets a robot's password back to its factory value: detects the robot, asks for confirmation,
 * resets the password and records it on the robot in the garage.
 */
public class ResetPasswordActivity extends BaseViewModelActivity<ResetPasswordViewModel> {

    /**
     * Serial of the garage robot the reset is recorded on; null when the caller gave none.
     */
    String mBoardSerial;

    @Override
    public void initViewModel() {
        AmbrogioServiceApplication application = (AmbrogioServiceApplication) getApplication();
        RobotViewmodelFactory factory = new RobotViewmodelFactory(application, application.getProfileRepository(),
                application.getGarageRepository(), application.getActivationRepository(),
                Executors.newSingleThreadExecutor(), application.getFirmwareManager());
        viewModel = new ViewModelProvider(this, factory).get(ResetPasswordViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state comes before the extras, because onBtSelected may have changed the address.
        Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (state != null) {
            mBtAddress = state.getString(BtAddress);
            mBoardSerial = state.getString(BoardSerial);
        }
        setToolbarTitle(R.string.reset_password);
        viewModel.getStatus().observe(this, this::updateUi);
        viewModel.getConnectionStatus().observe(this, this::updateConnectionUi);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BtAddress, mBtAddress);
        outState.putString(BoardSerial, mBoardSerial);
    }

    @Override
    public void idle() {
        // The garage robot is picked before connecting, so the result can be recorded on it.
        if (mBoardSerial != null) viewModel.selectRobotFromGarage(mBoardSerial);
        viewModel.connectWith(mBtAddress);
    }

    @Override
    public void started() {
        super.started();
        setToolbarTitle(R.string.reset_password);
    }

    @Override
    public void detected() {
        // Nothing is sent to the robot until the operator confirms; cancel closes the screen.
        showAlert(R.string.attention, R.string.reset_password_alert, android.R.string.ok,
                (dialog, which) -> {
                    dialog.dismiss();
                    addDetectFragment().setDetailMessage(R.string.please_wait);
                    viewModel.resetPassword();
                }, android.R.string.cancel,
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }, false);
    }

    @Override
    public void completed() {
        // No message here: dataSaved shows the success message before calling this.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void dataSaved() {
        showMessage(R.string.reset_password_success);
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
     * A robot that is not in the garage gets no reset; the screen closes.
     */
    @Override
    public void addRobotToGarage() {
        showAlert(R.string.robot_unknown, R.string.robot_unknown_message, android.R.string.ok, (dialog, button) -> {
            dialog.dismiss();
            finish();
        }, 0, null, false);
    }

    @Override
    public void onBtSelected(BluetoothDevice device, int rssi) {
        // The picked address replaces the intent's and is kept across recreation.
        mBtAddress = device.getAddress();
        viewModel.connectWith(mBtAddress);
    }

    @Override
    public void onFactorySerialDone() {
        viewModel.validateRobot();
    }
}
