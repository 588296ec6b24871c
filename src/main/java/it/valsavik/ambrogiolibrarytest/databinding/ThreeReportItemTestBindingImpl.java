/*
 * Binds the three_report_item_test layout: a root LinearLayout holding an inner LinearLayout with
 * one included two_vreport_item_test binding. The three setters only store their field, with no
 * dirty bit, property notification or rebind request. executeBindings only clears the flags and
 * runs the child's pending bindings, so the stored title, labels and images are read here only
 * through the inherited getters. Invalidation and lifecycle-owner changes are passed on to the
 * child.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ThreeReportItemTestBindingImpl extends ThreeReportItemTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the inner layout, and 2 the child binding included inside
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"two_vreport_item_test"},
            new int[] {2},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.two_vreport_item_test});
        // No view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.TwoVreportItemTestBinding mboundView11;

    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ThreeReportItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThreeReportItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (it.valsavik.ambrogiolibrarytest.databinding.TwoVreportItemTestBinding) bindings[2];
        // Makes the included layout a child binding of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x8 acts only as a pending marker, because executeBindings reads no bits.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch order differs from the other implementation, but each id still maps to the same
        // setter; unknown ids return false.
        if (143 == variableId) {
            setLabels((String[]) variable);
        }
        else if (279 == variableId) {
            setTitle((String) variable);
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
    public void setLabels(@Nullable String[] Labels) {
        // Only stores the array; no view is refreshed because of this call.
        this.mLabels = Labels;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setImages(@Nullable int[] Images) {
        this.mImages = Images;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this binding does for itself before passing work to the
            // child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
}
