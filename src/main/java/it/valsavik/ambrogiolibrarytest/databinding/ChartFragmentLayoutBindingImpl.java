package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the views of R.layout.chart_fragment_layout (slots as mapped below).
 */
public class ChartFragmentLayoutBindingImpl extends ChartFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 the included chart_layout, and 2 to 6 the views
        // found by id. setIncludes(0, ...) places the include inside the root and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"chart_layout"}, new int[] {1}, new int[] {it.valsavik.ambrogiolibrarytest.R.layout.chart_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.device_group, 2);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.speed_group, 3);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.speed_label, 4);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.speed, 5);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.close_btn, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChartFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the IncludedLayouts size and exceed the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChartFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 already holds a ChartLayoutBinding rather than a view, because it was declared as
        // an include.
        super(bindingComponent, root, 0
            , (ChartLayoutBinding) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers chartLl as a child binding of this one.
        setContainedBinding(this.chartLl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidation cascades to the included chart, so both bind again.
        chartLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too.
        if (chartLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding.
        chartLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Any field change sets flag 0. Returning true reports it as handled so a rebind
            // follows.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
        }
        // The child is bound on every pass, even when none of this binding's flags was set.
        executeBindingsOn(chartLl);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
