/*
 * Base binding type for week_layout. It carries one bindable ScheduleReportItem and has no public
 * view fields. Implementations of setSchedule store the item in mSchedule, which getSchedule
 * returns. The inflate and bind overloads resolve to ViewDataBinding helpers with
 * R.layout.week_layout, and the shorter ones supply DataBindingUtil.getDefaultComponent().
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

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class WeekLayoutBinding extends ViewDataBinding {
  /**
   * The schedule last given to setSchedule. It is read by the subclass's binding pass.
   */
  @Bindable
  protected ReportDefs.ScheduleReportItem mSchedule;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 1 for the schedule.
   */
  protected WeekLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSchedule(@Nullable ReportDefs.ScheduleReportItem schedule);

  @Nullable
  public ReportDefs.ScheduleReportItem getSchedule() {
    // Returns null until setSchedule has been called.
    return mSchedule;
  }

  @NonNull
  public static WeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, following LayoutInflater.
    return ViewDataBinding.<WeekLayoutBinding>inflateInternal(inflater, R.layout.week_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<WeekLayoutBinding>inflateInternal(inflater, R.layout.week_layout, null, false, component);
  }

  public static WeekLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from week_layout.
    return (WeekLayoutBinding)bind(component, view, R.layout.week_layout);
  }
}
