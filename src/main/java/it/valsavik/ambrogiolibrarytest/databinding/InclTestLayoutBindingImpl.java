/*
 * Keeps a text view showing the sensors' tilt with a degree sign, and a robot image chosen from
 * the program id, in step with the two bound variables. Setters and observed changes only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, and
 * updates only the views whose inputs changed. Bit 0x1 marks a new sensors object, 0x2 a new
 * program id, 0x4 a change to the sensors' field 275, and 0x8 a full invalidation.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;

public class InclTestLayoutBindingImpl extends InclTestLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the title id to slot 3 of the mapped view array; there are no included layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public InclTestLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 4 slots: 0 the root ConstraintLayout, 1 the tilt text,
        // 2 the robot image, 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InclTestLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the sensors object registered in setSensors.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.robotImage.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched by number: 208 to programId and 252 to sensors. For 208 the value is
        // unboxed, so it must be a non-null Integer. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (208 == variableId) {
            setProgramId((int) variable);
        }
        else if (252 == variableId) {
            setSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgramId(int ProgramId) {
        this.mProgramId = ProgramId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setSensors(@Nullable it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo Sensors) {
        // Observes the new sensors object in slot 0, so its property changes reach onFieldChange;
        // passing null stops observing the previous one.
        updateRegistration(0, Sensors);
        this.mSensors = Sensors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    /**
     * Called when an object in an observable slot reports a change; only slot 0 exists here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSensors(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo Sensors, int fieldId) {
        // Field id 0 marks the same bit as assigning sensors again. Field id 275 marks 0x4, and
        // both bits are in the mask for the tilt text. Any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sensorsTilt = 0;
        int programId = mProgramId;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo sensors = mSensors;
        java.lang.String roboleftTiltDegreeSymbolSensorsTilt = null;

        // Mask 0xd (0x1|0x4|0x8) covers the tilt text. With null sensors the tilt stays 0 and the
        // text is "0°"; a tilt of 37 gives "37°".
        if ((dirtyFlags & 0xdL) != 0) {

                if (sensors != null) {
                    // read sensors.tilt
                    sensorsTilt = (int) sensors.getTilt();
                }

                roboleftTiltDegreeSymbolSensorsTilt = (sensorsTilt) + "\u00b0";
        }

        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, roboleftTiltDegreeSymbolSensorsTilt);
        }
        // Mask 0xa (0x2|0x8): the image changes only for a new program id or a full invalidation,
        // so a change to sensors leaves it alone.
        if ((dirtyFlags & 0xaL) != 0) {

            BindAdapter.setTestImageFromProgramId(this.robotImage, programId, "left");
        }
    }
}
