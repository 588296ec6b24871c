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
 * Binding of the alert shown when the robot has no motherboard data.
 */
public abstract class NoMotherboardLayoutBinding extends ViewDataBinding {
  /**
   * The layout binds no variables, so any behaviour on this button has to be set from code.
   */
  @NonNull
  public final android.widget.ImageButton close;

  /**
   * close is slot 1 of the mapped views; the card root is slot 0.
   */
  protected NoMotherboardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  @NonNull
  public static NoMotherboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoMotherboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoMotherboardLayoutBinding>inflateInternal(inflater, R.layout.no_motherboard_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoMotherboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoMotherboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<NoMotherboardLayoutBinding>inflateInternal(inflater, R.layout.no_motherboard_layout, null, false, component);
  }

  public static NoMotherboardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoMotherboardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.no_motherboard_layout, or the cast fails.
    return (NoMotherboardLayoutBinding)bind(component, view, R.layout.no_motherboard_layout);
  }
}
