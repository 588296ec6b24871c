/*
 * Binds a RotatorViewModel to a row of rotator readings: a needle image plus text views for angle,
 * current, driver temperature, motor temperature and pwm. Setting the view model, or a change
 * reported through onFieldChange, only ORs bits into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and recomputes only the values whose masks
 * they hit. Two LiveData sources are read, rotator and previousStatus, and each is registered
 * together with the value it currently holds, so a new emission and a property change on that
 * value both come back through onFieldChange. The needle is driven by both the current and the
 * previous angle.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Four local field slots are watched: 0 and 2 hold the current values of previousStatus and
 * rotator, and 1 and 3 hold those LiveData objects themselves.
 */
public class RotatorTestItemBindingImpl extends RotatorTestItemBinding  {

    /**
     * Both are null because the layout has no included layouts and no views taken only by id, so
     * mapBindings finds all seven bound views by itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the root and fills an array of 7 views, indexes 0 to 6, which the private
     * constructor then casts into fields.
     */
    public RotatorTestItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass gets 4 as its local field count, which must cover slots 0 to 3 used in
     * onFieldChange; views are stored and their tags cleared, and only after setRootTag does
     * invalidateAll schedule the first bind.
     */
    private RotatorTestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once each view has been mapped, for the three superclass views here and
        // for the four own views below.
        this.imageViewNeedle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.motorTemp.setTag(null);
        this.rpm.setTag(null);
        // Marks the root so a later bind on this view finds this binding again.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with flag 11 alone, which every mask in
        // executeBindings contains, so the first pass computes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings.
     */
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
        // Only variable id 296 belongs to this layout; any other id leaves state untouched and
        // returns false, so the caller knows the variable was not taken here.
        if (296 == variableId) {
            setViewModel((it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.RotatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 4 (0x10), which lies in every output mask, so all views are refreshed; the rebind
     * is only requested, and the LiveData registrations move to the new model's sources on that
     * pass.
     */
    public void setViewModel(@Nullable it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.RotatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on a registered object to the handler for its slot, using the same slot
        // numbers as the updateRegistration calls in executeBindings; true means a bit was set and
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreviousStatusGetValue((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo) object, fieldId);
            case 1 :
                return onChangeViewModelPreviousStatus((androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelRotatorGetValue((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo) object, fieldId);
            case 3 :
                return onChangeViewModelRotator((androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0, the whole value, sets flag 0, and field 10 sets flag 5; both fall only in mask
     * 0x87f, so they redo the needle rotation and never the text.
     */
    private boolean onChangeViewModelPreviousStatusGetValue(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo ViewModelPreviousStatusGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new previousStatus emission sets flag 1, which also reaches only the needle through mask
     * 0x87f.
     */
    private boolean onChangeViewModelPreviousStatus(androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo> ViewModelPreviousStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets flag 2, which is in every output mask; each other id sets one bit for one
     * output. For example, 211 sets 0x80, found only in 0x89c, so just the pwm text is redone,
     * while 10 sets 0x40, which is used by both the needle and the angle text.
     */
    private boolean onChangeViewModelRotatorGetValue(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo ViewModelRotatorGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new rotator emission sets flag 3, found in every output mask; field 10 here sets 0x40, the
     * same angle bit the rotator value uses.
     */
    private boolean onChangeViewModelRotator(androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo> ViewModelRotator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the model chain once, builds only the values whose masks match the snapshot, then
     * applies each to its view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change that arrives mid-pass sets fresh bits
            // for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.RotatorViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo> viewModelPreviousStatus = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo viewModelPreviousStatusGetValue = null;
        androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo> viewModelRotator = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo viewModelRotatorGetValue = null;
        int viewModelPreviousStatusGetValueAngle = 0;
        int viewModelRotatorGetValueAngle = 0;
        java.lang.String viewModelRotatorGetValueAngleJavaLangString = null;
        java.lang.String mboundView4CurrentViewModelRotatorGetValueCurrent = null;
        java.lang.String mboundView5TempDrvViewModelRotatorGetValueDrvTemp = null;
        java.lang.String motorTempTempMtrViewModelRotatorGetValueMotorTemp = null;
        java.lang.String viewModelRotatorGetValuePwm = null;

        // 0xfff covers all twelve flags; with none set, nothing below is computed.
        if ((dirtyFlags & 0xfffL) != 0) {

                // Previous status is read and re-registered only when something bearing on the
                // needle changed; with a null model, LiveData or value the angle stays 0 and
                // becomes 131.
                if ((dirtyFlags & 0x87fL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.previousStatus
                                viewModelPreviousStatus = viewModel.getPreviousStatus();
                        }
                        // Registering in slot 1 makes previousStatus emissions call onFieldChange;
                        // passing null drops the old registration.
                        updateLiveDataRegistration(1, viewModelPreviousStatus);

                        if (viewModelPreviousStatus != null) {
                                // read viewModel.previousStatus.getValue()
                                viewModelPreviousStatusGetValue = viewModelPreviousStatus.getValue();
                        }
                        // The held value is registered too, in slot 0, so a property change inside
                        // that RotatorInfo reaches onChangeViewModelPreviousStatusGetValue.
                        updateRegistration(0, viewModelPreviousStatusGetValue);

                        // Both angles get the same +131 before reaching rotateAnimation: a stored
                        // angle of 20 becomes 151, and a missing value becomes 131.
                        if (viewModelPreviousStatusGetValue != null) {
                                // read viewModel.previousStatus.getValue().angle
                                viewModelPreviousStatusGetValueAngle = viewModelPreviousStatusGetValue.getAngle();
                        }
                        // read (viewModel.previousStatus.getValue().angle) + (131)
                        viewModelPreviousStatusGetValueAngle = viewModelPreviousStatusGetValueAngle + 131;
                }

                // The rotator chain is read on every pass, since every output mask holds bits for
                // the model, its LiveData and its value; these are registered in slots 3 and 2 the
                // same way.
                if (viewModel != null) {
                        // read viewModel.rotator
                        viewModelRotator = viewModel.getRotator();
                }
                updateLiveDataRegistration(3, viewModelRotator);

                if (viewModelRotator != null) {
                        // read viewModel.rotator.getValue()
                        viewModelRotatorGetValue = viewModelRotator.getValue();
                }
                updateRegistration(2, viewModelRotatorGetValue);

                // Current text is rebuilt on mask 0x91c: flag 8 from field 54, or the model,
                // LiveData, value or full refresh bits.
                if ((dirtyFlags & 0x91cL) != 0) {
                        // read viewModel.rotator.getValue().current
                        int viewModelRotatorGetValueGetCurrent = viewModelRotatorGetValue != null ? viewModelRotatorGetValue.getCurrent() : 0;
                        // Current 350 gives the resource text, a space, then 350mA; with no value
                        // the number is 0.
                        mboundView4CurrentViewModelRotatorGetValueCurrent = mboundView4.getResources().getString(R.string.current) + " " + viewModelRotatorGetValueGetCurrent + "mA";
                }
                // Built as "Pwm " plus the number, so pwm 75 shows Pwm 75 and a missing value
                // shows Pwm 0.
                if ((dirtyFlags & 0x89cL) != 0) {
                        // read viewModel.rotator.getValue().pwm
                        viewModelRotatorGetValuePwm = "Pwm " + (viewModelRotatorGetValue != null ? viewModelRotatorGetValue.getPwm() : 0);
                }
                if ((dirtyFlags & 0xa1cL) != 0) {
                        // read viewModel.rotator.getValue().drvTemp
                        int viewModelRotatorGetValueGetDrvTemp = viewModelRotatorGetValue != null ? viewModelRotatorGetValue.getDrvTemp() : 0;
                        // Driver temperature follows the same pattern with a degree Celsius
                        // suffix: 41 gives the resource text, a space, then 41°C.
                        mboundView5TempDrvViewModelRotatorGetValueDrvTemp = mboundView5.getResources().getString(R.string.temp_drv) + " " + viewModelRotatorGetValueGetDrvTemp + "\u00b0C";
                }
                if ((dirtyFlags & 0xc1cL) != 0) {
                        // read viewModel.rotator.getValue().motorTemp
                        int viewModelRotatorGetValueGetMotorTemp = viewModelRotatorGetValue != null ? viewModelRotatorGetValue.getMotorTemp() : 0;
                        motorTempTempMtrViewModelRotatorGetValueMotorTemp = motorTemp.getResources().getString(R.string.temp_mtr) + " " + viewModelRotatorGetValueGetMotorTemp + "\u00b0C";
                }
                // The angle is read under the needle mask; the angle text needs it as well, and
                // its mask 0x85c lies inside 0x87f, so nesting the format here is enough.
                if ((dirtyFlags & 0x87fL) != 0) {
                        int viewModelRotatorGetValueGetAngle = 0;
                        if (viewModelRotatorGetValue != null) {
                                // read viewModel.rotator.getValue().angle
                                viewModelRotatorGetValueGetAngle = viewModelRotatorGetValue.getAngle();
                        }
                        // read (viewModel.rotator.getValue().angle) + (131)
                        viewModelRotatorGetValueAngle = viewModelRotatorGetValueGetAngle + 131;
                        // Formats the raw angle without the offset, so 20 shows as "20 °" and a
                        // missing value as "0 °".
                        if ((dirtyFlags & 0x85cL) != 0) {
                                // read String.format("%d \u00B0", viewModel.rotator.getValue().angle)
                                viewModelRotatorGetValueAngleJavaLangString = java.lang.String.format("%d \u00B0", java.lang.Integer.valueOf(viewModelRotatorGetValueGetAngle));
                        }
                }
        }
        // The needle receives the new angle and then the previous one, both offset by 131,
        // whenever either status chain or an angle bit changed.
        if ((dirtyFlags & 0x87fL) != 0) {
            it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.RotatorSheetFragmentKt.rotateAnimation(this.imageViewNeedle, viewModelRotatorGetValueAngle, viewModelPreviousStatusGetValueAngle);
        }
        // Each text view is set only when its own mask matched; a pwm-only change touches just the
        // rpm view, which shows the pwm text.
        if ((dirtyFlags & 0x85cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRotatorGetValueAngleJavaLangString);
        }
        if ((dirtyFlags & 0x91cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4CurrentViewModelRotatorGetValueCurrent);
        }
        if ((dirtyFlags & 0xa1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5TempDrvViewModelRotatorGetValueDrvTemp);
        }
        if ((dirtyFlags & 0xc1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorTemp, motorTempTempMtrViewModelRotatorGetValueMotorTemp);
        }
        if ((dirtyFlags & 0x89cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rpm, viewModelRotatorGetValuePwm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.previousStatus.getValue()
        flag 1 (0x2L): viewModel.previousStatus
        flag 2 (0x4L): viewModel.rotator.getValue()
        flag 3 (0x8L): viewModel.rotator
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.previousStatus.getValue().angle
        flag 6 (0x40L): viewModel.rotator.getValue().angle
        flag 7 (0x80L): viewModel.rotator.getValue().pwm
        flag 8 (0x100L): viewModel.rotator.getValue().current
        flag 9 (0x200L): viewModel.rotator.getValue().drvTemp
        flag 10 (0x400L): viewModel.rotator.getValue().motorTemp
        flag 11 (0x800L): null
    flag mapping end*/
}
