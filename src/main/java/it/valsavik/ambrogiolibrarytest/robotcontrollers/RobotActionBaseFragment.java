/*
 * Shared base for fragments that find a robot, connect to it over Bluetooth and hand it to a
 * RobotController. When loader 1 finishes, the controller gets the garage and firmware managers.
 * Then either the detect screen is shown and a BtClient connects, or the discovery list is shown.
 * Picking a device from that list takes the same detect-and-connect path. Once connected, the
 * client's channel is given to the controller, which starts detection. Controller callbacks are
 * posted to mHandler and either update DetectFragment or open dialogs. onResume/onPause attach and
 * detach this fragment as presenter, and onDestroy tears down the client.
 */
package it.valsavik.ambrogiolibrarytest.robotcontrollers;

import android.bluetooth.BluetoothDevice;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;

import it.valsavik.ambrogiolibrary.communication.BtClient;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.robots.controllers.RobotController;
import it.valsavik.ambrogiolibrary.robots.interfaces.RobotViewPresenter;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrarytest.Dialog.Dialogs;
import it.valsavik.ambrogiolibrarytest.OnBtSelectedListener;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.BluetoothDeviceItemBinding;

/*
    Questa classe serve per il robot detect
 */
public abstract class RobotActionBaseFragment<T extends RobotController> extends BaseRobotFragment implements OnBtSelectedListener, RobotViewPresenter {

    /**
     * Must be created by the subclass before loader 1 finishes; onLoadFinished, onBtSelected and
     * the callbacks use it without a null check.
     */
    T mController;

    /*
        Al termine del caricamento dei dati si avvia il detect se il robot e l'indirizzo sono noti,
        altrimenti si entra in discovery mode.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        super.onLoadFinished(loader,data);
        // Only loader id 1 triggers the connect-or-discover choice; other ids are left to the
        // superclass.
        if(loader.getId() == 1) {
            mHandler.post(()->{
                mController.setGarageManager(mGarageManager);
                mController.setFirmwareManager(getContext());


                // Discovery is skipped only when both a desired serial and a controller address
                // are set. For example, a serial with a null address still shows
                // DiscoveryFragment.
                if (desiredRobotSerial != null && mController.getCurrentBtAddress() != null) {
                    addDetectFragment();
                    initClientWith(mController.getCurrentBtAddress());
                } else {
                    addDiscoveryFragment();
                }
            });
        }
    }
    /*
        Alla selezione di un dispositivo si avvia il detect e la connessione
     */
    @Override
    public void onBtSelected(BluetoothDevice device, int correctItem) {
        mHandler.post(()-> {
            // The address is stored on the controller first because initClientWith below reads it
            // back from there.
            mController.setCurrentBtAddress(device.getAddress());
            addDetectFragment();
            initClientWith(mController.getCurrentBtAddress());
        });
    }


    /**
     * This and addDetectFragment both replace body_frame, so one screen takes the other's place.
     * If a fragment with the tag already exists, it is left as it is.
     */
    void addDiscoveryFragment() {
        String discoverFrag = DiscoveryFragment.class.getCanonicalName();
        Fragment fragment = getFragmentManager().findFragmentByTag(discoverFrag);
        if (fragment == null) {
            // Receives this fragment, which implements OnBtSelectedListener, so a device choice
            // reaches onBtSelected.
            fragment = DiscoveryFragment.newInstance(mGarageManager,this);
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.body_frame, fragment, discoverFrag)
                    .commit();
        }
    }

    void addDetectFragment(){
        String detectVersionFragTag = DetectFragment.class.getCanonicalName();
        Fragment detectVersionFrag = getFragmentManager().findFragmentByTag(detectVersionFragTag);
        if (detectVersionFrag == null) {
            detectVersionFrag = DetectFragment.newInstance();
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.body_frame, detectVersionFrag, detectVersionFragTag)
                    .commit();
        }
    }

    protected void initClientWith(String btAdress){
        // Each call disconnects and destroys the previous BtClient, then creates a new one.
        if (mClient != null) {
            mClient.removeConnectionListener(this);
            mClient.disconnect();
            mClient.destroy();
        }
        // This fragment is passed in and is the same object later removed as connection listener,
        // which is how onDeviceConnected reaches it.
        mClient = new BtClient(getContext(), btAdress, this);
        mClient.connect();
    }

    @Override
    public void onDeviceConnected(String name, String address) {
        // The channel is read from mClient when the delayed task runs, 500 ms later, so a client
        // replaced in that interval supplies its own channel.
        mHandler.postDelayed(()->{
            //dopo aver connesso il client il controller fa partire il detect mediante la comunicazione
            mController.setClient(mClient.getCommunicationChannel());
            mController.detectMower();
        },500);
    }

    @Override
    public void onRobotGarageSelection() {
        mHandler.post(()-> {

            Robot_DAO robot = mGarageManager.getCurrentRobot();

            // The current garage robot is copied into a view model and bound to the
            // bluetooth_device_item layout shown inside the dialog. The dialog is not cancelable:
            // OK runs the controller and cancel closes the activity.
            BluetoothDeviceItemBinding deviceItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.bluetooth_device_item,null,false);
            deviceItemBinding.setRobot(BrGarageViewModel.Companion.copyFrom(robot));

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.attention)
                    .setMessage(R.string.connection_established)
                    .setView(deviceItemBinding.getRoot())
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        mController.execute();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        getActivity().finish();
                    })
                    .setCancelable(false);
            builder.show();
        });
    }

    @Override
    public void onRobotBtMismatch(String customer, String serialNumber, int deltaVersion) {

        // Not cancelable: OK calls updateRobotData on the controller, and the negative button
        // finishes the activity.
        mHandler.post(()-> {
            String customerString = getString(R.string.customer);
            String serialString = getString(R.string.model_serial);
            String mismatchMessage = getString(R.string.robot_bt_mismatch);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.attention)
                    .setMessage(customerString + ": " + customer + "\n\n" + serialString + ": " + serialNumber + "\n\n" + mismatchMessage)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        mController.updateRobotData();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        getActivity().finish();
                    })
                    .setCancelable(false);

            builder.show();
        });

    }
    @Override
    public void onRobotDetectStart() {
        // The board list is emptied before execute so boards later reported through onRobotBoard
        // start from an empty list. Without a DetectFragment, only execute runs.
        mHandler.post(()-> {
           //cancello la lista dei BaseBoard
            String detectVersionFragTag = DetectFragment.class.getCanonicalName();
            DetectFragment detectVersionFrag = (DetectFragment) getFragmentManager().findFragmentByTag(detectVersionFragTag);
            if (detectVersionFrag != null) {
                detectVersionFrag.resetBoardList();
            }
            mController.execute();
        });
    }


    @Override
    public void onNewRobotFound() {
        Log.d("RobotActionBaseFragment","onNewRobotFound");
        // The listener is removed before disconnecting. The client is not destroyed here; that
        // happens in onDestroy.
        mClient.removeConnectionListener(this);
        mClient.disconnect();
        mHandler.post(()->{
            Dialogs.robotNotInGarage(getContext(), (dialog, which) -> {
                dialog.dismiss();
                getActivity().finish();
            }).show();
        });
    }

    @Override
    public void onRobotBoard(BaseBoard board) {
        // Boards reported while no DetectFragment is registered are dropped.
        mHandler.post(()->{
            String detectVersionFragTag = DetectFragment.class.getCanonicalName();
            DetectFragment detectVersionFrag = (DetectFragment) getFragmentManager().findFragmentByTag(detectVersionFragTag);
            if (detectVersionFrag != null) {
                detectVersionFrag.addBoard(board);
            }
        });
    }

    @Override
    public void onRobotMismatch() {
        // OK retries by calling execute again; cancel closes the activity.
        mHandler.post(()-> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.robot_mismatch_title)
                    .setMessage(R.string.robot_mismatch)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        mController.execute();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        getActivity().finish();
                    })
                    .setCancelable(false);
            builder.show();
        });
    }

    @Override
    public void onRobotIsVirgin(int deltaVersion, String robotProduct) {
        // Not cancelable, so its single button, which finishes the activity, is the only way out.
        mHandler.post(() -> {
            AlertDialog alertDialog = Dialogs.robotVirginDialog(getContext(), (dialog, which) -> {
                dialog.dismiss();
                getActivity().finish();
            });
            alertDialog.setCancelable(false);
            alertDialog.show();

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is reattached before getControllerStatus, pairing with removeViewPresenter
        // in onPause.
        if(mController != null) {
            mController.attachViewPresenter(this);
            mController.getControllerStatus();
        }
    }

    @Override
    public void onPause() {
        // The client stays connected while paused; only its listener is removed. Disconnect and
        // destroy wait for onDestroy.
        if (mClient != null) {
            mClient.removeConnectionListener(this);
        }
        if(mController !=null)
            mController.removeViewPresenter();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(mClient !=null) {
            mClient.disconnect();
            mClient.destroy();
        }
        super.onDestroy();
    }
}
