/*
 * Declares the binding for the customer_card layout: it holds the bound customer and click handler
 * as bindable fields and offers static factories that inflate or bind that layout. Each factory
 * funnels into ViewDataBinding.inflateInternal or bind with R.layout.customer_card, and the
 * non-deprecated overloads supply DataBindingUtil's default component. A subclass supplies both
 * setters and the code that moves values into the views.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.baseadapters.MultipleRecyclerViewAdapter;

public abstract class CustomerCardBinding extends ViewDataBinding {

    protected CustomerCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses decide how a new customer reaches the views; the field below only backs the
     * getter.
     */
    public abstract void setCustomer(@Nullable Robot_DAO customer);

    @Nullable
    public MultipleRecyclerViewAdapter.ClickHandler getHandler() {
        return mHandler;
    }

    @Nullable
    public Robot_DAO getCustomer() {
        return mCustomer;
    }

    public abstract void setHandler(@Nullable MultipleRecyclerViewAdapter.ClickHandler handler);

    /**
     * These fields are protected so the implementing subclass can assign them; the getters read
     * them directly, without any lock.
     */
    @Bindable
    @Nullable
    protected MultipleRecyclerViewAdapter.ClickHandler mHandler;
    @Bindable
    @Nullable
    protected Robot_DAO mCustomer;

    /**
     * Inflates the layout under the given parent; attachToRoot decides whether the new root view
     * is added to that parent.
     */
    @NonNull
    public static CustomerCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomerCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (CustomerCardBinding)androidx.databinding.ViewDataBinding.<CustomerCardBinding>inflateInternal(inflater, it.valsavik.ambrogiolibrarytest.R.layout.customer_card, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach, leaving the caller to place the returned root
     * view.
     */
    @NonNull
    public static CustomerCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomerCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (CustomerCardBinding)androidx.databinding.ViewDataBinding.<CustomerCardBinding>inflateInternal(inflater, it.valsavik.ambrogiolibrarytest.R.layout.customer_card, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static CustomerCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomerCardBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (CustomerCardBinding)bind(bindingComponent, view, it.valsavik.ambrogiolibrarytest.R.layout.customer_card);
    }
}
