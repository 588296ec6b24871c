package it.valsavik.ambrogiolibrarytest.arch.ui.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseFragment;
import it.valsavik.ambrogiolibrarytest.databinding.RobotRegistrationLayoutBinding;

/**
 * Last step of the robot registration: the robot is in the garage; the operator goes on to the
 * garage or to the robot's detail.
 */
public class RegistrationResultsFragment extends BaseFragment {

    /**
     * The host decides where each button leads.
     */
    public interface OnRegistrationResultsListener {
        void onShowGarage();

        void onShowRobotDetail();
    }

    /**
     * While null, both buttons do nothing.
     */
    private OnRegistrationResultsListener mListener;
    private RobotRegistrationLayoutBinding binding;

    public void setListener(OnRegistrationResultsListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the fragment manager adds the returned view to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.robot_registration_layout, container, false);
        binding.button2.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onShowGarage();
        });
        binding.button3.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onShowRobotDetail();
        });
        return binding.getRoot();
    }
}
