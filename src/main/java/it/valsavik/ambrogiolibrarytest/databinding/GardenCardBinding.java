/*
 * Typed handle for the garden_card layout, holding the garden view model variable and four views
 * the layout names by id: help text, two icons and the map container. The inflate overloads build
 * the tree from garden_card and bind it, bind attaches to an existing tree, and both return the
 * concrete subclass that ViewDataBinding picks for that layout. Overloads without a component use
 * DataBindingUtil's default component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel;

public abstract class GardenCardBinding extends ViewDataBinding {

    /**
     * Model currently shown by the card; written by the subclass's setGarden, returned as is by
     * getGarden, and may be null.
     */
    @Bindable
    protected BRGardenViewModel mGarden;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final LinearLayout mapContainer;

    /**
     * Views arrive already found in the mapped tree; _localFieldCount is how many observable
     * fields the base class tracks.
     */
    protected GardenCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView helpText, ImageView icon, ImageView icon1, LinearLayout mapContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpText = helpText;
        this.icon = icon;
        this.icon1 = icon1;
        this.mapContainer = mapContainer;
    }

    /**
     * In GardenCardBindingImpl this stores the model, observes its property changes and schedules
     * a rebind.
     */
    public abstract void setGarden(@Nullable BRGardenViewModel garden);

    @Nullable
    public BRGardenViewModel getGarden() {
        return mGarden;
    }

    @NonNull
    public static GardenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GardenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, which only supplies layout
        // parameters.
        return ViewDataBinding.<GardenCardBinding>inflateInternal(inflater, R.layout.garden_card, root, attachToRoot, component);
    }

    @NonNull
    public static GardenCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GardenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the card is created detached.
        return ViewDataBinding.<GardenCardBinding>inflateInternal(inflater, R.layout.garden_card, null, false, component);
    }

    public static GardenCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GardenCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by garden_card, so view must come from that layout.
        return (GardenCardBinding)bind(component, view, R.layout.garden_card);
    }
}
