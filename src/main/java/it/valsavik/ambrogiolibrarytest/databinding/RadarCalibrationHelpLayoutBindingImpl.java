package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the views of R.layout.radar_calibration_help_layout (slots as mapped below).
 */
public class RadarCalibrationHelpLayoutBindingImpl extends RadarCalibrationHelpLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id. The root and the two images (slots 0 to 2) are found by
        // their binding tags, which the constructor clears.
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.calibrate, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RadarCalibrationHelpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 is the root, 1 the top image, 2 the side image and 3 the calibrate
        // button. The constructor casts each slot to its field type, so the numbers must match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RadarCalibrationHelpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags only served to locate the views during mapping. After clearing, getTag() on
        // these views returns null for the rest of the app.
        this.mboundView0.setTag(null);
        this.topView.setTag(null);
        this.sideView.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so the first pass draws both images with the initial programId of
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208 is programId. A null value throws NullPointerException when it is unboxed to int.
        // Any other id returns false to say nothing was set.
        if (208 == variableId) {
            setProgramId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgramId(int programId) {
        this.mProgramId = programId;
        synchronized(this) {
            // One flag covers the whole layout, so any change redraws both images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Any observed field change sets the single flag. Returning true asks for a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made during the pass sets
            // them again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int programId = mProgramId;
        // When nothing changed since the last pass, neither image setter is called.
        if (dirtyFlags != 0) {
            it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationHelpPageKt.setRobotTopView(this.topView, programId);
            it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationHelpPageKt.setRobotSideView(this.sideView, programId);
        }
    }

    /**
     * This starts with every bit set. The constructor narrows it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
