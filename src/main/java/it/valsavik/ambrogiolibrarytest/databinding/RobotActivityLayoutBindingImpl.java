/*
 * Maps the activity screen's views into slots, with the menu layout included at slot 1.
 * Invalidation, pending checks, the lifecycle owner and execution are passed on to that included
 * binding. The layout has no variables of its own. executeBindings only clears the flags and runs
 * the included binding's pending work.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RobotActivityLayoutBindingImpl extends RobotActivityLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 slots are 0 for the coordinator root, 1 for the included menu, and 2 to 5 for the
        // views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"report_fab_menu"},
            new int[] {1},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.report_fab_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.toolbar, 2);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.tab, 3);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.pager, 4);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.fab_menu_btn, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public RobotActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RobotActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, id 0, used for the included menu binding in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (it.valsavik.ambrogiolibrarytest.databinding.ReportFabMenuBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Makes this binding the container of the menu binding, so the menu's rebind requests go
        // through this binding.
        setContainedBinding(this.fabMenuLl);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit. The real work is the include's invalidateAll, run by
                // the pass that requestRebind schedules.
                mDirtyFlags = 0x2L;
        }
        fabMenuLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included menu counts as pending here, because executeBindings runs
        // it.
        if (fabMenuLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included menu gets the same lifecycle owner as this binding.
        fabMenuLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFabMenuLl((it.valsavik.ambrogiolibrarytest.databinding.ReportFabMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFabMenuLl(it.valsavik.ambrogiolibrarytest.databinding.ReportFabMenuBinding FabMenuLl, int fieldId) {
        // Field id 0 reports a change in the whole included binding and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view of this layout depends on
            // them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fabMenuLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fabMenuLl
        flag 1 (0x2L): null
    flag mapping end*/
}
