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
 * Binding of syslog_report_measure_item_layout: one motor's name and its highest driver and motor temperatures.
 */
public abstract class SyslogReportMeasureItemLayoutBinding extends ViewDataBinding {
  /**
   * The getters return the last value set, which can be ahead of the screen until the pending bind
   * runs.
   */
  @Bindable
  protected String mTitle;

  /**
   * Plain ints, 0 until set. Each is shown as the number followed by " °C".
   */
  @Bindable
  protected int mTempDrv;

  @Bindable
  protected int mTempMtr;

  protected SyslogReportMeasureItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTempDrv(int tempDrv);

  public int getTempDrv() {
    return mTempDrv;
  }

  public abstract void setTempMtr(int tempMtr);

  public int getTempMtr() {
    return mTempMtr;
  }

  @NonNull
  public static SyslogReportMeasureItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportMeasureItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies the layout params.
    return ViewDataBinding.<SyslogReportMeasureItemLayoutBinding>inflateInternal(inflater, R.layout.syslog_report_measure_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SyslogReportMeasureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportMeasureItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SyslogReportMeasureItemLayoutBinding>inflateInternal(inflater, R.layout.syslog_report_measure_item_layout, null, false, component);
  }

  /**
   * The view must be the root of syslog_report_measure_item_layout.
   */
  public static SyslogReportMeasureItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyslogReportMeasureItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyslogReportMeasureItemLayoutBinding)bind(component, view, R.layout.syslog_report_measure_item_layout);
  }
}
