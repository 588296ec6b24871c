/*
 * Base binding type for week_layout_test, with no view fields and no variables. It only provides
 * the inflate and bind factories. All of them resolve to ViewDataBinding helpers with
 * R.layout.week_layout_test, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class WeekLayoutTestBinding extends ViewDataBinding {
  protected WeekLayoutTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WeekLayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekLayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, following LayoutInflater.
    return ViewDataBinding.<WeekLayoutTestBinding>inflateInternal(inflater, R.layout.week_layout_test, root, attachToRoot, component);
  }

  @NonNull
  public static WeekLayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekLayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<WeekLayoutTestBinding>inflateInternal(inflater, R.layout.week_layout_test, null, false, component);
  }

  public static WeekLayoutTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekLayoutTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from week_layout_test.
    return (WeekLayoutTestBinding)bind(component, view, R.layout.week_layout_test);
  }
}
