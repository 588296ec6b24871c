package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the views of R.layout.toggle_group_holder_layout (slots as mapped below).
 */
public class ToggleGroupHolderLayoutBindingImpl extends ToggleGroupHolderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToggleGroupHolderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tags since no ids are mapped: 0 is the root
        // LinearLayout, 1 the title, 2 the radio group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToggleGroupHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the item, observed at slot 0 through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate views during mapping.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.group.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag here; any nonzero value means a pass is due.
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
        // 135 is the item's variable id; any other id is refused and nothing changes.
        if (135 == variableId) {
            setItem((it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SingleChoiceItemDefs) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SingleChoiceItemDefs item) {
        // Observes the new item at slot 0 and drops the previous one; passing null only stops
        // observing.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the item, whatever fieldId, marks the whole binding dirty, and
        // returning true asks for a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during this pass
            // sets them again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SingleChoiceItemDefs item = mItem;
        if (dirtyFlags != 0) {
            // With no item, 0 is passed as the title.
            int itemTitle = 0;
            if (item != null) {
                itemTitle = item.getTitle();
            }
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setObservableText(this.title, itemTitle);
        }
    }

    /**
     * All bits set at start; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
