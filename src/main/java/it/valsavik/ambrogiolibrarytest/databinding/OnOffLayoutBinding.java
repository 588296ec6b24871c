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
 * Binding of R.layout.on_off_layout: an on and an off button.
 */
public abstract class OnOffLayoutBinding extends ViewDataBinding {
  /**
   * offBtn comes first in the constructor although it is slot 2.
   */
  @NonNull
  public final android.widget.Button offBtn;

  @NonNull
  public final android.widget.Button onBtn;

  /**
   * Parameter order is offBtn then onBtn; the subclass has to pass the slots in that order.
   */
  protected OnOffLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button offBtn, android.widget.Button onBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offBtn = offBtn;
    this.onBtn = onBtn;
  }

  @NonNull
  public static OnOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnOffLayoutBinding>inflateInternal(inflater, R.layout.on_off_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OnOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<OnOffLayoutBinding>inflateInternal(inflater, R.layout.on_off_layout, null, false, component);
  }

  public static OnOffLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnOffLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.on_off_layout, or the cast fails.
    return (OnOffLayoutBinding)bind(component, view, R.layout.on_off_layout);
  }
}
