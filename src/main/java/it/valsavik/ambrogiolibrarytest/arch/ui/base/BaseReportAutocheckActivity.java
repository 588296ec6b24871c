/*
 * Drives a report or autocheck session with a robot, reacting to status callbacks that the view
 * model's LiveData feeds into updateUi and updateConnectionUi. The Bluetooth address and board
 * serial come from the launching intent or from saved state. idle selects the garage robot, then
 * either connects at once or shows discovery. Detection then starts a report, or opens operator
 * data if a report is already running.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.base;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.providers.FragmentProvider;
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.DetectFragment;
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.DiscoveryFragment;
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.OperatorDataFragment;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseReportViewModel;
import it.valsavik.ambrogiolibrarytest.update.FirmwareActivity;

public abstract class BaseReportAutocheckActivity<T extends BaseReportViewModel>
        extends BaseViewModelActivity<T>
{
    /**
     * Serial of the board picked from the garage. When it is null, idle skips the garage
     * selection.
     */
    protected String mBoardSerial;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Intent extras are read only on a fresh start. After recreation the saved values are
        // used, including an address picked through discovery.
        if (savedInstanceState == null)
        {
            mBtAddress = getIntent().getStringExtra("_BtAddress_");
            mBoardSerial = getIntent().getStringExtra("_BoardSerial_");
        }
        else
        {
            mBtAddress = savedInstanceState.getString("_BtAddress_");
            mBoardSerial = savedInstanceState.getString("_BoardSerial_");
        }

        // Operation flow main driver
        viewModel.getStatus().observe(this, this::updateUi);
        // Connection status driver
        viewModel.getConnectionStatus().observe(this, this::updateConnectionUi);

        setupToolbar();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString("_BtAddress_", mBtAddress);
        outState.putString("_BoardSerial_", mBoardSerial);
    }

    @Override
    public void idle()
    {
        if (mBoardSerial != null)
        {
            viewModel.selectRobotFromGarage(mBoardSerial);
        }

        // Without an address the user must first pick a device in discovery; otherwise the known
        // address is connected at once.
        if (mBtAddress == null)
        {
            addDiscoveryFragment();
        }
        else
        {
            viewModel.connectWith(mBtAddress);
        }
    }

    @Override
    public void started()
    {
        super.started();

        // The detect fragment is found by its class's canonical name used as a tag. It may be
        // absent, so the message is set only when it exists.
        String tag = DetectFragment.class.getCanonicalName();
        DetectFragment fragment = (DetectFragment) getSupportFragmentManager().findFragmentByTag(tag);

        setToolbarTitle(R.string.report);

        if (viewModel.isReportInProgress())
        {
            if (fragment != null)
            {
                fragment.setDetailMessage(R.string.report_in_progress);
            }
        }
    }

    @Override
    public void detected()
    {
        // A report already in progress continues with the operator data
        if (viewModel.isReportInProgress())
        {
            addUserInfoFragment();
        }
        else
        {
            // Goes through the overridable startReport hook.
            startReport();
        }
    }

    protected void startReport()
    {
        viewModel.report();
    }

    @Override
    public void dataSaved()
    {
        completed();
    }

    @Override
    public void addRobotToGarage()
    {
        dismissDialog();

        // The alert cannot be cancelled. Its only button closes it and finishes the activity, and
        // negResId 0 is never resolved because no negative listener is given.
        showAlert(R.string.robot_unknown, R.string.robot_unknown_message, android.R.string.ok,
                (dialog, which) -> { dialog.dismiss(); finish(); }, 0, null, false);
    }

    @Override
    public void invalidSerial()
    {
        super.invalidSerial();
    }

    @Override
    public void onBackPressed()
    {
        // If back is enabled, the view model closes the session. During an update, the user must
        // confirm before the default back behaviour runs. In every other state a toast refuses the
        // action.
        if (backEnabled)
        {
            viewModel.close();
        }
        else if (viewModel.isUpdating())
        {
            String title = getString(R.string.attention);
            String message = getString(R.string.update_in_progress_alert) + " " + getString(R.string.board_corruption_alert);
            String okText = getString(android.R.string.ok);
            String cancelText = getString(android.R.string.cancel);

            showAlert(title, message, okText, (dialog, which) -> { dialog.dismiss(); super.onBackPressed(); },
                    cancelText, (dialog, which) -> dialog.dismiss(), true);
        }
        else
        {
            Toast.makeText(this, R.string.cannot_complete_action_message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == FirmwareActivity.FIRMWARE_RC)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // Only RESULT_OK is acted on. A missing program id arrives as 0.
                String firmwarePath = data.getStringExtra("_FirmwarePath_");
                int id = data.getIntExtra("_ProgramId_", 0);
                viewModel.updateRobotWith(firmwarePath, id);
            }
        }
        else
        {
            // Requests other than the firmware request go to the superclass. Firmware results that
            // are not OK are dropped.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void addDiscoveryFragment()
    {
        String tag = DiscoveryFragment.class.getCanonicalName();
        DiscoveryFragment fragment = (DiscoveryFragment) getSupportFragmentManager().findFragmentByTag(tag);

        if (fragment == null)
        {
            fragment = DiscoveryFragment.newInstance();

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.body_frame, fragment, tag)
                    .commit();
        }

        // The listener is set both for a new fragment and for one found by tag, so a reused
        // fragment also reports to this activity.
        fragment.setOnBtSelectedListener(this);
    }

    private void addUserInfoFragment()
    {
        String tag = OperatorDataFragment.class.getCanonicalName();
        OperatorDataFragment fragment = (OperatorDataFragment) getSupportFragmentManager().findFragmentByTag(tag);

        if (fragment == null)
        {
            fragment = FragmentProvider.OperatorData.get(viewModel.getClass());

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.body_frame, fragment, tag)
                    .commit();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public void onBtSelected(BluetoothDevice device, int rssi)
    {
        // Storing the address lets onSaveInstanceState keep it. A recreated activity then connects
        // directly instead of showing discovery again.
        mBtAddress = device.getAddress();
        viewModel.connectWith(device.getAddress());
    }

    @Override
    public void onFactorySerialDone()
    {
        // Once the factory serial is done, the robot is validated.
        viewModel.validateRobot();
    }
}
