/*
 * Declares the typed binding for the radar sensor layout. It holds two bindable inputs, the
 * sensors info and the robot config, with getters and abstract setters, and has no view fields.
 * The static inflate and bind overloads resolve to inflateInternal or bind with
 * R.layout.radar_sensor_layout, using the default binding component when none is passed.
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

public abstract class RadarSensorLayoutBinding extends ViewDataBinding {
  @Bindable
  protected TestModelDefinitions.SensorsInfo mSensors;

  @Bindable
  protected RobotConfig mConfig;

  protected RadarSensorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed up; the subclass keeps the root and its included bindings in its own
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public TestModelDefinitions.SensorsInfo getSensors() {
    return mSensors;
  }

  @Nullable
  public RobotConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static RadarSensorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarSensorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadarSensorLayoutBinding>inflateInternal(inflater, R.layout.radar_sensor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RadarSensorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarSensorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is created unattached.
    return ViewDataBinding.<RadarSensorLayoutBinding>inflateInternal(inflater, R.layout.radar_sensor_layout, null, false, component);
  }

  public static RadarSensorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadarSensorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of radar_sensor_layout.
    return (RadarSensorLayoutBinding)bind(component, view, R.layout.radar_sensor_layout);
  }

  /**
   * The concrete class stores the value, observes it for property changes and requests a rebind.
   */
  public abstract void setSensors(@Nullable TestModelDefinitions.SensorsInfo sensors);

  /**
   * The concrete class stores the value and requests a rebind but does not observe it.
   */
  public abstract void setConfig(@Nullable RobotConfig config);
}
