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
 * Binding of R.layout.chart_fragment_layout: the chart of the selected device, the device choice, the PWM bar and the close button.
 */
public abstract class ChartFragmentLayoutBinding extends ViewDataBinding {
  /**
   * chartLl is the binding of the included chart_layout, not a view. Its chart and title are
   * reached through it.
   */
  @NonNull
  public final ChartLayoutBinding chartLl;

  @NonNull
  public final android.widget.Button closeBtn;

  @NonNull
  public final android.widget.RadioGroup deviceGroup;

  @NonNull
  public final android.widget.SeekBar speed;

  @NonNull
  public final android.widget.LinearLayout speedGroup;

  @NonNull
  public final android.widget.TextView speedLabel;

  /**
   * Receives the included chart binding and the views found by id. Each is final and set once
   * here.
   */
  protected ChartFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ChartLayoutBinding chartLl, android.widget.Button closeBtn, android.widget.RadioGroup deviceGroup, android.widget.SeekBar speed, android.widget.LinearLayout speedGroup, android.widget.TextView speedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartLl = chartLl;
    this.closeBtn = closeBtn;
    this.deviceGroup = deviceGroup;
    this.speed = speed;
    this.speedGroup = speedGroup;
    this.speedLabel = speedLabel;
  }

  @NonNull
  public static ChartFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params. When attachToRoot is true, the layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartFragmentLayoutBinding>inflateInternal(inflater, R.layout.chart_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChartFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ChartFragmentLayoutBinding>inflateInternal(inflater, R.layout.chart_fragment_layout, null, false, component);
  }

  public static ChartFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a chart_fragment_layout inflated through data binding, or binding
    // fails.
    return (ChartFragmentLayoutBinding)bind(component, view, R.layout.chart_fragment_layout);
  }
}
