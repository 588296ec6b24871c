/*
 * Runs a firmware update on a robot board over Bluetooth. It is launched with an optional address
 * and board serial. idle preselects the garage robot for the serial, then shows device discovery
 * or, if an address is known, a confirmation alert before connecting. On detection, an already
 * updated board is saved; otherwise FirmwareActivity picks a file, and its result starts the
 * update and disables plain Back. An invalid serial opens the factory-serial fragment, whose
 * completion revalidates the robot. completed and dataSaved both end with RESULT_OK.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.OnBtSelectedListener;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.RobotViewmodelFactory;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseViewModelActivity;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.UpdateViewModel;
import it.valsavik.ambrogiolibrarytest.update.FirmwareActivity;

import java.util.concurrent.Executors;

/**
 * Implements the discovery and factory-serial callbacks so both fragments can report back to this
 * activity.
 */
public class UpdateActivity2 extends BaseViewModelActivity<UpdateViewModel> implements OnBtSelectedListener, FactorySerialSetupFragment.OnFactorySerial {

    public static final int UPDATE_RC = 0x7d5;

    /**
     * Despite its name, this starts the activity; it overloads the framework callback rather than
     * overriding it, and uses startActivity, so no result is delivered.
     */
    public static void onActivityResult(Context context, String btAddress, String boardSerial) {
        Intent i  = new Intent(context, UpdateActivity2.class);
        i.putExtra("_BoardSerial_", boardSerial);
        i.putExtra("_BtAddress_", btAddress);
        context.startActivity(i);
    }

    /**
     * Parameter order is address then serial. This variant starts for a result under UPDATE_RC.
     */
    public static void onActivityResult(Fragment fragment, String btAddress, String boardSerial) {
        Intent i  = new Intent(fragment.getContext(), UpdateActivity2.class);
        i.putExtra("_BoardSerial_", boardSerial);
        i.putExtra("_BtAddress_", btAddress);
        fragment.startActivityForResult(i,UPDATE_RC);
    }

    String mBoardSerial;

    @Override
    public void initViewModel() {
        AmbrogioServiceApplication application = (AmbrogioServiceApplication) getApplication();
        RobotViewmodelFactory myViewModelFactory = new RobotViewmodelFactory(application, application.getProfileRepository(),application.getGarageRepository(),application.getActivationRepository(), Executors.newSingleThreadExecutor(),application.getFirmwareManager());
        viewModel = ViewModelProviders.of(this, myViewModelFactory).get(UpdateViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        if(savedInstanceState == null) {
            mBtAddress = getIntent().getStringExtra("_BtAddress_");
            mBoardSerial = getIntent().getStringExtra("_BoardSerial_");
        } else {
            mBtAddress = savedInstanceState.getString("_BtAddress_");
            mBoardSerial = savedInstanceState.getString("_BoardSerial_");
        }
        // Observers are registered here, after super.onCreate, which is where the view model is
        // available.
        viewModel.getStatus().observe(this, this::updateUi);
        viewModel.getConnectionStatus().observe(this,this::updateConnectionUi);

        setupToolbar();
        // Keeps the screen on for the whole activity so the display does not sleep during a long
        // update.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("_BtAddress_", mBtAddress);
        outState.putString("_BoardSerial_",mBoardSerial);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void idle() {
        // Preselection runs before choosing the connection path, so the garage robot is set
        // whichever branch follows.
        if(mBoardSerial!=null){
            this.viewModel.selectRobotFromGarage(mBoardSerial);
        }

        if (mBtAddress == null) {
            addDiscoveryFragment();
        } else {
            // With an address already known, the user must confirm before any connection is
            // opened.
            showUpdateAlert();
        }
    }

    @Override
    public void started() {
        super.started();
        String tag = DetectFragment.class.getCanonicalName();
        DetectFragment detectFragment = (DetectFragment) getSupportFragmentManager().findFragmentByTag(tag);
        // The null check guards the view model; the title and detail message change only once an
        // update is running.
        if(viewModel!=null && viewModel.isUpdating()) {
            setToolbarTitle(R.string.updating);
            if(detectFragment!=null) detectFragment.setDetailMessage(R.string.update_in_progress);
        }
    }

    @Override
    public void detected() {
        // An already updated board only needs its data saved; otherwise firmware selection begins.
        if(viewModel.updated()){
            viewModel.save();
        }else {
            selectFirmware();
        }
    }

    @Override
    public void completed() {
        // The robot is selected again from the serial before RESULT_OK is returned without extras.
        viewModel.selectRobotFromGarage(mBoardSerial);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void dataSaved() {
        // Saving and finishing share one path, so both end with RESULT_OK.
        completed();
    }

    @Override
    public void addRobotToGarage() {
        showAlert(R.string.robot_unknown, R.string.robot_unknown_message, android.R.string.ok, (dialog, button) -> {
            dialog.dismiss();
            finish();
        },0,null,false);
    }

    @Override
    public void invalidSerial() {
        addFactorySerialFragment();
    }

    @Override
    public void updating() {
        super.updating();
    }

    @Override
    protected void selectFirmware(){
        startFirmwareActivity();
    }

    @Override
    public void onBackPressed() {
        // backEnabled is cleared when an update starts. While it is set, Back closes through the
        // view model; otherwise the user is warned or told the action cannot be completed.
        if(backEnabled) viewModel.close();
        else if(viewModel.isUpdating()) {
            String title = getString(R.string.attention);
            String message = getString(R.string.update_in_progress_alert)+" "+getString(R.string.board_corruption_alert);
            String ok = getString(R.string.ok);
            String cancel = getString(android.R.string.cancel);
            // OK falls back to the default Back behaviour despite the corruption warning; Cancel
            // keeps the update running.
            showAlert(title, message, ok, (dialog,button)->{
                dialog.dismiss();
                super.onBackPressed();
            },cancel,(dialog,button)->{
                dialog.dismiss();
            },false);
        }else{
            Toast.makeText(this, R.string.cannot_complete_action_message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result of the firmware selection
        if (requestCode == FirmwareActivity.FIRMWARE_RC) {
            if (resultCode == RESULT_OK) {
                // Plain Back is disabled before the update begins, so later presses reach the
                // warning branch.
                backEnabled = false;
                String path = data.getStringExtra("_FirmwarePath_");
                // The program id defaults to 0 when FirmwareActivity sets none.
                int programId = data.getIntExtra("_ProgramId_",0);
                viewModel.updateRobotWith(path,programId);
            } else {
                // Any other result, such as cancelling selection, ends this activity.
                finish();
            }
        }else{
            // Request codes other than FirmwareActivity's go to the base handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void addDiscoveryFragment() {
        String tag = DiscoveryFragment.class.getCanonicalName();
        DiscoveryFragment discoveryFragment = (DiscoveryFragment) getSupportFragmentManager().findFragmentByTag(tag);

        // Reusing the fragment found by tag prevents a duplicate after a repeated idle state or
        // recreation.
        if (discoveryFragment == null) {
            discoveryFragment = DiscoveryFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.body_frame, discoveryFragment, tag).commit();
        }

        discoveryFragment.setOnBtSelectedListener(this);
    }

    private void addFactorySerialFragment() {
        String tag = FactorySerialSetupFragment.class.getCanonicalName();
        FactorySerialSetupFragment factorySerialSetupFragment = (FactorySerialSetupFragment) getSupportFragmentManager().findFragmentByTag(tag);

        if (factorySerialSetupFragment == null) {
            // The Update variant of the factory-serial fragment is created here; the listener
            // below is set even when the fragment is reused.
            factorySerialSetupFragment = new FactorySerialSetupFragment.Update();
            getSupportFragmentManager().beginTransaction().replace(R.id.body_frame, factorySerialSetupFragment, tag).commit();
        }

        factorySerialSetupFragment.setListener(this);
        setToolbarTitle(R.string.new_robot);
    }

    private void showUpdateAlert() {
        String line1 = getString(R.string.update_line1);
        String line2 = getString(R.string.update_line2);
        String line3 = getString(R.string.update_line3);
        String line4 = getString(R.string.update_line4);
        String attention = getString(R.string.attention);
        // The four lines are joined by newlines, with a trailing newline after the last.
        String message = line1+"\n"+line2+"\n"+line3+"\n"+line4+"\n";
        String ok = getString(android.R.string.ok);
        String no = getString(android.R.string.cancel);
        showAlert(attention,message,ok,(dialog,button)->{
            dialog.dismiss();
            // Confirming opens the connection to the address given at launch.
            viewModel.connectWith(mBtAddress);
        }, no, (dialog,button)->{
            dialog.dismiss();
            finish();
        },false);
    }

    @Override
    public void onBtSelected(BluetoothDevice device, int rssi) {
        // The address is kept so the state saved later in onSaveInstanceState matches the chosen
        // device.
        this.mBtAddress = device.getAddress();
        this.viewModel.connectWith(device.getAddress());
    }

    @Override
    public void onFactorySerialDone() {
        viewModel.validateRobot();
    }
}
