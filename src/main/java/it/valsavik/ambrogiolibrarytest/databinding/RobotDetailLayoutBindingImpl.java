/*
 * Implements the robot detail binding. The constructor walks the inflated view tree once into a
 * nine-slot array and takes the two LinearLayout containers and the seven included bindings from
 * fixed slots. It then links each child to this binding and invalidates everything, so a first
 * bind is scheduled. All pending state is one dirty bit mask, guarded by the object's own lock:
 * each field-change handler sets one bit, invalidateAll replaces the mask with a single bit, and
 * executeBindings clears it before forwarding to every child. Lifecycle owner, invalidation and
 * pending-binding checks are passed on to all seven children.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.BR;
import it.valsavik.ambrogiolibrarytest.R;

public class RobotDetailLayoutBindingImpl extends RobotDetailLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the outer container, slot 1 the inner container, and slots 2 to 8
        // the included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Includes whose parent is the view in slot 0; the two alert layouts are stored in slots 2
        // and 3.
        sIncludes.setIncludes(0, 
            new String[] {"no_motherboard_layout", "no_serial_layout"},
            new int[] {2, 3},
            new int[] {R.layout.no_motherboard_layout,
                R.layout.no_serial_layout});
        // Includes inside the slot 1 container, stored in slots 4 to 8 in the listed order. The
        // constructor's casts read these same slot numbers, so both must change together.
        sIncludes.setIncludes(1, 
            new String[] {"robotinfo_card_layout", "memo_card", "winter_service_card", "customer_card", "garden_card"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.robotinfo_card_layout,
                R.layout.memo_card,
                R.layout.winter_service_card,
                R.layout.customer_card,
                R.layout.garden_card});
        // No view is looked up by id; every slot is reached through the include tables or the
        // containers themselves.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings fills the array before the private constructor runs, which lets the super call
     * receive the finished children as arguments.
     */
    public RobotDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RobotDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local field ids, matching cases 0 to 7 in onFieldChange. Slot order
        // is not argument order: customer comes from slot 7 and garden from slot 8, while info
        // comes from slot 4.
        super(bindingComponent, root, 8
            , (it.valsavik.ambrogiolibrarytest.databinding.CustomerCardBinding) bindings[7]
            , (it.valsavik.ambrogiolibrarytest.databinding.GardenCardBinding) bindings[8]
            , (it.valsavik.ambrogiolibrarytest.databinding.RobotinfoCardLayoutBinding) bindings[4]
            , (it.valsavik.ambrogiolibrarytest.databinding.MemoCardBinding) bindings[5]
            , (it.valsavik.ambrogiolibrarytest.databinding.NoMotherboardLayoutBinding) bindings[2]
            , (it.valsavik.ambrogiolibrarytest.databinding.NoSerialLayoutBinding) bindings[3]
            , (it.valsavik.ambrogiolibrarytest.databinding.WinterServiceCardBinding) bindings[6]
            );
        // Each included binding is registered as contained, so its own rebind requests are routed
        // through this binding.
        setContainedBinding(this.customer);
        setContainedBinding(this.garden);
        setContainedBinding(this.info);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to identify this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.memo);
        setContainedBinding(this.motherboardAlert);
        setContainedBinding(this.serialAlert);
        setContainedBinding(this.winterService);
        // Stores this binding on the root view, which lets a later lookup from the view return
        // this same instance.
        setRootTag(root);
        // Runs last, so every field above is assigned before the first bind is requested.
        invalidateAll();
    }

    /**
     * This replaces the mask instead of ORing into it: a pending 0x8 becomes exactly 0x100. The
     * children are invalidated outside the lock, and requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        motherboardAlert.invalidateAll();
        serialAlert.invalidateAll();
        info.invalidateAll();
        memo.invalidateAll();
        winterService.invalidateAll();
        customer.invalidateAll();
        garden.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first source of pending work it finds, checking this mask and then each
     * child in turn. A child is only asked if everything before it had nothing pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (motherboardAlert.hasPendingBindings()) {
            return true;
        }
        if (serialAlert.hasPendingBindings()) {
            return true;
        }
        if (info.hasPendingBindings()) {
            return true;
        }
        if (memo.hasPendingBindings()) {
            return true;
        }
        if (winterService.hasPendingBindings()) {
            return true;
        }
        if (customer.hasPendingBindings()) {
            return true;
        }
        if (garden.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 238 is accepted and passed to setRobot; for any other id nothing changes
     * and false is returned. A value of another type under id 238 fails the cast with
     * ClassCastException.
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
     * Only stores the reference; no dirty bit is set here and no rebind is requested.
     */
    public void setRobot(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel Robot) {
        this.mRobot = Robot;
    }

    /**
     * The owner is set on this binding first and then on each child, so every included layout uses
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        motherboardAlert.setLifecycleOwner(lifecycleOwner);
        serialAlert.setLifecycleOwner(lifecycleOwner);
        info.setLifecycleOwner(lifecycleOwner);
        memo.setLifecycleOwner(lifecycleOwner);
        winterService.setLifecycleOwner(lifecycleOwner);
        customer.setLifecycleOwner(lifecycleOwner);
        garden.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects the handler, and ids outside 0 to 7 report no change. Each handler
     * reacts only to BR._all, so a notification for a single property is ignored and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((it.valsavik.ambrogiolibrarytest.databinding.RobotinfoCardLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSerialAlert((it.valsavik.ambrogiolibrarytest.databinding.NoSerialLayoutBinding) object, fieldId);
            case 2 :
                return onChangeGarden((it.valsavik.ambrogiolibrarytest.databinding.GardenCardBinding) object, fieldId);
            case 3 :
                return onChangeRobot((it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel) object, fieldId);
            case 4 :
                return onChangeMotherboardAlert((it.valsavik.ambrogiolibrarytest.databinding.NoMotherboardLayoutBinding) object, fieldId);
            case 5 :
                return onChangeWinterService((it.valsavik.ambrogiolibrarytest.databinding.WinterServiceCardBinding) object, fieldId);
            case 6 :
                return onChangeMemo((it.valsavik.ambrogiolibrarytest.databinding.MemoCardBinding) object, fieldId);
            case 7 :
                return onChangeCustomer((it.valsavik.ambrogiolibrarytest.databinding.CustomerCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: with the mask at 0, a BR._all change on info makes it 0x1. A second identical call
     * leaves it at 0x1, because the bit is ORed in.
     */
    private boolean onChangeInfo(it.valsavik.ambrogiolibrarytest.databinding.RobotinfoCardLayoutBinding Info, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeSerialAlert(it.valsavik.ambrogiolibrarytest.databinding.NoSerialLayoutBinding SerialAlert, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeGarden(it.valsavik.ambrogiolibrarytest.databinding.GardenCardBinding Garden, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Sets bit 0x8, although the robot is not one of the included layouts.
     */
    private boolean onChangeRobot(it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel Robot, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeMotherboardAlert(it.valsavik.ambrogiolibrarytest.databinding.NoMotherboardLayoutBinding MotherboardAlert, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeWinterService(it.valsavik.ambrogiolibrarytest.databinding.WinterServiceCardBinding WinterService, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeMemo(it.valsavik.ambrogiolibrarytest.databinding.MemoCardBinding Memo, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeCustomer(it.valsavik.ambrogiolibrarytest.databinding.CustomerCardBinding Customer, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * The mask is cleared before the children run, so a change that arrives while they execute
     * sets a fresh bit and stays pending. This layout writes no view values of its own; all the
     * work is delegated to the included bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(motherboardAlert);
        executeBindingsOn(serialAlert);
        executeBindingsOn(info);
        executeBindingsOn(memo);
        executeBindingsOn(winterService);
        executeBindingsOn(customer);
        executeBindingsOn(garden);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): serialAlert
        flag 2 (0x4L): garden
        flag 3 (0x8L): Robot
        flag 4 (0x10L): motherboardAlert
        flag 5 (0x20L): winterService
        flag 6 (0x40L): memo
        flag 7 (0x80L): customer
        flag 8 (0x100L): null
    flag mapping end*/
}
