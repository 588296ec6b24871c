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
 * The menu root is slot 0; the main button and the five filter buttons with their labels are found by id.
 */
public class ReportFabMenuBindingImpl extends ReportFabMenuBinding {

    /**
     * The menu includes no other layouts, so only views with ids are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and fab is 1. Each button is followed by its label: show_all 2 and 3,
        // show_autocheck 4 and 5, show_repot 6 and 7, show_update 8 and 9, advanced_filter 10 and
        // 11. The constructor uses these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab, 1);
        sViewsWithIds.put(R.id.show_all, 2);
        sViewsWithIds.put(R.id.show_all_label, 3);
        sViewsWithIds.put(R.id.show_autocheck, 4);
        sViewsWithIds.put(R.id.show_autocheck_label, 5);
        sViewsWithIds.put(R.id.show_repot, 6);
        sViewsWithIds.put(R.id.show_repot_label, 7);
        sViewsWithIds.put(R.id.show_update, 8);
        sViewsWithIds.put(R.id.show_update_label, 9);
        sViewsWithIds.put(R.id.advanced_filter, 10);
        sViewsWithIds.put(R.id.advanced_filter_label, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReportFabMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven id'd views. One more id needs a count of 13, or mapBindings
        // writes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReportFabMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in field-name order, so slot 10 leads and slot 1 is third. Swapping two FAB slots
        // compiles and only mixes up the buttons.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings; setRootTag then stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1 so one pass is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches executeBindings, so a mark made from another thread cannot be cleared
        // before it is seen.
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under one lock; an invalidateAll after this leaves 0x1 set for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
