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
 * Binding of syslog_report_stats_layout: the generic and temporary error lists and the no-data message.
 */
public abstract class SyslogReportStatsLayoutBinding extends ViewDataBinding {
  /**
   * These are the views with ids in syslog_report_stats_layout. There are no variables, so
   * whatever the lists and message show is set by callers through these fields.
   */
  @NonNull
  public final android.widget.LinearLayout genericErrorGpr;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView genericErrorList;

  @NonNull
  public final android.widget.TextView noData;

  @NonNull
  public final android.widget.LinearLayout tempErrorGpr;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tempErrorList;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass maps its slots to
   * them by position.
   */
  protected SyslogReportStatsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout genericErrorGpr, androidx.recyclerview.widget.RecyclerView genericErrorList, android.widget.TextView noData, android.widget.LinearLayout tempErrorGpr, androidx.recyclerview.widget.RecyclerView tempErrorList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericErrorGpr = genericErrorGpr;
    this.genericErrorList = genericErrorList;
    this.noData = noData;
    this.tempErrorGpr = tempErrorGpr;
    this.tempErrorList = tempErrorList;
  }

  @NonNull
  public static SyslogReportStatsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportStatsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies the layout params.
    return ViewDataBinding.<SyslogReportStatsLayoutBinding>inflateInternal(inflater, R.layout.syslog_report_stats_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SyslogReportStatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportStatsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SyslogReportStatsLayoutBinding>inflateInternal(inflater, R.layout.syslog_report_stats_layout, null, false, component);
  }

  /**
   * The view must be the root of syslog_report_stats_layout.
   */
  public static SyslogReportStatsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyslogReportStatsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyslogReportStatsLayoutBinding)bind(component, view, R.layout.syslog_report_stats_layout);
  }
}
