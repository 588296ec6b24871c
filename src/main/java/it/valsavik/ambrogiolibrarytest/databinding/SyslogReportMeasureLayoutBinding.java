/*
 * Declares the typed handle for the syslog_report_measure_layout view tree: the public final
 * fields expose the views that carry ids, while mInfo and mHelper hold the two bound variables.
 * All the static inflate and bind factories route to ViewDataBinding, which builds the concrete
 * subclass. Callers then supply data through the abstract setters and can read it back with the
 * getters, which only return the last stored value.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.syslog.SyslogEvent;
import it.valsavik.ambrogiolibrary.syslog.SyslogUiHelper;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class SyslogReportMeasureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView batteryCurrent;

  @NonNull
  public final TextView batteryLabel;

  @NonNull
  public final TextView batteryLevel;

  @NonNull
  public final Group currentGroup;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final TextView voltageLabel;

  /**
   * Last SyslogEvent passed to setInfo; null until the first call, and getInfo returns it as is.
   */
  @Bindable
  protected SyslogEvent mInfo;

  /**
   * Last SyslogUiHelper passed to setHelper; null until set.
   */
  @Bindable
  protected SyslogUiHelper mHelper;

  /**
   * Views arrive already resolved by the subclass, which picks each one from its bindings array by
   * position, so the parameter order here must stay in step with those casts.
   */
  protected SyslogReportMeasureLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView batteryCurrent, TextView batteryLabel,
      TextView batteryLevel, Group currentGroup, TextView currentLabel, TextView voltageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.batteryCurrent = batteryCurrent;
    this.batteryLabel = batteryLabel;
    this.batteryLevel = batteryLevel;
    this.currentGroup = currentGroup;
    this.currentLabel = currentLabel;
    this.voltageLabel = voltageLabel;
  }

  /**
   * Implementations store the event, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setInfo(@Nullable SyslogEvent info);

  @Nullable
  public SyslogEvent getInfo() {
    return mInfo;
  }

  public abstract void setHelper(@Nullable SyslogUiHelper helper);

  @Nullable
  public SyslogUiHelper getHelper() {
    return mHelper;
  }

  /**
   * Inflates syslog_report_measure_layout with the default component; when attachToRoot is true
   * the inflated tree is added to root.
   */
  @NonNull
  public static SyslogReportMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyslogReportMeasureLayoutBinding>inflateInternal(inflater, R.layout.syslog_report_measure_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static SyslogReportMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportMeasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyslogReportMeasureLayoutBinding>inflateInternal(inflater, R.layout.syslog_report_measure_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from syslog_report_measure_layout, using the default component.
   */
  @NonNull
  public static SyslogReportMeasureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportMeasureLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SyslogReportMeasureLayoutBinding)bind(component, view, R.layout.syslog_report_measure_layout);
  }
}
