/*
 * Concrete binding for the servicedate layout: it maps a NestedScrollView root, an inner
 * LinearLayout, two Buttons and the binding of an included date layout, then keeps that child
 * binding in step with itself. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to the date binding, so the child refreshes whenever the parent
 * is asked to. The parent has no variables of its own; its one local field watches the date
 * binding.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

public class ServicedateLayoutBindingImpl extends ServicedateLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 for the root, 1 for the LinearLayout that holds the include, 2 for the
        // date binding, 3 for set_date and 4 for delete.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"date_layout"},
            new int[] {2},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.date_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.set_date, 3);
        sViewsWithIds.put(R.id.delete, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ServicedateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServicedateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 for the watched date binding. The arguments cross over: bindings[4]
        // goes to delete and bindings[3] to setDate, matching the parent's parameter order.
        super(bindingComponent, root, 1
            , (it.valsavik.ambrogiolibrarytest.databinding.DateLayoutBinding) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers the date binding as contained by this one, so the two act as parent and child.
        setContainedBinding(this.date);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full refresh reaches the included layout.
        date.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (date.hasPendingBindings()) {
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
        // Forwards the same owner, so the included layout observes with the same lifecycle as this
        // one.
        date.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDate((it.valsavik.ambrogiolibrarytest.databinding.DateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(it.valsavik.ambrogiolibrarytest.databinding.DateLayoutBinding Date, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other field change is reported as not
        // handled.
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
        // Runs the child's pending bindings within this pass; this binding writes nothing to its
        // own views.
        executeBindingsOn(date);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): null
    flag mapping end*/
}
