/*
 * Keeps one EditText in two-way sync with the label of a BtService. setBluetooth registers for the
 * model's changes and marks the binding dirty, onChangeBluetooth turns label notifications into
 * dirty bits, and executeBindings copies the label into the field. The first full pass also
 * installs a text watcher whose inverse listener writes each edit back through setLabel.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.BtService;
import it.valsavik.ambrogiolibrarytest.BR;

public class BtServiceEditBindingImpl extends BtServiceEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by plain id; both bound views come from binding tags, hence 2 slots
        // in mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bluetooth.label
            //         is bluetooth.setLabel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // bluetooth != null
            boolean bluetoothJavaLangObjectNull = false;
            // bluetooth
            BtService bluetooth = mBluetooth;

            // True when a BtService is present; with none set, the edit stays only in the view.
            bluetoothJavaLangObjectNull = (bluetooth) != (null);
            if (bluetoothJavaLangObjectNull) {




                // setLabel may notify the label property, which reruns setText with the same text;
                // TextViewBindingAdapter.setText leaves equal text untouched, which stops the
                // loop.
                bluetooth.setLabel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BtServiceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BtServiceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only one that installs the text watcher.
                mDirtyFlags = 0x4L;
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
        // bluetooth
        if (28 == variableId) {
            setBluetooth((BtService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBluetooth(@Nullable BtService Bluetooth) {
        // Moves the change listener to the new model, so its notifications reach onFieldChange as
        // local field 0.
        updateRegistration(0, Bluetooth);
        this.mBluetooth = Bluetooth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBluetooth((BtService) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBluetooth(BtService Bluetooth, int fieldId) {
        // BR._all sets 0x1, like a new model, and label sets 0x2; both fall under the 0x7 mask, so
        // either one reads and applies the label again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // label
        else if (fieldId == 140) {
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so changes made during the pass schedule another pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String bluetoothLabel = null;
        BtService bluetooth = mBluetooth;

        // 0x7 is every bit: model, label or full refresh. A null model leaves bluetoothLabel null,
        // and the field is set to null text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (bluetooth != null) {
                    // read bluetooth.label
                    bluetoothLabel = bluetooth.getLabel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bluetoothLabel);
        }
        // Only a full refresh matches 0x4, so the watcher is attached once after construction or
        // invalidateAll rather than on every label change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
}
