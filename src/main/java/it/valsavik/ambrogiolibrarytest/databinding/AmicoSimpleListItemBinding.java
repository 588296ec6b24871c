package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Binding of amico_simple_list_item: one Amico tag row.
 */
public abstract class AmicoSimpleListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView batteryLevel;

  @NonNull
  public final android.widget.TextView btAddr;

  @NonNull
  public final android.widget.ImageView friendImage;

  @NonNull
  public final android.widget.TextView friendName;

  @NonNull
  public final android.widget.TextView lastUpdate;

  @NonNull
  public final android.widget.TextView rssi;

  /**
   * Each view comes from the inflated amico_simple_list_item layout and is fixed for the life of
   * the binding.
   */
  protected AmicoSimpleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView batteryLevel, android.widget.TextView btAddr, android.widget.ImageView friendImage, android.widget.TextView friendName, android.widget.TextView lastUpdate, android.widget.TextView rssi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryLevel = batteryLevel;
    this.btAddr = btAddr;
    this.friendImage = friendImage;
    this.friendName = friendName;
    this.lastUpdate = lastUpdate;
    this.rssi = rssi;
  }

  @NonNull
  public static AmicoSimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only provides layout
    // params, which suits list rows handed to an adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmicoSimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.amico_simple_list_item. attachToRoot true adds the row to root
    // immediately.
    return ViewDataBinding.<AmicoSimpleListItemBinding>inflateInternal(inflater, R.layout.amico_simple_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AmicoSimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmicoSimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row root keeps no container layout params.
    return ViewDataBinding.<AmicoSimpleListItemBinding>inflateInternal(inflater, R.layout.amico_simple_list_item, null, false, component);
  }

  public static AmicoSimpleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmicoSimpleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an amico_simple_list_item root, or the cast fails.
    return (AmicoSimpleListItemBinding)bind(component, view, R.layout.amico_simple_list_item);
  }
}
