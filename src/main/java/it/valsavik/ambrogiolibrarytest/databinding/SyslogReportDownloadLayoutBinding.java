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
 * Binding of syslog_report_download_layout: the animation shown while a syslog document is fetched.
 */
public abstract class SyslogReportDownloadLayoutBinding extends ViewDataBinding {
  /**
   * The animation view from the layout. It is final and set once in the constructor.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  protected SyslogReportDownloadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  @NonNull
  public static SyslogReportDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates syslog_report_download_layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<SyslogReportDownloadLayoutBinding>inflateInternal(inflater, R.layout.syslog_report_download_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SyslogReportDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view is detached and the caller must add it.
    return ViewDataBinding.<SyslogReportDownloadLayoutBinding>inflateInternal(inflater, R.layout.syslog_report_download_layout, null, false, component);
  }

  /**
   * Use this on a view already inflated from syslog_report_download_layout.
   */
  public static SyslogReportDownloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyslogReportDownloadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyslogReportDownloadLayoutBinding)bind(component, view, R.layout.syslog_report_download_layout);
  }
}
