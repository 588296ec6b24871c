package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.valsavik.ambrogiolibrarytest.BR;
import it.valsavik.ambrogiolibrarytest.R;

/**
 * Two-way form of the garden's position: each field shows the garden's value and writes edits back.
 */
public class GardenPositionDetailBindingImpl extends GardenPositionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array is refresh; slots 0 to 2 are the root and the two edit
        // fields, so the size passed to mapBindings must stay 4.
        sViewsWithIds.put(R.id.refresh, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Runs on each text change of the latitude field and stores the text in the garden's
     * observable; with no garden the edit is dropped.
     */
    private final androidx.databinding.InverseBindingListener mboundView1Listener = () -> {
        it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel garden = mGarden;
        if (garden != null) garden._latitude.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(GardenPositionDetailBindingImpl.this.mboundView1));
    };
    private final androidx.databinding.InverseBindingListener mboundView2Listener = () -> {
        it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel garden = mGarden;
        if (garden != null) garden._longitude.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(GardenPositionDetailBindingImpl.this.mboundView2));
    };

    public GardenPositionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GardenPositionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: id 0 is the latitude observable and id 1 the longitude
        // one, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 covers only the text watchers; it is outside both 0x5 and 0x6, so the
                // texts themselves follow flags 0 to 2.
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
        if (100 == variableId) {
            setGarden((it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGarden(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel Garden) {
        this.mGarden = Garden;
        synchronized(this) {
            // Flag 2 lies in both 0x5 and 0x6, so a new garden refreshes both fields and moves
            // both registrations to its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGardenField(0x1L, fieldId);
            case 1 :
                return onChangeGardenField(0x2L, fieldId);
        }
        return false;
    }
    private boolean onChangeGardenField(long flag, int fieldId) {
        // Only a whole-object notice (BR._all) marks the field dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel garden = mGarden;
        // With no garden both observables are null; registering null drops the previous listener,
        // and the field is given null text.
        ObservableField<String> gardenLatitude = garden != null ? garden._latitude : null;
        ObservableField<String> gardenLongitude = garden != null ? garden._longitude : null;
        // 0x5 is flag 0 (latitude) plus flag 2 (garden). For example, a latitude change alone
        // (0x1) leaves the longitude field untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            updateRegistration(0, gardenLatitude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, gardenLatitude != null ? gardenLatitude.get() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(1, gardenLongitude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gardenLongitude != null ? gardenLongitude.get() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full invalidation; each watcher only calls its inverse listener,
            // which sends the edit back to the garden.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2Listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): garden._latitude
        flag 1 (0x2L): garden._longitude
        flag 2 (0x4L): garden
        flag 3 (0x8L): null
    flag mapping end*/
}
