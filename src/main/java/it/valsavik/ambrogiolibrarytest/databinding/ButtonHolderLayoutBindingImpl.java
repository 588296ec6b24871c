/*
 * Concrete binding for button_holder_layout. It shows the item's title in textView14, sets its
 * button label on the Button in slot 2, and routes clicks on that button to item.onClick(). Item
 * changes arrive through setItem or, for title and btnLabel, through field callbacks on
 * registration slot 0. Each change sets a bit in mDirtyFlags, and executeBindings updates only the
 * views whose masks match. One click listener is created in the constructor and attached to the
 * button only on a full bind.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions;

public class ButtonHolderLayoutBindingImpl extends ButtonHolderLayoutBinding implements it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The separator is found by id at slot 3; the root (0), textView14
        // (1) and the button (2) are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.separator, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ButtonHolderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // Created once, with this binding and source id 1, and reused; executeBindings attaches it
        // to the button.
        mCallback30 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the constant-only bit. It is in both the 0xb and 0xd masks, so a full
                // invalidate reloads both texts and attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // 135: item
        if (135 == variableId) {
            // Passing an object of another type with id 135 throws ClassCastException here.
            setItem((MenuDefinitions.ButtonItemDef) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MenuDefinitions.ButtonItemDef Item) {
        // Moves the slot-0 field listener to the new item so later title and btnLabel changes
        // reach onChangeItem.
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
                return onChangeItem((MenuDefinitions.ButtonItemDef) object, fieldId);
        }
        return false;
    }
    /**
     * Each field maps to one bit. fieldId 279 sets 0x2, which is only in the 0xb mask, so only the
     * title is redone. fieldId 38 sets 0x4, which is only in the 0xd mask, so only the button
     * label is redone.
     */
    private boolean onChangeItem(MenuDefinitions.ButtonItemDef Item, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 279: title
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 38: btnLabel
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Both values are ints handed to BindAdapter.setObservableText; with a null item they stay
        // 0.
        int itemTitle = 0;
        int itemBtnLabel = 0;
        it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ButtonItemDef item = mItem;

        // 0xb is item (0x1), title (0x2) and the full-invalidate bit (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // 0xd is item (0x1), btnLabel (0x4) and 0x8.
        if ((dirtyFlags & 0xdL) != 0) {


                if (item != null) {
                    // read item.btnLabel
                    itemBtnLabel = item.getBtnLabel();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setObservableText(this.mboundView2, itemBtnLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full bind.
            this.mboundView2.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setObservableText(this.textView14, itemTitle);
        }
    }
    /**
     * mItem is read when the click happens, not at bind time, so a click right after setItem goes
     * to the new item even before a rebind. A null item makes the click a no-op. sourceId is not
     * checked because only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ButtonItemDef item = mItem;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item.btnLabel
        flag 3 (0x8L): null
    flag mapping end*/
}
