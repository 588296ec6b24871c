/*
 * Lists nearby Bluetooth devices in a RecyclerView and shows, for each row, the stored robot
 * record that matches the device address. Devices arrive through addBluetoothDevice, which either
 * replaces an entry with the same address or appends a new one. Binding a row starts a background
 * lookup that checks the list from setServices first and then the garage repository. The device
 * list and the click listener are static, so every adapter instance and holder shares them, and a
 * row click reports the device at that position to the listener.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters;

import android.bluetooth.BluetoothDevice;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.OnBtSelectedListener;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.BluetoothDeviceItemBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BtCursorRecyclerAdapter extends RecyclerView.Adapter<BtCursorRecyclerAdapter.BtHolder> {

    /**
     * Because the list is static, a new adapter starts with the devices that any earlier instance
     * added.
     */
    static List<BluetoothDevice> devices = new ArrayList<>();
    private static List<Robot_DAO> mService = new ArrayList<>();
    /**
     * Because this is static, each constructor call replaces the listener used by every holder's
     * click handler.
     */
    static OnBtSelectedListener mListener;
    private String[] mNames;
    private GarageRepository garageRepository;

    public BtCursorRecyclerAdapter(OnBtSelectedListener listener, GarageRepository garageRepository) {
        mListener = listener;
        this.garageRepository = garageRepository;
    }

    /**
     * Searches the service list in order for an exact address match. A null or empty address
     * returns null without consulting the repository.
     */
    private Robot_DAO getRobot(String btAddress) {
        if (btAddress == null || btAddress.isEmpty())
            return null;
        for (int i = 0; mService != null && i < mService.size(); i++) {
            if (mService.get(i).getBtAddress().equals(btAddress))
                return mService.get(i);
        }
        //not in the service list: fall back to the local table
        return garageRepository.getRobotByBtAddress(btAddress);
    }

    /**
     * Returns the position of the device with this address, or -1 when none matches.
     */
    private int getDeviceIndex(String address) {
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getAddress().equals(address)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public BtCursorRecyclerAdapter.BtHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BtHolder.create(parent, this);
    }

    @Override
    public void onBindViewHolder(BtCursorRecyclerAdapter.BtHolder holder, int position) {
        BluetoothDevice device = devices.get(position);
        if (device != null) {
            //it starts an async task to bind ble info and robot info
            holder.bindTo(device, null);
        }
    }

    /**
     * Checks for an exact match among the labels from setDeviceLabels. Returns false when no
     * labels were set or the name is null.
     */
    private boolean findName(String name) {
        if (mNames == null || name == null)
            return false;
        for (String name0 : mNames) {
            if (name.contentEquals(name0))
                return true;
        }
        return false;
    }

    /**
     * It adds a new bt robot in the list if it does not exists<br>
     * It updates the previous one if exists, instead
     *
     * @param device the new bluetooth device
     */
    public void addBluetoothDevice(BluetoothDevice device) {
        for (int i = 0; i < devices.size(); i++) {
            // Devices are matched by address, so a rescan of a known device keeps its row position
            // and rebinds only that row.
            if (devices.get(i).getAddress().equals(device.getAddress())) {
                devices.set(i, device);
                notifyItemChanged(i);
                return;
            }
        }
        devices.add(device);
        notifyItemInserted(devices.size() - 1);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    /**
     * Rebinds every row, so each visible device repeats its lookup against the new list. A null
     * list is accepted, in which case getRobot goes straight to the repository.
     */
    public void setServices(List<Robot_DAO> service) {
        mService = service;
        notifyDataSetChanged();
    }

    public void clear() {
        // The count is read before the list is cleared, so the removed range covers every old row.
        notifyItemRangeRemoved(0, getItemCount());
        devices.clear();
    }

    public void setDeviceLabels(String[] names) {
        mNames = names;
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public List<BluetoothDevice> getBluetoothDevices() {
        return devices;
    }

    public static class BtHolder extends BaseHolder {
        BtCursorRecyclerAdapter adapter;
        BluetoothDeviceItemBinding binding;
        /**
         * Holds the device from the latest bindTo call; a lookup result is applied only if it
         * belongs to this device.
         */
        private BluetoothDevice boundDevice;

        public static BtHolder create(ViewGroup parent, BtCursorRecyclerAdapter adapter) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bluetooth_device_item, parent, false);
            return new BtHolder(view, adapter);
        }

        public BtHolder(View view, BtCursorRecyclerAdapter adapter) {
            super(view);
            this.adapter = adapter;
            binding = DataBindingUtil.bind(view);

            view.setClickable(true);
            // getAdapterPosition() may be NO_POSITION (-1) during layout changes, so such a click
            // is ignored.
            view.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION)
                    mListener.onBtSelected(devices.get(pos), pos);
            });
        }

        /**
         * obj2 is not used. Each bind starts its own lookup, so a recycled holder may have several
         * in flight, and boundDevice decides which result is shown.
         */
        @Override
        public void bindTo(Object obj1, Object obj2) {
            boundDevice = (BluetoothDevice) obj1;
            new LoadRobotAsync((BluetoothDevice) obj1, this).execute();
        }

        /**
         * Inner, non-static class, so it reads the enclosing holder's adapter, binding and
         * boundDevice. doInBackground runs off the main thread and onPostExecute runs on it.
         */
        class LoadRobotAsync extends AsyncTask<Void, Void, Robot_DAO> {

            BluetoothDevice device;
            WeakReference<BtHolder> btHolderWeakReference;

            LoadRobotAsync(BluetoothDevice device, BtHolder holder) {
                this.device = device;
                this.btHolderWeakReference = new WeakReference<>(holder);
            }

            @Override
            protected Robot_DAO doInBackground(Void... voids) {
                return adapter.getRobot(device.getAddress());
            }

            @Override
            protected void onPostExecute(Robot_DAO robot) {
                // The weak reference only checks that the holder object still exists. A result for
                // a device the holder no longer shows is dropped.
                if (btHolderWeakReference.get() != null && boundDevice == device) {
                    // A stored robot is copied into a view model. An unknown device gets a view
                    // model built from its Bluetooth name and address.
                    if (robot != null) {
                        binding.setRobot(BrGarageViewModel.Companion.copyFrom(robot));
                    } else {
                        BrGarageViewModel viewModel = new BrGarageViewModel(device.getName(), device.getAddress(), null, false);
                        binding.setRobot(viewModel);
                    }
                }
            }
        }
    }
}
