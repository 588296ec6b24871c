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

/**
 * Binding of the customer's address: street, city and country.
 */
public abstract class CustomerAddressDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Spinner countries;

  @NonNull
  public final android.widget.EditText customerAddress;

  @NonNull
  public final android.widget.EditText customerCity;

  /**
   * The bound robot shown by the three address fields. It is null until setCustomer runs.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrary.database.model.Robot_DAO mCustomer;

  /**
   * Fields are final and set once; the order is countries, street, city.
   */
  protected CustomerAddressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Spinner countries, android.widget.EditText customerAddress, android.widget.EditText customerCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countries = countries;
    this.customerAddress = customerAddress;
    this.customerCity = customerCity;
  }

  /**
   * Implementations must store customer in mCustomer, since getCustomer returns that field.
   */
  public abstract void setCustomer(@Nullable it.valsavik.ambrogiolibrary.database.model.Robot_DAO customer);

  @Nullable
  public it.valsavik.ambrogiolibrary.database.model.Robot_DAO getCustomer() {
    return mCustomer;
  }

  @NonNull
  public static CustomerAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the section is added to
    // root now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerAddressDetailBinding>inflateInternal(inflater, R.layout.customer_address_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the section.
    return ViewDataBinding.<CustomerAddressDetailBinding>inflateInternal(inflater, R.layout.customer_address_detail, null, false, component);
  }

  public static CustomerAddressDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerAddressDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated customer_address_detail.
    return (CustomerAddressDetailBinding)bind(component, view, R.layout.customer_address_detail);
  }
}
