/*
 * Declares the typed binding for the customer_name_detail layout. It exposes the name edit field
 * as a public view and keeps the bound Robot_DAO in mCustomer. Its static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with that layout id. A concrete
 * subclass supplies setCustomer and the update logic, so callers inflate or bind first and then
 * hand over a customer.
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

import com.google.android.material.textfield.TextInputEditText;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.R;

/**
 * Layout binding for the customer name details pane.
 */
public abstract class CustomerNameDetailBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes this in; CustomerNameDetailBindingImpl links its text to the
   * customer name in both directions.
   */
  @NonNull
  public final TextInputEditText customerName;

  /**
   * Null until setCustomer is called, and may be set back to null.
   */
  @Bindable
  protected Robot_DAO mCustomer;

  protected CustomerNameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText customerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerName = customerName;
  }

  /**
   * The implementation also registers the customer for change tracking and schedules a rebind.
   */
  public abstract void setCustomer(@Nullable Robot_DAO customer);

  @Nullable
  public Robot_DAO getCustomer() {
    return mCustomer;
  }

  @NonNull
  public static CustomerNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates customer_name_detail under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<CustomerNameDetailBinding>inflateInternal(inflater, R.layout.customer_name_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerNameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerNameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view is not attached
    // to any parent.
    return ViewDataBinding.<CustomerNameDetailBinding>inflateInternal(inflater, R.layout.customer_name_detail, null, false, component);
  }

  @NonNull
  public static CustomerNameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerNameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the cast expects the view to
    // come from customer_name_detail.
    return (CustomerNameDetailBinding)bind(component, view, R.layout.customer_name_detail);
  }
}
