/*
 * Models the robot registration screen as a binding object. It exposes the show-more button and
 * three bindable values: a barcode listener, a Robot_DAO garage record and a terms view model.
 * Each value is read through a getter from its protected field and written through a setter that
 * the subclass implements. Static factories inflate the registration layout or wrap an existing
 * view built from it, and they pass DataBindingUtil's default component when none is given.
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
import it.valsavik.ambrogiolibrarytest.bindmodels.BRAppTermsUiViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.OnBarcodeListener;

public abstract class RobotRegistrationBinding extends ViewDataBinding {
  /**
   * The only view exposed by this binding; it is assigned once in the constructor.
   */
  @NonNull
  public final Button showMore;

  /**
   * Each of the three bindable fields is written only by the subclass's setter and returned
   * unchanged by its getter; any of them may be null.
   */
  @Bindable
  protected OnBarcodeListener mBarcodeListener;

  @Bindable
  protected Robot_DAO mGarage;

  @Bindable
  protected BRAppTermsUiViewModel mTerms;

  /**
   * The button must already be located when this runs, because the field is final.
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields.
   */
  protected RobotRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button showMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showMore = showMore;
  }

  /**
   * Implemented by the subclass, which decides whether a new listener causes a rebind.
   */
  public abstract void setBarcodeListener(@Nullable OnBarcodeListener barcodeListener);

  @Nullable
  public OnBarcodeListener getBarcodeListener() {
    return mBarcodeListener;
  }

  /**
   * Subclass-defined; it receives the garage record that getGarage later returns.
   */
  public abstract void setGarage(@Nullable Robot_DAO garage);

  @Nullable
  public Robot_DAO getGarage() {
    return mGarage;
  }

  /**
   * Subclass-defined; it receives the terms view model that getTerms later returns.
   */
  public abstract void setTerms(@Nullable BRAppTermsUiViewModel terms);

  @Nullable
  public BRAppTermsUiViewModel getTerms() {
    return mTerms;
  }

  /**
   * Inflates the registration layout under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static RobotRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.robot_registration, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RobotRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RobotRegistrationBinding>inflateInternal(inflater, R.layout.robot_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so no container resolves the root's layout
   * parameters.
   */
  @NonNull
  public static RobotRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.robot_registration, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RobotRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RobotRegistrationBinding>inflateInternal(inflater, R.layout.robot_registration, null, false, component);
  }

  /**
   * Wraps a view already inflated from the registration layout instead of inflating a new one.
   */
  public static RobotRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RobotRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id.
    return (RobotRegistrationBinding)bind(component, view, R.layout.robot_registration);
  }
}
