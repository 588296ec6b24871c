/*
 * Binds the sensors sheet: a scroll view whose inner linear layout holds four included sensor
 * layouts plus a title. The config and the sensor view model come in through setters that set
 * dirty bits and request a rebind. executeBindings reads the view model's sensorInfo LiveData and
 * its current SensorsInfo value, observes both, and hands the same SensorsInfo and the same config
 * to each of the four includes. The includes are invalidated, checked, given the lifecycle owner
 * and executed together with this binding, in the same order each time.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Am4000SensorsLayoutBindingImpl extends Am4000SensorsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the scroll view root, 1 the inner LinearLayout, 2 to 5 the four
        // includes in the order listed, and 6 the title found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"bump_layout", "other_sensor_layout", "lift_sensors_layout", "radar_sensor_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.bump_layout, it.valsavik.ambrogiolibrarytest.R.layout.other_sensor_layout, it.valsavik.ambrogiolibrarytest.R.layout.lift_sensors_layout,
                it.valsavik.ambrogiolibrarytest.R.layout.radar_sensor_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.BumpLayoutBinding mboundView11;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.OtherSensorLayoutBinding mboundView12;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.LiftSensorsLayoutBinding mboundView13;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.RadarSensorLayoutBinding mboundView14;

    public Am4000SensorsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Am4000SensorsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two locally observed fields: slot 0 for the SensorsInfo value and slot 1 for the
        // LiveData that holds it.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags on both containers removes the binding markers once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (it.valsavik.ambrogiolibrarytest.databinding.BumpLayoutBinding) bindings[2];
        // Each include is registered as a contained binding so its rebinds are driven from here.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (it.valsavik.ambrogiolibrarytest.databinding.OtherSensorLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (it.valsavik.ambrogiolibrarytest.databinding.LiftSensorsLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (it.valsavik.ambrogiolibrarytest.databinding.RadarSensorLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks, 0x17 and 0x18, so the next pass re-reads the sensor
                // data and re-sends both config and sensors to all four includes.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any local bit is set or any of the four includes still has unexecuted
        // changes; the first one found returns early.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 251 goes to setSensorViewModel and 40 to setCfg; any other id returns false
        // so the caller knows the variable is not part of this layout.
        if (251 == variableId) {
            setSensorViewModel((it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.SensorSheetViewModel) variable);
        }
        else if (40 == variableId) {
            setCfg((it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies only in mask 0x17, so a new view model re-reads sensorInfo and re-sends sensors
     * while leaving the config calls alone.
     */
    public void setSensorViewModel(@Nullable it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.SensorSheetViewModel SensorViewModel) {
        this.mSensorViewModel = SensorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies only in mask 0x18: setCfg alone gives 0x8 & 0x17 = 0, so the sensor block is
     * skipped and just the four setConfig calls run.
     */
    public void setCfg(@Nullable it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig Cfg) {
        this.mCfg = Cfg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the SensorsInfo value and slot 1 the LiveData, matching the registration calls
        // in executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSensorViewModelSensorInfoGetValue((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) object, fieldId);
            case 1 :
                return onChangeSensorViewModelSensorInfo((androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSensorViewModelSensorInfoGetValue(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo SensorViewModelSensorInfoGetValue, int fieldId) {
        // A whole-object change, fieldId 0, on the current SensorsInfo sets 0x1; other property
        // ids are ignored and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSensorViewModelSensorInfo(androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo> SensorViewModelSensorInfo, int fieldId) {
        // LiveData emissions arrive with fieldId 0 and set 0x2, so the next pass reads the new
        // value.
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
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.SensorSheetViewModel sensorViewModel = mSensorViewModel;
        // Both variables are read once into locals, so the whole pass works from one value of
        // each.
        it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig cfg = mCfg;
        androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo> sensorViewModelSensorInfo = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo sensorViewModelSensorInfoGetValue = null;

        if ((dirtyFlags & 0x17L) != 0) {



                if (sensorViewModel != null) {
                    // read sensorViewModel.sensorInfo
                    sensorViewModelSensorInfo = sensorViewModel.getSensorInfo();
                }
                // Moves the observer to the current LiveData; a null view model leaves it null,
                // which clears the registration.
                updateLiveDataRegistration(1, sensorViewModelSensorInfo);


                if (sensorViewModelSensorInfo != null) {
                    // read sensorViewModel.sensorInfo.getValue()
                    sensorViewModelSensorInfoGetValue = sensorViewModelSensorInfo.getValue();
                }
                // Observes the current SensorsInfo for its own change notifications; when the
                // LiveData is null or holds no value this is null, and null is what the includes
                // then receive.
                updateRegistration(0, sensorViewModelSensorInfoGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All four includes receive the same config instance.
            this.mboundView11.setConfig((it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig) cfg);
            this.mboundView12.setConfig((it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig) cfg);
            this.mboundView13.setConfig((it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig) cfg);
            this.mboundView14.setConfig((it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig) cfg);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // All four includes receive the same SensorsInfo instance, so each of them reflects
            // one snapshot of the sensor data.
            this.mboundView11.setSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) sensorViewModelSensorInfoGetValue);
            this.mboundView12.setSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) sensorViewModelSensorInfoGetValue);
            this.mboundView13.setSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) sensorViewModelSensorInfoGetValue);
            this.mboundView14.setSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) sensorViewModelSensorInfoGetValue);
        }
        // Runs the includes' pending bindings after this binding's writes, in the same order as
        // their slots.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sensorViewModel.sensorInfo.getValue()
        flag 1 (0x2L): sensorViewModel.sensorInfo
        flag 2 (0x4L): sensorViewModel
        flag 3 (0x8L): cfg
        flag 4 (0x10L): null
    flag mapping end*/
}
