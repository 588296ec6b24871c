/*
 * Binds a MotorInfo object to a row of five text views: label, rpm, current, driver temperature
 * and motor temperature. The two temperature views also have their visibility switched from flags
 * on the object. setMotor, or setVariable with id 176, stores the object, observes it in slot 0
 * and marks bit 0x1. Property changes reach onChangeMotor, which maps each field id to one dirty
 * bit. executeBindings takes and clears the bits under the lock, recomputes only the matching
 * values, and applies them through TextViewBindingAdapter or BindAdapter.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import it.valsavik.ambrogiolibrarytest.R;

public class MotorInfoLayoutBindingImpl extends MotorInfoLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is located by its binding tag rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public MotorInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root LinearLayout and 1 to 5 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MotorInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: current is slot 3, driverTemp 4,
        // motorLabel 1, motorTemp 5 and rpm 2.
        super(bindingComponent, root, 1
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[1]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[2]
            );
        this.current.setTag(null);
        this.driverTemp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motorLabel.setTag(null);
        this.motorTemp.setTag(null);
        this.rpm.setTag(null);
        setRootTag(root);
        // Called after all tags are cleared, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is contained in every mask in executeBindings, so this forces a full
                // refresh.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 176 is the only variable accepted; other ids return false without storing.
        if (176 == variableId) {
            setMotor((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMotor(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo Motor) {
        // Switches the slot-0 observer to the new object so its changes arrive in onFieldChange.
        updateRegistration(0, Motor);
        this.mMotor = Motor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMotor((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMotor(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo Motor, int fieldId) {
        // Field id 0 marks bit 0x1, which refreshes all values. Each other id marks a single bit,
        // for example 181 sets 0x4, which only the rpm mask 0x85 contains. Ids not listed return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together under the lock, so changes made during this pass set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when motor is null: the numbers show as 0 and both visibility flags pass
        // false to BindAdapter.
        boolean motor_hasDrv = false;
        int motor_motorRpm = 0;
        boolean motor_showTemp = false;
        int motor_motorLabel = 0;
        int motor_motorCurrent = 0;
        int motor_motorTemp = 0;
        java.lang.String rpmText = null;
        java.lang.String currentText = null;
        java.lang.String driverTempText = null;
        java.lang.String motorTempText = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo motor = mMotor;

        // 0xff covers bits 0 to 7, so any pending bit lets the value reads run.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xa1 (bits 0x80, 0x20, 0x1) reads hasDrv, which later sets the driverTemp
            // visibility.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (motor != null) {
                        // read motor.hasDrv
                        motor_hasDrv = motor.getHasDrv();
                    }
            }

            if ((dirtyFlags & 0x85L) != 0) {

                    if (motor != null) {
                        // read motor.motorRpm
                        motor_motorRpm = motor.getMotorRpm();
                    }


                    // read (@string/rpm) + (motor.motorRpm)
                    rpmText = (rpm.getResources().getString(R.string.rpm)) + (motor_motorRpm);
            }

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (motor != null) {
                        // read motor.showTemp
                        motor_showTemp = motor.getShowTemp();
                    }
            }

            // Mask 0x83 reads motorLabel as an int; it is passed unchanged to
            // BindAdapter.setObservableText.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (motor != null) {
                        // read motor.motorLabel
                        motor_motorLabel = motor.getMotorLabel();
                    }
            }

            if ((dirtyFlags & 0x89L) != 0) {

                    if (motor != null) {
                        // read motor.motorCurrent
                        motor_motorCurrent = motor.getMotorCurrent();
                    }


                    // read (@string/current_short) + (motor.motorCurrent) + ("mA")
                    currentText = (current.getResources().getString(R.string.current_short)) + (motor_motorCurrent) + ("mA");
            }

            // Both temperature texts are built from the one value read under bit 0x10, so field id
            // 182 refreshes both views.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (motor != null) {
                        // read motor.motorTemp
                        motor_motorTemp = motor.getMotorTemp();
                    }


                    // read (@string/temp_drv_short) + (motor.motorTemp) + ("°C")
                    driverTempText = (driverTemp.getResources().getString(R.string.temp_drv_short)) + (motor_motorTemp) + ("\u00b0C");


                    // read (@string/temp_short) + (motor.motorTemp) + ("°C")
                    motorTempText = (motorTemp.getResources().getString(R.string.temp_short)) + (motor_motorTemp) + ("\u00b0C");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.current, currentText);
        }
        // Both temperature views share mask 0x91, so they are always written together.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverTemp, driverTempText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorTemp, motorTempText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Visibility is applied after the text writes, under its own mask 0xa1, so a hasDrv
            // change alone does not rewrite the text.
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.driverTemp, motor_hasDrv);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setObservableText(this.motorLabel, motor_motorLabel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Mask 0xc1 covers motor.showTemp, the object and the full refresh.
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.motorTemp, motor_showTemp);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rpm, rpmText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): motor
        flag 1 (0x2L): motor.motorLabel
        flag 2 (0x4L): motor.motorRpm
        flag 3 (0x8L): motor.motorCurrent
        flag 4 (0x10L): motor.motorTemp
        flag 5 (0x20L): motor.hasDrv
        flag 6 (0x40L): motor.showTemp
        flag 7 (0x80L): all
    flag mapping end*/
}
