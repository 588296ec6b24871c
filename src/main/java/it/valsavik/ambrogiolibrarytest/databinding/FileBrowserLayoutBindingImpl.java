/*
 * Wires file_browser_layout to its view fields and forwards binding work to the included bottom
 * bar. The constructor lets mapBindings fill ten slots, hands them to the superclass and registers
 * bottom as a contained binding. Afterwards invalidateAll, setLifecycleOwner, hasPendingBindings
 * and executeBindings each extend their effect to bottom. The layout binds no variables, so
 * executeBindings only clears its own flag and runs the bottom bar's pending bindings.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

public class FileBrowserLayoutBindingImpl extends FileBrowserLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: setIncludes(1, ...) puts the sdcard_bottombar_layout binding in slot 2 inside
        // the view at slot 1, which becomes filesLl. The ids below fill slots 3 to 9, and the root
        // is slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"sdcard_bottombar_layout"},
            new int[] {2},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.sdcard_bottombar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_files_ll, 3);
        sViewsWithIds.put(R.id.no_file_txt, 4);
        sViewsWithIds.put(R.id.start_down_btn, 5);
        sViewsWithIds.put(R.id.toogle_group, 6);
        sViewsWithIds.put(R.id.log_files, 7);
        sViewsWithIds.put(R.id.zip_files, 8);
        sViewsWithIds.put(R.id.local_files, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FileBrowserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FileBrowserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable slot, handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (it.valsavik.ambrogiolibrarytest.databinding.SdcardBottombarLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        setContainedBinding(this.bottom);
        // Clearing the tags of filesLl and the root removes the markers mapBindings read;
        // setRootTag then attaches this binding to the root.
        this.filesLl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matters only as non-zero, keeping hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // bottom keeps its own dirty flags, so it is invalidated explicitly.
        bottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottom((it.valsavik.ambrogiolibrarytest.databinding.SdcardBottombarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottom(it.valsavik.ambrogiolibrarytest.databinding.SdcardBottombarLayoutBinding Bottom, int fieldId) {
        // A whole-object change, fieldId 0, sets bit 0x1 and asks for a rebind; other field ids
        // are ignored.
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
            mDirtyFlags = 0;
        }
        // Running bottom's bindings here keeps it in step with this binding's pass.
        executeBindingsOn(bottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottom
        flag 1 (0x2L): null
    flag mapping end*/
}
