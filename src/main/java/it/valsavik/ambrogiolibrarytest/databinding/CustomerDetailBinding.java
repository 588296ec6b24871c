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
 * Binding for the customer_detail layout, whose bindable customer is named garage.
 */
public abstract class CustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout customerImage;
  @NonNull
  public final androidx.core.widget.NestedScrollView main;
  @Bindable
  protected OnBarcodeListener mBarcodeListener;
  @Bindable
  protected Robot_DAO mGarage;

  /**
   * customerImage and main are views with ids, exposed as public fields.
   */
  protected CustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout customerImage, androidx.core.widget.NestedScrollView main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerImage = customerImage;
    this.main = main;
  }

  /**
   * The garage is passed on to the included data section as its customer.
   */
  public abstract void setGarage(@Nullable Robot_DAO garage);

  @Nullable
  public Robot_DAO getGarage() {
    return mGarage;
  }

  public abstract void setBarcodeListener(@Nullable OnBarcodeListener barcodeListener);

  @Nullable
  public OnBarcodeListener getBarcodeListener() {
    return mBarcodeListener;
  }

  /**
   * Overloads for inflating and binding with the default component. All of them end at
   * R.layout.customer_detail.
   */
  @NonNull
  public static CustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which Impl gets built.
    return ViewDataBinding.<CustomerDetailBinding>inflateInternal(inflater, R.layout.customer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, and the caller must attach the result.
    return ViewDataBinding.<CustomerDetailBinding>inflateInternal(inflater, R.layout.customer_detail, null, false, component);
  }

  public static CustomerDetailBinding bind(@NonNull View view) {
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
  public static CustomerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if view is the root of customer_detail.
    return (CustomerDetailBinding)bind(component, view, R.layout.customer_detail);
  }
}
