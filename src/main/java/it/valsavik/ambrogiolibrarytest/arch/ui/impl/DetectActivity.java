/*
 * Runs the flow that connects to a robot over Bluetooth, validates it and saves it, ending on its
 * detail screen. Two LiveData observers feed the viewmodel's status and connection state into
 * updateUi and updateConnectionUi. The overridden state callbacks each either place one fragment
 * in body_frame or update the shared backEnabled flag. The fragments report user actions through
 * listener interfaces, which call connectWith, validateRobot or selectRobot on the viewmodel.
 * backEnabled decides whether back simply closes the viewmodel or first asks for confirmation.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.RobotViewmodelFactory;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseViewModelActivity;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.DetectViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity;
import it.valsavik.ambrogiolibrarytest.update.FirmwareActivity;

import java.util.concurrent.Executors;

public class DetectActivity extends BaseViewModelActivity<DetectViewModel>
        implements UnknowRobotFragment.UnknowRobotFragmentListener, RobotRegistrationFragment.OnRobotRegistration,
        RegistrationResultsFragment.OnRegistrationResultsListener,
        GarageListFragment.OnGarageSelectionListener{


    /**
     * Request code used when the caller starts this screen for a result.
     */
    public static final int DETECT_RC = 9002;

    /**
     * Only the board serial is passed here; no Bluetooth address is sent, unlike the autocheck
     * launcher.
     */
    public static void onActivityResult(AppCompatActivity activity, String serial){
        Intent detailIntent = new Intent(activity, DetectActivity.class);
        detailIntent.putExtra("_BoardSerial_", serial);
        activity.startActivityForResult(detailIntent, DETECT_RC);
    }

    @Override
    public void initViewModel() {
        AmbrogioServiceApplication app = (AmbrogioServiceApplication) getApplication();
        viewModel = ViewModelProviders.of(
                this,
                new RobotViewmodelFactory(app, app.getProfileRepository(), app.getGarageRepository(), app.getActivationRepository(),Executors.newSingleThreadExecutor(),
                        app.getFirmwareManager())).get(DetectViewModel.class);

        // Both observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.getStatus().observe(this, state-> updateUi(state));
        viewModel.getConnectionStatus().observe(this, state-> updateConnectionUi(state));
    }

    @Override
    public void idle() {
        // In idle nothing is in progress yet, so back just closes the viewmodel without a
        // confirmation prompt.
        backEnabled = true;
        addDiscoveryFragment();
    }


    @Override
    public void started() {
        super.started();
        backEnabled = false;
        setToolbarTitle(R.string.new_robot);

    }

    @Override
    public void updating() {
        super.updating();
        backEnabled = false;
        setToolbarTitle(R.string.new_robot);

    }

    @Override
    public void invalidSerial() {
        // An invalid serial opens the factory serial form. onFactorySerialDone later re-runs
        // validation.
        addFactorySerialFragment();
        backEnabled = false;

    }

    /**
     * Show {@link #addUnknownRobotFramgment()}
     */
    @Override
    public void addRobotToGarage() {
        backEnabled = false;
        addUnknownRobotFramgment();
    }

    @Override
    public void detected() {
        // A detected robot takes the same save path as a completed one.
        completed();
    }

    @Override
    public void completed() {
        // Saving is asynchronous from this method's view; navigation waits for dataSaved. Back is
        // blocked in the meantime.
        viewModel.save();
        backEnabled = false;
    }

    @Override
    public void dataSaved() {
        onShowRobotDetail();
    }

    @Override
    public void onBackPressed() {
        // When back is enabled, the press goes to viewModel.close() instead of
        // super.onBackPressed().
        if(backEnabled)
            viewModel.close();
        else if(viewModel.isUpdating()) {
            // During an update the warning joins two strings with one space. OK falls through to
            // the default back handling, while Cancel only dismisses the dialog.
            String title = getString(R.string.attention);
            String message = getString(R.string.update_in_progress_alert)+" "+
                    getString(R.string.board_corruption_alert);
            String positive = getString(android.R.string.ok);
            String negative = getString(android.R.string.cancel);

            showAlert(title, message, positive, (d, w)->{
                d.dismiss();
                super.onBackPressed();
            }, negative, (d,w)->{d.dismiss();}, false);

        }else{
            String title = getString(R.string.attention);
            // Any other in-progress state asks before discarding progress. Yes finishes the
            // activity and No keeps it open.
            String message = getString(R.string.progress_lost)+" "+
                     getString(R.string.are_you_sure);
            String positive = getString(R.string.yes);
            String negative = getString(R.string.no);

            showAlert(title, message, positive, (d, w)->{
                d.dismiss();
                finish();
            }, negative, (d,w)->{d.dismiss();}, true);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode){
            // firmware selection result
            case FirmwareActivity.FIRMWARE_RC:

                // On RESULT_OK the firmware path and program id are read from data, which must
                // therefore be non-null; programId falls back to 0 when missing. Any other result
                // code closes this screen.
                if(resultCode == RESULT_OK) {
                    String firmwareUri = data.getStringExtra("_FirmwarePath_");
                    int programId = data.getIntExtra("_ProgramId_", 0);
                    viewModel.updateRobotWith(firmwareUri, programId);
                }
                else
                    finish();
                break;

            default:
                // Request codes other than the firmware one are left to the base handling.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void addDiscoveryFragment() {
        String className = DiscoveryFragment.class.getCanonicalName();
        // The fragment is looked up by its canonical class name, so an existing instance is reused
        // instead of a second one being added. The listener is set on both new and reused
        // instances.
        DiscoveryFragment fragment = (DiscoveryFragment) getSupportFragmentManager().findFragmentByTag(className);
        if(fragment == null) {
            fragment = DiscoveryFragment.newInstance();
            // replace keeps a single fragment in body_frame. This transaction is not added to the
            // back stack.
            getSupportFragmentManager().beginTransaction().replace(R.id.body_frame, fragment, className).commit();
        }
        fragment.setOnBtSelectedListener(this);
    }

    private void addFactorySerialFragment() {
        String className = FactorySerialSetupFragment.class.getCanonicalName();
        FactorySerialSetupFragment fragment = (FactorySerialSetupFragment) getSupportFragmentManager().findFragmentByTag(className);
        if(fragment == null) {
            fragment = new FactorySerialSetupFragment.Base();
            getSupportFragmentManager().beginTransaction().replace(R.id.body_frame, fragment, className).commit();
        }
        fragment.setListener(this);
        setToolbarTitle(R.string.new_robot);

    }
    private void addRobotRegistrationFragment() {

        String className = RobotRegistrationFragment.class.getCanonicalName();
        RobotRegistrationFragment fragment = (RobotRegistrationFragment) getSupportFragmentManager().findFragmentByTag(className);
        if(fragment == null) {
            fragment = RobotRegistrationFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.body_frame, fragment, className)
                    .commit();
        }
        fragment.setListener(this);
        setToolbarTitle(R.string.new_robot);

    }

    void addUnknownRobotFramgment(){

        String className = UnknowRobotFragment.class.getCanonicalName();
        UnknowRobotFragment fragment = (UnknowRobotFragment) getSupportFragmentManager().findFragmentByTag(className);
        if(fragment == null) {
            fragment = new UnknowRobotFragment();
            // Only this transaction is added to the back stack.
            getSupportFragmentManager().beginTransaction().replace(R.id.body_frame, fragment, className).addToBackStack(null).commit();
        }
        fragment.setListener(this);
    }

    void addResultFragment(){

        String className = RegistrationResultsFragment.class.getCanonicalName();
        RegistrationResultsFragment fragment = (RegistrationResultsFragment) getSupportFragmentManager().findFragmentByTag(className);
        if(fragment == null) {
            fragment =  new RegistrationResultsFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.body_frame, fragment, className).commit();
        }
        fragment.setListener(this);
    }


    void addGarageListFragment(){

        String className = GarageListFragment.class.getCanonicalName();
        GarageListFragment garageFragment = (GarageListFragment) getSupportFragmentManager().findFragmentByTag(className);
        if(garageFragment == null) {
            garageFragment =  new GarageListFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.body_frame, garageFragment, className).commit();
        }
        // Choosing from the garage list is a safe point, so back is re-enabled here.
        backEnabled = true;
        garageFragment.setGarageListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBtSelected(BluetoothDevice device, int rssi) {
        // Only the device address is forwarded; the rssi value is not used.
        viewModel.connectWith(device.getAddress());
    }
    @Override
    public void onShowGarage() {

    }
    //region == DetectListener ==

    @Override
    public void onFactorySerialDone() {
        // Once the factory serial is set, the robot is validated again.
        viewModel.validateRobot();
    }

    @Override
    public void onRobotInGarage() {
        addGarageListFragment();
    }

    @Override
    public void onRobotNotInGarage() {
        backEnabled = false;
        addRobotRegistrationFragment();
    }

    @Override
    public void onRegistrationCompleted(long robotId) {

        // The new robot id is not forwarded. Validation simply runs again, as it does after the
        // factory serial step.
        viewModel.validateRobot();
    }

    @Override
    public void onShowRobotDetail() {
        // The robot is read from the garage repository. Its title joins first and last name with
        // one space.
        BrGarageViewModel robot = viewModel.getGarageRepository().getRobot();
        Intent detailIntent = new Intent(this, RobotDetailActivity.class);
        detailIntent.putExtra("_Serial_", robot.getSerial());
        detailIntent.putExtra("_Title_", robot.getName()+" "+robot.getLastName());
        detailIntent.putExtra("_RobotId_", robot.getRobotId());
        startActivity(detailIntent);
        // This activity finishes after launching the detail screen, so back from there skips this
        // flow.
        finish();
    }

    @Override
    public void onGarageSelected(BrGarageViewModel robot) {
        // The chosen robot is stored before firmware selection begins. The chosen firmware then
        // comes back through the FIRMWARE_RC branch of onActivityResult.
        viewModel.selectRobot(robot);
        selectFirmware();
    }

    //endregion


}
