/*
 * Scans for nearby Bluetooth devices and lists the uncategorized ones together with robots and
 * Bluetooth services read from the database. onCreateView prepares the adapter, the list and the
 * rescan button. onResume starts a scan and registers one receiver for the started, found and
 * finished broadcasts, which clears, fills and closes the list. Loading is chained: once the
 * parent's robot loader finishes, this class starts its own service loader, and the resulting
 * services are passed to the adapter with mRobots. A selected device is forwarded to the hosting
 * activity together with the index of a matching registered robot.
 */
package it.valsavik.ambrogiolibrarytest.fragment.DetectWizard;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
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
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import it.valsavik.ambrogiolibrary.customview.utility.DividerItemDecoration;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbProvider;
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.OnBtSelectedListener;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BtRecyclerAdapter;
import it.valsavik.ambrogiolibrarytest.basecomponents.fragments.RobotsLoaderFragment;
import it.valsavik.ambrogiolibrarytest.databinding.ProgressLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryFragment extends RobotsLoaderFragment implements OnBtSelectedListener {

    /**
     * onCreateLoader and onLoadFinished handle this id here and pass every other id to the parent
     * class.
     */
    private static final int BtServiceLoaderId = 5;

    BluetoothAdapter btAdapter;
    ProgressLayoutBinding binding;
    BtRecyclerAdapter mAdapter;
    List<Robot_DAO> mBtServices;

    /**
     * The three actions are tested one after another, so one receiver instance serves all three
     * registered filters.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                Log.d("DISCOVERY: ", "START");
                // The list is emptied when each scan starts, so a rescan never shows devices left
                // over from the previous one.
                mAdapter.clear();
                setupView(true);
            }

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {

                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null)
                    return;

                Log.d("DISCOVERY: ", "FOUND " + device.getAddress());

                // Add to the list only uncategorized Bluetooth devices
                // (filtering all bt tablets, phones, remote controls and so on..)
                BluetoothClass bluetoothClass = device.getBluetoothClass();
                // Devices that report no class information are skipped, just like categorized
                // ones.
                if (bluetoothClass == null)
                    return;

                if (bluetoothClass.getDeviceClass() != BluetoothClass.Device.Major.UNCATEGORIZED)
                    return;

                mAdapter.addBluetoothDevice(device);
            }

            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                setupView(false);

                // Shown only when the finished scan added nothing. Retry starts a new scan, and
                // Cancel goes back through the activity before dismissing.
                if (mAdapter.getItemCount() == 0) {
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.no_device_found_title)
                            .setMessage(R.string.no_device_found)
                            .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startBtDiscovery();
                                }
                            })
                            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getActivity().onBackPressed();
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance retained means onCreate does not run again on a configuration
        // change, so mBtServices and the adapter state survive while onCreateView rebuilds the
        // views.
        setRetainInstance(true);
        // Created once per instance; buildServicesList refills it on each service load.
        mBtServices = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.progress_layout, container, false);

        // setupBtList and setupRescanButton both use the binding inflated just above, so they must
        // run after it.
        setupBtAdapter();
        setupBtList();
        setupRescanButton();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding.btList.setVisibility(View.VISIBLE);
    }

    /**
     * If the adapter is off and enable() refuses, this returns with Bluetooth still off. Otherwise
     * the loop waits until isEnabled reports true before discovery is started.
     */
    private void setupBtAdapter() {
        // Enable bluetooth
        btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!btAdapter.isEnabled() && !btAdapter.enable()) {
            return;
        }

        while (!btAdapter.isEnabled());
    }

    public void startBtDiscovery() {
        // Discovery is cancelled repeatedly until isDiscovering is false, and only then is a new
        // scan started. The resulting started broadcast is what clears the list.
        while (btAdapter.isDiscovering()) {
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
        // Passing this as the listener routes taps on list items to onBtSelected below. mRobots
        // comes from the parent loader fragment and may still be incomplete at this point.
        mAdapter = new BtRecyclerAdapter(getContext(), this);
        mAdapter.setRobots(mRobots);
        binding.btList.setAdapter(mAdapter);
        binding.btList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.btList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL,
                new int[] {0,0,0,24}));
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        if (id != BtServiceLoaderId)
            return super.onCreateLoader(id, args);

        // Reads bluetooth_service_view restricted to rows whose bluetooth_action equals "service".
        CursorLoader cursorLoader = new CursorLoader(getContext(), AmbrogioDbProvider.getContentUri(
                getContext(), "bluetooth_service_view"),
                AmbrogioSqlContract.BluetoothServiceTable.PROJECTIONS,
                "bluetooth_action =? ",
                new String[]{"service"},
                null);

        return cursorLoader;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // Any other loader is the parent's robot load. Its completion triggers the service loader,
        // which gives the order robots first, then services.
        if (loader.getId() != BtServiceLoaderId) {
            super.onLoadFinished(loader, data);
            // After loading the registered Robots, load the Bt services
            getLoaderManager().initLoader(BtServiceLoaderId, null, this);
            return;
        }

        // Services has been succesfully loaded
        buildServicesList(data);

        // Checked because a load can finish before onCreateView has created the adapter.
        if (mAdapter != null) {
            mAdapter.setRobots(mRobots, mBtServices);
        }
    }

    private void buildServicesList(Cursor cursor) {
        // A null or empty cursor returns before the clear, so a previously built service list is
        // kept unchanged.
        if (cursor == null || cursor.getCount() <= 0) {
            return;
        }

        mBtServices.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Because of the loader's selection every row here has the value "service", so the
            // last Robot_DAO argument is true for every entry.
            String btAction = cursor.getString(cursor.getColumnIndex("bluetooth_action"));

            mBtServices.add(new Robot_DAO(
                    cursor.getString(cursor.getColumnIndex("bluetooth_name")),
                    cursor.getString(cursor.getColumnIndex("bluetooth_address")),
                    cursor.getString(cursor.getColumnIndex("bluetooth_label")),
                    btAction.equals("service")
            ));

            cursor.moveToNext();
        }
    }

    /**
     * When true (scanning), the progress indicator is shown, rescan is hidden and the description
     * reads "discovery". When false, the opposite holds and the description reads "discovery
     * completed".
     */
    private void setupView(boolean state) {
        binding.progress.setVisibility( state ? View.VISIBLE: View.GONE);
        binding.rescan.setVisibility( state ? View.GONE : View.VISIBLE );
        binding.setDescription(state ? getString(R.string.discovery) :
                getString(R.string.discovery_completed));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh scan starts on every resume. The receiver is then registered three times, once
        // per action filter.
        startBtDiscovery();

        // Register the BroadcastReceiver, unregistered in onPause
        getContext().registerReceiver(mReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        getContext().registerReceiver(mReceiver, new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        getContext().registerReceiver(mReceiver, new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Empties the device list and hides it when the fragment leaves its activity.
        mAdapter.clear();
        binding.btList.setVisibility(View.GONE);
    }

    @Override
    public void onBtSelected(BluetoothDevice bluetoothDevice, int dbId) {
        // Find the index of the registered (non-service) robot with this address, -1 if none
        int i = 0;
        // Linear search for a registered robot with the same address that is not a service entry.
        for (; i < mRobots.size(); i++) {
            if (mRobots.get(i).getBtAddress().equals(bluetoothDevice.getAddress()) &&
                    !mRobots.get(i).getIsService())
                break;
        }
        // When no robot matches, the loop ends at mRobots.size(). For example, with 3 robots i
        // becomes 3 and is mapped to -1.
        i = (i >= mRobots.size()) ? -1 : i;
        ((OnBtSelectedListener) getActivity()).onBtSelected(bluetoothDevice, i);
    }
}
