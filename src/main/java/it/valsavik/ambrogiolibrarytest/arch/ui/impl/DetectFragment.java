/*
 * Shows a progress layout with a description line and a list of detected boards taken from a
 * shared robot viewmodel. The class is generic over the viewmodel type. Each nested subclass
 * differs only in which viewmodel class it fetches, with the hosting activity as owner, so
 * fragment and activity share one instance. init observes getBoards and rebuilds the adapter on
 * every emission. The description's string resource survives recreation through the saved state,
 * and setDetailMessage changes it for the next resume.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.impl;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrary.customview.utility.DividerItemDecoration;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingViewmodelFragment;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.AutocheckViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseRobotViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.DetectViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ReportViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ResetMotherboardViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ResetPasswordViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ServiceDateViewmodel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.UpdateViewModel;
import it.valsavik.ambrogiolibrarytest.baseadapters.MultipleRecyclerViewAdapter;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.HardwareVH;
import it.valsavik.ambrogiolibrarytest.databinding.ProgressLayoutBinding;
import it.valsavik.ambrogiolibrarytest.rimessaggio.WarrantyViewModel;

public abstract class DetectFragment<T extends BaseRobotViewModel> extends BindingViewmodelFragment<T, ProgressLayoutBinding> {

    /**
     * Log tag used by the boards observer.
     */
    final String TAG = "DetectFragment";

    private static final String DetailResIdKey = "_DetailResIdKey_";
    /**
     * String resource for the description. After recreation it is restored from the bundle,
     * falling back to detecting_robot when the key is absent.
     */
    private int mDetailResId;
    /**
     * Created in onCreateView and filled by the boards observer in init, so it must exist before
     * the LiveData first delivers.
     */
    private MultipleRecyclerViewAdapter mAdapter;

    @Override
    protected void init() {
        viewModel.getBoards().observe(this, boards-> {
            // The count is used only in the log line, and a null list counts as 0.
            int count = boards != null ? boards.size() : 0;
            Log.d(TAG, "Boards ->" + boards + " count:" + count);
            // The adapter is reset first so each emission replaces the list instead of appending
            // to it. A null list leaves the list empty.
            mAdapter.reset();
            if (boards == null)
                return;
            int pos = 0;
            // Boards are inserted at positions 0, 1, 2 and so on in list order, for example three
            // boards at 0, 1 and 2, each shown with HardwareVH.
            for (BaseBoard board : boards) {
                mAdapter.insert(HardwareVH.class, board, pos++);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null) {
            mDetailResId = savedInstanceState.getInt(DetailResIdKey, R.string.detecting_robot);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current resource id so onCreate can restore it after recreation.
        outState.putInt(DetailResIdKey, mDetailResId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is used right after this call, so the base onCreateView must already have set
        // it.
        super.onCreateView(inflater, container, savedInstanceState);

        mAdapter = new MultipleRecyclerViewAdapter(getContext(), null, null);
        binding.btList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.btList.addItemDecoration(new DividerItemDecoration(getContext(), 1,
                new int[]{0, 0, 0, 24}));
        binding.btList.setAdapter(mAdapter);
        binding.btList.setVisibility(View.VISIBLE);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The description is re-read from mDetailResId on every resume. That is how a value passed
        // to setDetailMessage becomes visible.
        binding.setDescription(getString(mDetailResId));
        binding.text.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.VISIBLE);
        binding.setDescription(getString(mDetailResId));
    }
    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Stores the resource id only; the visible text changes on the next onResume.
     */
    public void setDetailMessage(int resId) {
        mDetailResId = resId;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.progress_layout;
    }

    public static class Base extends DetectFragment<DetectViewModel>{

        @Override
        protected void initViewModel() {
            // Fetching with the activity as owner and no factory returns the DetectViewModel the
            // activity already created. The activity's initViewModel therefore needs to have run
            // first.
            viewModel = ViewModelProviders.of(getActivity()).get(DetectViewModel.class);

        }
    }

    public static class Update extends DetectFragment<UpdateViewModel>{
        @Override
        protected void initViewModel() {
            // The same sharing rule applies here: this returns the activity's existing
            // UpdateViewModel.
            viewModel = ViewModelProviders.of(getActivity()).get(UpdateViewModel.class);
        }
    }

    public static class Report extends DetectFragment<ReportViewModel>{
        @Override
        protected void initViewModel() {
            // Shares the ReportViewModel owned by the hosting activity.
            viewModel = ViewModelProviders.of(getActivity()).get(ReportViewModel.class);
        }
    }

    public static class Warranty extends DetectFragment<WarrantyViewModel>{
        @Override
        protected void initViewModel() {
            // Shares the WarrantyViewModel owned by the hosting activity.
            viewModel = ViewModelProviders.of(getActivity()).get(WarrantyViewModel.class);
        }
    }

    public static class ServiceDate extends DetectFragment<ServiceDateViewmodel>{
        @Override
        protected void initViewModel() {
            // Shares the ServiceDateViewmodel owned by the hosting activity.
            viewModel = ViewModelProviders.of(getActivity()).get(ServiceDateViewmodel.class);
        }
    }

    public static class Autocheck extends DetectFragment<AutocheckViewModel>{
        @Override
        protected void initViewModel() {
            // Shares the AutocheckViewModel that AutocheckActivity creates in its initViewModel.
            viewModel = ViewModelProviders.of(getActivity()).get(AutocheckViewModel.class);
        }
    }

    public static class ResetPassword extends DetectFragment<ResetPasswordViewModel>{
        @Override
        protected void initViewModel() {
            // Shares the ResetPasswordViewModel owned by the hosting activity.
            viewModel = ViewModelProviders.of(getActivity()).get(ResetPasswordViewModel.class);
        }
    }

    public static class ResetMotherboard extends DetectFragment<ResetMotherboardViewModel> {
        @Override
        protected void initViewModel() {
            // Shares the ResetMotherboardViewModel owned by the hosting activity.
            viewModel = ViewModelProviders.of(getActivity()).get(ResetMotherboardViewModel.class);
        }
    }
}
