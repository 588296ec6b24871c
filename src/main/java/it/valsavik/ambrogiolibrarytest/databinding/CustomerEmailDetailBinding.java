package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.R;

/**
 * Binding for customer_email_detail: one email field, two-way bound to customer.email.
 */
public abstract class CustomerEmailDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText customerEmail;
  @Bindable
  protected Robot_DAO mCustomer;

  /**
   * customerEmail is the editable email field, taken from slot 1 by the Impl.
   */
  protected CustomerEmailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText customerEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerEmail = customerEmail;
  }

  /**
   * Setting the customer schedules a rebind. It also makes the Impl observe the customer for email
   * changes.
   */
  public abstract void setCustomer(@Nullable Robot_DAO customer);

  @Nullable
  public Robot_DAO getCustomer() {
    return mCustomer;
  }

  /**
   * Convenience overloads that use the default binding component with
   * R.layout.customer_email_detail.
   */
  @NonNull
  public static CustomerEmailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors for the incorrect usage in Java projects.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Java usage.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CustomerEmailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path comes through here and fixes the layout id.
    return ViewDataBinding.<CustomerEmailDetailBinding>inflateInternal(inflater, R.layout.customer_email_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerEmailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors for the incorrect usage in Java projects.
   * Use {@link #inflate(LayoutInflater)} for Java usage.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CustomerEmailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, and the caller must attach the view.
    return ViewDataBinding.<CustomerEmailDetailBinding>inflateInternal(inflater, R.layout.customer_email_detail, null, false, component);
  }

  public static CustomerEmailDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors for the incorrect usage in Java projects.
   * Use {@link #bind(View)} for Java usage.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static CustomerEmailDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if view is the root of customer_email_detail.
    return (CustomerEmailDetailBinding)bind(component, view, R.layout.customer_email_detail);
  }
}
