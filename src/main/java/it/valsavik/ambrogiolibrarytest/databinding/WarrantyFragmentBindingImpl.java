/*
 * Binds the warranty fragment layout's views to typed fields, with no bindable variable. The
 * public constructor walks the view tree once through mapBindings, which fills a 7-slot array, and
 * the private constructor casts each slot into a superclass field. The dirty-flag cycle uses a
 * single bit. invalidateAll sets it and requestRebind schedules executeBindings, which clears the
 * bit and writes nothing to any view.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WarrantyFragmentBindingImpl extends WarrantyFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with its index in the array mapBindings returns. The private
        // constructor casts slots 1 to 6 to fixed widget types, so changing a number here means
        // changing the matching cast there too.
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.toolbar, 1);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.docs_list, 2);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.loading_ll, 3);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.no_result_ll, 4);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.no_result, 5);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.reload_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WarrantyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: slot 0 for the root RelativeLayout plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WarrantyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable object is registered. That is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind() on the same view can
        // find it.
        setRootTag(root);
        // Marks the single flag so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing 0x1 replaces the all-ones start value with just the
                // invalidate bit.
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
        // No variable is stored, yet the method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
