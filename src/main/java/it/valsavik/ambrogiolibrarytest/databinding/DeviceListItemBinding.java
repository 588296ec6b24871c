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
 * Binding of one device of a winter-storage record.
 */
public abstract class DeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView revision;

  @NonNull
  public final android.widget.TextView serial;

  /**
   * The Device whose name, revision and serial the row shows. It is null until setDevice runs.
   */
  @Bindable
  protected com.valdalor.winterservice.model.Device mDevice;

  /**
   * Fields are final and set once; the order is name, revision, serial.
   */
  protected DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name, android.widget.TextView revision, android.widget.TextView serial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.revision = revision;
    this.serial = serial;
  }

  /**
   * Implementations must store device in mDevice, since getDevice returns that field.
   */
  public abstract void setDevice(@Nullable com.valdalor.winterservice.model.Device device);

  @Nullable
  public com.valdalor.winterservice.model.Device getDevice() {
    return mDevice;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the row is added to root
    // now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, null, false, component);
  }

  public static DeviceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated device_list_item.
    return (DeviceListItemBinding)bind(component, view, R.layout.device_list_item);
  }
}
