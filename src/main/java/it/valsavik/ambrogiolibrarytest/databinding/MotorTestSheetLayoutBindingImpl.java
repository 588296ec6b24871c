/*
 * Updates the motor test sheet from a MotorTestViewModel and a RobotConfig. The MotorInfo held in
 * the view model's status LiveData fills five text views, and the config's 4WD flag sets the
 * visibility of motorIndex2 and motorIndex3. The LiveData and its value are observed as local
 * fields 0 and 1, and each observed property sets its own dirty bit, so executeBindings rebuilds
 * only the texts whose property changed. Setters and callbacks only set bits and request a rebind;
 * executeBindings reads and clears the bits and does the work.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

@SuppressWarnings("unchecked")
public class MotorTestSheetLayoutBindingImpl extends MotorTestSheetLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 8 to 15 are views found by id, while lower slots are found by
        // binding tags and have those tags cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.motor_selection, 9);
        sViewsWithIds.put(R.id.motor_index0, 10);
        sViewsWithIds.put(R.id.motor_index1, 11);
        sViewsWithIds.put(R.id.chart, 12);
        sViewsWithIds.put(R.id.pwmLabel, 13);
        sViewsWithIds.put(R.id.pwmValue, 14);
        sViewsWithIds.put(R.id.slider, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public MotorTestSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 16 entries, one per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MotorTestSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the status LiveData and the MotorInfo it holds.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.slider.Slider) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Tags of the expression-bound views, the root container included, are cleared once each
        // view is captured.
        this.container.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.motorIndex2.setTag(null);
        this.motorIndex3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is in every mask tested in executeBindings, so it alone forces a
                // complete pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 selects cfg and 296 selects viewModel, matching the ids each setter passes to
        // notifyPropertyChanged; other ids return false.
        if (40 == variableId) {
            setCfg((it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig) variable);
        }
        else if (296 == variableId) {
            setViewModel((it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.MotorTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCfg(@Nullable it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig Cfg) {
        // No observer is registered for cfg, so changes inside the config object do not rebind;
        // only a new setCfg call does.
        this.mCfg = Cfg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.MotorTestViewModel ViewModel) {
        // The view model itself is not observed; its status LiveData is registered in
        // executeBindings, which bit 0x8 triggers through mask 0x3fb.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the status LiveData registered by updateLiveDataRegistration and 1 is
        // the MotorInfo it currently holds.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusGetValue((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusGetValue(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo ViewModelStatusGetValue, int fieldId) {
        // fieldId 0 means the whole MotorInfo changed; 179, 181, 177, 178 and 182 each mark one
        // property, in the order of the flag mapping below; unknown ids set nothing and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            // Copying and clearing under the lock lets changes arriving mid-pass set fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig cfg = mCfg;
        it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.MotorTestViewModel viewModel = mViewModel;
        boolean cfgIs4WD = false;
        androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo> viewModelStatus = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo viewModelStatusGetValue = null;
        int viewModelStatusGetValueMotorLabel = 0;
        java.lang.String motorRpmText = null;
        java.lang.String motorCurrentText = null;
        java.lang.String motorDrvTempText = null;
        java.lang.String motorTempText = null;

        // A null cfg leaves cfgIs4WD false, which then goes to the visibility adapter for both
        // buttons.
        if ((dirtyFlags & 0x204L) != 0) {
                if (cfg != null) {
                    // read cfg.is4WD()
                    cfgIs4WD = cfg.is4WD();
                }
        }
        // 0x3fb covers every bit except 0x4, so anything but a new cfg reads the status again and
        // re-registers the LiveData and its value, keeping the observed MotorInfo the one the
        // LiveData holds now.
        if ((dirtyFlags & 0x3fbL) != 0) {
                // read viewModel.status
                viewModelStatus = viewModel != null ? viewModel.getStatus() : null;
            // Registering the LiveData as local field 0 replaces the one observed before; a null
            // view model gives a null status, which drops the observation.
            updateLiveDataRegistration(0, viewModelStatus);

                // read viewModel.status.getValue()
                viewModelStatusGetValue = viewModelStatus != null ? viewModelStatus.getValue() : null;
            // The value is observed as well, so property changes inside the same MotorInfo arrive
            // without a new LiveData value.
            updateRegistration(1, viewModelStatusGetValue);

                if ((dirtyFlags & 0x24bL) != 0) {
                    int motorCurrent = viewModelStatusGetValue != null ? viewModelStatusGetValue.getMotorCurrent() : 0;
                    // With no value the current shows as 0; a current of 350 becomes the current
                    // string, a line break and 350mA.
                    motorCurrentText = this.mboundView5.getResources().getString(R.string.current) + "\n" + motorCurrent + "mA";
                }
                if ((dirtyFlags & 0x21bL) != 0 && viewModelStatusGetValue != null) {
                    // The label stays 0 when no MotorInfo is present.
                    viewModelStatusGetValueMotorLabel = viewModelStatusGetValue.getMotorLabel();
                }
                if ((dirtyFlags & 0x28bL) != 0) {
                    int motorDrvTemp = viewModelStatusGetValue != null ? viewModelStatusGetValue.getMotorDrvTemp() : 0;
                    motorDrvTempText = this.mboundView6.getResources().getString(R.string.temp_drv) + "\n" + motorDrvTemp + "\u00b0C";
                }
                // Example: an rpm change sets 0x20, which among the five text masks matches only
                // 0x22b, so motorRpmText is rebuilt and the other texts stay null and unwritten.
                if ((dirtyFlags & 0x22bL) != 0) {
                    int motorRpm = viewModelStatusGetValue != null ? viewModelStatusGetValue.getMotorRpm() : 0;
                    motorRpmText = this.mboundView4.getResources().getString(R.string.rpm) + "\n" + motorRpm;
                }
                if ((dirtyFlags & 0x30bL) != 0) {
                    int motorTemp = viewModelStatusGetValue != null ? viewModelStatusGetValue.getMotorTemp() : 0;
                    motorTempText = this.mboundView7.getResources().getString(R.string.temp_mtr) + "\n" + motorTemp + "\u00b0C";
                }
        }

        if ((dirtyFlags & 0x21bL) != 0) {
            // The int label goes to the project's setObservableText adapter rather than the stock
            // setText.
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setObservableText(this.mboundView3, viewModelStatusGetValueMotorLabel);
        }
        if ((dirtyFlags & 0x22bL) != 0) {
            // Each setText repeats the mask used to build its text, so no text is written from a
            // local that was not computed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, motorRpmText);
        }
        if ((dirtyFlags & 0x24bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, motorCurrentText);
        }
        if ((dirtyFlags & 0x28bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, motorDrvTempText);
        }
        if ((dirtyFlags & 0x30bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, motorTempText);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // Both extra motor buttons share one visibility value taken from cfg.is4WD().
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.motorIndex2, cfgIs4WD);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.motorIndex3, cfgIs4WD);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.status.getValue()
        flag 2 (0x4L): cfg
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.status.getValue().motorLabel
        flag 5 (0x20L): viewModel.status.getValue().motorRpm
        flag 6 (0x40L): viewModel.status.getValue().motorCurrent
        flag 7 (0x80L): viewModel.status.getValue().motorDrvTemp
        flag 8 (0x100L): viewModel.status.getValue().motorTemp
        flag 9 (0x200L): null
    flag mapping end*/
}
