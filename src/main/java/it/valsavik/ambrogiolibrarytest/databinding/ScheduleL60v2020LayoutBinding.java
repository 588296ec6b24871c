/*
 * Declares the binding for schedule_l60v2020_layout around one ReducedMenuModel variable. Its
 * static inflate and bind overloads all end in the ViewDataBinding calls for that layout id, using
 * either the default or a given binding component. The concrete subclass supplies setSchedule, and
 * getSchedule just returns the stored field.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.robots.programmers.config.l60v2020.ReducedMenuModel;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class ScheduleL60v2020LayoutBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setSchedule; getSchedule returns it as is, and it stays null
   * until then.
   */
  @Bindable
  protected ReducedMenuModel mSchedule;

  protected ScheduleL60v2020LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSchedule(@Nullable ReducedMenuModel Schedule);

  @Nullable
  public ReducedMenuModel getSchedule() {
    return mSchedule;
  }

  @NonNull
  public static ScheduleL60v2020LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleL60v2020LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the result is cast to this
    // type for the schedule_l60v2020_layout id.
    return ViewDataBinding.<ScheduleL60v2020LayoutBinding>inflateInternal(inflater, R.layout.schedule_l60v2020_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleL60v2020LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleL60v2020LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching, so the inflated view is returned on its own.
    return ViewDataBinding.<ScheduleL60v2020LayoutBinding>inflateInternal(inflater, R.layout.schedule_l60v2020_layout, null, false, component);
  }

  @NonNull
  public static ScheduleL60v2020LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleL60v2020LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ScheduleL60v2020LayoutBinding)bind(component, view, R.layout.schedule_l60v2020_layout);
  }
}
