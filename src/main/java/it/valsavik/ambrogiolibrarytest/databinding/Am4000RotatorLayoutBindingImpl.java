/*
 * Binds the rotator test layout by mapping the inflated views and keeping the nested
 * rotator_test_item binding as a child, then pushing the rotator view model's data into them.
 * Setters and observed-data callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and reruns only the blocks whose
 * masks they hit. The title receives the current RotatorInfo's rotatorLabel, read through the view
 * model's LiveData, and the same view model is handed to the included binding, which is
 * invalidated, checked, given the lifecycle owner and executed alongside this one.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;

public class Am4000RotatorLayoutBindingImpl extends Am4000RotatorLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the root at slot 0 holds one include, placed at slot 2 and
        // using the rotator_test_item layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"rotator_test_item"},
            new int[] {2},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.rotator_test_item});
        // Views located by id rather than by binding tag, each mapped to a fixed slot from 3 to 8;
        // slot 1, the title, is not listed here and comes from its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.setup, 3);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.angle90minus, 4);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.angle0, 5);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.angle90, 6);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.angle, 7);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.reset, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.RotatorTestItemBinding mboundView01;

    public Am4000RotatorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-element array whose indices match
        // the slots declared above, so every cast in the private constructor depends on those
        // indices matching the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private Am4000RotatorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields: slot 0 for the rotator LiveData and slot
        // 1 for the RotatorInfo value it holds.
        super(bindingComponent, root, 2
            , (com.google.android.material.slider.Slider) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and, below, on the title removes the binding markers once
        // the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView01 = (it.valsavik.ambrogiolibrarytest.databinding.RotatorTestItemBinding) bindings[2];
        // Registering the include as a contained binding lets this binding drive its rebinds.
        setContainedBinding(this.mboundView01);
        this.title.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit and belongs to both masks in executeBindings, 0x3b and
                // 0x28, so every block runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any local bit is set or the include still has unexecuted changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 40 goes to setCfg and 246 to setRotatorViewModel; any other id returns false
        // so the caller knows the variable is not part of this layout.
        if (40 == variableId) {
            setCfg((it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig) variable);
        }
        else if (246 == variableId) {
            setRotatorViewModel((it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.RotatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCfg(@Nullable it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig Cfg) {
        // Stores the config and nothing more: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mCfg, so a new config changes no view in this layout.
        this.mCfg = Cfg;
    }
    public void setRotatorViewModel(@Nullable it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.RotatorViewModel RotatorViewModel) {
        this.mRotatorViewModel = RotatorViewModel;
        // Bit 0x8 lies in both masks, so a new view model makes the next pass re-read rotator and
        // its label and also re-send the view model to the include.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so LiveData it observes follows the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings; returning
        // true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRotatorViewModelRotator((androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo>) object, fieldId);
            case 1 :
                return onChangeRotatorViewModelRotatorGetValue((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRotatorViewModelRotator(androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo> RotatorViewModelRotator, int fieldId) {
        // LiveData emissions arrive with fieldId 0 and set bit 0x1, which lies in mask 0x3b, so
        // the label is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRotatorViewModelRotatorGetValue(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo RotatorViewModelRotatorGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.RotatorViewModel rotatorViewModel = mRotatorViewModel;
        int rotatorViewModelRotatorGetValueRotatorLabel = 0;
        androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo> rotatorViewModelRotator = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo rotatorViewModelRotatorGetValue = null;

        // Mask 0x3b covers the catch-all, view model, LiveData, value and label bits.
        if ((dirtyFlags & 0x3bL) != 0) {



                if (rotatorViewModel != null) {
                    // read rotatorViewModel.rotator
                    rotatorViewModelRotator = rotatorViewModel.getRotator();
                }
                // Registering again on each pass moves the observer to the current LiveData;
                // passing null drops the previous one.
                updateLiveDataRegistration(0, rotatorViewModelRotator);


                if (rotatorViewModelRotator != null) {
                    // read rotatorViewModel.rotator.getValue()
                    rotatorViewModelRotatorGetValue = rotatorViewModelRotator.getValue();
                }
                // Example: with no view model, rotator and its value stay null, both registrations
                // are cleared and the label stays 0, which is the value the title receives.
                updateRegistration(1, rotatorViewModelRotatorGetValue);


                if (rotatorViewModelRotatorGetValue != null) {
                    // read rotatorViewModel.rotator.getValue().rotatorLabel
                    rotatorViewModelRotatorGetValueRotatorLabel = rotatorViewModelRotatorGetValue.getRotatorLabel();
                }
        }
        // Mask 0x28 matches only a new view model or a full invalidation; label or LiveData
        // changes alone do not re-send the view model to the include.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView01.setViewModel((it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.RotatorViewModel) rotatorViewModel);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            BindAdapter.setObservableText(this.title, rotatorViewModelRotatorGetValueRotatorLabel);
        }
        // Runs the include's own pending bindings right after this binding's writes.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rotatorViewModel.rotator
        flag 1 (0x2L): rotatorViewModel.rotator.getValue()
        flag 3 (0x8L): rotatorViewModel
        flag 4 (0x10L): rotatorViewModel.rotator.getValue().rotatorLabel
        flag 5 (0x20L): null
    flag mapping end*/
}
