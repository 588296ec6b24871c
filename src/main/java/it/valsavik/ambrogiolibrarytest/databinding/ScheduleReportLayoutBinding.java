/*
 * Declares the binding for schedule_report_layout, which holds one ReportDefs.ScheduleReportItem
 * variable and exposes the included week layout as its own WeekLayoutBinding. The concrete
 * subclass fills in setSchedule and passes the week binding through the protected constructor. The
 * static inflate and bind overloads all resolve to that layout id with either the default or a
 * given binding component.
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

public abstract class ScheduleReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WeekLayoutBinding week;

  @Bindable
  protected ReportDefs.ScheduleReportItem mSchedule;

  protected ScheduleReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeekLayoutBinding week) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once here, so the same child binding is used for this binding's whole life.
    this.week = week;
  }

  public abstract void setSchedule(@Nullable ReportDefs.ScheduleReportItem Schedule);

  @Nullable
  public ReportDefs.ScheduleReportItem getSchedule() {
    return mSchedule;
  }

  @NonNull
  public static ScheduleReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this call or the one below, which differ only in the parent and
    // attach arguments.
    return ViewDataBinding.<ScheduleReportLayoutBinding>inflateInternal(inflater, R.layout.schedule_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleReportLayoutBinding>inflateInternal(inflater, R.layout.schedule_report_layout, null, false, component);
  }

  @NonNull
  public static ScheduleReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleReportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of schedule_report_layout instead of inflating a new one.
    return (ScheduleReportLayoutBinding)bind(component, view, R.layout.schedule_report_layout);
  }
}
