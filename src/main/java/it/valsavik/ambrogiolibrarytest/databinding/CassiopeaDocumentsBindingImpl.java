/*
 * Concrete binding for the documents screen with no variables of its own; its only tracked state
 * is the included filter-tags binding, held as observable local field 0. Invalidation, the
 * pending-bindings check, the lifecycle owner and binding execution are each forwarded to that
 * child, so the screen and its included layout refresh together. Views are found through a
 * nine-slot table: slot 0 is the root, slot 1 the include, and slots 2 to 8 views looked up by id.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;

@SuppressWarnings("unchecked")
public class CassiopeaDocumentsBindingImpl extends CassiopeaDocumentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the mapped array; the include is declared on the view at index 0 and its
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"filter_tags_layout"},
            new int[] {1},
            new int[] {R.layout.filter_tags_layout});
        // Id-to-slot table; for example R.id.reload goes to slot 4, which the constructor then
        // casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.infoTxt, 3);
        sViewsWithIds.put(R.id.reload, 4);
        sViewsWithIds.put(R.id.filter_layout, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.rview, 7);
        sViewsWithIds.put(R.id.overlay, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CassiopeaDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CassiopeaDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the superclass parameters, not the slot numbers, so slot 5
        // comes first as the LinearLayout.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (FilterTagsLayoutBinding) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (Button) bindings[4]
            , (RecyclerView) bindings[7]
            , (SearchView) bindings[6]
            );
        // Registers the included binding as a child so it is executed as part of this binding.
        setContainedBinding(this.filterTagsLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh reach the included layout.
        filterTagsLayout.invalidateAll();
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
        if (filterTagsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout is given the same lifecycle owner as this one.
        filterTagsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterTagsLayout((FilterTagsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterTagsLayout(FilterTagsLayoutBinding FilterTagsLayout, int fieldId) {
        // Field id 0 marks the included binding as changed and sets the 0x1 bit, which keeps
        // hasPendingBindings true until the next pass.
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
            // The flags are cleared without being read, because this binding writes no view values
            // itself; the pass consists of running the child's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(filterTagsLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterTagsLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
