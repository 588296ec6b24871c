/*
 * Declares the typed binding for the customer_serial_detail layout. It exposes the robot serial
 * input field and holds two bindable values: the Robot_DAO in mCustomer and an OnBarcodeListener
 * in mBarcodeListener. Each value has a getter here and an abstract setter that a concrete
 * subclass implements. The static inflate and bind factories resolve to ViewDataBinding with that
 * layout id, so callers obtain a binding and then supply the customer and the listener.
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
import it.valsavik.ambrogiolibrarytest.bindmodels.OnBarcodeListener;

/**
 * Layout binding for the robot serial details pane.
 */
public abstract class CustomerSerialDetailBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor; this is the only view held as a public field.
   */
  @NonNull
  public final TextInputEditText robotSerial;

  /**
   * Null until setCustomer is called.
   */
  @Bindable
  protected Robot_DAO mCustomer;

  /**
   * Null until setBarcodeListener is called; getBarcodeListener returns whatever was last set.
   */
  @Bindable
  protected OnBarcodeListener mBarcodeListener;

  protected CustomerSerialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText robotSerial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.robotSerial = robotSerial;
  }

  /**
   * Both setters are left to the concrete subclass, which decides how each value reaches the
   * views.
   */
  public abstract void setBarcodeListener(@Nullable OnBarcodeListener barcodeListener);

  public abstract void setCustomer(@Nullable Robot_DAO customer);

  @Nullable
  public Robot_DAO getCustomer() {
    return mCustomer;
  }

  @Nullable
  public OnBarcodeListener getBarcodeListener() {
    return mBarcodeListener;
  }

  @NonNull
  public static CustomerSerialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerSerialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates customer_serial_detail under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<CustomerSerialDetailBinding>inflateInternal(inflater, R.layout.customer_serial_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerSerialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerSerialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attachToRoot leaves the returned root view detached.
    return ViewDataBinding.<CustomerSerialDetailBinding>inflateInternal(inflater, R.layout.customer_serial_detail, null, false, component);
  }

  @NonNull
  public static CustomerSerialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerSerialDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects it to be the root of
    // customer_serial_detail.
    return (CustomerSerialDetailBinding)bind(component, view, R.layout.customer_serial_detail);
  }
}
