/*
 * Declares the typed view and variable holders for R.layout.factory_serial_setup_layout: two
 * buttons, plus robot, status and barcode listener values whose setters a subclass supplies. The
 * static inflate and bind overloads all end in inflateInternal or bind with that layout id and
 * return the concrete binding those calls create. Getters return the field as last written by the
 * subclass setter, and null until then.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.FactorySerialViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.OnBarcodeListener;

public abstract class FactorySerialSetupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button setBtn;

  @NonNull
  public final Button skipBtn;

  /**
   * Written only through the subclass setRobot, which also schedules a rebind; assigning the field
   * directly updates no view.
   */
  @Bindable
  protected Robot_DAO mRobot;

  @Bindable
  protected FactorySerialViewModel mStatus;

  @Bindable
  protected OnBarcodeListener mBarcodeListener;

  /**
   * _localFieldCount sizes the observable slots ViewDataBinding tracks; the implementation passes
   * 2, one each for status and robot.
   */
  protected FactorySerialSetupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button setBtn, Button skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setBtn = setBtn;
    this.skipBtn = skipBtn;
  }

  public abstract void setRobot(@Nullable Robot_DAO robot);

  @Nullable
  public Robot_DAO getRobot() {
    return mRobot;
  }

  public abstract void setStatus(@Nullable FactorySerialViewModel status);

  @Nullable
  public FactorySerialViewModel getStatus() {
    return mStatus;
  }

  public abstract void setBarcodeListener(@Nullable OnBarcodeListener barcodeListener);

  @Nullable
  public OnBarcodeListener getBarcodeListener() {
    return mBarcodeListener;
  }

  @NonNull
  public static FactorySerialSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FactorySerialSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return ViewDataBinding.<FactorySerialSetupLayoutBinding>inflateInternal(inflater, R.layout.factory_serial_setup_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FactorySerialSetupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FactorySerialSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FactorySerialSetupLayoutBinding>inflateInternal(inflater, R.layout.factory_serial_setup_layout, null, false, component);
  }

  @NonNull
  public static FactorySerialSetupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FactorySerialSetupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated factory_serial_setup_layout for the cast to hold.
    return (FactorySerialSetupLayoutBinding)bind(component, view, R.layout.factory_serial_setup_layout);
  }
}
