/*
 * Bluetooth discovery screen that lists nearby devices against the robots and Bluetooth service
 * entries stored in the database. Control runs in a fixed order: onCreate starts the robot loader,
 * its result starts the service loader, and each service result rebuilds mBtServices, hands it to
 * the adapter and starts discovery. mReceiver, registered in onResume and removed in onPause,
 * clears the list when discovery starts, adds each found device and, when discovery ends, offers a
 * retry dialog if the list is empty. Device selection is reported through the OnBtSelectedListener
 * given to the adapter.
 */
package it.valsavik.ambrogiolibrarytest.robotcontrollers;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import it.valsavik.ambrogiolibrary.customview.utility.DividerItemDecoration;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbProvider;
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.robots.GarageCursorManager;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.OnBtSelectedListener;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseFragment;
import it.valsavik.ambrogiolibrarytest.baseadapters.BtCursorRecyclerAdapter;
import it.valsavik.ambrogiolibrarytest.databinding.ProgressLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Labels passed unchanged to the adapter through setDeviceLabels.
     */
    private static final String[] RobotNames = new String[]{"Ambrogio L250 Elite", "Ambrogio L250 Deluxe",
            "Autoclip AC530 SG", "Autoclip AC528 S", "TechLine D25", "TechLine L25", "Robot"};
    private static final int RobotLoaderId = 6;
    /**
     * The service loader is started only from the robot loader's result, never from onCreate.
     */
    private static final int BtServiceLoaderId = 5;

    ProgressLayoutBinding binding;

    /**
     * The same list object is cleared and refilled on each service load and passed again to the
     * adapter.
     */
    List<Robot_DAO> mBtServices;
    GarageCursorManager mGarageCursorManager;
    /**
     * Read once when setupBtList builds the adapter, so it must be set before onCreateView; a
     * later change does not reach the adapter.
     */
    OnBtSelectedListener mListener;
    BtCursorRecyclerAdapter mAdapter;

    BluetoothAdapter btAdapter;


    /**
     * Manager and listener are kept in fields, not in the arguments bundle, so a fragment
     * recreated by the framework from its class starts without them.
     */
    public static DiscoveryFragment newInstance(GarageCursorManager cursorManager, OnBtSelectedListener listener) {
        Bundle args = new Bundle();
        DiscoveryFragment fragment = new DiscoveryFragment();
        fragment.setArguments(args);
        fragment.setGarageManager(cursorManager);
        fragment.setOnBtSelectedListener(listener);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
        mBtServices = new ArrayList<>();
        // Started before any view exists, which is why the service result checks mAdapter for null
        // before using it.
        getLoaderManager().initLoader(RobotLoaderId, null, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // setupBtAdapter runs before the list is built, so by the time the list appears the radio
        // is on or the enable request was refused.
        binding = DataBindingUtil.inflate(inflater, R.layout.progress_layout, container, false);

        // Setup Discovery
        setupBtAdapter();
        setupBtList();

        setupRescanButton();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btList.setVisibility(View.VISIBLE);

    }

    /**
     * Gets the default adapter and, if it is off, asks it to turn on; when that request is refused
     * the method returns at once. Otherwise the loop polls isEnabled with no delay and no timeout,
     * so onCreateView does not return until the radio reports enabled.
     */
    private void setupBtAdapter() {
        btAdapter = BluetoothAdapter.getDefaultAdapter();
        // Turn on Bluetooth
        if (!btAdapter.isEnabled() && !btAdapter.enable()) {
            return;
        }
        // Wait bt initialization
        while (true) {
            if (btAdapter.isEnabled()) {
                break;
            }
        }
    }

    /**
     * Any running discovery is cancelled, repeatedly until isDiscovering reports false, before a
     * new one starts, so a rescan restarts the search rather than overlapping it.
     */
    public void startBtDiscovery() {
        while (true) {
            if (!btAdapter.isDiscovering()) {
                break;
            }
            btAdapter.cancelDiscovery();
        }
        btAdapter.startDiscovery();
    }

    private void setupRescanButton() {
        binding.rescan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBtDiscovery();
            }
        });
    }

    private void setupBtList() {
        binding.btList.setVisibility(View.VISIBLE);
        // The host application must be AmbrogioServiceApplication, since its garage repository is
        // handed to the adapter along with mListener.
        mAdapter = new BtCursorRecyclerAdapter(mListener, ((AmbrogioServiceApplication) requireActivity().getApplication()).getGarageRepository());
        mAdapter.setDeviceLabels(RobotNames);
        binding.btList.setAdapter(mAdapter);
        binding.btList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.btList.addItemDecoration(new DividerItemDecoration(getContext(), 1, new int[]{0, 0, 0, 24}));
    }

    public void setGarageManager(GarageCursorManager manager) {
        mGarageCursorManager = manager;
    }

    public void setOnBtSelectedListener(OnBtSelectedListener listener) {
        mListener = listener;
    }

    //////////////////////////////
    /////////  LOADER  //////////
    ////////////////////////////

    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {

        // Service entries come from bluetooth_service_view rows whose bluetooth_action equals the
        // bound argument service; the robot query matches the one in BaseRobotFragment.
        if (id == BtServiceLoaderId) {
            return new CursorLoader(getContext(),
                    AmbrogioDbProvider.getContentUri(getContext(),
                            "bluetooth_service_view"),
                    AmbrogioSqlContract.BluetoothServiceTable.PROJECTIONS,
                    "bluetooth_action =? ",
                    new String[]{"service"},
                    null);
        } else if (id == RobotLoaderId) {
            return new CursorLoader(getContext(),
                    AmbrogioDbProvider.getContentUri(getContext(),
                            "garage_view"),
                    AmbrogioSqlContract.GarageView.PROJECTIONS,
                    " robot_action != 'reset_motherboard'",
                    null,
                    null);
        }
        // Any other id yields no loader.
        return null;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {

        // When a manager was passed in through newInstance, it is kept, and the service loader
        // is started either way.
        if (loader.getId() == RobotLoaderId) {
            if (mGarageCursorManager == null)
                mGarageCursorManager = new GarageCursorManager(data);
            // initLoader reuses a loader that already exists under this id, so later robot reloads
            // do not create a second service loader.
            getLoaderManager().initLoader(BtServiceLoaderId, null, this);
        }

        if (loader.getId() == BtServiceLoaderId) {
            // mBtServices is rebuilt from the cursor on each load.
            buildServicesList(data);
            if (mAdapter != null)
                mAdapter.setServices(mBtServices);

            // Each service load restarts discovery, and the resulting DISCOVERY_STARTED broadcast
            // clears the device list.
            startBtDiscovery();
        }
    }

    private void buildServicesList(Cursor data) {
        // A null or empty cursor leaves the list empty.
        mBtServices.clear();
        if (data == null || data.getCount() < 1)
            return;

        data.moveToFirst();
        while (!data.isAfterLast()) {

            // The last Robot_DAO argument is true when the row's action is service, which is what
            // this loader's selection asks for.
            final String action = data.getString(data.getColumnIndex("bluetooth_action"));
            mBtServices.add(new Robot_DAO(
                    data.getString(data.getColumnIndex("bluetooth_name")),
                    data.getString(data.getColumnIndex("bluetooth_address")),
                    data.getString(data.getColumnIndex("bluetooth_label")),
                    action.equals("service"))
            );
            data.moveToNext();
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }


    ///////////////////////////////////
    /////////  BT DISCOVERY  //////////
    /////////////////////////////////

    @Override
    public void onResume() {
        super.onResume();

        // The same receiver is registered once per action; the single unregisterReceiver in
        // onPause removes it for all three.
        getContext().registerReceiver(mReceiver,
                new IntentFilter(BluetoothDevice.ACTION_FOUND));
        getContext().registerReceiver(mReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        getContext().registerReceiver(mReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // mAdapter and binding are built in onCreateView, so this expects the view to have been
        // created at least once.
        mAdapter.clear();
        binding.btList.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Only the service loader is destroyed explicitly here.
        getLoaderManager().destroyLoader(BtServiceLoaderId);
        super.onDestroy();
    }

    /**
     * For example, discovering true shows the progress bar, hides rescan and sets the discovery
     * text; false does the reverse and shows the completed text.
     */
    private void setupView(boolean discovering) {
        binding.progress.setVisibility(discovering ? View.VISIBLE : View.GONE);
        binding.rescan.setVisibility(discovering ? View.GONE : View.VISIBLE);
        binding.setDescription(discovering ? getString(R.string.discovery) : getString(R.string.discovery_completed));
    }


    // Receives the bluetooth discovery events
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            final String action = intent.getAction();

            // Discovery started
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                Log.d("DISCOVERY: ", "START");
                // Clearing on start keeps the list to devices found in the current run.
                mAdapter.clear();
                setupView(true);
            }

            // Found device
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Broadcasts without a device extra are ignored.
                final BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (btDevice == null)
                    return;

                Log.d("DISCOVERY: ", "FOUND " + btDevice.getAddress());
                mAdapter.addBluetoothDevice(btDevice);
            }

            // Discovery completed
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                setupView(false);

                // No device found
                if (mAdapter.getItemCount() == 0) {
                    // Retry calls startBtDiscovery, whose DISCOVERY_STARTED broadcast clears the
                    // list again; Cancel sends a back press to the activity.
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.no_device_found_title)
                            .setMessage(R.string.no_device_found)
                            .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startBtDiscovery();
                                }
                            }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().onBackPressed();
                            dialog.dismiss();
                        }
                    }).show();
                }
            }
        }

    };
}
