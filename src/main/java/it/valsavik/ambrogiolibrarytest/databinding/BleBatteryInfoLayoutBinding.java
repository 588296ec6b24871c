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
 * Binding of the data read from a BLE battery (variable info).
 */
public abstract class BleBatteryInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressValue;

  @NonNull
  public final android.widget.TextView batteryConfigurationValue;

  @NonNull
  public final android.widget.TextView cellTypeValue;

  @NonNull
  public final android.widget.TextView currentValue;

  @NonNull
  public final android.widget.TextView daysBetweenChargeValue;

  @NonNull
  public final android.widget.TextView firstChargeValue;

  @NonNull
  public final android.widget.TextView lastChargeValue;

  @NonNull
  public final android.widget.TextView manufactureDateValue;

  @NonNull
  public final android.widget.TextView rechargeTimesValue;

  @NonNull
  public final android.widget.TextView serialNumberValue;

  @NonNull
  public final android.widget.TextView temperatureValue;

  @NonNull
  public final android.widget.TextView usedCountValue;

  @NonNull
  public final android.widget.TextView voltageValue;

  /**
   * The info last given to setInfo; the subclass implements setInfo and stores the value here.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrarytest.batteryble.BatteryBleInfo mInfo;

  /**
   * Thirteen value fields, each one TextView of ble_battery_info_layout, fixed once set.
   */
  protected BleBatteryInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addressValue, android.widget.TextView batteryConfigurationValue, android.widget.TextView cellTypeValue, android.widget.TextView currentValue, android.widget.TextView daysBetweenChargeValue, android.widget.TextView firstChargeValue, android.widget.TextView lastChargeValue, android.widget.TextView manufactureDateValue, android.widget.TextView rechargeTimesValue, android.widget.TextView serialNumberValue, android.widget.TextView temperatureValue, android.widget.TextView usedCountValue, android.widget.TextView voltageValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressValue = addressValue;
    this.batteryConfigurationValue = batteryConfigurationValue;
    this.cellTypeValue = cellTypeValue;
    this.currentValue = currentValue;
    this.daysBetweenChargeValue = daysBetweenChargeValue;
    this.firstChargeValue = firstChargeValue;
    this.lastChargeValue = lastChargeValue;
    this.manufactureDateValue = manufactureDateValue;
    this.rechargeTimesValue = rechargeTimesValue;
    this.serialNumberValue = serialNumberValue;
    this.temperatureValue = temperatureValue;
    this.usedCountValue = usedCountValue;
    this.voltageValue = voltageValue;
  }

  /**
   * Accepts null: no view model or no value yet reaches here as null.
   */
  public abstract void setInfo(@Nullable it.valsavik.ambrogiolibrarytest.batteryble.BatteryBleInfo info);

  @Nullable
  public it.valsavik.ambrogiolibrarytest.batteryble.BatteryBleInfo getInfo() {
    // May be null until setInfo gets a value.
    return mInfo;
  }

  @NonNull
  public static BleBatteryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BleBatteryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.ble_battery_info_layout. attachToRoot true adds it to root.
    return ViewDataBinding.<BleBatteryInfoLayoutBinding>inflateInternal(inflater, R.layout.ble_battery_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BleBatteryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BleBatteryInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so there are no container layout params.
    return ViewDataBinding.<BleBatteryInfoLayoutBinding>inflateInternal(inflater, R.layout.ble_battery_info_layout, null, false, component);
  }

  public static BleBatteryInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BleBatteryInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a ble_battery_info_layout root, or the cast fails.
    return (BleBatteryInfoLayoutBinding)bind(component, view, R.layout.ble_battery_info_layout);
  }
}
