/*
 * Shows five radar entries, each an included sensor_info_item binding, driven by two inputs. A
 * SensorsInfo supplies each radar's current value, and a RobotConfig says which radars are
 * present. Setting either input, or a property change reported by the observed SensorsInfo, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings takes the bits, reads only the
 * affected getters, and pushes values, presence and names into the child bindings. It then runs
 * the children's own bindings in the same pass. Invalidation, pending checks and the lifecycle
 * owner are all forwarded to the five children.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public class RadarSensorLayoutBindingImpl extends RadarSensorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six entries: the root at index 0 includes five sensor_info_item layouts, which become
        // entries 1 to 5 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"sensor_info_item", "sensor_info_item", "sensor_info_item", "sensor_info_item", "sensor_info_item"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item, it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item, it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item, it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item, it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding mboundView02;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding mboundView03;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding mboundView04;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding mboundView05;

    public RadarSensorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root plus the five includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RadarSensorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observer slot, used by the sensors object in setSensors.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding) bindings[1];
        // Registers each child as contained in this binding, so the child's rebinds run through
        // this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit. Every mask in executeBindings includes it, so
                // names, presence and values are all rebound.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, because setting this binding's flags does not reset their
        // own state.
        mboundView0.invalidateAll();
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
        // A child with work left counts as pending even when this binding has no bits set.
        if (mboundView0.hasPendingBindings()) {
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
        boolean variableSet = true;
        // 252 selects sensors and 50 selects config, the same ids the setters notify. Any other id
        // returns false.
        if (252 == variableId) {
            setSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) variable);
        }
        else if (50 == variableId) {
            setConfig((it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSensors(@Nullable it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo Sensors) {
        // Registering in slot 0 makes later property changes of this SensorsInfo reach
        // onChangeSensors. Registering a new object replaces the previous one in that slot.
        updateRegistration(0, Sensors);
        this.mSensors = Sensors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig Config) {
        // Config is never registered, so changes inside the same RobotConfig are not seen. Only
        // calling setConfig again sets bit 0x2 and refreshes presence.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot in use; any other slot reports no change.
                return onChangeSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSensors(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo Sensors, int fieldId) {
        // fieldId 0 is a whole-object change and sets 0x1. Every sensor mask includes 0x1, so all
        // five values are reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 139) {
            // Each remaining id sets one bit that the flag map ties to one radar. For example, id
            // 220 sets 0x20, which only the 0xa1 mask matches, so only getRbRadar is read and only
            // mboundView04 is updated.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Ids not listed here are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that changes arriving mid-pass start the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo sensors = mSensors;
        boolean sensorsRRadar = false;
        boolean hasBackLeftRadar = false;
        boolean sensorsRbRadar = false;
        boolean sensorsLRadar = false;
        boolean hasFrontMiddleRadar = false;
        it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig config = mConfig;
        boolean hasFrontLeftRadar = false;
        boolean sensorsFmRadar = false;
        boolean hasBackRightRadar = false;
        boolean sensorsLbRadar = false;
        boolean hasFrontRightRadar = false;

        // 0xfd is every bit except config (0x2), so a change to config alone skips all sensor
        // reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each block reads one radar when its own bit, the whole sensors object (0x1) or full
            // invalidation (0x80) is set. Here 0x89 is 0x80|0x8|0x1, for rRadar. A null sensors
            // leaves the value false.
            if ((dirtyFlags & 0x89L) != 0) {
                    // read sensors != null
                    if (sensors != null) {
                        // read sensors.rRadar
                        sensorsRRadar = sensors.getRRadar();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read sensors != null
                    if (sensors != null) {
                        // read sensors.rbRadar
                        sensorsRbRadar = sensors.getRbRadar();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    // read sensors != null
                    if (sensors != null) {
                        // read sensors.lRadar
                        sensorsLRadar = sensors.getLRadar();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read sensors != null
                    if (sensors != null) {
                        // read sensors.fmRadar
                        sensorsFmRadar = sensors.getFmRadar();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    // read sensors != null
                    if (sensors != null) {
                        // read sensors.lbRadar
                        sensorsLbRadar = sensors.getLbRadar();
                    }
            }
        }
        // 0x82 means config was replaced or everything was invalidated. A null config leaves all
        // five presence values false.
        if ((dirtyFlags & 0x82L) != 0) {

                if (config != null) {
                    // read config.hasBackLeftRadar
                    hasBackLeftRadar = config.getHasBackLeftRadar();
                    // read config.hasFrontMiddleRadar
                    hasFrontMiddleRadar = config.getHasFrontMiddleRadar();
                    // read config.hasFrontLeftRadar
                    hasFrontLeftRadar = config.getHasFrontLeftRadar();
                    // read config.hasBackRightRadar
                    hasBackRightRadar = config.getHasBackRightRadar();
                    // read config.hasFrontRightRadar
                    hasFrontRightRadar = config.getHasFrontRightRadar();
                }
        }
        // Values are pushed under the same masks used to read them, so a child is touched only
        // when its value was reread.
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView0.setValue(sensorsLRadar);
        }
        // Names are set only on full invalidation, since the string resources do not depend on
        // either input.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setName(getRoot().getResources().getString(R.string.left_radar));
            this.mboundView02.setName(getRoot().getResources().getString(R.string.right_radar));
            this.mboundView03.setName(getRoot().getResources().getString(R.string.back_left_radar));
            this.mboundView04.setName(getRoot().getResources().getString(R.string.back_right_radar));
            this.mboundView05.setName(getRoot().getResources().getString(R.string.radar_front_middle));
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Children pair with radars as follows: mboundView0 front left, mboundView02 front
            // right, mboundView03 back left, mboundView04 back right, mboundView05 front middle.
            // The value reads below follow the same pairing.
            this.mboundView0.setPresent(hasFrontLeftRadar);
            this.mboundView02.setPresent(hasFrontRightRadar);
            this.mboundView03.setPresent(hasBackLeftRadar);
            this.mboundView04.setPresent(hasBackRightRadar);
            this.mboundView05.setPresent(hasFrontMiddleRadar);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView02.setValue(sensorsRRadar);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView03.setValue(sensorsLbRadar);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView04.setValue(sensorsRbRadar);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView05.setValue(sensorsFmRadar);
        }
        // Runs the children last, after all setters, so each child shows this pass's values at
        // once instead of waiting for its own scheduled rebind.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sensors
        flag 1 (0x2L): config
        flag 2 (0x4L): sensors.lRadar
        flag 3 (0x8L): sensors.rRadar
        flag 4 (0x10L): sensors.lbRadar
        flag 5 (0x20L): sensors.rbRadar
        flag 6 (0x40L): sensors.fmRadar
        flag 7 (0x80L): null
    flag mapping end*/
}
