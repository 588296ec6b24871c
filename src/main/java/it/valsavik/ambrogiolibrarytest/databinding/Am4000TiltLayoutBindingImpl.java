/*
 * Binds the tilt test layout, whose root holds the calibrate button and an incl_test_layout
 * include. setSensors and setProgramId store their values, set dirty bits and request a rebind,
 * and setSensors also moves the change observer onto the new SensorsInfo. executeBindings forwards
 * each value to the include only when its bit or the catch-all bit is set, then runs the include's
 * bindings.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Am4000TiltLayoutBindingImpl extends Am4000TiltLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the ConstraintLayout root, 1 the incl_test_layout include, 2 the
        // calibrate button found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"incl_test_layout"},
            new int[] {1},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.incl_test_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.calibrate, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Am4000TiltLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Am4000TiltLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (it.valsavik.ambrogiolibrarytest.databinding.InclTestLayoutBinding) bindings[1]
            );
        // incl is assigned by the superclass constructor, so it can be registered as a contained
        // binding only after super returns.
        setContainedBinding(this.incl);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xa and 0xc, so the first pass sends both sensors and
                // programId to the include.
                mDirtyFlags = 0x8L;
        }
        incl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 208 goes to setProgramId and 252 to setSensors; the int cast unboxes, so a null value
        // for id 208 throws NullPointerException, and any other id returns false.
        if (208 == variableId) {
            setProgramId((int) variable);
        }
        else if (252 == variableId) {
            setSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgramId(int ProgramId) {
        this.mProgramId = ProgramId;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, so only the include's setProgramId runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public void setSensors(@Nullable it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo Sensors) {
        // Registering before storing moves the observer from the previous SensorsInfo to the new
        // one, so changes on a replaced object no longer mark this binding dirty; null just drops
        // the observer.
        updateRegistration(1, Sensors);
        this.mSensors = Sensors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncl((it.valsavik.ambrogiolibrarytest.databinding.InclTestLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncl(it.valsavik.ambrogiolibrarytest.databinding.InclTestLayoutBinding Incl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSensors(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo Sensors, int fieldId) {
        // A whole-object change, fieldId 0, on the current SensorsInfo sets the same bit 0x2 as
        // setSensors, so the include is sent the object again.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read once into locals, so the pass forwards one consistent pair.
        int programId = mProgramId;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo sensors = mSensors;
        if ((dirtyFlags & 0xaL) != 0) {

            this.incl.setSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) sensors);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.incl.setProgramId(programId);
        }
        // Runs the include's pending bindings after the values have been forwarded to it.
        executeBindingsOn(incl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incl
        flag 1 (0x2L): sensors
        flag 2 (0x4L): programId
        flag 3 (0x8L): null
    flag mapping end*/
}
