package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Writes the board's picture, name, serial and revision; the progress bar shows while it is detected or updated, the result icon after.
 */
public class HardwareListItemBindingImpl extends HardwareListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id. All seven views are bound
        // by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public HardwareListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six bound children at 1 to 6, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HardwareListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the board, registered as field 0 in setHardware and checked in
        // onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties the root view to this binding, so that bind(view) on the same root returns it
        // again.
        setRootTag(root);
        // Marks every view dirty, so the first pass writes the current board.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" flag. executeBindings tests 0x3, so either this flag or the
                // board flag rebinds every view.
                mDirtyFlags = 0x2L;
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
        // 106 is the id of the hardware variable. Any other id leaves the binding unchanged and
        // returns false.
        if (106 == variableId) {
            setHardware((it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHardware(@Nullable it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard Hardware) {
        // Moves observation from the old board to this one as field 0, so its property changes
        // come back through onFieldChange.
        updateRegistration(0, Hardware);
        this.mHardware = Hardware;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the hardware property changed.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the board. Returning true signals that a rebind is needed.
        if (localFieldId == 0) {
            // any change of the observed hardware rebinds it
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A change that arrives during the pass
            // sets a fresh flag and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard hardware = mHardware;
        // A null board skips all writes, so each view keeps whatever it showed before.
        if ((dirtyFlags & 0x3L) != 0 && hardware != null) {
            // A picture id of 0 leaves the current image as it is.
            if (hardware.getImage() != 0) this.mboundView1.setImageResource(hardware.getImage());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hardware.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hardware.getSerial());
            // For example, revision 3 is shown as "rev. 3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "rev. " + hardware.getRevision());
            this.mboundView5.setProgress(hardware.getProgress());
            // The progress bar is shown while the board is being updated or detected.
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView5, hardware.getUpdating() || hardware.getDetecting());
            int result = hardware.getResultDrawable();
            // A result of 0 clears the icon instead of keeping the previous one.
            if (result != 0) this.mboundView6.setImageResource(result); else this.mboundView6.setImageDrawable(null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hardware
        flag 1 (0x2L): null
    flag mapping end*/
}
