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

/**
 * Base binding for other_sensor_layout; it holds config and sensors variables but exposes no
 * views.
 */
public abstract class OtherSensorLayoutBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  protected RobotConfig mConfig;
  @Bindable
  protected TestModelDefinitions.SensorsInfo mSensors;

  /**
   * No views are passed to this constructor, only the root and the count of observed fields.
   */
  protected OtherSensorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Concrete bindings are expected to store the value and request a rebind.
   */
  public abstract void setConfig(@Nullable RobotConfig Config);

  @Nullable
  public RobotConfig getConfig() {
    return mConfig;
  }

  public abstract void setSensors(@Nullable TestModelDefinitions.SensorsInfo Sensors);

  @Nullable
  public TestModelDefinitions.SensorsInfo getSensors() {
    return mSensors;
  }

  @NonNull
  public static OtherSensorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherSensorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout this binding accepts.
    return ViewDataBinding.<OtherSensorLayoutBinding>inflateInternal(inflater, R.layout.other_sensor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OtherSensorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherSensorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherSensorLayoutBinding>inflateInternal(inflater, R.layout.other_sensor_layout, null, false, component);
  }

  /**
   * Uses the default binding component; the view must come from other_sensor_layout.
   */
  public static OtherSensorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherSensorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtherSensorLayoutBinding)bind(component, view, R.layout.other_sensor_layout);
  }
}
