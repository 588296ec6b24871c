/*
 * Binds documents_layout, which nests recycle_layout as its own binding and holds the spinner, and
 * has no variables of its own. Its single dirty bit only records that a pass is pending.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * the nested binding, so the included layout is refreshed and observed together with its parent.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.valsavik.ambrogiolibrarytest.R;

public class DocumentsLayoutBindingImpl extends DocumentsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are bound. At index 0, the root, the include named recycle_layout is mapped
        // to slot 1 using R.layout.recycle_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"recycle_layout"},
            new int[] {1},
            new int[] {R.layout.recycle_layout});
        sViewsWithIds = new SparseIntArray();
        // The spinner lands in slot 2, which the constructor reads as bindings[2].
        sViewsWithIds.put(R.id.spinner_selection, 2);
    }

    private long mDirtyFlags = -1L;

    private final RecycleLayoutBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public DocumentsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DocumentsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
            , (Spinner) bindings[2]
            );
        this.mboundView0 = (RecycleLayoutBinding) bindings[1];
        // Registers the included binding as contained in this one before any pass runs.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the nested binding too, so a full refresh here also refreshes
        // recycle_layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has dirty flags.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this layout declares no
        // variables.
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this binding's pass.
        executeBindingsOn(mboundView0);
    }
}
