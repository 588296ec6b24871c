/*
 * Declares the binding for the DIY schedule layout, exposing two CycleTimeBar views, two WeekView
 * views, a separator and five text views, plus a bindable ScheduleDIYItemDef. setSchedule is
 * abstract, so writing the schedule into those views is left to a subclass. The static inflate and
 * bind methods create or attach a binding for schedule_diy_layout, and the overloads without a
 * component use the default one.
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

import it.valsavik.ambrogiolibrary.customview.CycleTimeBar;
import it.valsavik.ambrogiolibrary.customview.WeekView;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions;

public abstract class ScheduleDiyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CycleTimeBar cycleTimeBar1;

  @NonNull
  public final CycleTimeBar cycleTimeBar2;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titleBorder;

  @NonNull
  public final TextView titleCycle2;

  @NonNull
  public final TextView titleWeek;

  @NonNull
  public final WeekView weekClean;

  @NonNull
  public final WeekView weekView2;

  /**
   * Read here only through getSchedule; writing it is left to the setSchedule implementation.
   */
  @Bindable
  protected MenuDefinitions.ScheduleDIYItemDef mSchedule;

  /**
   * Stores the views exactly as handed in; _localFieldCount sizes the base class table of observed
   * slots.
   */
  protected ScheduleDiyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CycleTimeBar cycleTimeBar1, CycleTimeBar cycleTimeBar2, View separator, TextView textView14,
      TextView textView2, TextView titleBorder, TextView titleCycle2, TextView titleWeek,
      WeekView weekClean, WeekView weekView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycleTimeBar1 = cycleTimeBar1;
    this.cycleTimeBar2 = cycleTimeBar2;
    this.separator = separator;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.titleBorder = titleBorder;
    this.titleCycle2 = titleCycle2;
    this.titleWeek = titleWeek;
    this.weekClean = weekClean;
    this.weekView2 = weekView2;
  }

  public abstract void setSchedule(@Nullable MenuDefinitions.ScheduleDIYItemDef schedule);

  @Nullable
  public MenuDefinitions.ScheduleDIYItemDef getSchedule() {
    return mSchedule;
  }

  @NonNull
  public static ScheduleDiyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; pass attachToRoot as true to add the view to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleDiyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleDiyLayoutBinding>inflateInternal(inflater, R.layout.schedule_diy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleDiyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleDiyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from a parent are not applied, so the caller must add the view
    // itself.
    return ViewDataBinding.<ScheduleDiyLayoutBinding>inflateInternal(inflater, R.layout.schedule_diy_layout, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from schedule_diy_layout, using the default
   * component.
   */
  public static ScheduleDiyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleDiyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleDiyLayoutBinding)bind(component, view, R.layout.schedule_diy_layout);
  }
}
