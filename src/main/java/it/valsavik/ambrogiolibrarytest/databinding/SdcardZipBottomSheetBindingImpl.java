/*
 * Wires the zip sheet into the binding's fields. The view ids share, zip_filename and notes take
 * slots 1 to 3, and the root LinearLayout takes slot 0. The root is kept in mboundView0 because
 * the superclass has no field for it. No variables are declared, so the dirty flag only records
 * the initial pass, which executeBindings clears without touching any view.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import it.valsavik.ambrogiolibrarytest.R;

public class SdcardZipBottomSheetBindingImpl extends SdcardZipBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share, 1);
        sViewsWithIds.put(R.id.zip_filename, 2);
        sViewsWithIds.put(R.id.notes, 3);
    }
    /**
     * The root container is held here because the superclass exposes only the three child views.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public SdcardZipBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SdcardZipBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: notes (slot 3), share (slot 1),
        // then zipFilename (slot 2).
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[3]
            , (MaterialButton) bindings[1]
            , (TextInputEditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it stays set until executeBindings clears it.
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
     * All bits are set at construction, so the binding reads as pending before its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
