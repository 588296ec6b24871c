/*
 * Keeps the calibration-in-progress views in step with a RadarCalibrationProcessingViewModel.
 * Setting the model, or a new value in its done or results LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits, re-reads only the affected
 * LiveData, re-registers observers on it and pushes the values to the views. The done value
 * chooses the status text and drives the close button and the progress indicator. The results list
 * goes to setupForCalibrationResults for the RecyclerView. Outside its initializer, mDirtyFlags is
 * touched only inside synchronized(this).
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationProcessingViewModel;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationProgressFragmentKt;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationUiItem;

import java.util.List;

public class RadarCalibrationInProgressLayoutBindingImpl extends RadarCalibrationInProgressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only long_time_text is found by resource id, at slot 5 of the bindings array, so it is
        // the one view not untagged below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.long_time_text, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RadarCalibrationInProgressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-element array: index 0 is the root
        // ConstraintLayout and indices 1 to 5 are the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RadarCalibrationInProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: slot 0 for viewModel.done and slot 1 for
        // viewModel.results, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (CircularProgressIndicator) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.closeBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pleaseWait.setTag(null);
        this.progress.setTag(null);
        this.results.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first
        // executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the 0xd and the 0xe mask, so both the done branch and the results
                // branch of executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 296 is the generated id of the viewModel variable
        if (296 == variableId) {
            setViewModel((RadarCalibrationProcessingViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RadarCalibrationProcessingViewModel ViewModel) {
        // The model itself is not observed; only its done and results LiveData are registered,
        // during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xd and the 0xe mask, so a new model re-reads both done and
            // results.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only with viewModel.done and slot 1 only with
                // viewModel.results, so each cast matches the registered type.
                return onChangeViewModelDone((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResults((LiveData<List<RadarCalibrationUiItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDone(LiveData<Boolean> ViewModelDone, int fieldId) {
        // For a LiveData slot, fieldId 0 signals a new value; any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResults(LiveData<List<RadarCalibrationUiItem>> ViewModelResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<RadarCalibrationUiItem>> viewModelResults = null;
        List<RadarCalibrationUiItem> viewModelResultsGetValue = null;
        RadarCalibrationProcessingViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelDone = null;
        String viewModelDoneGetResourcesGetStringViewModelDoneViewModelPleaseWaitStringCalibrationInProgressStringCalibrationDone = null;
        boolean viewModelDoneGetValue = false;

        // 0xf covers all four bits: 0x1 done changed, 0x2 results changed, 0x4 model set and 0x8
        // full rebind.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8. For example, done emitting true sets only 0x1, so this branch
            // runs and the results branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.done
                        viewModelDone = viewModel.getDone();
                    }
                    // Registers slot 0 with the current done LiveData, or with null when there is
                    // no model, so later done values set bit 0x1.
                    updateLiveDataRegistration(0, viewModelDone);


                    // safeUnbox turns a missing value into false, so the in-progress string is
                    // shown until done holds true.
                    if (viewModelDone != null) {
                        // read viewModel.done.getValue()
                        viewModelDoneGetValue = ViewDataBinding.safeUnbox(viewModelDone.getValue());
                    }
                    // read viewModel.done.getValue() ? @string/calibration_done : @string/calibration_in_progress
                    viewModelDoneGetResourcesGetStringViewModelDoneViewModelPleaseWaitStringCalibrationInProgressStringCalibrationDone = ((viewModelDoneGetValue) ? (pleaseWait.getResources().getString(R.string.calibration_done)) : (pleaseWait.getResources().getString(R.string.calibration_in_progress)));
            }
            // 0xe = 0x2|0x4|0x8, so a results emission alone (0x2) skips the done branch above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.results
                        viewModelResults = viewModel.getResults();
                    }
                    updateLiveDataRegistration(1, viewModelResults);

                    // A null model or an unset LiveData leaves the list null, and that null is
                    // still passed to setupForCalibrationResults.
                    if (viewModelResults != null) {
                        // read viewModel.results.getValue()
                        viewModelResultsGetValue = viewModelResults.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The close button receives done and the progress indicator receives its negation, so
            // one value drives the two views in opposite directions.
            BindAdapter.setVisibility(this.closeBtn, viewModelDoneGetValue);

            TextViewBindingAdapter.setText(this.pleaseWait, viewModelDoneGetResourcesGetStringViewModelDoneViewModelPleaseWaitStringCalibrationInProgressStringCalibrationDone);

            BindAdapter.setVisibility(this.progress, !viewModelDoneGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            RadarCalibrationProgressFragmentKt.setupForCalibrationResults(this.results, viewModelResultsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
