/*
 * Declares the binding for test_start_page_layout. It exposes the layout's eight image views and
 * its title TextView as final fields and has no bindable variables. Creation goes through the
 * inflate and bind overloads, all keyed to R.layout.test_start_page_layout. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). Nothing here pushes data into the
 * views; they are only made reachable through the fields.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class TestStartPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView airMarker;

  @NonNull
  public final AppCompatImageView grass;

  @NonNull
  public final AppCompatImageView motion;

  @NonNull
  public final AppCompatImageView motors;

  @NonNull
  public final AppCompatImageView radar;

  @NonNull
  public final AppCompatImageView rain;

  @NonNull
  public final AppCompatImageView receivers;

  @NonNull
  public final AppCompatImageView stop;

  @NonNull
  public final TextView title;

  /**
   * Fields are assigned in the order received. Eight parameters share the type AppCompatImageView,
   * so a caller that swaps two arguments still compiles but binds the fields to the wrong views.
   */
  protected TestStartPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView airMarker, AppCompatImageView grass, AppCompatImageView motion,
      AppCompatImageView motors, AppCompatImageView radar, AppCompatImageView rain,
      AppCompatImageView receivers, AppCompatImageView stop, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airMarker = airMarker;
    this.grass = grass;
    this.motion = motion;
    this.motors = motors;
    this.radar = radar;
    this.rain = rain;
    this.receivers = receivers;
    this.stop = stop;
    this.title = title;
  }

  @NonNull
  public static TestStartPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestStartPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the page is not added to it.
    return ViewDataBinding.<TestStartPageLayoutBinding>inflateInternal(inflater, R.layout.test_start_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TestStartPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestStartPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the page is inflated detached and without parent layout parameters.
    return ViewDataBinding.<TestStartPageLayoutBinding>inflateInternal(inflater, R.layout.test_start_page_layout, null, false, component);
  }

  @NonNull
  public static TestStartPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestStartPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match an existing view to this binding before the cast.
    return (TestStartPageLayoutBinding) bind(component, view, R.layout.test_start_page_layout);
  }
}
