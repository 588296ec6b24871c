/*
 * Keeps the speed holder row in step with a SpeedItemDef. setItem observes the item in slot 0,
 * sets a dirty bit and requests a rebind, and executeBindings then writes the title into
 * textView14 and the value into valueText. Pending work is a bitmask in mDirtyFlags: 0x1 means the
 * item or all its properties changed, 0x2 comes from one specific property change, and 0x4 means a
 * full refresh. Both buttons route clicks through OnClickListener wrappers into
 * _internalCallbackOnClick. There, plus calls item.next() and minus calls item.prev(). Every
 * access to mDirtyFlags takes the instance lock.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SpeedHolderLayoutBindingImpl extends SpeedHolderLayoutBinding implements it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public SpeedHolderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, textView14 at 1, valueText at 2, plus at 3 and minus at 4. With
        // sViewsWithIds null, views are located only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpeedHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object, the item in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.minus.setTag(null);
        this.plus.setTag(null);
        this.textView14.setTag(null);
        this.valueText.setTag(null);
        // Links root to this binding so a later bind(root) finds the existing instance.
        setRootTag(root);
        // listeners
        mCallback32 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 1);
        mCallback33 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 2);
        // Sets 0x4, so the first pass attaches both listeners and writes both text views, even
        // while the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them in. 0x4 alone is enough, because every
                // check in executeBindings masks 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setItem, field change or invalidateAll until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 135 is recognised. Any other id returns false so the caller knows nothing was
        // stored.
        if (135 == variableId) {
            setItem((it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SpeedItemDef) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SpeedItemDef Item) {
        // Moves observation in slot 0 to the new item, so later changes on the previous item no
        // longer mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, telling this binding's own listeners that
        // item was replaced.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Returning false for other slots means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SpeedItemDef) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SpeedItemDef Item, int fieldId) {
        // Field id 0 signals that every property changed. Setting 0x1 therefore refreshes both
        // text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 279) {
            // This id sets only 0x2. That refreshes textView14, while valueText is skipped because
            // the value path masks 0x5.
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
            // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTitle = 0;
        java.lang.String itemValue = null;
        it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SpeedItemDef Item = mItem;

        // Example: flags 0x2 pass this test (0x2 & 0x7 = 0x2) and read the title. They fail the
        // 0x5 test, so the value is neither read nor written.
        if ((dirtyFlags & 0x7L) != 0) {


            // With no item, the title stays 0 and the value stays null, and both are still written
            // to the views.
            if (Item != null) {
                // read item.title
                itemTitle = Item.getTitle();
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (Item != null) {
                        // read item.value
                        itemValue = Item.getValue();
                    }
            }
        }
        // Listeners are attached only on a full refresh. setItem does not reattach them, because
        // the handlers read mItem at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.minus.setOnClickListener(mCallback33);
            this.plus.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setObservableText(this.textView14, itemTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemValue);
        }
    }
    /**
     * Each case copies mItem into a local once, so the null test and the call act on the same
     * object even if setItem runs meanwhile. A click with no item does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SpeedItemDef Item = mItem;
                // Item != null
                boolean ItemJavaLangObjectNull = false;



                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {




                    Item.next();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SpeedItemDef Item = mItem;



                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {




                    Item.prev();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.title
        flag 2 (0x4L): null
    flag mapping end*/
}
