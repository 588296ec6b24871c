package it.valsavik.ambrogiolibrarytest.arch.ui.impl;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import it.valsavik.ambrogiolibrary.customview.utility.DividerItemDecoration;
import it.valsavik.ambrogiolibrarytest.OnBtSelectedListener;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingViewmodelFragment;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.DiscoveryViewModel;
import it.valsavik.ambrogiolibrarytest.baseadapters.BtRecyclerAdapter;
import it.valsavik.ambrogiolibrarytest.databinding.ProgressLayoutBinding;

/**
 * Wizard step that scans for Bluetooth devices (through {@link DiscoveryViewModel}) and reports the
 * device the user picks to the listener set by the host activity.
 */
public class DiscoveryFragment extends BindingViewmodelFragment<DiscoveryViewModel, ProgressLayoutBinding>
        implements OnBtSelectedListener {

    /**
     * Tells the answer to the enable-Bluetooth request apart from other results.
     */
    private static final int RC_ENABLE_BT = 9004;

    private OnBtSelectedListener mListener;
    private BtRecyclerAdapter mAdapter;

    public static DiscoveryFragment newInstance() {
        return new DiscoveryFragment();
    }

    public void setOnBtSelectedListener(OnBtSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.progress_layout;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call sets up binding; its return value is not used, and the binding root is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        mAdapter = new BtRecyclerAdapter(getContext(), this);
        mAdapter.clear();
        binding.btList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.btList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL,
                new int[]{0, 0, 0, 24}));
        binding.btList.setAdapter(mAdapter);
        binding.btList.setVisibility(View.VISIBLE);
        // Rescan starts a new discovery on the same view model.
        binding.rescan.setOnClickListener(v -> viewModel.startBtDiscovery());
        return binding.getRoot();
    }

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, not the activity: the model, and the scan state it holds, last
        // only as long as this fragment does.
        viewModel = ViewModelProviders.of(this).get(DiscoveryViewModel.class);
    }

    @Override
    protected void init() {
        viewModel.getStatus().observe(getViewLifecycleOwner(), this::setupView);
        // A null list empties the rows. Otherwise each list's devices are added to the rows
        // already shown and never replace them.
        viewModel.getDevices().observe(getViewLifecycleOwner(), devices -> {
            if (devices == null) {
                mAdapter.clear();
                return;
            }
            for (BluetoothDevice device : devices)
                mAdapter.addBluetoothDevice(device);
        });
        // A null status means no discovery state exists yet. Only then is the user asked to enable
        // Bluetooth, so a re-created view does not ask again.
        if (viewModel.getStatus().getValue() == null && viewModel.isBtDisabled())
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), RC_ENABLE_BT);
    }

    private void setupView(Integer status) {
        if (status == null)
            return;
        boolean discovering = status == DiscoveryViewModel.Status.DISCOVERING;
        binding.progress.setVisibility(discovering ? View.VISIBLE : View.GONE);
        binding.rescan.setVisibility(status == DiscoveryViewModel.Status.COMPLETED ? View.VISIBLE : View.GONE);
        binding.text.setVisibility(View.VISIBLE);
        // Without a Bluetooth module the step ends here, before the no-device dialog.
        if (status == DiscoveryViewModel.Status.BT_UNAVAILABLE) {
            binding.setDescription(getString(R.string.bluetooth_module_not_present));
            return;
        }
        binding.setDescription(getString(discovering ? R.string.discovery : R.string.discovery_completed));
        // a whole scan that listed nothing offers a new one
        if (status == DiscoveryViewModel.Status.COMPLETED && mAdapter.getItemCount() == 0) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.no_device_found_title)
                    .setMessage(R.string.no_device_found)
                    .setPositiveButton(R.string.retry, (dialog, which) -> viewModel.startBtDiscovery())
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        // Cancel leaves the step the same way Back does.
                        getActivity().onBackPressed();
                    })
                    .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_ENABLE_BT) {
            // resultCode is not read; the adapter's state is checked directly, so a refusal just
            // leaves the status as it was.
            if (!viewModel.isBtDisabled())
                viewModel.checkBtStatus();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBtSelected(BluetoothDevice dev, int position) {
        // The view model is unsubscribed before the listener hears of the pick.
        viewModel.unsubscribe();
        if (mListener != null)
            mListener.onBtSelected(dev, position);
    }
}
