/*
 * Declares the six views of the alias main layout as public final fields and offers static helpers
 * that inflate that layout or attach to a view already inflated from it. Each helper without a
 * binding component passes the default component from DataBindingUtil to its counterpart, and each
 * path ends in the base class with R.layout.alias_main_layout.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Abstract, so callers get a concrete subclass chosen by the base class's inflate and bind
 * helpers.
 */
public abstract class AliasMainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView aliaslist;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final View view2;
    /**
     * Stores the views the subclass found; the local field count goes straight to the base class.
     */
    protected AliasMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView aliaslist, Button confirmButton, TextView textView12, TextView textView13,
        TextView textView17, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliaslist = aliaslist;
        this.confirmButton = confirmButton;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView17 = textView17;
        this.view2 = view2;
    }
    /**
     * Inflates under the given parent; attachToRoot decides whether the new views are added to
     * that parent.
     */
    @NonNull
    public static AliasMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AliasMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses the given binding component in place of the default one.
        return ViewDataBinding.<AliasMainLayoutBinding>inflateInternal(inflater, R.layout.alias_main_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static AliasMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AliasMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AliasMainLayoutBinding>inflateInternal(inflater, R.layout.alias_main_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static AliasMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AliasMainLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base result is cast to this type.
        return (AliasMainLayoutBinding)bind(bindingComponent, view, R.layout.alias_main_layout);
    }
}
