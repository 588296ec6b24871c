/*
 * Concrete binding for recycle_layout, which has no variables of its own. It locates the views and
 * the included fab menu, and each binding pass just clears its flags and runs the fab menu's
 * bindings. Listener slot 0 belongs to the fab menu binding, and a whole-object change there marks
 * flag 0x1.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;

public class RecycleLayoutBindingImpl extends RecycleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root RelativeLayout at 0 includes fabmenu_garage_layout at 1, and error
        // and garage_recycle are placed at 2 and 3 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"fabmenu_garage_layout"},
            new int[] {1},
            new int[] {R.layout.fabmenu_garage_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error, 2);
        sViewsWithIds.put(R.id.garage_recycle, 3);
    }

    public RecycleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecycleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (FabmenuGarageLayoutBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Registers the fab menu as contained, so its rebind requests go through this binding.
        setContainedBinding(this.fabMenuLl);
        this.menu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set. Since executeBindings never looks at which bits are set, any
                // nonzero value is enough to force a pass.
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
        // Passes the owner on so the included menu uses the same lifecycle owner.
        fabMenuLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFabMenuLl((FabmenuGarageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFabMenuLl(FabmenuGarageLayoutBinding FabMenuLl, int fieldId) {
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
            // Clearing without reading the flags is enough, because the only work in a pass is
            // running the included menu's bindings.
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
