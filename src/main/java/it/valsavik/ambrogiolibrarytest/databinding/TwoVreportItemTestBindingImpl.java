/*
 * Implements the test binding for a layout whose only mapped view is the root LinearLayout. The
 * setters store title, labels and images without marking anything dirty. Construction runs
 * invalidateAll once, and the resulting executeBindings only resets the flags.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TwoVreportItemTestBindingImpl extends TwoVreportItemTestBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Any nonzero value means pending work. It begins as all bits set, and the constructor's
     * invalidateAll changes it to 8.
     */
    private long mDirtyFlags = -1L;

    public TwoVreportItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, the root. The null include and id tables mean nothing else is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TwoVreportItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings is true right after construction until
        // an execute clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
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
        // Variable ids 143, 279 and 124 map to labels, title and images. Any other id returns
        // false. A value that does not match the cast type throws ClassCastException.
        if (143 == variableId) {
            setLabels((java.lang.String[]) variable);
        }
        else if (279 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (124 == variableId) {
            setImages((int[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabels(@Nullable java.lang.String[] Labels) {
        // Only assigns the field; with no dirty bit and no rebind request, the screen does not
        // change.
        this.mLabels = Labels;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setImages(@Nullable int[] Images) {
        this.mImages = Images;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole execution; the stored values are never read.
            mDirtyFlags = 0;
        }
    }
}
