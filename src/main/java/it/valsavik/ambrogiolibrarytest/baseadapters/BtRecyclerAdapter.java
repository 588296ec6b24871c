/*
 * Lists nearby Bluetooth devices in a RecyclerView, labelling each one with a stored robot record
 * when one shares its address. Devices arrive one at a time through addBluetoothDevice, which
 * keeps the list free of duplicate addresses. setRobots and setServices supply the records that
 * onBindViewHolder matches through getRobot. The device list and the selection listener are
 * static, so every instance shares them, and each holder's click handler reads them directly to
 * report the tapped device and its position.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.ImageManager;
import it.valsavik.ambrogiolibrarytest.OnBtSelectedListener;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.BluetoothDeviceItemBinding;

import java.util.ArrayList;
import java.util.List;

public class BtRecyclerAdapter extends RecyclerView.Adapter<BtRecyclerAdapter.BtHolder> {
    private List<Robot_DAO> mRobots;
    private List<Robot_DAO> mService;
    /**
     * Static and overwritten by each constructor call, so the listener of the most recently built
     * adapter receives every click.
     */
    static OnBtSelectedListener mListener;
    /**
     * Static backing list for the rows, shared by all instances; a row's position is its index
     * here.
     */
    static List<BluetoothDevice> devices = new ArrayList<>();
    private Context mContext;
    private ImageManager mImageManager;

    {
        mRobots = new ArrayList<>();
        mService = new ArrayList<>();
    }

    public BtRecyclerAdapter(Context ctx, OnBtSelectedListener listener)
    {
        mContext = ctx;
        mListener = listener;
        mImageManager = new ImageManager(mContext);
    }
    /**
     * Service records are searched before robot records, so when both hold the same address the
     * service entry wins. The address match ignores case; a null address, or no match in either
     * list, gives null.
     */
    private Robot_DAO getRobot(@Nullable String bt) {
        if(bt == null) {
            return null;
        }
        for (int i=0; mService != null && i<mService.size();i++) {
            String btr = mService.get(i).getBtAddress();
            if(btr != null && btr.toUpperCase().equalsIgnoreCase(bt)) {
                return mService.get(i);
            }
        }
        for (int i=0; mRobots != null && i<mRobots.size(); i++) {
            String btr = mRobots.get(i).getBtAddress();
            if(btr != null && btr.equalsIgnoreCase(bt)) {
                return mRobots.get(i);
            }
        }
        return null;
    }
    /**
     * Compares addresses case-sensitively; returns -1 when no device matches.
     */
    private int getDeviceIndex(String address) {
        for(int index=0; index<devices.size();index++) {
            if(devices.get(index).getAddress().equals(address))
                return index;
        }
        return -1;
    }
    @NonNull
    @Override
    public BtHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BtHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BtHolder holder, int position) {
        BluetoothDevice device = devices.get(position);
        if(device != null) {
            // When a stored record matches, the row shows a view model copied from it; otherwise
            // the model is built from the device's own name and address.
            Robot_DAO r = getRobot(device.getAddress());
            if(r != null) {
                holder.bindTo(BrGarageViewModel.Companion.copyFrom(r), null);
            } else {
                holder.bindTo(new BrGarageViewModel(device.getName(), device.getAddress(), null, false), null);
            }
        }
    }

    /**
     * Devices are keyed by address: a repeat report replaces the stored object in place and
     * refreshes only that row, while a new address is appended and its row inserted at the end.
     */
    public void addBluetoothDevice(BluetoothDevice device) {
        for(int i=0;i<devices.size();i++){
            if(devices.get(i).getAddress().equals(device.getAddress())) {
                devices.set(i, device);
                notifyItemChanged(i);
                return;
            }
        }
        devices.add(device);
        notifyItemInserted(devices.size() -1);
    }
    @Override
    public int getItemCount() {
        return devices.size();
    }
    public void setRobots(List<Robot_DAO> robots) {
        mRobots = robots;
        notifyDataSetChanged();
    }
    public void setRobots(List<Robot_DAO> robots, List<Robot_DAO> service) {
        mRobots = robots;
        mService = service;
        notifyDataSetChanged();
    }
    public void setServices(List<Robot_DAO> services) {
        mService = services;
        notifyDataSetChanged();
    }
    /**
     * Signals removal of every current row, then empties the shared list, which also empties it
     * for any other instance.
     */
    public void clear() {
        notifyItemRangeRemoved(0, getItemCount());
        devices.clear();
    }
    public List<BluetoothDevice> getBluetoothDevices() {

        return devices;
    }
    public static class BtHolder extends BaseHolder{
        BluetoothDeviceItemBinding binding;
        public static  BtHolder create(ViewGroup parent) {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bluetooth_device_item, parent, false);
            return new BtHolder(inflatedView);
        }
        public BtHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setClickable(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION while the holder is detached or its change is
                    // still pending layout; such clicks are dropped instead of indexing the list.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mListener.onBtSelected(devices.get(position), position);
                }
            });
        }

        @Override
        public void bindTo(Object al, @Nullable Object clickHandler) {
            // The binding expects a BrGarageViewModel; any other model type throws
            // ClassCastException.
            binding.setRobot((BrGarageViewModel) al);
        }
    }
}
