/*
 * Binds a descriptor row. The root LinearLayout gets the click handler, and the single TextView
 * gets the text and a start drawable. None of the variables is observable, so updates come only
 * from the setters, each of which sets one dirty bit and requests a rebind. executeBindings then
 * applies only the bindings whose bits are set.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDescriptorBindingImpl extends ItemDescriptorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bits: 0x1 handler, 0x2 icon, 0x4 text, 0x8 full invalidation; starts all set, then the
     * constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemDescriptorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped slots: 0 the root layout, 1 the text view; no ids or includes are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDescriptorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply all three bindings, passing null for variables not yet
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 105, 122 and 273 map to handler, icon and text. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (105 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (122 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (273 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    /**
     * No observable slots exist, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during binding is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String text = mText;
        // Mask 0x9: the listener is reattached only for a new handler or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa: the start drawable is updated only for a new icon or a full invalidation.
            TextViewBindingAdapter.setDrawableStart(this.mboundView1, icon);
        }
        // Mask 0xc: for example, calling only setText leaves the flags at 0x4, so only this branch
        // runs and the icon and listener are untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
}
