/*
 * Asks whether the robot is in its garage and routes the answer. onCreateView attaches two click
 * listeners to the yes and no buttons of the layout. "No" goes straight to the
 * UnknowRobotFragmentListener. "Yes" asks the RobotController and either reports onRobotInGarage,
 * shows an error dialog for a board that is not virgin, or shows a snackbar saying the garage is
 * empty. The listener and the controller are plain fields set by newInstance rather than
 * arguments, so they are not restored when the framework recreates the fragment.
 */
package it.valsavik.ambrogiolibrarytest.fragment.DetectWizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import it.valsavik.ambrogiolibrary.robots.controllers.RobotController;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.GarageQuestionLayoutBinding;

public class UnknowRobotFragment extends Fragment {

    GarageQuestionLayoutBinding binding;
    UnknowRobotFragmentListener mListener;
    RobotController mController;

    /**
     * Leaves mController null, so with this overload only the "no" button reaches the listener.
     */
    public static UnknowRobotFragment newInstance(UnknowRobotFragmentListener robotFragmentListener) {
        Bundle bundle = new Bundle();

        UnknowRobotFragment fragment = new UnknowRobotFragment();
        fragment.setArguments(bundle);
        fragment.setListener(robotFragmentListener);

        return fragment;
    }

    /**
     * Use this overload when the yes button may be pressed, because yesOnClickListener does
     * nothing without mController.
     */
    public static Fragment newInstance(RobotController controller, UnknowRobotFragmentListener listener) {
        Bundle bundle = new Bundle();

        UnknowRobotFragment fragment = new UnknowRobotFragment();
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        fragment.setController(controller);

        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The yes and no views are included layouts, so the listeners go on their roots.
        binding = DataBindingUtil.inflate(inflater, R.layout.garage_question_layout, container, false);

        binding.yes.getRoot().setOnClickListener(yesOnClickListener);
        binding.no.getRoot().setOnClickListener(noOnClickListener);

        return binding.getRoot();
    }

    final View.OnClickListener yesOnClickListener = v -> {
        // If the user say yes that means that the motherboard
        // is in garage, but we also have to check tha the board
        // is virgin!!!
        if (mController == null)
            return;
        // canReplaceMotherboard is tested first, so isVirginBoard is only consulted when
        // replacement is not possible.
        if (mController.canReplaceMotherboard()) {
            // mListener is null checked here as in noOnClickListener.
            if (mListener != null)
                mListener.onRobotInGarage();
        } else if (!mController.isVirginBoard()) {
            // The two strings are joined directly, with no separator added.
            String alertMessage = getString(R.string.board_not_virgin) + getString(R.string.add_new_robot_or_cancel);

            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.error)
                    .setMessage(alertMessage)
                    .setPositiveButton(android.R.string.ok, (dialog, which)-> {
                        dialog.dismiss();
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        getActivity().finish();
                    })
                    .show();
        } else {
            // Reached when the motherboard cannot be replaced but the board is virgin.
            Snackbar.make(binding.getRoot(), R.string.garage_empty, Snackbar.LENGTH_LONG)
                    .show();
        }
    };

    final View.OnClickListener noOnClickListener = view -> {
        if (mListener != null)
            mListener.onRobotNotInGarage();
    };

    public void setListener(UnknowRobotFragmentListener robotFragmentListener) {
        mListener = robotFragmentListener;
    }

    public void setController(RobotController controller) { mController = controller; }

    public interface UnknowRobotFragmentListener {
        void onRobotInGarage();
        void onRobotNotInGarage();
    }
}
