/*
 * Gives typed access to the views of the speed_holder_layout layout (two image buttons and two
 * text views) and to a bindable SpeedItemDef. Its static factories either inflate that layout or
 * attach to an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.speed_holder_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setItem and the logic that
 * copies the item into the views.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions;

public abstract class SpeedHolderLayoutBinding extends ViewDataBinding {


    public final ImageButton minus;

    public final ImageButton plus;

    public final TextView textView14;

    public final TextView valueText;

    /**
     * Written only through the subclass's setItem. It stays null until an item is set, and getItem
     * hands it back unchanged.
     */
    @Bindable
    protected MenuDefinitions.SpeedItemDef mItem;

    protected SpeedHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton minus, ImageButton plus, TextView textView14, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.minus = minus;
        this.plus = plus;
        this.textView14 = textView14;
        this.valueText = valueText;
    }

    /**
     * Implementations store the item and schedule a refresh of the views. A null item is accepted.
     */
    public abstract void setItem(@Nullable MenuDefinitions.SpeedItemDef item);

    @Nullable
    public MenuDefinitions.SpeedItemDef getItem() {
        return mItem;
    }

    @NonNull
    public static SpeedHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used as the parent for layout parameters. When attachToRoot is true, the
        // inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpeedHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument gives the result type, so an unrelated binding for this layout id
        // would surface as a cast failure here.
        return ViewDataBinding.<SpeedHolderLayoutBinding>inflateInternal(inflater, R.layout.speed_holder_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SpeedHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpeedHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and false, so the returned root view is detached and the caller must
        // add it to a hierarchy.
        return ViewDataBinding.<SpeedHolderLayoutBinding>inflateInternal(inflater, R.layout.speed_holder_layout, null, false, component);
    }
    @NonNull
    public static SpeedHolderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpeedHolderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a speed_holder_layout inflation, because the result is cast to
        // this type.
        return (SpeedHolderLayoutBinding)bind(component, view, R.layout.speed_holder_layout);
    }
}
