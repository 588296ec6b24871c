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
 * Binding of syslog_report_home: the overview and error counters of the document set as doc.
 */
public abstract class SyslogReportHomeBinding extends ViewDataBinding {
  /**
   * Bindings of the included overview and stats layouts. Both are final and set once.
   */
  @NonNull
  public final SyslogReportOverviewLayoutBinding overview;

  @NonNull
  public final SyslogReportStatsLayoutBinding stat;

  /**
   * Holds whatever setDoc last stored. It is null until then.
   */
  @Bindable
  protected com.valdalor.syslogreport.model.SyslogDoc mDoc;

  protected SyslogReportHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, SyslogReportOverviewLayoutBinding overview, SyslogReportStatsLayoutBinding stat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overview = overview;
    this.stat = stat;
  }

  /**
   * Implemented by the concrete binding. Null is accepted, as the annotation states.
   */
  public abstract void setDoc(@Nullable com.valdalor.syslogreport.model.SyslogDoc doc);

  @Nullable
  public com.valdalor.syslogreport.model.SyslogDoc getDoc() {
    return mDoc;
  }

  @NonNull
  public static SyslogReportHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates syslog_report_home and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<SyslogReportHomeBinding>inflateInternal(inflater, R.layout.syslog_report_home, root, attachToRoot, component);
  }

  @NonNull
  public static SyslogReportHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view is detached and the caller must add it.
    return ViewDataBinding.<SyslogReportHomeBinding>inflateInternal(inflater, R.layout.syslog_report_home, null, false, component);
  }

  /**
   * Use this on a view already inflated from syslog_report_home.
   */
  public static SyslogReportHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyslogReportHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyslogReportHomeBinding)bind(component, view, R.layout.syslog_report_home);
  }
}
