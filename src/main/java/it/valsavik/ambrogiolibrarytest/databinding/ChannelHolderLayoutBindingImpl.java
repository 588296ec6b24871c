/*
 * Keeps the caption TextView in step with a spinner item. setItem registers the item as observable
 * local field 0, stores it and marks it dirty; after that, property notifications from the item
 * arrive in onFieldChange and set dirty bits without replacing the stored value. executeBindings
 * reads the item's int title and hands it to BindAdapter.setObservableText, passing 0 when no item
 * is set.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions;

@SuppressWarnings("unchecked")
public class ChannelHolderLayoutBindingImpl extends ChannelHolderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Separator and spinner are written by no binding and are found by id at slots 2 and 3;
        // the caption at slot 1 is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 2);
        sViewsWithIds.put(R.id.channel, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ChannelHolderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChannelHolderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed item; the casts follow the superclass parameter order, so
        // slot 3 comes first.
        super(bindingComponent, root, 1
            , (Spinner) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (135 == variableId) {
            setItem((MenuDefinitions.SpinnerItemDefs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MenuDefinitions.SpinnerItemDefs Item) {
        // Registration runs before the field is stored, moving the change listener from any
        // previous item to the new one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MenuDefinitions.SpinnerItemDefs) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MenuDefinitions.SpinnerItemDefs Item, int fieldId) {
        // Id 0 marks the item as changed as a whole; id 279 sets the item.title bit; any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuDefinitions.SpinnerItemDefs item = mItem;
        int itemTitle = 0;

        // 0x7 covers the item, item.title and full-refresh bits, so any dirty bit re-reads the
        // title. Example: a title notification sets 0x2, and 0x2 & 0x7 = 0x2, so the caption is
        // rewritten from item.getTitle().
        if ((dirtyFlags & 0x7L) != 0) {



                // With no item, itemTitle stays 0 and that 0 is still passed to setObservableText.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindAdapter.setObservableText(this.textView14, itemTitle);
        }
    }
    /**
     * Replaced by 0x4 in the constructor's invalidateAll, so the first pass always writes the
     * caption.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.title
        flag 2 (0x4L): null
    flag mapping end*/
}
