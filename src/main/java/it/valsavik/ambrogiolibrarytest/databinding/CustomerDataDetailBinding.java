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
import it.valsavik.ambrogiolibrarytest.bindmodels.OnBarcodeListener;

/**
 * Binding for the customer_data_detail layout. It holds a barcode listener and a customer, and the
 * Impl forwards both to the included detail sections.
 */
public abstract class CustomerDataDetailBinding extends ViewDataBinding {
  @Bindable
  protected OnBarcodeListener mBarcodeListener;
  @Bindable
  protected Robot_DAO mCustomer;

  /**
   * _localFieldCount is how many observable slots the subclass can register. The Impl passes 1,
   * used only for the customer.
   */
  protected CustomerDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting a customer marks the binding dirty. Views update on the next rebind, not inside this
   * call.
   */
  public abstract void setCustomer(@Nullable Robot_DAO customer);

  @Nullable
  public Robot_DAO getCustomer() {
    return mCustomer;
  }

  public abstract void setBarcodeListener(@Nullable OnBarcodeListener barcodeListener);

  @Nullable
  public OnBarcodeListener getBarcodeListener() {
    return mBarcodeListener;
  }

  /**
   * Passing attachToRoot true adds the inflated layout to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static CustomerDataDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomerDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.customer_data_detail. Changing the layout id
    // changes which Impl gets built.
    return ViewDataBinding.<CustomerDataDetailBinding>inflateInternal(inflater, R.layout.customer_data_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomerDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the root view itself.
    return ViewDataBinding.<CustomerDataDetailBinding>inflateInternal(inflater, R.layout.customer_data_detail, null, false, component);
  }

  public static CustomerDataDetailBinding bind(@NonNull View view) {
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
  public static CustomerDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if view is the root of a customer_data_detail layout.
    return (CustomerDataDetailBinding)bind(component, view, R.layout.customer_data_detail);
  }
}
