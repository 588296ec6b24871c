/*
 * Holds the views of the bottom-bar layout for a binding object. The static table gives three view
 * ids the slots 1 to 3 in the array that mapBindings fills, and slot 0 holds the root card. The
 * private constructor passes those slots to the superclass in the superclass's parameter order.
 * The layout declares no variables, so the dirty flag only records that a first pass is pending,
 * and executeBindings clears it without touching any view.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import it.valsavik.ambrogiolibrarytest.R;

public class SdcardBottombarLayoutBindingImpl extends SdcardBottombarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the index the private constructor reads. Slot 0 is left for
        // the root view, which is why the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selection_label, 1);
        sViewsWithIds.put(R.id.delete_files_btn, 2);
        sViewsWithIds.put(R.id.share_files_btn, 3);
    }

    public SdcardBottombarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the array mapBindings fills: the root plus the three views in the
        // table. It must grow if an id is added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SdcardBottombarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order:
        // delete_files_btn (slot 2) comes first and the root card (slot 0) second.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The root card's tag is cleared before setRootTag attaches this binding to the root.
        this.sdcardBottomMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in this class. Setting it makes hasPendingBindings
                // report true until executeBindings runs.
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
        return true;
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
    }

    /**
     * All bits are set at construction, so the binding reports pending work even before the
     * constructor reaches invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
