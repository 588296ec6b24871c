/*
 * Binds the motor test layout to a list of motor entries and a program id. Elements 0, 1 and 2 of
 * the list go to three included motor info bindings, and the program id goes through a binding
 * adapter to the robot image. Setters and observed-object callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and updates only the
 * views whose mask matches. The three child bindings are registered as contained bindings, and
 * invalidation, pending checks, lifecycle owner and execution are each forwarded to them.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * The suppressed unchecked warnings come from casting untyped variables and observed objects to
 * ObservableList and MotorInfo in setVariable and onFieldChange.
 */
@SuppressWarnings("unchecked")
public class MotorTestLayoutBindingImpl extends MotorTestLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots in all; the three includes sit inside the view at slot 1 and take
        // slots 3, 4 and 5, each inflating motor_info_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"motor_info_layout", "motor_info_layout", "motor_info_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.motor_info_layout, R.layout.motor_info_layout, R.layout.motor_info_layout});
        // Maps each plain view id to its slot, 6 to 13, in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.error_info, 7);
        sViewsWithIds.put(R.id.error_title, 8);
        sViewsWithIds.put(R.id.error_message, 9);
        sViewsWithIds.put(R.id.speed_label, 10);
        sViewsWithIds.put(R.id.speed, 11);
        sViewsWithIds.put(R.id.chart_btn, 12);
        sViewsWithIds.put(R.id.blade_on_off, 13);
    }
    private final android.widget.RelativeLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final it.valsavik.ambrogiolibrarytest.databinding.MotorInfoLayoutBinding mboundView11;

    public MotorTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 14 entries, indexed by
        // the slot numbers declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MotorTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of local observable fields, matching the ids 0 to 5
        // handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (it.valsavik.ambrogiolibrarytest.databinding.MotorInfoLayoutBinding) bindings[3]
            , (it.valsavik.ambrogiolibrarytest.databinding.MotorInfoLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the included bindings as children of this one; the slot 5 include has no
        // public field and is kept in mboundView11.
        setContainedBinding(this.left);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Expression-bound views carry a layout tag used only for slot lookup; it is cleared once
        // the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (it.valsavik.ambrogiolibrarytest.databinding.MotorInfoLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.right);
        this.robotImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views get values even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask that executeBindings tests (0x9e, 0x86, 0x8c, 0x94,
                // 0xc0), so setting only it forces every branch on the next pass.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated as well because their dirty flags are kept separately from this
        // binding's.
        left.invalidateAll();
        right.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, since executeBindings flushes the
        // children in the same pass.
        if (left.hasPendingBindings()) {
            return true;
        }
        if (right.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 183 selects motors and 208 selects programId, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (183 == variableId) {
            setMotors((androidx.databinding.ObservableList<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo>) variable);
        }
        else if (208 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException here rather
            // than setting zero.
            setProgramId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMotors(@Nullable androidx.databinding.ObservableList<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo> Motors) {
        // Observing the list as local field 2 sends later list changes to onChangeMotors, which
        // sets the same 0x4 bit as this setter; passing null drops the previous observation.
        updateRegistration(2, Motors);
        this.mMotors = Motors;
        synchronized(this) {
            // Bit 0x4 is in the 0x86, 0x8c and 0x94 masks, so a new list makes all three motor
            // entries be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setProgramId(int ProgramId) {
        // An int needs no observer; only bit 0x40 is set, which executeBindings tests through mask
        // 0xc0.
        this.mProgramId = ProgramId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include holds its own lifecycle owner, so the owner is handed to all three.
        super.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
        right.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 5 dispatch to onChangeRight and onChangeLeft, 2 is the motors list, and 1, 3
        // and 4 are the list elements registered from index 2, 0 and 1.
        switch (localFieldId) {
            case 0 :
                return onChangeRight((it.valsavik.ambrogiolibrarytest.databinding.MotorInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMotorsMotorIndicesBLADE((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo) object, fieldId);
            case 2 :
                return onChangeMotors((androidx.databinding.ObservableList<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo>) object, fieldId);
            case 3 :
                return onChangeMotorsMotorIndicesLEFT((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo) object, fieldId);
            case 4 :
                return onChangeMotorsMotorIndicesRIGHT((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo) object, fieldId);
            case 5 :
                return onChangeLeft((it.valsavik.ambrogiolibrarytest.databinding.MotorInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRight(it.valsavik.ambrogiolibrarytest.databinding.MotorInfoLayoutBinding Right, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, sets a flag; bits 0x1 and 0x20
        // from the include handlers are in no mask of executeBindings, so they only make
        // hasPendingBindings report work and lead to the closing executeBindingsOn calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMotorsMotorIndicesBLADE(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo MotorsMotorIndicesBLADE, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMotors(androidx.databinding.ObservableList<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo> Motors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMotorsMotorIndicesLEFT(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo MotorsMotorIndicesLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMotorsMotorIndicesRIGHT(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo MotorsMotorIndicesRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeft(it.valsavik.ambrogiolibrarytest.databinding.MotorInfoLayoutBinding Left, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while binding runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one list and one program id.
        androidx.databinding.ObservableList<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo> motors = mMotors;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo motorsMotorIndicesBLADE = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo motorsMotorIndicesLEFT = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo motorsMotorIndicesRIGHT = null;
        int programId = mProgramId;

        // 0x9e is the union of the three element masks below, so the list is read only when the
        // list, one of its elements or the full-rebind bit changed.
        if ((dirtyFlags & 0x9eL) != 0) {
                // Example: a property change on the element at index 2 sets 0x2, which matches
                // 0x86 but not 0x8c or 0x94, so only that element is read again and only
                // mboundView11 gets a motor.
                if ((dirtyFlags & 0x86L) != 0) {
                        // getFromList yields null for an index outside the list, so a list with
                        // fewer than three entries leaves the missing motors null.
                        if (motors != null) {
                            // read motors[2]
                            motorsMotorIndicesBLADE = getFromList(motors, 2);
                        }
                    // Moves the observation for local field 1 to the element now at index 2,
                    // replacing the one observed before; a null element just clears it.
                    updateRegistration(1, motorsMotorIndicesBLADE);
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                        if (motors != null) {
                            // read motors[0]
                            motorsMotorIndicesLEFT = getFromList(motors, 0);
                        }
                    updateRegistration(3, motorsMotorIndicesLEFT);
                }
                if ((dirtyFlags & 0x94L) != 0) {
                        if (motors != null) {
                            // read motors[1]
                            motorsMotorIndicesRIGHT = getFromList(motors, 1);
                        }
                    updateRegistration(4, motorsMotorIndicesRIGHT);
                }
        }

        // When a mask does not match, the local stays null but the setter is skipped, so that
        // include keeps its previous motor.
        if ((dirtyFlags & 0x8cL) != 0) {
            this.left.setMotor(motorsMotorIndicesLEFT);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            this.mboundView11.setMotor(motorsMotorIndicesBLADE);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.right.setMotor(motorsMotorIndicesRIGHT);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The program id and the literal "top" are passed to the project's adapter together
            // with robotImage; this runs for a new program id or a full rebind.
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setTestImageFromProgramId(this.robotImage, programId, "top");
        }
        // Children run last, after their motors are set, so each binds its new motor in this same
        // pass.
        executeBindingsOn(left);
        executeBindingsOn(right);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): right
        flag 1 (0x2L): motors[2] (blade)
        flag 2 (0x4L): motors
        flag 3 (0x8L): motors[0] (left)
        flag 4 (0x10L): motors[1] (right)
        flag 5 (0x20L): left
        flag 6 (0x40L): programId
        flag 7 (0x80L): null
    flag mapping end*/
}
