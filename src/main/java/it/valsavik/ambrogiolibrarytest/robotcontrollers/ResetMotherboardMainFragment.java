/*
 * Runs a motherboard reset on a robot through a ResetMotherboardController, with this fragment
 * acting as the controller's view presenter. The two factories build the controller before the
 * fragment is attached, either with a known serial and address or with neither. With neither set,
 * the base class falls back to discovery. Controller callbacks are posted to mHandler and mostly
 * open confirmation dialogs. A confirmed dialog calls mController.reset(). onResetMotherboardDone
 * then finishes the activity with RESULT_OK, while a failure or cancel finishes it with no result
 * set.
 */
package it.valsavik.ambrogiolibrarytest.robotcontrollers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.robots.controllers.ResetMotherboardController;
import it.valsavik.ambrogiolibrary.robots.interfaces.ResetMotherboardViewPresenter;
import it.valsavik.ambrogiolibrarytest.R;

/**
 * All'interno di questo fragment viene gestito il reset della scheda madre di un ambrogio.
 */
public class ResetMotherboardMainFragment extends RobotActionBaseFragment<ResetMotherboardController> implements ResetMotherboardViewPresenter {

    final String TAG = ResetMotherboardMainFragment.class.getCanonicalName();

    /**
     * Used for a known robot: the serial becomes desiredRobotSerial and the address goes to the
     * controller. The base class goes straight to detection only when both are non-null, so a null
     * address still leads to the discovery list.
     */
    public static ResetMotherboardMainFragment newInstance(String serialNumber, String robotAddres, boolean fullReset) {
        Bundle args = new Bundle();
        ResetMotherboardMainFragment fragment = new ResetMotherboardMainFragment();
        fragment.setArguments(args);
        fragment.setupController(serialNumber, robotAddres, fullReset);

        return fragment;
    }

    /**
     * Sets neither serial nor address, so the base class shows the discovery list once its loader
     * finishes.
     */
    public static ResetMotherboardMainFragment newDiscoveryInstance(boolean fullReset) {
        Bundle args = new Bundle();
        ResetMotherboardMainFragment fragment = new ResetMotherboardMainFragment();
        fragment.setArguments(args);
        fragment.setupController(fullReset);
        return fragment;
    }

    private void setupController(boolean fullReset) {
        setupController(null, null, fullReset);
    }

    /**
     * Null arguments are skipped, so desiredRobotSerial and the controller's address keep whatever
     * they held before.
     */
    private void setupController(String serialNumber, String robotAddress, boolean fullReset) {
        mController = new ResetMotherboardController(fullReset);
        mController.setViewPresenter(this);
        mController.setProfileDbHelper(ProfileDbHelper.getInstance());
        if (serialNumber != null) {
            desiredRobotSerial = serialNumber;
        }

        if(robotAddress !=null){
            mController.setCurrentBtAddress(robotAddress);
        }
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(R.string.reset_motherboard);
    }

    /**
     * Shown with the board_not_virgin message. OK still proceeds to mController.reset(), while
     * cancel finishes the activity without setting a result.
     */
    @Override
    public void onResetMotherboardUnavailable() {
        mHandler.post(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.error)
                    .setMessage(R.string.board_not_virgin)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        mController.reset();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        getActivity().finish();
                    });
            builder.show();
        });
    }

    /**
     * Last confirmation before the reset; its OK button is what calls mController.reset() on the
     * normal path.
     */
    @Override
    public void onResetMotherboardReady() {

        mHandler.post(()-> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.attention)
                    .setMessage(R.string.reset_motherboard_alert)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        mController.reset();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        getActivity().finish();
                    });
            builder.show();
        });
    }

    /**
     * Turns the detect screen into a progress screen by clearing its board list and changing its
     * description. It expects the DetectFragment added by the base class to still be registered
     * under its tag.
     */
    @Override
    public void onResetMotherboardStart() {
        mHandler.post(()->{
            String tag  = DetectFragment.class.getCanonicalName();
            DetectFragment detectFragment = (DetectFragment) getFragmentManager().findFragmentByTag(tag);
            detectFragment.resetBoardList();
            detectFragment.updateDescription(R.string.reset_motherboard_in_progress);
        });
    }

    @Override
    public void onRobot4000Virgin(int deltaVersion, String deltaVersionName) {

    }

    /**
     * Replaces the base confirmation. It shows the garage robot's customer name and serial, and
     * its OK opens onResetMotherboardReady, so the user confirms twice before reset runs.
     */
    @Override
    public void onRobotGarageSelection() {
        mHandler.post(() -> {

            Robot_DAO robot = mGarageManager.getCurrentRobot();
            String customerString = getString(R.string.customer);
            String customerName = robot.getName();
            String serialString = getString(R.string.model_serial);
            String modelSerial = robot.getSerial();
            String mowerDiffersString = getString(R.string.confirm_mower_selection);;

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.attention)
                    .setMessage(customerString + ": " + customerName + "\n\n" + serialString + ": " + modelSerial + "\n\n" + mowerDiffersString)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        onResetMotherboardReady();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        getActivity().finish();
                    });
            builder.show();
        });
    }


    /**
     * Finishes with no setResult call, so the launcher receives RESULT_CANCELED rather than
     * RESULT_OK.
     */
    @Override
    public void onResetMotherboardFailed() {
        getActivity().finish();
    }

    /**
     * Only stops connection callbacks; the Bluetooth connection stays open until onDestroy.
     */
    @Override
    public void onPause() {
        if (mClient != null) {
            mClient.removeConnectionListener(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mClient != null) {
            mClient.disconnect();
            mClient.destroy();
        }
        super.onDestroy();
    }

    /**
     * Reports RESULT_OK to whoever started the hosting activity, then closes it.
     */
    @Override
    public void onResetMotherboardDone() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * super disconnects the client and posts the robot-not-in-garage dialog; mController.execute()
     * is still called right after.
     */
    @Override
    public void onNewRobotFound() {
        super.onNewRobotFound();
        mController.execute();
    }

    /**
     * Unlike the base version, this dialog offers no retry: OK just finishes the activity.
     */
    @Override
    public void onRobotMismatch() {
        mHandler.post(()->{
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.robot_mismatch)
                    .setMessage(R.string.robot_mismatch_failure)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        getActivity().finish();
                    });
            builder.show();
        });
    }
}
