/*
 * Binds the single CheckedTextView root of search_item to the checked and text variables. Each
 * setter stores its value, sets its own dirty bit, notifies listeners and requests a rebind.
 * executeBindings later takes and clears the flags under the lock. It then updates only the
 * properties whose bit is set, or all of them when the rebind-all bit is set. setVariable routes
 * numeric variable ids to these setters.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchItemBindingImpl extends SearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views with ids: the root is the only view, so mapBindings gets a one-slot
        // array.
        sViewsWithIds = null;
    }
    @NonNull
    private final CheckedTextView mboundView0;

    public SearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit and is included in both masks in executeBindings, so
                // the next pass rewrites both the checked state and the text.
                mDirtyFlags = 0x4L;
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
        // 43 and 273 are the generated ids of the "checked" and "text" variables
        if (43 == variableId) {
            // The cast unboxes to boolean for setChecked, so a null value throws a
            // NullPointerException.
            setChecked((Boolean) variable);
        }
        else if (273 == variableId) {
            setText((String) variable);
        }
        else {
            // Unknown ids leave all state untouched and report false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x1 is the checked flag, set under the same lock that executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        // The view is updated on the next pass, not here.
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x2 is the text flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the view
        // updates sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = mChecked;
        String text = mText;

        // Example: after only setText, the flags are 0x2. Then 0x2 & 0x5 is 0, so the checked
        // state is skipped, and 0x2 & 0x6 is 0x2, so the text is rewritten. After invalidateAll,
        // 0x4 matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setChecked(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter leaves the view alone when the new text equals the current text.
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }

    /**
     * All bits are set so that any check before the first executeBindings sees pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): text
        flag 2 (0x4L): rebind all
        flag mapping end*/
}
