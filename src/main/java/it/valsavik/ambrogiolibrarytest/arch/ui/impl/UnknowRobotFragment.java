/*
 * Asks whether an unrecognised robot is already in the garage and forwards the Yes or No answer to
 * a listener. The view model is scoped to the host activity, so board type, program id and the
 * garage repository come from the detection already running there. The Yes option is hidden when
 * the garage has no robot of the same board type and program, or when the view model does not
 * allow board replacement. The listener is set only through newInstance or setListener, not stored
 * in the arguments, so a fragment recreated by the system has none until it is set again. Clicks
 * with no listener do nothing.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.DetectViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.GarageQuestionLayoutBinding;

public class UnknowRobotFragment extends Fragment {

    public static UnknowRobotFragment newInstance(UnknowRobotFragmentListener listener) {

        Bundle args = new Bundle();

        UnknowRobotFragment fragment = new UnknowRobotFragment();
        // The arguments bundle is empty; nothing about the robot is passed this way.
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    GarageQuestionLayoutBinding binding;
    UnknowRobotFragmentListener mListener;

    GarageRepository garageRepository;

    AlertDialog mDialog;

    DetectViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() scopes the view model to the host, sharing the instance the activity
        // already uses.
        viewModel = ViewModelProviders.of(getActivity()).get(DetectViewModel.class);
        garageRepository = viewModel.getGarageRepository();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.garage_question_layout, container, false);

        binding.yes.getRoot().setOnClickListener(yesOnClickListener);
        binding.no.getRoot().setOnClickListener(noOnClickListener);

        String boardType = viewModel.getBoardType();
        int programId = viewModel.getProgramId();
        // Counts garage robots matching both board type and program id; for example, zero matches
        // hides the Yes button.
        int count = garageRepository.getRobotByBoardTypeCount(boardType,programId);

        boolean canReplaceBoard = viewModel.canReplaceBoard();
        if(count == 0 || !canReplaceBoard){
            binding.yes.getRoot().setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Dismissing here keeps an open dialog from outliving the visible fragment.
        dismissDialog();

    }

    public void setListener(UnknowRobotFragmentListener listener){
        mListener = listener;
    }

    public interface UnknowRobotFragmentListener{
        void onRobotInGarage();
        void onRobotNotInGarage();
    }

    /**
     * Fields are final lambdas, so the same listener instances are attached every time the view is
     * inflated.
     */
    final View.OnClickListener yesOnClickListener = view -> {
        if(mListener!=null) mListener.onRobotInGarage();
    };

    final View.OnClickListener noOnClickListener = view -> {
        if(mListener!=null) mListener.onRobotNotInGarage();
    };

    private void showReplaceDialog() {
        dismissDialog();
        showDialog(getString(R.string.board_not_virgin)+getString(R.string.add_new_robot_or_cancel));
    }

    private void showNoCompatibleRobotInGarage() {
        dismissDialog();
        showDialog(getString(R.string.garage_empty));
    }

    private void showDialog(String message){
        // OK only closes the dialog, while Cancel also finishes the host activity.
        mDialog = new AlertDialog.Builder(getContext()).setTitle(R.string.attention).setMessage(message).setPositiveButton(android.R.string.ok, (dialog, which) -> {
                dialog.dismiss();
        }).setNegativeButton(android.R.string.cancel,(dialog,which)->{
                dialog.dismiss();
                getActivity().finish();
        }).create();
        mDialog.show();
    }

    private void dismissDialog(){
        // The reference is cleared only when a showing dialog was dismissed; a dialog closed by
        // its own buttons keeps its reference.
        if(mDialog!=null &&mDialog.isShowing()){
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
