/*
 * Supplies the concrete binding for the channel setup layout. A static table maps the nine button
 * ids to slots 1 to 9. mapBindings fills a ten-slot array with the root RelativeLayout in slot 0,
 * and the constructor passes the buttons up by slot. No data is observed, so the dirty flag only
 * marks a pending pass, and executeBindings clears it.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

public class Am4000ChannelSetupBindingImpl extends Am4000ChannelSetupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the index the private constructor reads; for example,
        // channel_off is slot 9 and becomes channelOff.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.channel_1, 1);
        sViewsWithIds.put(R.id.channel_2, 2);
        sViewsWithIds.put(R.id.channel_3, 3);
        sViewsWithIds.put(R.id.channel_4, 4);
        sViewsWithIds.put(R.id.channel_5, 5);
        sViewsWithIds.put(R.id.channel_6, 6);
        sViewsWithIds.put(R.id.channel_7, 7);
        sViewsWithIds.put(R.id.channel_8, 8);
        sViewsWithIds.put(R.id.channel_off, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public Am4000ChannelSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine mapped buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private Am4000ChannelSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed; slots 1 to 9 are passed in the same order as
        // the parent's button parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        // Slot 0 is the root RelativeLayout, whose binding tag is cleared once it has been found.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit records a pending pass, since no view depends on data.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
