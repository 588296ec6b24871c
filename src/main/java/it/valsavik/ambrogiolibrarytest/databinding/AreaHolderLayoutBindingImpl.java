/*
 * Keeps the views of area_holder_layout in step with one AreaItemDef and feeds clicks back into
 * that item. setItem stores the item, registers it for change callbacks and marks it dirty.
 * onFieldChange turns each property change into a bit in mDirtyFlags. executeBindings then
 * snapshots and clears those bits and refreshes only the views whose bits are set. Six click
 * listeners are created once, and each calls _internalCallbackOnClick with an id from 1 to 6 that
 * picks the item method to run. After construction, every access to mDirtyFlags happens inside
 * synchronized(this).
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener;

public class AreaHolderLayoutBindingImpl extends AreaHolderLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the separator gets an id-based slot, which is slot 11. mapBindings fills the
        // remaining slots, 0 to 10, from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @NonNull
    private final android.widget.TextView mboundView9;

    public AreaHolderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 12 views into an array indexed by slot. The private constructor below picks
        // them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AreaHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: for example, slot 8 becomes direction and
        // slot 1 becomes textView14. Any slot change in the layout must be mirrored here. The
        // argument 1 reserves the single observed slot that the item uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each collected view. The root instead receives this binding through
        // setRootTag.
        this.direction.setTag(null);
        this.distance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.minusDim.setTag(null);
        this.minusDistance.setTag(null);
        this.mode.setTag(null);
        this.percentage.setTag(null);
        this.plusDim.setTag(null);
        this.plusDistance.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 6);
        mCallback21 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 4);
        mCallback19 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 2);
        mCallback20 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 3);
        mCallback22 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 5);
        mCallback18 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 belongs to no property. Every mask tested in executeBindings includes
                // it, so this single bit forces all views and listeners to refresh. It also
                // replaces the all-ones start value of the field.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item
        if (135 == variableId) {
            setItem((it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.AreaItemDef) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.AreaItemDef Item) {
        // Points observed slot 0 at the new item, so that property changes on it arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 appears in every property mask in executeBindings, so a new item causes
            // every derived value to be recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, matching the count of 1 passed to the base constructor.
                // Returning true requests a rebind.
                return onChangeItem((it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.AreaItemDef) object, fieldId);
        }
        return false;
    }
    /**
     * Maps an item property id to a dirty bit. Id 0 (the whole object) maps to 0x1, and the title,
     * dimension, meters, direction and vmeter ids map to 0x2 through 0x20. Unknown ids return
     * false, so no rebind is requested.
     */
    private boolean onChangeItem(it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.AreaItemDef Item, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.Title
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.Dimension
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.Meters
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.Direction
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // item.HasVmeter
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the field under the lock, so bits set while the views
            // are being updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so every view in this pass reflects the same item.
        it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.AreaItemDef item = mItem;
        java.lang.String javaLangStringDistanceM = null;
        java.lang.String percentageJavaLangStringDimensionPer = null;
        boolean hasVmeter = false;
        boolean direction = false;
        int meters = 0;
        int dimension = 0;
        java.lang.String directionDirectionResourcesGetStringItemDirectionProxyR1StringBoolean = null;
        int title = 0;
        java.lang.String percentage = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // With a null item, title stays 0, and that 0 is still passed to textView14.
            if (((dirtyFlags & 0x43L) != 0) && (item != null)) {
                    // read item.Title
                    title = item.getTitle();
            }
            // This block runs on an item change, a meters change or a full refresh. Example:
            // meters 15 becomes "15" and then "15m". A null item gives "0m".
            if (((dirtyFlags & 0x49L) != 0)) {
                if (item != null) {
                    // read item.Meters
                    meters = item.getMeters();
                }


                    // read Integer.toString(item.Meters)
                    javaLangStringDistanceM = java.lang.Integer.toString(meters);


                    // read (Integer.toString(item.Meters)) + ("m")
                    javaLangStringDistanceM = (javaLangStringDistanceM) + ("m");
            }
            // Follows the same pattern as meters: a dimension of 40 becomes "40" and then "40%",
            // and a null item gives "0%". The local named percentage is a temporary string and is
            // not the percentage view field.
            if (((dirtyFlags & 0x45L) != 0)) {
                if (item != null) {
                    // read item.Dimension
                    dimension = item.getDimension();
                }


                    // read Integer.toString(item.Dimension)
                    percentage = java.lang.Integer.toString(dimension);


                    // read (Integer.toString(item.Dimension)) + ("%")
                    percentageJavaLangStringDimensionPer = (percentage) + ("%");
            }
            // Picks one of two string resources through the direction view's resources. True gives
            // anticlockwise; false or a null item gives clockwise.
            if (((dirtyFlags & 0x51L) != 0)) {



                if (item != null) {
                    // read item.Direction
                    direction = item.getDirection();
                }
                if (((dirtyFlags & 0x51L) != 0)) {
                    if(direction) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.Direction ? @string/anticlockwise : @string/clockwise
                    directionDirectionResourcesGetStringItemDirectionProxyR1StringBoolean = ((direction) ? (this.direction.getResources().getString(R.string.anticlockwise)) : (this.direction.getResources().getString(R.string.clockwise)));
            }
            // With a null item, hasVmeter stays false, and that false is still applied to both
            // mboundView9 and mode.
            if (((dirtyFlags & 0x61L) != 0)) {
                if (item != null) {
                    // read item.HasVmeter
                    hasVmeter = item.getHasVmeter();
                }
            }
        }
        // Each apply step below tests the same mask as the block that computed its value, so the
        // local it reads was filled during this pass.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.direction, directionDirectionResourcesGetStringItemDirectionProxyR1StringBoolean);
        }
        // Listeners are attached only on a full refresh. The callbacks read mItem at click time,
        // so they need no rebinding when the item changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.direction.setOnClickListener(mCallback22);
            this.minusDim.setOnClickListener(mCallback18);
            this.minusDistance.setOnClickListener(mCallback20);
            this.mode.setOnClickListener(mCallback23);
            this.plusDim.setOnClickListener(mCallback19);
            this.plusDistance.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, javaLangStringDistanceM);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView9 and mode always receive the same hasVmeter value.
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView9, hasVmeter);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mode, hasVmeter);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentage, percentageJavaLangStringDimensionPer);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setObservableText(this.textView14, title);
        }
    }
    /**
     * Handles clicks from the six listeners. Ids 1 and 2 decrease and increase the dimension, 3
     * and 4 decrease and increase the meters, 5 toggles the direction and 6 toggles the mode.
     * mItem is read at click time, and when it is null the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.AreaItemDef item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Source ids map to views as follows: 1 minusDim, 2 plusDim, 3 minusDistance, 4
        // plusDistance, 5 direction and 6 mode. Any other id matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.decDim();
                }
                break;
            }
            case 2: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.incDim();
                }
                break;
            }
            case 3: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.decMeters();
                }
                break;
            }
            case 4: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.incMeters();
                }
                break;
            }
            case 5: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.toggleDirection();
                }
                break;
            }
            case 6: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.toggleMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.Title
        flag 2 (0x4L): item.Dimension
        flag 3 (0x8L): item.Meters
        flag 4 (0x10L): item.Direction
        flag 5 (0x20L): item.HasVmeter
        flag 6 (0x40L): --filler--
        flag 7 (0x80L): @string/clockwise
        flag 8 (0x100L): @string/anticlockwise
    flag mapping end*/
}
