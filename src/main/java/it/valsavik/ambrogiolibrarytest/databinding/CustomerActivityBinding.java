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
 * Binding of the customer and installation screens: a toolbar over the frame that holds the form.
 */
public abstract class CustomerActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Fields are final and set once here; the subclass passes the frame and toolbar it found by id.
   */
  protected CustomerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CustomerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the screen is added to root as
    // it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerActivityBinding>inflateInternal(inflater, R.layout.customer_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as an activity content view would be.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomerActivityBinding>inflateInternal(inflater, R.layout.customer_activity, null, false, component);
  }

  public static CustomerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated customer_activity.
    return (CustomerActivityBinding)bind(component, view, R.layout.customer_activity);
  }
}
