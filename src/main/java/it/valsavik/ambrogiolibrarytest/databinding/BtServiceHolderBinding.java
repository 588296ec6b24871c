/*
 * Declares the public view fields and the two bindable variables for the bt_service_holder layout,
 * which shows one BtService with delete and edit buttons. It also declares factory methods that
 * inflate or bind that layout. The concrete subclass supplies setPresenter and setBluetooth, which
 * feed the texts and the click callbacks.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.BtService;
import it.valsavik.ambrogiolibrarytest.baseadapters.BtServiceAdapter;

public abstract class BtServiceHolderBinding extends ViewDataBinding {
    /**
     * Each view field is filled once by the constructor from the caller's arguments and is final.
     */
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.Button delete;
    @NonNull
    public final android.widget.Button edit;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView name;
    // variables
    @Bindable
    protected BtServiceAdapter.BtServiceHandler mPresenter;
    @Bindable
    protected BtService mBluetooth;

    protected BtServiceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView address
        , android.widget.Button delete
        , android.widget.Button edit
        , android.widget.ImageView icon
        , android.widget.TextView name
        ) {
        // _localFieldCount is how many observables the subclass registers; the subclass passes 1,
        // for the bluetooth model.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.delete = delete;
        this.edit = edit;
        this.icon = icon;
        this.name = name;
    }
    /**
     * Abstract so the concrete binding can mark itself dirty and schedule a rebind when the value
     * changes.
     */
    public abstract void setPresenter(@Nullable BtServiceAdapter.BtServiceHandler Presenter);
    @Nullable
    public BtServiceAdapter.BtServiceHandler getPresenter() {
        return mPresenter;
    }
    public abstract void setBluetooth(@Nullable BtService Bluetooth);
    @Nullable
    public BtService getBluetooth() {
        return mBluetooth;
    }

    @NonNull
    public static BtServiceHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same default-component path as the other factory methods;
        // DataBindingUtil.getDefaultComponent may return null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BtServiceHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on bt_service_holder being bound to this class.
        return (BtServiceHolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, it.valsavik.ambrogiolibrarytest.R.layout.bt_service_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BtServiceHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BtServiceHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and not attached, so the caller must add the root view itself.
        return (BtServiceHolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, it.valsavik.ambrogiolibrarytest.R.layout.bt_service_holder, null, false, bindingComponent);
    }
    public static BtServiceHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BtServiceHolderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view, which must be inflated from bt_service_holder.
        return (BtServiceHolderBinding)bind(bindingComponent, view, it.valsavik.ambrogiolibrarytest.R.layout.bt_service_holder);
    }
}
