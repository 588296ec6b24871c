/*
 * Declares the bindable BtService variable and the factory methods for the bt_service_edit layout.
 * inflate and bind reach a concrete binding through ViewDataBinding, and setBluetooth is left to
 * the subclass that tracks changes.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.BtService;

public abstract class BtServiceEditBinding extends ViewDataBinding {
    /**
     * Read by getBluetooth; written by the subclass's setBluetooth, which also schedules the
     * rebind.
     */
    @Bindable
    protected BtService mBluetooth;

    protected BtServiceEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBluetooth(@Nullable BtService Bluetooth);
    @Nullable
    public BtService getBluetooth() {
        return mBluetooth;
    }

    @NonNull
    public static BtServiceEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BtServiceEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates bt_service_edit and returns the binding tied to it; the cast
        // holds only if that layout is bound to this class.
        return (BtServiceEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, it.valsavik.ambrogiolibrarytest.R.layout.bt_service_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BtServiceEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BtServiceEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attach false: the caller must add the returned root view itself.
        return (BtServiceEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, it.valsavik.ambrogiolibrarytest.R.layout.bt_service_edit, null, false, bindingComponent);
    }
    public static BtServiceEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BtServiceEditBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; it must come from bt_service_edit.
        return (BtServiceEditBinding)bind(bindingComponent, view, it.valsavik.ambrogiolibrarytest.R.layout.bt_service_edit);
    }
}
