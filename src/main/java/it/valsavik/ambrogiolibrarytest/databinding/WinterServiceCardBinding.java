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
 * Binding of the winter service card: start a new winter service or show the past ones.
 */
public abstract class WinterServiceCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button newWinterService;

  @NonNull
  public final android.widget.Button showWinterServices;

  /**
   * The two buttons are the ids of winter_service_card, fixed at construction.
   */
  protected WinterServiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button newWinterService, android.widget.Button showWinterServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newWinterService = newWinterService;
    this.showWinterServices = showWinterServices;
  }

  @NonNull
  public static WinterServiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinterServiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the card is also added to root.
    return ViewDataBinding.<WinterServiceCardBinding>inflateInternal(inflater, R.layout.winter_service_card, root, attachToRoot, component);
  }

  @NonNull
  public static WinterServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinterServiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params stay unresolved until the card is added to a
    // container.
    return ViewDataBinding.<WinterServiceCardBinding>inflateInternal(inflater, R.layout.winter_service_card, null, false, component);
  }

  public static WinterServiceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WinterServiceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a winter_service_card layout for the cast to hold.
    return (WinterServiceCardBinding)bind(component, view, R.layout.winter_service_card);
  }
}
