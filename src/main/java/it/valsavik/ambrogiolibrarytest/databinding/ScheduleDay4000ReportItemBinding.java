/*
 * Declares the binding for a schedule day report item: three named included schedule rows and a
 * day label, plus the bindable Schedule that setSchedule in a subclass pushes into them. Static
 * inflate and bind methods create or attach the binding for layout schedule_day4000_report_item,
 * and the overloads without a component pass the default one.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.IDefs;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class ScheduleDay4000ReportItemBinding extends ViewDataBinding {
  @NonNull
  public final Robot4000ScheduleRowBinding include;

  @NonNull
  public final Robot4000ScheduleRowBinding include2;

  @NonNull
  public final Robot4000ScheduleRowBinding include3;

  @NonNull
  public final TextView textView3;

  /**
   * Read back by getSchedule; only the setSchedule implementation writes it and asks for the
   * rebind.
   */
  @Bindable
  protected IDefs.Schedule mSchedule;

  /**
   * _localFieldCount sizes the base class table of observed slots;
   * ScheduleDay4000ReportItemBindingImpl passes 3, one for each named row.
   */
  protected ScheduleDay4000ReportItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Robot4000ScheduleRowBinding include, Robot4000ScheduleRowBinding include2,
      Robot4000ScheduleRowBinding include3, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.include2 = include2;
    this.include3 = include3;
    this.textView3 = textView3;
  }

  public abstract void setSchedule(@Nullable IDefs.Schedule schedule);

  @Nullable
  public IDefs.Schedule getSchedule() {
    return mSchedule;
  }

  @NonNull
  public static ScheduleDay4000ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleDay4000ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleDay4000ReportItemBinding>inflateInternal(inflater, R.layout.schedule_day4000_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleDay4000ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleDay4000ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from a parent are not applied, so the caller must add the view
    // itself.
    return ViewDataBinding.<ScheduleDay4000ReportItemBinding>inflateInternal(inflater, R.layout.schedule_day4000_report_item, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from schedule_day4000_report_item, using the
   * default component.
   */
  public static ScheduleDay4000ReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleDay4000ReportItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScheduleDay4000ReportItemBinding)bind(component, view, R.layout.schedule_day4000_report_item);
  }
}
