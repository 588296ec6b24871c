/*
 * Keeps a radar calibration screen in step with a RadarCalibrationViewModel: a checkbox, a radar
 * list, and a label and a button that are reached by id. Setting the view model, or a change in
 * either observed LiveData (radars or allSelected), sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values to
 * the views. The two LiveData objects use local observer slots 0 and 1, and onFieldChange uses the
 * slot to pick which flag to set. The constructor's full invalidation (0x8) makes the first pass
 * bind everything.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public class RadarCalibrationLayoutBindingImpl extends RadarCalibrationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by their id, with the index each takes in the bindings array:
        // list_label at 3 and calibrate at 4. The root, the checkbox and the list sit at 0, 1 and
        // 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_label, 3);
        sViewsWithIds.put(R.id.calibrate, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RadarCalibrationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill an array of 5 views, which the private constructor then
        // casts and assigns to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RadarCalibrationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observer slots, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.allCb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radarList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with only the full-invalidation bit and
        // schedules the first pass, so every view update runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of or-ing it is enough, because every mask in
                // executeBindings (0xf, 0xd, 0xe, 0xc) contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 296 is the id that setViewModel also notifies. Any other id leaves the binding unchanged
        // and returns false.
        if (296 == variableId) {
            setViewModel((it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationViewModel ViewModel) {
        // The view model itself is not registered for changes. Only replacing it, which sets flag
        // 0x4, triggers a rebind of all three view updates.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the radars LiveData and slot 1 is allSelected, matching the
            // updateLiveDataRegistration calls in executeBindings. Unknown slots report no change.
            case 0 :
                return onChangeViewModelRadars((androidx.lifecycle.LiveData<java.util.List<it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelAllSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRadars(androidx.lifecycle.LiveData<java.util.List<it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationModel>> ViewModelRadars, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the list dirty. Returning true tells
        // the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as for radars, but this sets bit 0x2, so only the checkbox state
                    // is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllSelected = null;
        it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationModel>> viewModelRadars = null;
        java.util.List<it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationModel> viewModelRadarsGetValue = null;
        boolean viewModelAllSelectedGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: radars, view model or full invalidation. For example, a new
            // radars value sets only 0x1, so this block runs and the allSelected block below (0xe)
            // is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.radars
                        viewModelRadars = viewModel.getRadars();
                    }
                    // Called even with null, so a cleared or replaced view model stops the
                    // observer on the old LiveData. In that case the radar list then receives a
                    // null value.
                    updateLiveDataRegistration(0, viewModelRadars);
                    if (viewModelRadars != null) {
                        // read viewModel.radars.getValue()
                        viewModelRadarsGetValue = viewModelRadars.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.allSelected
                        viewModelAllSelected = viewModel.getAllSelected();
                    }
                    updateLiveDataRegistration(1, viewModelAllSelected);
                    // read viewModel.allSelected.getValue()
                    viewModelAllSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllSelected != null ? viewModelAllSelected.getValue() : null);
            }
        }
        // 0xc is view model or full invalidation, so the listener is reattached only when the view
        // model changes, never on LiveData updates.
        if ((dirtyFlags & 0xcL) != 0) {

            it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationFragmentKt.setOnCheckChangeListener(this.allCb, viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allCb, viewModelAllSelectedGetValue);
        }
        // Receives the view model as well as the list value, so it runs again when either of them
        // changes.
        if ((dirtyFlags & 0xdL) != 0) {

            it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationFragmentKt.setRadarCalibration(this.radarList, viewModelRadarsGetValue, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.radars
        flag 1 (0x2L): viewModel.allSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
