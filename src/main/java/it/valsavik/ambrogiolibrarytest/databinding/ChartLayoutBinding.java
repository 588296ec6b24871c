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
 * Binding of R.layout.chart_layout: a titled line chart.
 */
public abstract class ChartLayoutBinding extends ViewDataBinding {
  /**
   * A MPAndroidChart LineChart found by id. No variable feeds it, so its data must be supplied by
   * the caller.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart chart;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Receives the chart and title views found by id. Both are final and set once here.
   */
  protected ChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.mikephil.charting.charts.LineChart chart, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.titleText = titleText;
  }

  @NonNull
  public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params. attachToRoot decides whether the chart layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartLayoutBinding>inflateInternal(inflater, R.layout.chart_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the chart layout is unattached and without parent layout params.
    return ViewDataBinding.<ChartLayoutBinding>inflateInternal(inflater, R.layout.chart_layout, null, false, component);
  }

  public static ChartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a chart_layout inflated through data binding, or binding fails.
    return (ChartLayoutBinding)bind(component, view, R.layout.chart_layout);
  }
}
