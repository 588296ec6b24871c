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
 * Writes the item's picture, title, name with revision and description; the notes button shows or hides the notes list.
 */
public class ProfileListItemBindingImpl extends ProfileListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the notes list has an id slot. Slots 0 to 5 are the card and the views the item
        // fills.
        sViewsWithIds.put(R.id.notes, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    /**
     * Keeps the notes list visibility in step with item.showNotes between rebinds. mItem is read
     * at call time, so the list is hidden when there is no item.
     */
    private final androidx.databinding.Observable.OnPropertyChangedCallback notesCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
            it.valsavik.ambrogiolibrarytest.bindmodels.BrProfileListModel item = mItem;
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(ProfileListItemBindingImpl.this.notes, item != null && item.showNotes.get());
        }
    };

    public ProfileListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are card, picture, title, name, description, notes button and notes list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 means rebind everything. Together with the item bit it forms the 0x3 mask
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 135 is the item variable id. Any other id returns false and changes nothing.
        if (135 == variableId) {
            setItem((it.valsavik.ambrogiolibrarytest.bindmodels.BrProfileListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BrProfileListModel Item) {
        // The listener is detached from the old item first. Otherwise that item's showNotes would
        // keep toggling this row's notes list after the row gets a new item.
        if (this.mItem != null) {
            this.mItem.showNotes.removeOnPropertyChangedCallback(notesCallback);
        }
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set. requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        it.valsavik.ambrogiolibrarytest.bindmodels.BrProfileListModel item = mItem;
        // With a null item nothing is written, so the views keep what the previous item showed.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setRobotImage(this.mboundView1, item.image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item.getTitle());
            // When the item has no name, the line gets null text and shows nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item.hasName() ? item.nameAndRevision() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item.getDescription());
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView5, item.hasNotes());
            // This replaces any earlier click listener, so the button toggles only the current
            // item's notes.
            this.mboundView5.setOnClickListener(item::showHideNotes);
            // Removing before adding leaves a single registration of the callback on this item
            // across rebinds.
            item.showNotes.removeOnPropertyChangedCallback(notesCallback);
            item.showNotes.addOnPropertyChangedCallback(notesCallback);
            // Applies the current state now. The callback handles later changes.
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.notes, item.showNotes.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
