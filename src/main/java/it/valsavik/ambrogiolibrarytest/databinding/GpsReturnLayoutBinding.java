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
 * Binding of R.layout.gps_return_layout: the GPS return screen, with the goal position state and its commands.
 */
public abstract class GpsReturnLayoutBinding extends ViewDataBinding {
  /**
   * Every view with an id is a public field, since the layout binds no variable and the caller
   * drives the screen.
   */
  @NonNull
  public final android.widget.TextView positionStatus;

  @NonNull
  public final android.widget.Button resetMap;

  @NonNull
  public final android.widget.Button setGoal;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * The arguments after the root follow this order: status, reset, set goal, toolbar. The
   * implementation takes them from slots 2, 4, 3 and 1.
   */
  protected GpsReturnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView positionStatus, android.widget.Button resetMap, android.widget.Button setGoal, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionStatus = positionStatus;
    this.resetMap = resetMap;
    this.setGoal = setGoal;
    this.toolbar = toolbar;
  }

  @NonNull
  public static GpsReturnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsReturnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpsReturnLayoutBinding>inflateInternal(inflater, R.layout.gps_return_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GpsReturnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsReturnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout params from a container and is not attached.
    return ViewDataBinding.<GpsReturnLayoutBinding>inflateInternal(inflater, R.layout.gps_return_layout, null, false, component);
  }

  public static GpsReturnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsReturnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from gps_return_layout.
    return (GpsReturnLayoutBinding)bind(component, view, R.layout.gps_return_layout);
  }
}
