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
 * Binding of syslog_report_events_layout: the list of a syslog document's events.
 */
public abstract class SyslogReportEventsLayoutBinding extends ViewDataBinding {
  /**
   * The event list from the layout. It is final and set once in the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView eventList;

  protected SyslogReportEventsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView eventList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventList = eventList;
  }

  @NonNull
  public static SyslogReportEventsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportEventsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates syslog_report_events_layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<SyslogReportEventsLayoutBinding>inflateInternal(inflater, R.layout.syslog_report_events_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SyslogReportEventsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportEventsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view is detached and the caller must add it.
    return ViewDataBinding.<SyslogReportEventsLayoutBinding>inflateInternal(inflater, R.layout.syslog_report_events_layout, null, false, component);
  }

  /**
   * Use this on a view already inflated from syslog_report_events_layout.
   */
  public static SyslogReportEventsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyslogReportEventsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyslogReportEventsLayoutBinding)bind(component, view, R.layout.syslog_report_events_layout);
  }
}
