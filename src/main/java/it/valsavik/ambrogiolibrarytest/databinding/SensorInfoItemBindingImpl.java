/*
 * Concrete binding for the sensor item layout: it takes the root LinearLayout and two TextViews
 * from the inflated tree and writes the name and a status string into them. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object's lock, notifies observers and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The status text is no_serial when present is false, and otherwise active or
 * not_active according to value. The constructor ends with invalidateAll, so the first pass writes
 * both texts.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

public class SensorInfoItemBindingImpl extends SensorInfoItemBinding {

    /**
     * Both tables are null: there are no included layouts and no id lookup, so mapBindings fills
     * the three slots from the view tree alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView statusView;

    public SensorInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots, 0 for the root, 1 for the name view and 2 for the
        // status view, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SensorInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each mapped view carried, once it has been read into a field.
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it requests reads
        // statusView's resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits; 0x8 is in both update masks,
                // 0xd and 0xa, so the next pass rewrites both texts.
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
        // Ids are compared with those each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing. Casting a null variable to boolean for 290 or 205
        // throws NullPointerException.
        if (290 == variableId) {
            setValue((boolean) variable);
        }
        else if (185 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (205 == variableId) {
            setPresent((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(boolean Value) {
        // Stores the value first and then marks bit 0x1; requestRebind asks for a later
        // executeBindings pass instead of updating the view here.
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setPresent(boolean Present) {
        this.mPresent = Present;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // leaves its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean value = mValue;
        java.lang.String name = mName;
        boolean present = mPresent;
        java.lang.String statusViewAndroidStringSerialAndroidStringActiveAndroidStringNotActive = null;
        boolean present1 = false;
        java.lang.String statusViewAndroidStringNoSerialAndroidStringSerialAndroidStringActiveAndroidStringNotActive = null;

        // 0xd is value 0x1 plus present 0x4 plus the invalidate bit 0x8. Because the status text
        // depends on both flags, any of them triggers recomputing it, while a change to name alone
        // (0x2) skips this.
        if ((dirtyFlags & 0xdL) != 0) {

                // Bit 0x40 is set only when present is true, and only that case goes on to consult
                // value.
                if (!present) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }

                // read !present
                present1 = !present;
        }
        // if (value)
        if ((dirtyFlags & 0x40L) != 0) {

                if (value) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
        }
        // Looks up the active or not_active text only when present is true, so the no_serial case
        // does no lookup driven by value.
        if ((dirtyFlags & 0x40L) != 0) {
            if(value) {
                    statusViewAndroidStringNoSerialAndroidStringSerialAndroidStringActiveAndroidStringNotActive = statusView.getResources().getString(R.string.active);
            }
            else {
                    statusViewAndroidStringNoSerialAndroidStringSerialAndroidStringActiveAndroidStringNotActive = statusView.getResources().getString(R.string.not_active);
            }
        }
        // if (!present)
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: present false gives no_serial whatever value is; present true with value
            // true gives active; present true with value false gives not_active.
            if(present1) {
                    statusViewAndroidStringSerialAndroidStringActiveAndroidStringNotActive = statusView.getResources().getString(R.string.no_serial);
            }
            else {
                    statusViewAndroidStringSerialAndroidStringActiveAndroidStringNotActive = statusViewAndroidStringNoSerialAndroidStringSerialAndroidStringActiveAndroidStringNotActive;
            }
        }

        // 0xa is name 0x2 plus invalidate 0x8, so the name text refreshes only when name changed
        // or everything was invalidated. A null name is passed to setText as is.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusViewAndroidStringSerialAndroidStringActiveAndroidStringNotActive);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): name
        flag 2 (0x4L): present
        flag 3 (0x8L): null
        flag 4 (0x10L): value false
        flag 5 (0x20L): value true
        flag 6 (0x40L): !present false
        flag 7 (0x80L): !present true
    flag mapping end*/
}
