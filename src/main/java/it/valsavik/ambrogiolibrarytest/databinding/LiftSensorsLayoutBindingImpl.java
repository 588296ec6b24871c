/*
 * Binds a row of five sensor_info_item entries to lift readings and to the robot's lift
 * configuration. A call to setSensors or setConfig, or a property change reported by the sensors
 * object, raises a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears those bits under the lock and pushes only the affected values into the included item
 * bindings. Each item gets a name string, a present flag from config and a value from sensors. The
 * pass ends by running each item's pending bindings, so they apply in the same pass.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig;
import it.valsavik.ambrogiolibrarytest.R;

public class LiftSensorsLayoutBindingImpl extends LiftSensorsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 0 is the root LinearLayout, and indices 1 to 5 are the included
        // sensor_info_item layouts, matching the five SensorInfoItemBinding fields.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"sensor_info_item", "sensor_info_item", "sensor_info_item", "sensor_info_item", "sensor_info_item"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item,
                it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item,
                it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item,
                it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item,
                it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item});
        // No views carry ids that need their own fields.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding mboundView01;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding mboundView02;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding mboundView03;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding mboundView04;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding mboundView05;

    public LiftSensorsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiftSensorsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only for sensors; config is stored without registration, so
        // only a setConfig call marks it dirty.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding) bindings[1];
        // Makes this binding the container of the item binding, so the item's rebind requests go
        // through this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        setRootTag(root);
        // Starts from the invalidate-all bit so the first pass sets every name, presence flag and
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every branch in
                // executeBindings: each mask there includes it.
                mDirtyFlags = 0x40L;
        }
        // The items are invalidated too, so their own views refresh on the next pass.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included item also counts; it is checked only after this binding's
        // own flags.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than sensors and config, so callers can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 252: sensors
        if (252 == variableId) {
            setSensors((TestModelDefinitions.SensorsInfo) variable);
        }
        // 50: config
        else if (50 == variableId) {
            setConfig((RobotConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSensors(@Nullable TestModelDefinitions.SensorsInfo Sensors) {
        // Moves listener slot 0 to the new object before storing it, so property changes of the
        // old object stop reaching onFieldChange and those of the new one arrive.
        updateRegistration(0, Sensors);
        this.mSensors = Sensors;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read all four lift values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable RobotConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read all five presence flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to all five included items so they share this binding's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSensors((TestModelDefinitions.SensorsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSensors(TestModelDefinitions.SensorsInfo Sensors, int fieldId) {
        // fieldId 0 means the whole sensors object reported a change, which marks all four values
        // dirty, the same as a new setSensors.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 219) {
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
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestModelDefinitions.SensorsInfo sensors = mSensors;
        // These false defaults stay in place when sensors or config is null, so the items then
        // receive false for both value and presence.
        boolean configHasBackLeftLift = false;
        boolean rLift = false;
        boolean configHasFrontRightLift = false;
        boolean lLift = false;
        RobotConfig config = mConfig;
        boolean configHasFrontLeftLift = false;
        boolean rbLift = false;
        boolean lbLift = false;
        boolean configHasBackRightLift = false;
        boolean configSingleLift = false;

        // 0x7d is the sensors bit, the four reading bits and invalidate-all together. Each inner
        // mask pairs one reading bit with 0x1 and 0x40; for example 0x49 = 0x40 + 0x8 + 0x1 reads
        // rLift.
        if ((dirtyFlags & 0x7dL) != 0) {
                if ((dirtyFlags & 0x45L) != 0 && sensors != null) {
                    // read sensors.lLift
                    lLift = sensors.getLLift();
                }
                if ((dirtyFlags & 0x49L) != 0 && sensors != null) {
                    // read sensors.rLift
                    rLift = sensors.getRLift();
                }
                if ((dirtyFlags & 0x51L) != 0 && sensors != null) {
                    // read sensors.lbLift
                    lbLift = sensors.getLbLift();
                }
                if ((dirtyFlags & 0x61L) != 0 && sensors != null) {
                    // read sensors.rbLift
                    rbLift = sensors.getRbLift();
                }
        }
        // 0x42 is config plus invalidate-all; all five presence flags are read together because
        // config is tracked only as a whole.
        if ((dirtyFlags & 0x42L) != 0) {
                if (config != null) {
                    // read config.singleLift
                    configSingleLift = config.getSingleLift();
                    // read config.hasBackRightLift
                    configHasBackRightLift = config.getHasBackRightLift();
                    // read config.hasFrontLeftLift
                    configHasFrontLeftLift = config.getHasFrontLeftLift();
                    // read config.hasFrontRightLift
                    configHasFrontRightLift = config.getHasFrontRightLift();
                    // read config.hasBackLeftLift
                    configHasBackLeftLift = config.getHasBackLeftLift();
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Both the left and the middle item take the lLift reading.
            this.mboundView01.setValue(lLift);
            this.mboundView02.setValue(lLift);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Names are set only under invalidate-all, since the strings come from resources and
            // do not depend on either variable.
            this.mboundView01.setName(getRoot().getResources().getString(R.string.left_lift));
            this.mboundView02.setName(getRoot().getResources().getString(R.string.middle_lift));
            this.mboundView03.setName(getRoot().getResources().getString(R.string.right_lift));
            this.mboundView04.setName(getRoot().getResources().getString(R.string.back_left_lift));
            this.mboundView05.setName(getRoot().getResources().getString(R.string.back_right_lift));
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView01.setPresent(configHasFrontLeftLift);
            this.mboundView02.setPresent(configSingleLift);
            this.mboundView03.setPresent(configHasFrontRightLift);
            this.mboundView04.setPresent(configHasBackLeftLift);
            this.mboundView05.setPresent(configHasBackRightLift);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Example: when sensors reports an rLift change, onChangeSensors sets 0x8. Here 0x8 &
            // 0x49 is non-zero while the other value masks miss, so only the third item gets a new
            // value.
            this.mboundView03.setValue(rLift);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView04.setValue(lbLift);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView05.setValue(rbLift);
        }
        // Running each item's bindings now applies the values just set in this same pass, rather
        // than waiting for the items' own scheduled rebinds.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: sensors
        0x2L: config
        0x4L: sensors.lLift
        0x8L: sensors.rLift
        0x10L: sensors.lbLift
        0x20L: sensors.rbLift
        0x40L: invalidate all
    flag mapping end*/
}
