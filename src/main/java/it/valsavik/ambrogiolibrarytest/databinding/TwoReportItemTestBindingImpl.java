/*
 * Binds a layout whose only mapped view is its root LinearLayout, while still accepting title,
 * labels and images values. Construction maps that one view and calls invalidateAll, which marks
 * the binding dirty and schedules a rebind. executeBindings then just clears the flags, because
 * nothing here reads the stored values.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TwoReportItemTestBindingImpl extends TwoReportItemTestBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Dirty state starts with every bit set, and the constructor's invalidateAll replaces it with
     * 8. Any nonzero value makes hasPendingBindings return true until executeBindings sets it to
     * zero.
     */
    private long mDirtyFlags = -1L;

    public TwoReportItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, with slot 0 being the root LinearLayout. Both the
        // include table and the id table are null, so no included layouts or id-only views are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TwoReportItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so a new instance reports pending
        // bindings until it has been executed.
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
        // Routes a numeric variable id to its setter. An unknown id returns false so the caller
        // learns the variable is not part of this binding. A known id with a value of the wrong
        // type throws ClassCastException at the cast.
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
        // Setters only store the value. They set no dirty bit, send no change notice and request
        // no rebind.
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
        // The local field count is 0, so no observable is registered and there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing reads none of the stored values; it only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
