package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Binding of calendar_day_legend: the row of the seven week-day labels.
 */
public abstract class CalendarDayLegendBinding extends ViewDataBinding {
  /**
   * This is the root view of calendar_day_legend itself, not a child found by id.
   */
  @NonNull
  public final android.widget.LinearLayout legendLayout;

  protected CalendarDayLegendBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout legendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legendLayout = legendLayout;
  }

  @NonNull
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params. attachToRoot decides whether the legend is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarDayLegendBinding>inflateInternal(inflater, R.layout.calendar_day_legend, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the legend comes back unattached, without parent layout params.
    return ViewDataBinding.<CalendarDayLegendBinding>inflateInternal(inflater, R.layout.calendar_day_legend, null, false, component);
  }

  public static CalendarDayLegendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayLegendBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a calendar_day_legend inflated through data binding; any other view
    // fails to bind.
    return (CalendarDayLegendBinding)bind(component, view, R.layout.calendar_day_legend);
  }
}
