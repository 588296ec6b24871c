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
 * Binding of one Bluetooth device found by discovery: a robot (picture, name, address, serial) or a service device (label).
 */
public abstract class BluetoothDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btAddress;

  @NonNull
  public final android.widget.TextView btName;

  @NonNull
  public final android.widget.TextView btServiceName;

  @NonNull
  public final android.widget.ImageView imageView6;

  @NonNull
  public final android.widget.LinearLayout robotImage;

  @NonNull
  public final android.widget.TextView serial;

  @Bindable
  protected it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel mRobot;

  /**
   * Receives the views found in bluetooth_device_item. Each field is final and set only here.
   */
  protected BluetoothDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btAddress, android.widget.TextView btName, android.widget.TextView btServiceName, android.widget.ImageView imageView6, android.widget.LinearLayout robotImage, android.widget.TextView serial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddress = btAddress;
    this.btName = btName;
    this.btServiceName = btServiceName;
    this.imageView6 = imageView6;
    this.robotImage = robotImage;
    this.serial = serial;
  }

  /**
   * The implementation stores the robot and schedules a rebind. Null is accepted.
   */
  public abstract void setRobot(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel robot);

  @Nullable
  public it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel getRobot() {
    return mRobot;
  }

  @NonNull
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. When attachToRoot is true, the inflated item is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BluetoothDeviceItemBinding>inflateInternal(inflater, R.layout.bluetooth_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the item is not attached and gets no parent layout params.
    return ViewDataBinding.<BluetoothDeviceItemBinding>inflateInternal(inflater, R.layout.bluetooth_device_item, null, false, component);
  }

  public static BluetoothDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a bluetooth_device_item inflated through data binding, or the bind
    // fails.
    return (BluetoothDeviceItemBinding)bind(component, view, R.layout.bluetooth_device_item);
  }
}
