/*
 * Progress screen for robot detection that shows a spinner, a description line and a growing list
 * of detected boards. The factories store the description string resource both in a field and in
 * the arguments, and onCreate reads it back from the arguments. The public add, reset and update
 * methods use mAdapter and binding, so they work only after onCreateView has run.
 */
package it.valsavik.ambrogiolibrarytest.robotcontrollers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import it.valsavik.ambrogiolibrary.customview.utility.DividerItemDecoration;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.MultipleRecyclerViewAdapter;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.HardwareVH;
import it.valsavik.ambrogiolibrarytest.databinding.ProgressLayoutBinding;

public class DetectFragment extends Fragment {

    final String TAG = "DetectFragment";

    private static final String ARG_DETAIL_RES_ID = "detail_res_id";

    private int mDetailResId;

    ProgressLayoutBinding binding;
    private MultipleRecyclerViewAdapter mAdapter;


    public static DetectFragment newInstance() {

        DetectFragment fragment = new DetectFragment();
        // Kept in arguments as well, so it survives when the fragment is recreated.
        fragment.mDetailResId = R.string.detecting_robot;
        Bundle args = new Bundle();
        args.putInt(ARG_DETAIL_RES_ID, R.string.detecting_robot);
        fragment.setArguments(args);
        return fragment;
    }

    public static DetectFragment newInstanceWithDetail(int detailResId) {
        DetectFragment fragment = new DetectFragment();
        fragment.mDetailResId = detailResId;
        Bundle args = new Bundle();
        args.putInt(ARG_DETAIL_RES_ID, detailResId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When the key is absent, the value already in the field is kept as the default.
            mDetailResId = getArguments().getInt(ARG_DETAIL_RES_ID, mDetailResId);
        }
        // Retained across configuration changes; the view, binding and adapter are still rebuilt
        // in onCreateView.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.progress_layout, container, false);
        // The description comes from the resource chosen by the factory and reaches the layout
        // through data binding.
        binding.setDescription(getString(mDetailResId));
        binding.text.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.VISIBLE);

        // Set the adapter
        mAdapter = new MultipleRecyclerViewAdapter(getContext(), null, null);
        binding.btList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.btList.addItemDecoration(new DividerItemDecoration(getContext(), 1, new int[]{0, 0, 0, 24}));
        // A fresh adapter is made on every onCreateView, so boards added to an earlier view do not
        // appear after the view is rebuilt.
        binding.btList.setAdapter(mAdapter);
        binding.btList.setVisibility(View.VISIBLE);

        return binding.getRoot();
    }

    /**
     * The board is refreshed with the current context before being appended; a detached fragment
     * passes a null context.
     */
    public void addBoard(BaseBoard board) {
        board.updateWithContext(getContext());
        mAdapter.addToDataSet(HardwareVH.class, board);
    }

    /**
     * Same as addBoard, but the board is placed at the top of the list instead of the end.
     */
    public void addBoardToTop(BaseBoard board) {
        board.updateWithContext(getContext());
        mAdapter.putOnTop(HardwareVH.class, board);
    }

    public void resetBoardList() {
        mAdapter.reset();
    }

    /**
     * Resolves the resource to text and delegates to the String overload, which updates the bound
     * description.
     */
    public void updateDescription(int descriptionRes) {
        updateDescription(getString(descriptionRes));
    }

    public void updateDescription(String description) {
        binding.setDescription(description);
    }

}
