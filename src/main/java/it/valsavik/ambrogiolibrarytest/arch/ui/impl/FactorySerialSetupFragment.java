package it.valsavik.ambrogiolibrarytest.arch.ui.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingViewmodelFragment;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.AutocheckViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseRobotViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.DetectViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ReportViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ResetPasswordViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ServiceDateViewmodel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.UpdateViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.FactorySerialViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.OnBarcodeListener;
import it.valsavik.ambrogiolibrarytest.databinding.FactorySerialSetupLayoutBinding;
import it.valsavik.ambrogiolibrarytest.fragment.BarcodeReaderActivity;
import it.valsavik.ambrogiolibrarytest.rimessaggio.WarrantyViewModel;

/**
 * Wizard step for a robot whose factory serial is missing or invalid: the operator types or scans
 * the serial and writes it to the robot, or skips it. Each subclass only picks which activity-scoped
 * ViewModel it shares with its host activity.
 */
public abstract class FactorySerialSetupFragment<T extends BaseRobotViewModel>
        extends BindingViewmodelFragment<T, FactorySerialSetupLayoutBinding> implements OnBarcodeListener {

    /**
     * Tells the barcode scanner's result apart from other results.
     */
    private static final int RC_BARCODE_CAPTURE = 9003;

    /**
     * Told when the serial step is over (written or skipped).
     */
    public interface OnFactorySerial {
        void onFactorySerialDone();
    }

    private OnFactorySerial mListener;
    /**
     * Both live with the fragment instance: a typed or scanned serial survives a new view but not
     * a re-created fragment.
     */
    private final FactorySerialViewModel mStatus = new FactorySerialViewModel();
    private final Robot_DAO mRobot = new Robot_DAO();

    public void setListener(OnFactorySerial listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.factory_serial_setup_layout;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding.setStatus(mStatus);
        binding.setRobot(mRobot);
        binding.setBarcodeListener(this);
        binding.setBtn.setOnClickListener(v -> {
            // Marked as processing before the write; the status observer below turns it into
            // completed or error.
            mStatus.setProcessing();
            viewModel.setSerial(mRobot.getSerial());
        });
        binding.skipBtn.setOnClickListener(v -> {
            // Skipping tells the listener at once, without waiting for any status.
            viewModel.skipSerial();
            if (mListener != null)
                mListener.onFactorySerialDone();
        });
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Only when nothing is set yet, so a serial already typed or scanned is not overwritten by
        // the robot's value when the view is re-created.
        if (mRobot.getSerial() == null)
            mRobot.setSerial(viewModel.getSerial());
        // Any other state leaves the step's status unchanged.
        viewModel.getStatus().observe(getViewLifecycleOwner(), state -> {
            // A written serial ends the step the same way a skip does.
            if (state == BaseRobotViewModel.DetectStatus.SERIAL_UPDATED) {
                mStatus.setCompleted();
                if (mListener != null)
                    mListener.onFactorySerialDone();
            } else if (state == BaseRobotViewModel.DetectStatus.SERIAL_UPDATED_ERROR) {
                // After an error the step stays open, so the operator can try again or skip.
                mStatus.setError();
            }
        });
    }

    @Override
    public void onReadSerialBarcode() {
        Intent intent = new Intent(getActivity(), BarcodeReaderActivity.class);
        intent.putExtra("AutoFocus", true);
        intent.putExtra("UseFlash", false);
        startActivityForResult(intent, RC_BARCODE_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_BARCODE_CAPTURE) {
            // Only a successful capture that carries a barcode changes the serial; a cancel leaves
            // the current one.
            if (resultCode == CommonStatusCodes.SUCCESS && data != null) {
                Barcode barcode = data.getParcelableExtra("Barcode");
                if (barcode != null)
                    mRobot.setSerial(barcode.displayValue);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each subclass fetches its model from the activity without a factory, so it shares whatever
     * instance the host activity already created. If none exists, the default factory has to be
     * able to build it.
     */
    public static class Base extends FactorySerialSetupFragment<DetectViewModel> {
        @Override
        protected void initViewModel() {
            viewModel = ViewModelProviders.of(getActivity()).get(DetectViewModel.class);
        }
    }

    public static class Update extends FactorySerialSetupFragment<UpdateViewModel> {
        @Override
        protected void initViewModel() {
            viewModel = ViewModelProviders.of(getActivity()).get(UpdateViewModel.class);
        }
    }

    public static class Report extends FactorySerialSetupFragment<ReportViewModel> {
        @Override
        protected void initViewModel() {
            viewModel = ViewModelProviders.of(getActivity()).get(ReportViewModel.class);
        }
    }

    public static class Autocheck extends FactorySerialSetupFragment<AutocheckViewModel> {
        @Override
        protected void initViewModel() {
            viewModel = ViewModelProviders.of(getActivity()).get(AutocheckViewModel.class);
        }
    }

    public static class Warranty extends FactorySerialSetupFragment<WarrantyViewModel> {
        @Override
        protected void initViewModel() {
            viewModel = ViewModelProviders.of(getActivity()).get(WarrantyViewModel.class);
        }
    }

    public static class ResetPassword extends FactorySerialSetupFragment<ResetPasswordViewModel> {
        @Override
        protected void initViewModel() {
            viewModel = ViewModelProviders.of(getActivity()).get(ResetPasswordViewModel.class);
        }
    }

    public static class ServiceDate extends FactorySerialSetupFragment<ServiceDateViewmodel> {
        @Override
        protected void initViewModel() {
            viewModel = ViewModelProviders.of(getActivity()).get(ServiceDateViewmodel.class);
        }
    }
}
