package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the views of R.layout.other_sensor_layout (slots as mapped below).
 */
public class OtherSensorLayoutBindingImpl extends OtherSensorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 6 slots: the root at 0 and five sensor_info_item includes at 1 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // All five includes sit inside the root (index 0) and take slots 1 to 5 in layout order.
        sIncludes.setIncludes(0, new String[] {"sensor_info_item", "sensor_info_item", "sensor_info_item", "sensor_info_item", "sensor_info_item"}, new int[] {1, 2, 3, 4, 5}, new int[] {it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item, it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item, it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item, it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item, it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OtherSensorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OtherSensorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because sensors is observed as field 0. Slots go out of
        // sequence to match the parent constructor's parameters. All five share one type, so a
        // misplaced slot would still cast and just exchange two sensors.
        super(bindingComponent, root, 1
            , (SensorInfoItemBinding) bindings[1]
            , (SensorInfoItemBinding) bindings[3]
            , (SensorInfoItemBinding) bindings[5]
            , (SensorInfoItemBinding) bindings[4]
            , (SensorInfoItemBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties each child to this binding so the children rebind along with it.
        setContainedBinding(this.airMarker);
        setContainedBinding(this.stop);
        setContainedBinding(this.charge);
        setContainedBinding(this.rain);
        setContainedBinding(this.motion);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // A full refresh has to reach the children too, since each keeps its own flags.
        airMarker.invalidateAll();
        stop.invalidateAll();
        charge.invalidateAll();
        rain.invalidateAll();
        motion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while any child has unflushed values, even when this binding's own flags
        // are clear.
        if (airMarker.hasPendingBindings()) {
            return true;
        }
        if (stop.hasPendingBindings()) {
            return true;
        }
        if (charge.hasPendingBindings()) {
            return true;
        }
        if (rain.hasPendingBindings()) {
            return true;
        }
        if (motion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    public void setSensors(@Nullable it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo sensors) {
        // Registered before the field is assigned, so changes inside sensors call onFieldChange.
        // config is not registered: a change inside it shows only after setConfig is called again.
        updateRegistration(0, sensors);
        this.mSensors = sensors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig config) {
        this.mConfig = config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        airMarker.setLifecycleOwner(lifecycleOwner);
        stop.setLifecycleOwner(lifecycleOwner);
        charge.setLifecycleOwner(lifecycleOwner);
        rain.setLifecycleOwner(lifecycleOwner);
        motion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Every change sets the single flag, so the whole layout is rebound.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo sensors = mSensors;
        it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig config = mConfig;
        // With one flag, any change rewrites all five names, presence states and values.
        if (dirtyFlags != 0) {
            // Strings are read from the root's resources, so they follow the view's current
            // configuration.
            android.content.res.Resources res = getRoot().getResources();
            this.airMarker.setName(res.getString(it.valsavik.ambrogiolibrarytest.R.string.air_marker));
            this.stop.setName(res.getString(it.valsavik.ambrogiolibrarytest.R.string.stop_button));
            this.charge.setName(res.getString(it.valsavik.ambrogiolibrarytest.R.string.charge));
            this.rain.setName(res.getString(it.valsavik.ambrogiolibrarytest.R.string.rain_sensor));
            this.motion.setName(res.getString(it.valsavik.ambrogiolibrarytest.R.string.motion_sensor));
            // stop, charge and rain are on every robot; air marker and motion sensor only when configured
            this.airMarker.setPresent(config != null && config.getHasAirMarker());
            this.stop.setPresent(true);
            this.charge.setPresent(true);
            this.rain.setPresent(true);
            this.motion.setPresent(config != null && config.getHasMotionSensor());
            // A null sensors leaves each child's previous value in place, while names and presence
            // still update. Example: with config null, the air marker and motion sensor show as
            // absent.
            if (sensors != null) {
                this.airMarker.setValue(sensors.getAirMarker());
                this.stop.setValue(sensors.getStop());
                this.charge.setValue(sensors.getCharge());
                this.rain.setValue(sensors.getRain());
                this.motion.setValue(sensors.getMotionSensor());
            }
        }
        // Runs on every pass, even with no dirty flags, so changes made only to a child are still
        // flushed.
        executeBindingsOn(airMarker);
        executeBindingsOn(stop);
        executeBindingsOn(charge);
        executeBindingsOn(rain);
        executeBindingsOn(motion);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
