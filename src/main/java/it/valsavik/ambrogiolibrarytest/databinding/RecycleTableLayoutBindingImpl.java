package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * The table header (slot 1) and the list (slot 3) are included under the root; the header variable is passed to the table header.
 */
public class RecycleTableLayoutBindingImpl extends RecycleTableLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Under the root, slot 1 takes table_header and slot 3 takes recycle_layout. Slot 2
        // (placeholder) is found by id. The header binding has no public field and is kept in
        // mboundView0.
        sIncludes.setIncludes(0, new String[] {"table_header", "recycle_layout"}, new int[] {1, 3}, new int[] {R.layout.table_header, R.layout.recycle_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 2);
    }
    // views
    @NonNull
    private final TableHeaderBinding mboundView0;

    public RecycleTableLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 is the root (main), 1 the header, 2 the placeholder text and 3 the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecycleTableLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (RecycleLayoutBinding) bindings[3]
            );
        this.main.setTag(null);
        this.mboundView0 = (TableHeaderBinding) bindings[1];
        // Registers the included bindings as children of this one.
        setContainedBinding(this.recycler);
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. The header flag is 0x1, and the 0x3 mask in
                // executeBindings catches either of them.
                mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated too, so a full refresh also redraws the header and
        // the list.
        recycler.invalidateAll();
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
        // Pending work in either included binding counts as pending here.
        if (recycler.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (116 == variableId) {
            // 116 is the header. null is accepted, and a value of another type throws
            // ClassCastException.
            setHeader((it.valsavik.ambrogiolibrarytest.bindmodels.BRTableHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRTableHeader Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layouts use the same lifecycle owner.
        recycler.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrarytest.bindmodels.BRTableHeader header = mHeader;
        // The header is forwarded after setHeader (0x1) or a full refresh (0x2). For example,
        // flags equal to 0x2 alone still push the current header.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setHeader(header);
        }
        // The included bindings run their own passes after the header has been forwarded, so the
        // table header binds the new value in this same pass.
        executeBindingsOn(recycler);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
