/*
 * Implements the robot list binding. The constructor maps the view tree into a four-slot array:
 * slot 0 is the root LinearLayout, slots 1 and 2 are the two included bindings, and slot 3 is the
 * RecyclerView found by id. It then links the included bindings and schedules a first bind. One
 * dirty mask, changed only under the object's lock, records pending work. Field-change handlers OR
 * in one bit each, invalidateAll resets the mask to 0x8, and executeBindings clears it before
 * forwarding to both children.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.BR;
import it.valsavik.ambrogiolibrarytest.R;

public class RobotRecycleLayoutBindingImpl extends RobotRecycleLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit directly inside the root view in slot 0 and are stored in slots 1 and
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"advance_function_layout", "no_motherboard_layout"},
            new int[] {1, 2},
            new int[] {R.layout.advance_function_layout,
                R.layout.no_motherboard_layout});
        // The RecyclerView is the only view located by id; it goes into slot 3, which the
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.garage_recycle, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RobotRecycleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the super call can receive the
        // mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RobotRecycleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the local field ids handled by onFieldChange, cases 0 to 2.
        super(bindingComponent, root, 3
            , (it.valsavik.ambrogiolibrarytest.databinding.AdvanceFunctionLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (it.valsavik.ambrogiolibrarytest.databinding.NoMotherboardLayoutBinding) bindings[2]
            );
        // Registering the child as contained routes its rebind requests through this binding.
        setContainedBinding(this.advanced);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.motherboardAlert);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Called last, so the first bind is requested only after every field is set.
        invalidateAll();
    }

    /**
     * Replaces the mask with exactly 0x8, so an earlier 0x2 is dropped rather than kept. Both
     * children are then invalidated, and requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        advanced.invalidateAll();
        motherboardAlert.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this mask first and then each child in order, returning true at the first pending
     * one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (advanced.hasPendingBindings()) {
            return true;
        }
        if (motherboardAlert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 238, which goes to setRobot; every other id leaves the binding
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (238 == variableId) {
            setRobot((it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no bit is set and no rebind is requested.
     */
    public void setRobot(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel Robot) {
        this.mRobot = Robot;
    }

    /**
     * The same owner is set on this binding and then on both included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        advanced.setLifecycleOwner(lifecycleOwner);
        motherboardAlert.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Example: onFieldChange(1, robot, BR._all) ORs in 0x2. The same call with any other field id,
     * or any localFieldId above 2, returns false and leaves the mask unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdvanced((it.valsavik.ambrogiolibrarytest.databinding.AdvanceFunctionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRobot((it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel) object, fieldId);
            case 2 :
                return onChangeMotherboardAlert((it.valsavik.ambrogiolibrarytest.databinding.NoMotherboardLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdvanced(it.valsavik.ambrogiolibrarytest.databinding.AdvanceFunctionLayoutBinding Advanced, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeRobot(it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel Robot, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeMotherboardAlert(it.valsavik.ambrogiolibrarytest.databinding.NoMotherboardLayoutBinding MotherboardAlert, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Clearing before forwarding means a change raised while the children run keeps its bit for
     * the next pass. The root and the RecyclerView receive no values here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(advanced);
        executeBindingsOn(motherboardAlert);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advanced
        flag 1 (0x2L): Robot
        flag 2 (0x4L): motherboardAlert
        flag 3 (0x8L): null
    flag mapping end*/
}
