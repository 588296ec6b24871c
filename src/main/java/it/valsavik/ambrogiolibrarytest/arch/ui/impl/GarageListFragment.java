package it.valsavik.ambrogiolibrarytest.arch.ui.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import it.valsavik.ambrogiolibrary.customview.utility.ItemClickSupport;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository;
import it.valsavik.ambrogiolibrarytest.arch.ui.adapters.GarageListAdapter;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingViewmodelFragment;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.DetectViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.RecycleLayoutBinding;

/**
 * Detect wizard step for a new board that replaces the board of a robot already in the garage:
 * lists the garage robots of the detected board type and program, and reports the one picked.
 */
public class GarageListFragment extends BindingViewmodelFragment<DetectViewModel, RecycleLayoutBinding> {

    /**
     * Told which garage robot the detected board belongs to.
     */
    public interface OnGarageSelectionListener {
        /**
         * The robot is the adapter's item at the clicked position.
         */
        void onGarageSelected(BrGarageViewModel robot);
    }

    /**
     * May stay null; clicks on the list are then ignored.
     */
    private OnGarageSelectionListener mListener;
    private GarageListAdapter mAdapter;

    public void setGarageListener(OnGarageSelectionListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.recycle_layout;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The shared recycle layout carries a fab menu that this step does not use.
        binding.fabMenuLl.getRoot().setVisibility(View.GONE);
        // Starts empty; the observer in init fills it.
        mAdapter = new GarageListAdapter(new ArrayList<>());
        binding.garageRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.garageRecycle.setAdapter(mAdapter);
        ItemClickSupport.addTo(binding.garageRecycle).setOnItemClickListener((recyclerView, position, v) -> {
            if (mListener != null)
                mListener.onGarageSelected(mAdapter.getItemAt(position));
        });
        return binding.getRoot();
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(getActivity()).get(DetectViewModel.class);
    }

    @Override
    protected void init() {
        GarageRepository garageRepository = viewModel.getGarageRepository();
        // Bound to the view's lifecycle, so updates stop when the view is destroyed and restart
        // with a new view. A null list is shown as an empty one, which brings up the garage_empty
        // message.
        garageRepository.getRobotList().observe(getViewLifecycleOwner(), robots -> {
            // The adapter gets its own copy, not the list held by the LiveData.
            List<BrGarageViewModel> list = robots != null ? new ArrayList<>(robots) : new ArrayList<>();
            mAdapter.setRobots(list);
            binding.error.setText(R.string.garage_empty);
            binding.error.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // the same robots that GarageRepository.getRobotByBoardTypeCount counts
        StringBuilder where = new StringBuilder(" robot_action != 'reset_motherboard'");
        List<String> args = new ArrayList<>();
        int programId = viewModel.getProgramId();
        // Program 0 or a utility program adds no program filter. Only the low 8 bits of the id are
        // compared, because of the byte cast.
        if (programId != 0 && !ProgramID.contain(ProgramID.UTILITY_IDS, (byte) programId)) {
            where.append(" AND program_id =? ");
            args.add(String.valueOf(programId));
        }
        String boardType = viewModel.getBoardType();
        if (boardType != null) {
            where.append(" AND board_type LIKE ? ");
            // "AM4000/V4" is looked up as "AM4000". No wildcard is added, so LIKE has to match the
            // whole value.
            args.add("AM4000/V4".equals(boardType) ? "AM4000" : boardType);
        }
        // The order of args must follow the placeholders: program_id first, then board_type.
        garageRepository.loadRobotList(where.toString(), args.toArray(new String[0]), null);
    }
}
