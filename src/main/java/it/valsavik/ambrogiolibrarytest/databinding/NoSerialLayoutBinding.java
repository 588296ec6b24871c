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
 * Binding of the alert shown when the robot has no valid serial: fix it (detect again) or close.
 */
public abstract class NoSerialLayoutBinding extends ViewDataBinding {
  /**
   * Exposed because the layout binds no variables; click handling is set from code.
   */
  @NonNull
  public final android.widget.ImageButton close;

  /**
   * Exposed for the same reason as close.
   */
  @NonNull
  public final android.widget.Button fixBtn;

  /**
   * close comes before fixBtn here, which is not their slot order; the subclass passes the slots
   * to match this parameter order.
   */
  protected NoSerialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton close, android.widget.Button fixBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.fixBtn = fixBtn;
  }

  @NonNull
  public static NoSerialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoSerialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoSerialLayoutBinding>inflateInternal(inflater, R.layout.no_serial_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoSerialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoSerialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<NoSerialLayoutBinding>inflateInternal(inflater, R.layout.no_serial_layout, null, false, component);
  }

  public static NoSerialLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoSerialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.no_serial_layout, or the cast fails.
    return (NoSerialLayoutBinding)bind(component, view, R.layout.no_serial_layout);
  }
}
