/*
 * Typed handle for the garden_electric_detail layout, carrying one bindable variable, the garden
 * view model, and no view fields. The inflate overloads create the tree from that layout and bind
 * it, while bind attaches to an existing tree. ViewDataBinding selects the concrete subclass for
 * the layout id in both cases. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel;

public abstract class GardenElectricDetailBinding extends ViewDataBinding {

    /**
     * Model shown by the layout; written by the subclass's setGarden, returned as is by getGarden,
     * and may be null.
     */
    @Bindable
    protected BRGardenViewModel mGarden;

    /**
     * No views are passed, only the count of observed fields the base class tracks.
     */
    protected GardenElectricDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementing subclass decides how the model is observed and when rebinding happens.
     */
    public abstract void setGarden(@Nullable BRGardenViewModel garden);

    @Nullable
    public BRGardenViewModel getGarden() {
        return mGarden;
    }

    @NonNull
    public static GardenElectricDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GardenElectricDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<GardenElectricDetailBinding>inflateInternal(inflater, R.layout.garden_electric_detail, root, attachToRoot, component);
    }

    @NonNull
    public static GardenElectricDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GardenElectricDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is created detached.
        return ViewDataBinding.<GardenElectricDetailBinding>inflateInternal(inflater, R.layout.garden_electric_detail, null, false, component);
    }

    public static GardenElectricDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GardenElectricDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by garden_electric_detail, so view must come from that layout.
        return (GardenElectricDetailBinding)bind(component, view, R.layout.garden_electric_detail);
    }
}
