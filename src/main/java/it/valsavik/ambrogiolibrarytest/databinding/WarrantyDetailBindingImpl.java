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
 * One winter-storage record: the header (warranty_header, included under the root) gets the record; the device list is found by id.
 */
public class WarrantyDetailBindingImpl extends WarrantyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root (slot 0) includes warranty_header, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"warranty_header"}, new int[] {1}, new int[] {R.layout.warranty_header});
        sViewsWithIds = new SparseIntArray();
        // The device list and its label are found by id at slots 2 and 3.
        sViewsWithIds.put(R.id.devices, 2);
        sViewsWithIds.put(R.id.devices_label, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WarrantyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WarrantyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (it.valsavik.ambrogiolibrarytest.databinding.WarrantyHeaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a child, so its rebind requests pass through this binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag; 0x1 tracks the record.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full redraw covers both bindings.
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
        // Pending work in the header counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the record's variable id; other ids are refused.
        if (74 == variableId) {
            setDoc((com.valdalor.winterservice.model.WarrantyDoc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoc(@Nullable com.valdalor.winterservice.model.WarrantyDoc Doc) {
        // Not observed: changes inside the record reach the views only through another setDoc or
        // invalidateAll.
        this.mDoc = Doc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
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
        com.valdalor.winterservice.model.WarrantyDoc doc = mDoc;
        // Either the record changed or the whole binding was invalidated; a null record is passed
        // on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            // the header shows the record
            this.header.setDoc(doc);
        }
        // Runs the header's pending bindings in the same pass, after it has received the record.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doc
        flag 1 (0x2L): null
    flag mapping end*/
}
