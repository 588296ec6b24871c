/*
 * Binds bump_layout: a LinearLayout root holding three included sensor_info_item rows for the
 * left, middle and right bump. Setters and field-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the flags under the lock, reads only the
 * values whose bits are set, and pushes present, name and value into the three child bindings
 * before running their pending work. The sensors object is observed per field through registration
 * slot 0, while config is read again only after setConfig or a full invalidate.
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

public class BumpLayoutBindingImpl extends BumpLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root and 1 to 3 are the includes. No view has an id without an
        // expression, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"sensor_info_item", "sensor_info_item", "sensor_info_item"},
            new int[] {1, 2, 3},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item, it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item, it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item});
        sViewsWithIds = null;
    }
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding mboundView02;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding mboundView03;

    public BumpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BumpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // mboundView0 holds slot 1, the left row, while the root LinearLayout from slot 0 is
        // mboundView01; slots 2 and 3 are the middle and right rows.
        this.mboundView0 = (it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the bit for constant-only work. It is also part of every mask in
                // executeBindings (0x22, 0x25, 0x29, 0x31), so a full invalidate refreshes
                // presence, names and all three values.
                mDirtyFlags = 0x20L;
        }
        // The included rows are invalidated too, so their own views rebind alongside this binding.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numeric ids are shared variable ids. Any other id leaves state unchanged and returns
        // false.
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
        // Slot 0 is the slot that onFieldChange switches on; the listener moves to the new object,
        // and passing null leaves no object observed.
        updateRegistration(0, Sensors);
        this.mSensors = Sensors;
        synchronized(this) {
            // Bit 0x1 is in all three sensor masks (0x25, 0x29, 0x31), so a new sensors object
            // re-reads all three bump values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable RobotConfig Config) {
        // Only bit 0x2 is set, which matches the 0x22 mask, so the next bind re-reads the three
        // present flags and nothing else from sensors.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        // requestRebind defers executeBindings, so several setter calls before the next frame are
        // handled in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSensors((TestModelDefinitions.SensorsInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed field has its own bit, so only the matching row updates. For example, fieldId
     * 162 sets 0x8, which falls only inside the 0x29 mask, so only the middle row's value is
     * re-read. Unknown field ids return false and cause no rebind.
     */
    private boolean onChangeSensors(TestModelDefinitions.SensorsInfo Sensors, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 137: lBumpActive
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 162: mBumpActive
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 213: rBumpActive
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step; a setter that runs during this pass
        // sets bits in the cleared field and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These false defaults are what the rows receive when sensors or config is null.
        boolean sensorsRBumpActive = false;
        boolean sensorsMBumpActive = false;
        boolean configHasRBump = false;
        boolean configHasMBump = false;
        boolean configHasLBump = false;
        boolean sensorsLBumpActive = false;
        TestModelDefinitions.SensorsInfo sensors = mSensors;
        RobotConfig config = mConfig;

        // 0x31 is sensors (0x1), rBumpActive (0x10) and the full-invalidate bit (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


                if (sensors != null) {
                    // read sensors.rBumpActive
                    sensorsRBumpActive = sensors.getRBumpActive();
                }
        }
        // 0x29 is sensors, mBumpActive (0x8) and 0x20.
        if ((dirtyFlags & 0x29L) != 0) {


                if (sensors != null) {
                    // read sensors.mBumpActive
                    sensorsMBumpActive = sensors.getMBumpActive();
                }
        }
        // 0x25 is sensors, lBumpActive (0x4) and 0x20.
        if ((dirtyFlags & 0x25L) != 0) {


                if (sensors != null) {
                    // read sensors.lBumpActive
                    sensorsLBumpActive = sensors.getLBumpActive();
                }
        }
        // 0x22 is config (0x2) plus 0x20; all three presence flags come from config together.
        if ((dirtyFlags & 0x22L) != 0) {



                if (config != null) {
                    // read config.hasLBump
                    configHasLBump = config.getHasLBump();
                    // read config.hasMBump
                    configHasMBump = config.getHasMBump();
                    // read config.hasRBump
                    configHasRBump = config.getHasRBump();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setPresent(configHasLBump);
            this.mboundView02.setPresent(configHasMBump);
            this.mboundView03.setPresent(configHasRBump);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Labels depend on no variable, so they are set only when bit 0x20 is set, which
            // happens after invalidateAll. The strings come from the root view's resources.
            this.mboundView0.setName(getRoot().getResources().getString(R.string.left_bump));
            this.mboundView02.setName(getRoot().getResources().getString(R.string.middle_bump));
            this.mboundView03.setName(getRoot().getResources().getString(R.string.right_bump));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView0.setValue(sensorsLBumpActive);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView02.setValue(sensorsMBumpActive);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView03.setValue(sensorsRBumpActive);
        }
        // After the row variables are set, the rows' own pending bindings run in this same pass,
        // so the three rows update together.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sensors
        flag 1 (0x2L): config
        flag 2 (0x4L): sensors.lBumpActive
        flag 3 (0x8L): sensors.mBumpActive
        flag 4 (0x10L): sensors.rBumpActive
        flag 5 (0x20L): null
    flag mapping end*/
}
