/*
 * Concrete binding for the recycler card layout, matching the plain card binding step for step
 * except that the body slot holds a RecyclerView. It maps the inflated tree into fields and tracks
 * one dirty-flag bit set. The title and icon setters only store values. Each pass clears the flags
 * and runs the nested header binding, and invalidation, pending checks and lifecycle owner are
 * forwarded to that header.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public class BaseCardRecyclerLayoutBindingImpl extends BaseCardRecyclerLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four view slots: the LinearLayout at index 1 hosts the card_header include at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"card_header"},
            new int[] {2},
            new int[] {R.layout.card_header});
        // The RecyclerView body is found by id and goes to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 3);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings fills the four-slot array that the private constructor reads by index.
     */
    public BaseCardRecyclerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseCardRecyclerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, 0, reserved for the header binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (it.valsavik.ambrogiolibrarytest.databinding.CardHeaderBinding) bindings[2]
            );
        // Links the header so that its changes set bit 0x1 here through onChangeHeader.
        setContainedBinding(this.header);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes a pass run; executeBindings does no work here beyond
                // clearing the bits and running the header.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 279 is the title and id 122 is the icon; unknown ids return false.
        if (279 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (122 == variableId) {
            // Casting to int unboxes, so passing null for id 122 throws NullPointerException.
            setIcon((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mTitle = Title;
    }

    @Override
    public void setIcon(int Icon) {
        // Stores the value only, like setTitle.
        this.mIcon = Icon;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header's LiveData observation follows the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((it.valsavik.ambrogiolibrarytest.databinding.CardHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(it.valsavik.ambrogiolibrarytest.databinding.CardHeaderBinding Header, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id is reported as unhandled.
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
        // Flags are cleared under the lock, and then the header binding runs its own pending pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
