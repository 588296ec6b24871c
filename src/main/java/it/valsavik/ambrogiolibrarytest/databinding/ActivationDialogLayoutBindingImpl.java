/*
 * Concrete binding for activation_dialog_layout with no variables or expressions, so its only
 * state is a dirty flag recording whether a rebind is pending. The static table gives the thirteen
 * id'd views slots 1 to 13, with slot 0 holding the ConstraintLayout root. The public constructor
 * collects them in one mapBindings walk, and the private constructor casts each slot into the
 * matching superclass field. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * tests it, and executeBindings clears it, each under the instance lock.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public class ActivationDialogLayoutBindingImpl extends ActivationDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.close maps to 13, the highest slot, which is why the array built below
        // needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insert, 1);
        sViewsWithIds.put(R.id.activation_type_label, 2);
        sViewsWithIds.put(R.id.activation_type, 3);
        sViewsWithIds.put(R.id.activation_count_label, 4);
        sViewsWithIds.put(R.id.activation_count, 5);
        sViewsWithIds.put(R.id.activation_count_instructions, 6);
        sViewsWithIds.put(R.id.insert_btn, 7);
        sViewsWithIds.put(R.id.process, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.result, 10);
        sViewsWithIds.put(R.id.cancel, 11);
        sViewsWithIds.put(R.id.process_label, 12);
        sViewsWithIds.put(R.id.close, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 keeps the binding pending from construction until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivationDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is root slot 0 plus thirteen mapped ids; a smaller size would leave no slot for
        // close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivationDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the superclass's alphabetical parameter order: activationCount is
        // read from 5, cancel from 11, close from 13 and insert from 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings; with no expressions it only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, since no variable or field can mark anything else dirty.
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

    /**
     * This layout has no variables; any id is answered with true and no value is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
