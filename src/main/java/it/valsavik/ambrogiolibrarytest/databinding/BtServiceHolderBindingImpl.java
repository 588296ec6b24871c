/*
 * Binds a BtService and a BtServiceHandler presenter to the bt_service_holder card. The service is
 * observed: setBluetooth registers for its changes, onChangeBluetooth maps label, name and address
 * notifications to dirty bits, and executeBindings rewrites only the affected texts, showing the
 * label or the name when the label is null. The presenter is not observed. The two button
 * listeners, attached on a full refresh, call _internalCallbackOnClick, which reads mPresenter and
 * mBluetooth at click time and forwards to onBtServiceDeleted or onBtServiceEdited.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.BtService;
import it.valsavik.ambrogiolibrarytest.BR;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BtServiceAdapter;

public class BtServiceHolderBindingImpl extends BtServiceHolderBinding implements it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // icon sits at slot 5 and is found by its id rather than a binding tag, so its tag is not
        // cleared below and it receives no data.
        sViewsWithIds.put(R.id.icon, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BtServiceHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover bindings[0] to bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BtServiceHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.address.setTag(null);
        this.delete.setTag(null);
        this.edit.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 1);
        mCallback35 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and the only bit that attaches the click listeners.
                mDirtyFlags = 0x20L;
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
        // presenter
        if (206 == variableId) {
            setPresenter((BtServiceAdapter.BtServiceHandler) variable);
        }
        // bluetooth
        else if (28 == variableId) {
            setBluetooth((BtService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable BtServiceAdapter.BtServiceHandler Presenter) {
        // No updateRegistration here: the presenter is not observed, and its bit 0x2 is in no mask
        // of executeBindings, because the click callbacks read mPresenter only when a click
        // happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setBluetooth(@Nullable BtService Bluetooth) {
        // Registers the model as local field 0 and moves the listener off the previous model.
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
        // The bits are 0x1 for the whole model, 0x4 label, 0x8 name and 0x10 address; any other id
        // returns false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // label
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // name
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // address
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Snapshot and clear under the lock; a change during the pass sets new bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String bluetoothAddress = null;
        java.lang.String bluetoothName = null;
        java.lang.String bluetoothLabel = null;
        boolean bluetoothLabelJavaLangObjectNull = false;
        java.lang.String bluetoothLabelJavaLangObjectNullBluetoothNameBluetoothLabel = null;
        BtService bluetooth = mBluetooth;

        // 0x3d is every input bit except the presenter's 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x2d is full refresh, name, label or model; name is included because it is the
            // fallback for the label.
            if ((dirtyFlags & 0x2dL) != 0) {

                if (bluetooth != null) {
                    // read bluetooth.label
                    bluetoothLabel = bluetooth.getLabel();
                }

                // read bluetooth.label == null
                bluetoothLabelJavaLangObjectNull = (bluetoothLabel) == (null);
                // 0x80 marks a null label and gates the name read below.
                if(bluetoothLabelJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x31 is full refresh, address or model.
            if ((dirtyFlags & 0x31L) != 0) {

                if (bluetooth != null) {
                    // read bluetooth.address
                    bluetoothAddress = bluetooth.getAddress();
                }
            }
        }
        // bluetooth.name is only needed when the label is missing
        if ((dirtyFlags & 0x80L) != 0) {

            // Example: a null label with name "Pump" sets 0x80, the name is read, and the name
            // view shows "Pump". A name-only change while the label is set matches 0x2d but leaves
            // 0x80 clear, so the label stays shown.
            if (bluetooth != null) {
                // read bluetooth.name
                bluetoothName = bluetooth.getName();
            }
        }
        // With no model both reads stay null, and the name view gets null text.
        if ((dirtyFlags & 0x2dL) != 0) {

            // read bluetooth.label == null ? bluetooth.name : bluetooth.label
            bluetoothLabelJavaLangObjectNullBluetoothNameBluetoothLabel = ((bluetoothLabelJavaLangObjectNull) ? (bluetoothName) : (bluetoothLabel));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, bluetoothAddress);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh; the listeners stay in place across later passes.
            this.delete.setOnClickListener(mCallback34);
            this.edit.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, bluetoothLabelJavaLangObjectNullBluetoothNameBluetoothLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        it.valsavik.ambrogiolibrarytest.baseadapters.BtServiceAdapter.BtServiceHandler presenter = mPresenter;
        // bluetooth
        BtService bluetooth = mBluetooth;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId 1 is delete and 2 is edit, and callbackArg_0 is the clicked view. Both cases do
        // nothing when no presenter is set, and bluetooth is passed as read, so the handler can
        // receive null.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onBtServiceDeleted(callbackArg_0, bluetooth);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onBtServiceEdited(callbackArg_0, bluetooth);
                }
                break;
            }
        }
    }
}
