/*
 * Concrete binding for btservice_layout. The constructor walks the view tree once through
 * mapBindings, using the static tables to place the root ConstraintLayout at slot 0, the included
 * help panel at slot 1, and the RecyclerView and button at slots 2 and 3. The layout declares no
 * variables, so a rebind only forwards to the help binding. mDirtyFlags records whether a rebind
 * is pending and is read and written only while synchronized on this.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BtserviceLayoutBindingImpl extends BtserviceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 is the size of the bindings array; setIncludes(0, ...) says the include sits under the
        // view at index 0 and receives index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"help_panel"},
            new int[] {1},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.help_panel});
        // These views have ids but no expressions, so they are found by id; each value is the
        // view's slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.rview, 2);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.fab, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BtserviceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BtserviceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match the static tables (3 is fab, 1 is help, 2 is rview); a
        // mismatch fails with ClassCastException on these casts.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (it.valsavik.ambrogiolibrarytest.databinding.HelpPanelBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.help);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for binding, leaving it null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first frame gets a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a bit just past the help flag, so hasPendingBindings reports true until
                // executeBindings clears it; the help panel is invalidated separately on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        help.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or the included help binding still has dirty state.
        if (help.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and every id returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        help.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelp((it.valsavik.ambrogiolibrarytest.databinding.HelpPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelp(it.valsavik.ambrogiolibrarytest.databinding.HelpPanelBinding Help, int fieldId) {
        // 0: whole object changed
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
            // With no variables of its own, the only output of a rebind is running the help
            // binding's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(help);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): help
    flag mapping end*/
}
