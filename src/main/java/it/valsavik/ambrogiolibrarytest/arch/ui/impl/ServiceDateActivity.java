/*
 * Lets the user write a service date to a robot board over Bluetooth and hands the stored record
 * back to the caller. The caller supplies the date, board serial and Bluetooth address. onCreate
 * takes these from the saved state or the launch intent and gives the date to the view model.
 * Status changes observed in initViewModel reach updateUi, and the callbacks below react to them.
 * With no address, a discovery fragment picks a device; otherwise the activity connects. After
 * detection the user must confirm that the robot is paused before the date is written, and
 * dataSaved then returns the record identifiers.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.impl;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.RobotViewmodelFactory;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseViewModelActivity;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseRobotViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ServiceDateViewmodel;

import java.util.concurrent.Executors;

public class ServiceDateActivity extends BaseViewModelActivity<ServiceDateViewmodel> {


    /**
     * Extra and saved-state keys for the date parts, shared by the launch methods, onCreate and
     * onSaveInstanceState.
     */
    public static final String YearKey = "_Year_";
    public static final String MonthKey = "_Month_";
    public static final String DayKey = "_Day_";

    /**
     * Request code passed to startActivityForResult, so the caller can recognise this activity's
     * result.
     */
    public static final int SERVICE_DATE_RC = 0x7d4;
    String mBoardSerial;


    /**
     * Parameters arrive as year, month, day, while the view model's setServiceDate takes day,
     * month, year.
     */
    public static void onActivityForResult(Activity activity, String boardSerial, String btAddress, int year,int month, int day) {
        Intent i = new Intent(activity, ServiceDateActivity.class);
        i.putExtra("_BoardSerial_", boardSerial);
        i.putExtra("_BtAddress_", btAddress);
        i.putExtra(YearKey, year);
        i.putExtra(MonthKey, month);
        i.putExtra(DayKey, day);
        activity.startActivityForResult(i, SERVICE_DATE_RC);
    }

    /**
     * Same extras as the Activity overload, but the result goes back to the fragment's
     * onActivityResult.
     */
    public static void onActivityForResult(Fragment fragment, String boardSerial, String btAddress, int year,int month, int day) {
        Intent i = new Intent(fragment.getContext(), ServiceDateActivity.class);
        i.putExtra("_BoardSerial_", boardSerial);
        i.putExtra("_BtAddress_", btAddress);
        i.putExtra(YearKey, year);
        i.putExtra(MonthKey, month);
        i.putExtra(DayKey, day);
        fragment.startActivityForResult(i, SERVICE_DATE_RC);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //ACTION required to set up the activity

        super.onCreate(savedInstanceState);

        // Zero is the fallback when a key is absent from both the saved state and the intent.
        int year = 0, month = 0, day = 0;

        // After recreation, the saved state holds the view model's current date, so it takes
        // precedence over the original launch extras.
        if (savedInstanceState != null) {
            year = savedInstanceState.getInt(YearKey, 0);
            month = savedInstanceState.getInt(MonthKey, 0);
            day = savedInstanceState.getInt(DayKey, 0);
            mBtAddress = savedInstanceState.getString("_BtAddress_");
            mBoardSerial = savedInstanceState.getString("_BoardSerial_");
        } else {
            day = getIntent().getIntExtra(DayKey, 0);
            month = getIntent().getIntExtra(MonthKey, 0);
            year = getIntent().getIntExtra(YearKey, 0);
            mBtAddress = getIntent().getStringExtra("_BtAddress_");
            mBoardSerial = getIntent().getStringExtra("_BoardSerial_");
        }

        // Argument order here is day, month, year.
        viewModel.setServiceDate(day, month, year);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //ACTION required to recover the state of the previous step

        super.onSaveInstanceState(outState);

        outState.putInt(DayKey, viewModel.getDay());
        outState.putInt(MonthKey, viewModel.getMonth());
        outState.putInt(YearKey, viewModel.getYear());
        // The address saved is the view model's, not the mBtAddress field, so it reflects the
        // connected device.
        outState.putString("_BtAddress_", viewModel.getBtAddress());
        outState.putString("_BoardSerial_", mBoardSerial);

    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes the activity directly; closing is left to
        // the view model.
        viewModel.close();
    }

    @Override
    public void onBtSelected(BluetoothDevice device, int rssi) {
        //ACTION required to connect with the bluetooth

        mBtAddress = device.getAddress();
        // The address is kept so that a later idle state reconnects to the same device.
        viewModel.connectWith(mBtAddress);
    }

    @Override
    public void idle() {
        // A known address means a device was already chosen, so discovery is skipped.
        if (mBtAddress != null) {
            //ACTION required to open a new connection wit the bluetooth
            viewModel.connectWith(mBtAddress);
        } else {

            //ACTION required to open the discovery fragment
            String tag = DiscoveryFragment.class.getCanonicalName();
            // The existing fragment is looked up by tag so that a repeated idle state or
            // recreation does not add a second copy.
            DiscoveryFragment discoveryFragment = (DiscoveryFragment) getSupportFragmentManager().findFragmentByTag(tag);

            if (discoveryFragment == null) {
                discoveryFragment = DiscoveryFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.body_frame, discoveryFragment, tag).commit();
            }

            // The listener is set on every call because it is a plain setter, so a fragment
            // restored by the manager is bound to the current activity.
            discoveryFragment.setOnBtSelectedListener(this);
        }
    }

    @Override
    public void started() {
        super.started();
        String tag = DetectFragment.class.getCanonicalName();
        DetectFragment detectFragment = (DetectFragment) getSupportFragmentManager().findFragmentByTag(tag);
        setToolbarTitle(R.string.service_date);
        // The detail message changes only while a setting is in progress and the detect fragment
        // is on screen.
        if(viewModel.serviceDateSetting()) {
            if(detectFragment!=null) detectFragment.setDetailMessage(R.string.service_date_in_progress);
        }
    }

    @Override
    public void updating() {
        super.updating();
    }

    @Override
    public void detected() {
        //ACTION required after the board has been recognized

        if(viewModel.serviceDateSetting()) completed();
        else{
            // Writing the date needs the robot paused. Proceed starts the write through the
            // no-argument setServiceDate; Cancel finishes without a result.
            showAlert(R.string.attention,R.string.put_robot_pause,R.string.proceed,(dialog,button)->{
                dialog.dismiss();
                viewModel.setServiceDate();
            },android.R.string.cancel,(dialog,button)->{
                dialog.dismiss();
                finish();
            });
        }
    }

    @Override
    public void completed() {
        // Saving leads to dataSaved, which builds the result intent.
        viewModel.save();
    }

    @Override
    public void addRobotToGarage() {
        // A zero resource and null listener give the alert only an OK button, which closes the
        // activity.
        showAlert(R.string.robot_unknown, R.string.robot_unknown_message, android.R.string.ok, (dialog, button) -> {
            dialog.dismiss();
            finish();
        },0,null,false);
    }

    @Override
    public void invalidSerial() {
        super.invalidSerial();
    }

    @Override
    public void dataSaved() {
        showMessage(R.string.servicedate_setting_success);
        // The record returned by the view model after saving supplies the identifiers sent back to
        // the caller.
        BaseRobotViewModel.DbRecordResult result = viewModel.getDbRecordResult();
        Intent i = new Intent();
        i.putExtra("_RecordId_", result.recordId);
        i.putExtra("_RobotId_", result.robotId);
        i.putExtra("_ProgramId_", result.programId);
        i.putExtra("_Serial_", result.serial);
        i.putExtra("_BtAddress_", viewModel.getBtAddress());
        i.putExtra("_BoardSerial_", viewModel.getBoardSerial());
        // RESULT_OK with these extras reaches the caller registered under SERVICE_DATE_RC.
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void initViewModel() {
        AmbrogioServiceApplication application = (AmbrogioServiceApplication) getApplication();
        // Each call builds a factory with a new single-thread executor. ViewModelProviders reuses
        // an existing view model for this activity, so the factory is used only when none exists
        // yet.
        RobotViewmodelFactory myViewModelFactory = new RobotViewmodelFactory(application, application.getProfileRepository(),application.getGarageRepository(),application.getActivationRepository(), Executors.newSingleThreadExecutor(),application.getFirmwareManager());
        viewModel = ViewModelProviders.of(this, myViewModelFactory).get(ServiceDateViewmodel.class);
        // Both observers are bound to this activity's lifecycle and stop when it is destroyed.
        viewModel.getStatus().observe(this, this::updateUi);
        viewModel.getConnectionStatus().observe(this,this::updateConnectionUi);
    }

    @Override
    protected void updateUi(int state) {
        // The base handling runs first; the two service-date states below only add alerts on top
        // of it.
        super.updateUi(state);

        // feature not supported by the board
        if (state == BaseRobotViewModel.DetectStatus.SERVICE_DATE_NOT_SUPPORTED) {
            // Alert with only an OK button that closes the activity; the last argument is passed
            // as false.
            showAlert(getString(R.string.attention),getString(R.string.service_date)+" "+getString(R.string.feature_not_supported),getString(R.string.ok),(dialog, button)->{
                dialog.dismiss();
                finish();
            },null,null,false);
        }

        // error while setting the service date
        if (state == BaseRobotViewModel.DetectStatus.SERVICE_DATE_ERROR) {
            // Either button on this alert dismisses it and finishes the activity.
            String message = getString(R.string.error_occured_while) + " " + getString(R.string.service_date_in_progress) + " " + getString(R.string.want_to_retry);
            showAlert(getString(R.string.error),message,getString(R.string.retry),(dialog, button)->{
                dialog.dismiss();
                finish();
            },getString(android.R.string.cancel),(dialog, button)->{
                dialog.dismiss();
                finish();
            },false);
        }
    }

    @Override
    public void onFactorySerialDone() {
        // After a factory serial is entered, the robot is validated again through the view model.
        viewModel.validateRobot();
    }

}
