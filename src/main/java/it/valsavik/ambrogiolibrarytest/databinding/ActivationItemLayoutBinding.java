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
 * Binding of one row of an activation list.
 */
public abstract class ActivationItemLayoutBinding extends ViewDataBinding {
  /**
   * The five views with bindings, passed in by the generated subclass.
   */
  @NonNull
  public final android.widget.TextView activationType;

  @NonNull
  public final android.widget.TextView counter;

  @NonNull
  public final android.widget.TextView requestDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView statusImage;

  @NonNull
  public final android.widget.TextView userName;

  /**
   * Read by getActivation; setActivation in the subclass stores it and schedules a rebind.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrarytest.activations.model.Activation mActivation;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ActivationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView activationType, android.widget.TextView counter, android.widget.TextView requestDate, androidx.appcompat.widget.AppCompatImageView statusImage, android.widget.TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationType = activationType;
    this.counter = counter;
    this.requestDate = requestDate;
    this.statusImage = statusImage;
    this.userName = userName;
  }

  public abstract void setActivation(@Nullable it.valsavik.ambrogiolibrarytest.activations.model.Activation activation);

  @Nullable
  public it.valsavik.ambrogiolibrarytest.activations.model.Activation getActivation() {
    return mActivation;
  }

  @NonNull
  public static ActivationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activation_item_layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivationItemLayoutBinding>inflateInternal(inflater, R.layout.activation_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout attributes of the root are not applied until the view is added to
    // one.
    return ViewDataBinding.<ActivationItemLayoutBinding>inflateInternal(inflater, R.layout.activation_item_layout, null, false, component);
  }

  public static ActivationItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivationItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activation_item_layout.
    return (ActivationItemLayoutBinding)bind(component, view, R.layout.activation_item_layout);
  }
}
