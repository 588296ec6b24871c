/*
 * Declares the typed binding for other_sensor_layout. It holds five nested SensorInfoItemBinding
 * rows fixed at construction and two bindable variables, SensorsInfo and RobotConfig, which a
 * concrete subclass sets through the abstract setters. Static inflate and bind factories route to
 * ViewDataBinding with that layout id, and the getters return whatever the protected fields last
 * held.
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
import it.valsavik.ambrogiolibrarytest.R;

/**
 * Binding of R.layout.other_sensor_layout: air marker, stop, charge, rain and motion sensor rows of the sensor test.
 */
public abstract class OtherSensorLayoutBinding extends ViewDataBinding {
  /**
   * Each row field is itself a binding, so that row's own views and variables are reached through
   * it rather than through this class.
   */
  @NonNull
  public final SensorInfoItemBinding airMarker;

  @NonNull
  public final SensorInfoItemBinding charge;

  @NonNull
  public final SensorInfoItemBinding motion;

  @NonNull
  public final SensorInfoItemBinding rain;

  @NonNull
  public final SensorInfoItemBinding stop;

  /**
   * Read by getSensors and written by the concrete setSensors.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo mSensors;

  /**
   * Read by getConfig and written by the concrete setConfig.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig mConfig;

  /**
   * The five row bindings are stored as given; _localFieldCount sizes the base class's set of
   * observable slots.
   */
  protected OtherSensorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SensorInfoItemBinding airMarker, SensorInfoItemBinding charge, SensorInfoItemBinding motion, SensorInfoItemBinding rain, SensorInfoItemBinding stop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airMarker = airMarker;
    this.charge = charge;
    this.motion = motion;
    this.rain = rain;
    this.stop = stop;
  }

  public abstract void setSensors(@Nullable it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo sensors);

  @Nullable
  public it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo getSensors() {
    return mSensors;
  }

  public abstract void setConfig(@Nullable it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig config);

  @Nullable
  public it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static OtherSensorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overloads take a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherSensorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root still supplies layout parameters to the
    // inflated view.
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
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<OtherSensorLayoutBinding>inflateInternal(inflater, R.layout.other_sensor_layout, null, false, component);
  }

  public static OtherSensorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherSensorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from other_sensor_layout.
    return (OtherSensorLayoutBinding)bind(component, view, R.layout.other_sensor_layout);
  }
}
