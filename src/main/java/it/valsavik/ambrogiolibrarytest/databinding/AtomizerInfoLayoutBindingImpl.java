/*
 * Keeps atomizer_info_layout in step with an AtomizerInfo, a label and an icon, and drives three
 * included test_row_info_item bindings that show the status, current and frequency rows. Each
 * setter records a dirty bit, and onChangeInfo adds bits for the info's error, current and
 * frequency properties. executeBindings snapshots the bits, recomputes only the affected strings,
 * then runs the child bindings so they apply the values just pushed. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each extend to the three children.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

public class AtomizerInfoLayoutBindingImpl extends AtomizerInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses ten slots: views in 0 to 5, the three included row bindings in 6 to 8, and the
        // switch found by id in 9. All three includes sit inside slot 5, which is dataLl.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(5, 
            new String[] {"test_row_info_item", "test_row_info_item", "test_row_info_item"},
            new int[] {6, 7, 8},
            new int[] {R.layout.test_row_info_item,
                R.layout.test_row_info_item,
                R.layout.test_row_info_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.on_off_switch, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.TestRowInfoItemBinding mboundView5;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.TestRowInfoItemBinding mboundView51;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.TestRowInfoItemBinding mboundView52;

    public AtomizerInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AtomizerInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            );
        this.dataLl.setTag(null);
        this.errorLl.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers each included row's binding as a child of this binding. The fields whose names
        // end in 5, 51 and 52 hold slots 6, 7 and 8.
        this.mboundView5 = (it.valsavik.ambrogiolibrarytest.databinding.TestRowInfoItemBinding) bindings[6];
        setContainedBinding(this.mboundView5);
        this.mboundView51 = (it.valsavik.ambrogiolibrarytest.databinding.TestRowInfoItemBinding) bindings[7];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (it.valsavik.ambrogiolibrarytest.databinding.TestRowInfoItemBinding) bindings[8];
        setContainedBinding(this.mboundView52);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit. The children are invalidated as well, so their
                // views are rebuilt on the next pass.
                mDirtyFlags = 0x40L;
        }
        mboundView5.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole layout, even when this
        // binding's own bits are clear.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // info
        if (128 == variableId) {
            setInfo((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerInfo) variable);
        }
        // icon
        else if (122 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        // label
        else if (140 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerInfo Info) {
        // Only info is registered for change callbacks, in slot 0. Icon and label are stored
        // without observation.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Every info-derived mask includes bit 0x1, so a new info recomputes the status,
            // error, current and frequency values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            // Bit 0x2 affects only the image view, and label's bit 0x4 affects only the label
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same lifecycle owner, so their lifecycle-aware bindings follow
        // the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps info property ids to bits. Id 0 (the whole object) maps to 0x1, and the error, current
     * and frequency ids map to 0x8, 0x10 and 0x20. No id maps to a status bit, so status is reread
     * only after setInfo, a whole-object change or invalidateAll.
     */
    private boolean onChangeInfo(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerInfo Info, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Info.HasError
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Info.Current
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Info.Frequency
        else if (fieldId == 93) {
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
            // Takes the snapshot and clears the field under the lock, so bits set during this
            // update remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerInfo info = mInfo;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String label = mLabel;
        int infoStatus = 0;
        int infoCurrent = 0;
        int infoFrequency = 0;
        boolean hasError = false;
        boolean hasErrorNot = false;
        java.lang.String infoStatusString = null;
        java.lang.String infoCurrentString = null;
        java.lang.String infoFrequencyString = null;

        if ((dirtyFlags & 0x79L) != 0) {


            // A null info leaves hasError false, so dataLl gets true and errorLl gets false. The
            // two views always receive opposite values.
            if (((dirtyFlags & 0x49L) != 0)) {
                if (info != null) {
                    // read info.HasError
                    hasError = info.getHasError();
                }

                    // read !info.HasError
                    hasErrorNot = !hasError;
            }
            // Status is used as an index into the atomizer_status string array; for example,
            // status 2 selects the third entry. The same string goes to mboundView4 and to the
            // first row's value.
            if (((dirtyFlags & 0x41L) != 0)) {
                if (info != null) {
                    // read info.Status
                    infoStatus = info.getStatus();
                }

                    // read @array/atomizer_status[info.Status]
                    infoStatusString = getFromArray(this.mboundView4.getResources().getStringArray(R.array.atomizer_status), infoStatus);
            }
            // Example: current 350 becomes "350 mA". A null info gives "0 mA".
            if (((dirtyFlags & 0x51L) != 0)) {
                if (info != null) {
                    // read info.Current
                    infoCurrent = info.getCurrent();
                }

                    // read (info.Current) + (" mA")
                    infoCurrentString = (infoCurrent) + (" mA");
            }
            // Example: frequency 110 becomes "110 KHz". A null info gives "0 KHz".
            if (((dirtyFlags & 0x61L) != 0)) {
                if (info != null) {
                    // read info.Frequency
                    infoFrequency = info.getFrequency();
                }

                    // read (info.Frequency) + (" KHz")
                    infoFrequencyString = (infoFrequency) + (" KHz");
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.dataLl, hasErrorNot);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.errorLl, hasError);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The icon and the label are each applied only when their own bit or the full-refresh
            // bit is set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, icon);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, label);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoStatusString);
            this.mboundView5.setValueString(infoStatusString);
        }
        // Row names are constant resource strings, so they are set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView5.setName(getRoot().getResources().getString(R.string.status));
            this.mboundView51.setName(getRoot().getResources().getString(R.string.current_short));
            this.mboundView52.setName(getRoot().getResources().getString(R.string.frequency));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView51.setValueString(infoCurrentString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView52.setValueString(infoFrequencyString);
        }
        // The children run after receiving their new names and values, so those show in this same
        // pass instead of waiting for each child's own rebind.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info
        flag 1 (0x2L): icon
        flag 2 (0x4L): label
        flag 3 (0x8L): Info.HasError
        flag 4 (0x10L): Info.Current
        flag 5 (0x20L): Info.Frequency
        flag 6 (0x40L): --filler--
    flag mapping end*/
}
