/*
 * Declares the typed binding for the customer_phone_detail layout. It exposes the phone input
 * field as a public view and stores the bound Robot_DAO in mCustomer. Its static factories inflate
 * or bind the layout through ViewDataBinding with that layout id. A concrete subclass implements
 * setCustomer and the view updates, so callers get a binding first and then give it a customer.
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
 * Layout binding for the customer phone details pane.
 */
public abstract class CustomerPhoneDetailBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor; CustomerPhoneDetailBindingImpl links its text to the
   * customer phone in both directions.
   */
  @NonNull
  public final TextInputEditText customerPhone;

  /**
   * Null until setCustomer is called, and it may be cleared to null.
   */
  @Bindable
  protected Robot_DAO mCustomer;

  protected CustomerPhoneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText customerPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerPhone = customerPhone;
  }

  /**
   * The implementation registers the customer for property tracking and requests a rebind.
   */
  public abstract void setCustomer(@Nullable Robot_DAO customer);

  @Nullable
  public Robot_DAO getCustomer() {
    return mCustomer;
  }

  @NonNull
  public static CustomerPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates customer_phone_detail under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<CustomerPhoneDetailBinding>inflateInternal(inflater, R.layout.customer_phone_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerPhoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot, so the returned root view is left unattached.
    return ViewDataBinding.<CustomerPhoneDetailBinding>inflateInternal(inflater, R.layout.customer_phone_detail, null, false, component);
  }

  @NonNull
  public static CustomerPhoneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerPhoneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast expects the root of
    // customer_phone_detail.
    return (CustomerPhoneDetailBinding)bind(component, view, R.layout.customer_phone_detail);
  }
}
