/*
 * Abstract binding for servicedate_layout that exposes a nested DateLayoutBinding for an included
 * date layout and two Buttons as final fields set by the constructor. It has no bindable
 * variables. The overloads without a component use DataBindingUtil's default one and call
 * inflateInternal with the layout resource, and bind casts the base bind result for an existing
 * view.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class ServicedateLayoutBinding extends ViewDataBinding {
  /**
   * A binding for the included date layout rather than a plain View; the subclass registers it as
   * a child so its refreshes and lifecycle owner follow this binding.
   */
  @NonNull
  public final DateLayoutBinding date;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button setDate;

  /**
   * Views arrive in alphabetical field order; the subclass maps each one from its own slot.
   */
  protected ServicedateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateLayoutBinding date, Button delete, Button setDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.delete = delete;
    this.setDate = setDate;
  }

  @NonNull
  public static ServicedateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServicedateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged with the fixed layout resource.
    return ViewDataBinding.<ServicedateLayoutBinding>inflateInternal(inflater, R.layout.servicedate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServicedateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServicedateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root view.
    return ViewDataBinding.<ServicedateLayoutBinding>inflateInternal(inflater, R.layout.servicedate_layout, null, false, component);
  }

  public static ServicedateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicedateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout resource to this type.
    return (ServicedateLayoutBinding)bind(component, view, R.layout.servicedate_layout);
  }
}
