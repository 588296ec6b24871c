/*
 * Keeps a stepper row in step with a StepBeyondWireItemDef. setItem observes the item in slot 0,
 * sets bit 0x1 and requests a rebind. executeBindings then writes the title and the unboxed value
 * into the two text views, both through BindAdapter.setObservableText. In mDirtyFlags, 0x1 marks
 * the item or all its properties as changed, 0x2 comes from one specific property change, and 0x4
 * requests a full refresh including listener setup. Clicks on plus and minus arrive in
 * _internalCallbackOnClick with source ids 1 and 2 and call next() or prev() on the current item.
 * Flag reads and writes are done under the instance lock.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StepperHolderLayoutBindingImpl extends StepperHolderLayoutBinding implements it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public StepperHolderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, textView14 at 1, valueText at 2, plus at 3 and minus at 4. With
        // sViewsWithIds null, only binding tags are used to find views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StepperHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed item.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are dropped once each view is stored in its field.
        this.mboundView0.setTag(null);
        this.minus.setTag(null);
        this.plus.setTag(null);
        this.textView14.setTag(null);
        this.valueText.setTag(null);
        // Lets bind(root) find this binding again later.
        setRootTag(root);
        // listeners
        mCallback27 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 2);
        mCallback26 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 1);
        // 0x4 makes the first pass attach listeners and write both text views, even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 matches every mask tested in executeBindings, so
                // it covers all work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 135 is stored. Other ids return false.
        if (135 == variableId) {
            setItem((it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.StepBeyondWireItemDef) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.StepBeyondWireItemDef Item) {
        // Moves observation in slot 0 to the new item, so the old item's changes stop marking this
        // binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id as in setVariable, raised on this binding after the item is replaced.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Other slots return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.StepBeyondWireItemDef) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.StepBeyondWireItemDef Item, int fieldId) {
        // Field id 0 means every property changed. Setting 0x1 refreshes both text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 279) {
            // Sets only 0x2. That rewrites textView14 but not valueText, since the value path
            // masks 0x5.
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
            // Snapshot and clear under the lock, so changes arriving mid-pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemTitle = 0;
        int itemValueJavaLangObjectNullableInt = 0;
        java.lang.Integer itemValue = null;
        it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.StepBeyondWireItemDef Item = mItem;

        // Example: flags 0x1 pass both 0x7 and 0x5, so the title and value are read and written.
        // Flags 0x2 pass only 0x7.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Item != null) {
                // read item.title
                ItemTitle = Item.getTitle();
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (Item != null) {
                        // read item.value
                        itemValue = Item.getValue();
                    }


                    // read safeUnbox(item.value)
                    itemValueJavaLangObjectNullableInt = androidx.databinding.ViewDataBinding.safeUnbox(itemValue);
            }
        }
        // Listeners are attached only on a full refresh. The handlers read mItem when clicked, so
        // setItem need not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.minus.setOnClickListener(mCallback27);
            this.plus.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setObservableText(this.textView14, ItemTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setObservableText(this.valueText, itemValueJavaLangObjectNullableInt);
        }
    }
    /**
     * Each case reads mItem into a local once, so the null check and the call use the same object.
     * With no item, a click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.StepBeyondWireItemDef Item = mItem;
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
                it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.StepBeyondWireItemDef Item = mItem;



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
