/*
 * Binds a RadarCalibrationSelectionViewModel to a LinearLayout root and its RecyclerView. The view
 * model's radars LiveData is observed in local slot 0. A change in it, a new view model, or full
 * invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes the
 * bits, rereads the radar groups and hands them, together with the view model, to
 * setupForRadarsGroup. The constructor's invalidateAll makes sure one initial pass runs.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RadarCalibrationSelectionLayoutBindingImpl extends RadarCalibrationSelectionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; the bindings array holds just the root at index 0 and the
        // list at index 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RadarCalibrationSelectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RadarCalibrationSelectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observer slot, used for the radars LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it falls inside the 0x7 mask, so the next pass
                // sets up the list.
                mDirtyFlags = 0x4L;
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
        // Only id 296 is accepted; it is the same id that setViewModel notifies.
        if (296 == variableId) {
            setViewModel((it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationSelectionViewModel ViewModel) {
        // Flag 0x2 marks the new view model; the view model object itself is not observed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRadars((androidx.lifecycle.LiveData<java.util.List<it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarGroup>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRadars(androidx.lifecycle.LiveData<java.util.List<it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarGroup>> ViewModelRadars, int fieldId) {
        // Only a whole-value change (fieldId 0) of the radars LiveData sets bit 0x1. Other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarGroup> viewModelRadarsGetValue = null;
        it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationSelectionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarGroup>> viewModelRadars = null;

        // 0x7 covers every flag, so any pending change rereads the LiveData. A null view model
        // leaves viewModelRadars null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.radars
                    viewModelRadars = viewModel.getRadars();
                }
                // Passing null stops observing the previous LiveData when the view model is
                // cleared or replaced, so old lists no longer trigger rebinds.
                updateLiveDataRegistration(0, viewModelRadars);
                if (viewModelRadars != null) {
                    // read viewModel.radars.getValue()
                    viewModelRadarsGetValue = viewModelRadars.getValue();
                }
        }
        // Uses the same 0x7 mask as above, so the list is set up on every pass. It receives null
        // groups when there is no view model or no value.
        if ((dirtyFlags & 0x7L) != 0) {

            it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationSelectionPageKt.setupForRadarsGroup(this.list, viewModelRadarsGetValue, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.radars
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
