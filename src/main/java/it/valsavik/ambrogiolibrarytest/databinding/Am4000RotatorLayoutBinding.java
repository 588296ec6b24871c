/*
 * Abstract binding for the am4000_rotator_layout resource. It exposes an angle slider, three angle
 * labels, a reset button, a setup container and a title as final fields. It also holds two
 * bindable variables, a robot config and a rotator view model, whose setters a concrete subclass
 * implements. The static inflate overloads build the view tree from the layout resource through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent().
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.RotatorViewModel;

public abstract class Am4000RotatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Slider angle;

  @NonNull
  public final TextView angle0;

  @NonNull
  public final TextView angle90;

  @NonNull
  public final TextView angle90minus;

  @NonNull
  public final Button reset;

  @NonNull
  public final ConstraintLayout setup;

  @NonNull
  public final TextView title;

  @Bindable
  protected RobotConfig mCfg;

  @Bindable
  protected RotatorViewModel mRotatorViewModel;

  /**
   * The view references come from the subclass's mapped bindings, and _localFieldCount sets how
   * many observer slots the base class reserves for it.
   */
  protected Am4000RotatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Slider angle, TextView angle0, TextView angle90, TextView angle90minus, Button reset,
      ConstraintLayout setup, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angle = angle;
    this.angle0 = angle0;
    this.angle90 = angle90;
    this.angle90minus = angle90minus;
    this.reset = reset;
    this.setup = setup;
    this.title = title;
  }

  /**
   * Left abstract so the subclass can mark the affected expressions dirty and schedule a rebind
   * when the value changes.
   */
  public abstract void setCfg(@Nullable RobotConfig cfg);

  public abstract void setRotatorViewModel(@Nullable RotatorViewModel rotatorViewModel);

  @Nullable
  public RobotConfig getCfg() {
    return mCfg;
  }

  @Nullable
  public RotatorViewModel getRotatorViewModel() {
    return mRotatorViewModel;
  }

  @NonNull
  public static Am4000RotatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Am4000RotatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree comes back unattached, and root only supplies
    // layout parameters.
    return ViewDataBinding.<Am4000RotatorLayoutBinding>inflateInternal(inflater, R.layout.am4000_rotator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Am4000RotatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Am4000RotatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<Am4000RotatorLayoutBinding>inflateInternal(inflater, R.layout.am4000_rotator_layout, null, false, component);
  }

  public static Am4000RotatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Am4000RotatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout; the cast assumes the view
    // carries am4000_rotator_layout.
    return (Am4000RotatorLayoutBinding)bind(component, view, R.layout.am4000_rotator_layout);
  }
}
