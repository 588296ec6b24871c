/*
 * Restores a saved configuration onto a robot over Bluetooth. A caller passes a serial number and
 * config bytes, and the matching report row is looked up. The report and bytes go as intent extras
 * into MainFrag, which builds a RestoreConfigurationController from the report's version, program
 * id, Bluetooth address and the bytes. When loader 1 finishes, the fragment either shows
 * DetectFragment and connects a BtClient to the report's address, or shows DiscoveryFragment. The
 * controller's callbacks then drive the screen until the activity finishes, with RESULT_OK set
 * only after a successful update.
 */
package it.valsavik.ambrogiolibrarytest.report;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;

import it.valsavik.ambrogiolibrary.communication.BtClient;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper;
import it.valsavik.ambrogiolibrary.database.model.Report_DAO;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.robots.controllers.RestoreConfigurationController;
import it.valsavik.ambrogiolibrary.robots.interfaces.RestoreConfigurationViewPresenter;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrarytest.Dialog.Dialogs;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.robotcontrollers.BaseRobotActivity;
import it.valsavik.ambrogiolibrarytest.robotcontrollers.BaseRobotFragment;
import it.valsavik.ambrogiolibrarytest.robotcontrollers.DetectFragment;
import it.valsavik.ambrogiolibrarytest.robotcontrollers.DiscoveryFragment;

public class ConfigurationRestoreActivity extends BaseRobotActivity
{
    /**
     * Keys shared by the activity's intent extras and MainFrag's argument bundle, so both sides
     * read the same entries.
     */
    static final String ConfigDataKey = "_ConfigDataKey_";
    static final String ReportKey = "_ReportKey_";

    byte[] mConfig;
    Report_DAO mReport;

    /**
     * The report row for serialNumber is read from the Ambrogio database before launching, so the
     * activity receives a Report_DAO rather than the serial; the outcome returns to activator
     * under requestCode.
     */
    public static void startActivityForResult(Activity activator, int requestCode, String serialNumber, byte[] dataValue)
    {
        Report_DAO reportDAO = AmbrogioQueryHelper.getReportRow(AmbrogioDbHelper.getInstance(), serialNumber);

        Intent intent = new Intent(activator, ConfigurationRestoreActivity.class);
        intent.putExtra(ReportKey, reportDAO);
        intent.putExtra(ConfigDataKey, dataValue);

        activator.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Extras are read only on first creation; after recreation these fields stay null, and the
        // MainFrag found again under its tag in addMainFragment keeps its own copies in its
        // arguments.
        if(savedInstanceState == null)
        {
            Intent intent = getIntent();
            mReport = intent.getParcelableExtra(ReportKey);
            mConfig = intent.getByteArrayExtra(ConfigDataKey);
        }

        addMainFragment();
    }

    private void addMainFragment()
    {
        // The canonical class name is the tag, so a fragment the system already restored is reused
        // instead of a second one being added.
        String tag = MainFrag.class.getCanonicalName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);

        if(fragment == null)
        {
            fragment = MainFrag.newInstance(mReport, mConfig);
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment, tag).commit();
        }
    }

    public static class MainFrag extends BaseRobotFragment implements RestoreConfigurationViewPresenter
    {
        RestoreConfigurationController mController;

        byte[] mConfig;
        Report_DAO mReport;

        /**
         * The report and config are stored in the arguments bundle, so they survive the system
         * recreating the fragment.
         */
        public static MainFrag newInstance(Report_DAO reportDAO, byte[] dataValue)
        {
            Bundle args = new Bundle();
            args.putParcelable(ReportKey, reportDAO);
            args.putByteArray(ConfigDataKey, dataValue);
            MainFrag fragment = new MainFrag();
            fragment.setArguments(args);
            fragment.mReport = reportDAO;
            fragment.mConfig = dataValue;

            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);

            // The controller is configured only when absent, and the report and config are reread
            // from the arguments, so this works for a fresh instance and for one the system
            // recreated.
            if(mController == null)
            {
                mReport = getArguments().getParcelable(ReportKey);
                mConfig = getArguments().getByteArray(ConfigDataKey);
                // desiredRobotSerial is looked up from the report's record id and program id; in
                // onLoadFinished it decides whether to connect straight to the report's address or
                // fall back to discovery.
                desiredRobotSerial = AmbrogioQueryHelper.getSerial(AmbrogioDbHelper.getInstance(), mReport.getRecord_id(), mReport.getProgramId());

                mController = new RestoreConfigurationController();

                // The controller receives everything the restore needs: the config's version and
                // program id, the raw bytes, the Bluetooth address saved in the report, and the
                // firmware and profile helpers.
                mController.setConfigVersion(mReport.getConfigVersion());
                mController.setConfigProgramId(mReport.getProgramId());
                mController.setBytes(mConfig);
                mController.setCurrentBtAddress(mReport.getBtAddress());
                mController.setFirmwareManager(getContext());
                mController.setProfileDbHelper((ProfileDbHelper.getInstance()));
            }
        }

        @Override
        public void onResume()
        {
            super.onResume();

            if(mController != null)
            {
                // The presenter is attached on every resume and removed in onPause, so controller
                // callbacks are paired with the fragment while it is in the foreground.
                mController.setViewPresenter(this);

                if(mController.isUpdating())
                {
                    setToolbarTitle(R.string.updating);
                }
                else
                {
                    setToolbarTitle(R.string.restore_configuration);
                }

                // A program id or version of zero from the report counts as invalid data, so a
                // toast is shown and the activity closes.
                if(mController.getConfigProgramId() == 0 || mController.getConfigVersion() == 0)
                {
                    Toast.makeText(getContext(), "invalid data", Toast.LENGTH_LONG).show();
                    getActivity().finish();
                }
            }

            // The connection listener is registered only while resumed, mirroring its removal in
            // onPause.
            if(mClient != null)
            {
                mClient.addConnectionListener(this);
            }
        }

        @Override
        public void onPause()
        {
            if(mController != null)
            {
                mController.removeViewPresenter();
            }

            if(mClient != null)
            {
                mClient.removeConnectionListener(this);
            }

            super.onPause();
        }

        @Override
        public void onDestroy()
        {
            if(mController != null)
            {
                mController.destroy();
            }

            // The client is disconnected before it is destroyed, the same order initClientWith
            // uses when it replaces a client.
            if(mClient != null)
            {
                mClient.disconnect();
                mClient.destroy();
            }

            super.onDestroy();
        }

        @Override
        public void onDeviceConnected(String name, String address)
        {
            // After a 200 ms delay the controller is given the client's communication channel,
            // then detection starts; setClient runs first so the channel is in place when
            // detectMower is called.
            mHandler.postDelayed(() ->
            {
                mController.setClient(mClient.getCommunicationChannel());
                mController.detectMower();}, 200L);
        }

        @Override
        public void onConfigurationRestored()
        {
            // Controller callbacks post their UI work through mHandler, so toasts, dialogs and
            // fragment changes run on that handler's thread rather than the caller's.
            mHandler.post(() ->
            {
                Toast.makeText(getContext(), R.string.configuration_restored, Toast.LENGTH_LONG).show();
            });
        }

        @Override
        public void onConfigurationError()
        {
            mHandler.post(() -> {
                Toast.makeText(getContext(), R.string.configuration_restore_error, Toast.LENGTH_LONG).show();
            });
        }

        @Override
        public void onReadyToRestore()
        {
            // Once the controller is ready, the detect screen's board list is cleared and its text
            // changed to the restore message, and then restore() is called, all in the same posted
            // task.
            mHandler.post(() ->
            {
                String tag = DetectFragment.class.getCanonicalName();
                DetectFragment robotFrag = (DetectFragment)getFragmentManager().findFragmentByTag(tag);

                robotFrag.resetBoardList();
                robotFrag.updateDescription(R.string.restoring_configuration_in_progress);
                mController.restore();
            });
        }

        @Override
        public void onConfigurationWrongProgramId()
        {

        }

        @Override
        public void onConfigurationRestoreNotSupported()
        {
            // The dialog cannot be cancelled, so its OK button is the only way out, and that
            // button always finishes the activity.
            AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(R.string.function_not_supported).setMessage(R.string.function_not_supported_message).setPositiveButton(android.R.string.ok, (d, l) ->
            {
                d.dismiss();
                getActivity().finish();
            }).create();

            dialog.setCancelable(false);

            dialog.show();
        }

        @Override
        public void onRobotUpdateStarted()
        {
            // The detect screen is reused to show progress: when that fragment is present, its
            // board list is cleared and its description switched to the update message.
            mHandler.post(() ->
            {
                String tag = DetectFragment.class.getCanonicalName();
                DetectFragment fragment = (DetectFragment)getFragmentManager().findFragmentByTag(tag);

                if(fragment != null)
                {
                    fragment.resetBoardList();
                    fragment.updateDescription(R.string.update_in_progress);
                }
            });
        }

        @Override
        public void onReadyToUpdate(String model, int id)
        {

        }

        @Override
        public void onRobotUpdateDone(String serialNumber, String model, int sw, String wi)
        {
            mHandler.post(() ->
            {
                Toast.makeText(getContext(), R.string.update_success, Toast.LENGTH_LONG).show();
                // This is the only place that sets RESULT_OK; every other exit finishes without
                // setting a result, which the caller receives as RESULT_CANCELED.
                getActivity().setResult(RESULT_OK);
                getActivity().finish();
            });
        }

        @Override
        public void onRobotUpdateFailed()
        {
            mHandler.post(() ->
            {
                Toast.makeText(getContext(), R.string.update_failed, Toast.LENGTH_LONG).show();
                getActivity().finish();
            });
        }

        @Override
        public void onRobotBatteryLow()
        {
            mHandler.post(() ->
            {
                // Like the detection failure dialogs below, this dialog cannot be cancelled, and
                // closing it always finishes the activity.
                AlertDialog dialog = Dialogs.batteryLowDialog(getContext(), (d, l) ->
                {
                    d.dismiss();
                    getActivity().finish();
                });

                dialog.setCancelable(false);

                dialog.show();
            });
        }

        @Override
        public void onRobotConfigUsupported()
        {
            mHandler.post(() ->
                    {
                AlertDialog dialog = Dialogs.applicationUpdateNeeded(getContext(), (d, l) ->
                {
                    d.dismiss();
                    getActivity().finish();
                });

                dialog.setCancelable(false);

                dialog.show();
            });
        }

        //region Detect
        //region MowerDetect
        @Override
        public void onNewRobotFound()
        {
            mHandler.post(() ->
            {
                AlertDialog dialog = Dialogs.robotNotInGarage(getContext(), (d, l) ->
                {
                    d.dismiss();
                    getActivity().finish();
                });

                dialog.setCancelable(false);

                dialog.show();
            });
        }

        @Override
        public void onUnknownRobotFound(int serial)
        {
            mHandler.post(() ->
            {
                AlertDialog dialog = Dialogs.robotNotSupportedDialog(getContext(), (d, l) ->
                {
                    d.dismiss();
                    getActivity().finish();
                });

                dialog.setCancelable(false);

                dialog.show();
            });
        }

        @Override
        public void onRobotDetectError()
        {
            mHandler.post(() ->
            {
                AlertDialog dialog = Dialogs.detectErrorDialog(getContext(), (d, l) ->
                {
                    d.dismiss();
                    getActivity().finish();
                });

                dialog.setCancelable(false);

                dialog.show();
            });
        }
        //endregion

        @Override
        public void onRobotBoard(BaseBoard board)
        {
            // Each detected board is appended to the detect screen's list; boards that arrive
            // while that fragment is absent are dropped.
            mHandler.post(() ->
            {
                String tag = DetectFragment.class.getCanonicalName();
                DetectFragment fragment = (DetectFragment)getFragmentManager().findFragmentByTag(tag);

                if(fragment != null)
                {
                    fragment.addBoard(board);
                }
            });
        }

        @Override
        public void onRobotDetectStart()
        {
            // Unlike the other callbacks, this runs directly on the caller's thread; execute() is
            // called only when the detect fragment exists, right after its board list is cleared.
            String tag = DetectFragment.class.getCanonicalName();
            DetectFragment fragment = (DetectFragment)getFragmentManager().findFragmentByTag(tag);

            if(fragment != null)
            {
                fragment.resetBoardList();
                mController.execute();
            }
        }

        @Override
        public void onRobotMismatch()
        {
            // The mismatch, virgin and garage-selection outcomes all just close the activity
            // without a result.
            mHandler.post(() -> getActivity().finish());
        }

        @Override
        public void onRobotBtMismatch(String model, String serial, int sw)
        {
            mHandler.post(() -> getActivity().finish());
        }

        @Override
        public void onRobotIsVirgin(int id, String model)
        {
            mHandler.post(() -> getActivity().finish());
        }

        @Override
        public void onRobotGarageSelection()
        {
            mHandler.post(() -> getActivity().finish());
        }

        @Override
        public void onRobot4000Virgin(int id, String model)
        {
            mHandler.post(() -> getActivity().finish());
        }
        //endregion

        //region SetupFragment
        void addDiscoveryFragment()
        {
            // Both setup fragments replace the same body_frame container under class-name tags, so
            // showing one removes the other; a repeated call while the fragment is present does
            // nothing.
            String tag = DiscoveryFragment.class.getCanonicalName();
            Fragment fragment = getFragmentManager().findFragmentByTag(tag);

            if(fragment == null)
            {
                fragment = DiscoveryFragment.newInstance(mGarageManager, this);

                getFragmentManager().beginTransaction().replace(R.id.body_frame, fragment, tag).commit();
            }
        }

        void addDetectFragment()
        {
            String tag = DetectFragment.class.getCanonicalName();
            Fragment fragment = getFragmentManager().findFragmentByTag(tag);

            if(fragment == null)
            {
                fragment = DetectFragment.newInstance();
                getFragmentManager().beginTransaction().replace(R.id.body_frame, fragment, tag).commit();
            }
        }

        @Override
        public void onBtSelected(BluetoothDevice bd, int position)
        {
            // Picking a device from discovery starts no connection here; the activity simply
            // closes.
            mHandler.post(()->
            {
                getActivity().finish();
            });
        }
        //endregion

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data)
        {
            super.onLoadFinished(loader, data);

            // Only loader 1 is handled, after the base class's handling; the posted task gives
            // mGarageManager to the controller before choosing a path.
            if(loader.getId() == 1)
            {
                mHandler.post(() ->
                {
                    mController.setGarageManager(mGarageManager);

                    // With a known serial, the detect screen is shown and a client connects to the
                    // report's saved address; otherwise discovery is shown and no connection is
                    // started here.
                    if(desiredRobotSerial != null)
                    {
                        addDetectFragment();

                        initClientWith(mController.getCurrentBtAddress());
                    }
                    else
                    {
                        addDiscoveryFragment();
                    }
                });
            }
        }

        protected void initClientWith(String btAddress)
        {
            // The previous client is disconnected and destroyed before a new one is created.
            if(mClient != null)
            {
                mClient.removeConnectionListener(this);
                mClient.disconnect();
                mClient.destroy();
            }
            // The new client targets btAddress and is given this fragment, which implements the
            // connection callbacks such as onDeviceConnected.
            mClient = new BtClient(getContext(), btAddress, this);
            mClient.connect();
        }
    }
}
