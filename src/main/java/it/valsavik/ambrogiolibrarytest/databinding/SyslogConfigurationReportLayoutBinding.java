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
 * Binding of the report options: the syslog date range and whether to skip the syslog.
 */
public abstract class SyslogConfigurationReportLayoutBinding extends ViewDataBinding {
  /**
   * These views come from the layout by id. They are final and set once in the constructor.
   */
  @NonNull
  public final android.widget.CheckBox cb;

  @NonNull
  public final android.widget.TextView dateFrom;

  @NonNull
  public final android.widget.TextView dateTo;

  @NonNull
  public final android.widget.Button downButton;

  /**
   * The views arrive in field order: check box, from date, to date, button. The implementation
   * maps them from its slots.
   */
  protected SyslogConfigurationReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cb, android.widget.TextView dateFrom, android.widget.TextView dateTo, android.widget.Button downButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
    this.downButton = downButton;
  }

  @NonNull
  public static SyslogConfigurationReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogConfigurationReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates syslog_configuration_report_layout. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SyslogConfigurationReportLayoutBinding>inflateInternal(inflater, R.layout.syslog_configuration_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SyslogConfigurationReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogConfigurationReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view is detached and the caller must add the root view.
    return ViewDataBinding.<SyslogConfigurationReportLayoutBinding>inflateInternal(inflater, R.layout.syslog_configuration_report_layout, null, false, component);
  }

  /**
   * Use this on a view already inflated from syslog_configuration_report_layout, with the default
   * component.
   */
  public static SyslogConfigurationReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyslogConfigurationReportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyslogConfigurationReportLayoutBinding)bind(component, view, R.layout.syslog_configuration_report_layout);
  }
}
