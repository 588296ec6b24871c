/*
 * Declares the typed binding for the lift_sensors_layout resource, which holds a sensors snapshot
 * and a robot configuration as bindable state whose setters a subclass supplies. The static
 * inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which are the only places that name the
 * layout resource.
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

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class LiftSensorsLayoutBinding extends ViewDataBinding {
  /**
   * Last value given to setSensors; the subclass reads it when rebinding the lift items.
   */
  @Bindable
  protected TestModelDefinitions.SensorsInfo mSensors;

  /**
   * Last value given to setConfig; the subclass reads it to decide which lift items count as
   * present.
   */
  @Bindable
  protected RobotConfig mConfig;

  protected LiftSensorsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change only
   * when that rebind runs.
   */
  public abstract void setSensors(@Nullable TestModelDefinitions.SensorsInfo sensors);

  @Nullable
  public TestModelDefinitions.SensorsInfo getSensors() {
    return mSensors;
  }

  public abstract void setConfig(@Nullable RobotConfig config);

  @Nullable
  public RobotConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static LiftSensorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiftSensorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<LiftSensorsLayoutBinding>inflateInternal(inflater, R.layout.lift_sensors_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiftSensorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiftSensorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiftSensorsLayoutBinding>inflateInternal(inflater, R.layout.lift_sensors_layout, null, false, component);
  }

  @NonNull
  public static LiftSensorsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiftSensorsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of view as lift_sensors_layout; the cast expects a view inflated from
    // that layout.
    return (LiftSensorsLayoutBinding)bind(component, view, R.layout.lift_sensors_layout);
  }
}
