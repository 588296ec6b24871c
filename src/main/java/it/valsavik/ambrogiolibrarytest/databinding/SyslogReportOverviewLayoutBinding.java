/*
 * Declares the typed handle for the syslog_report_overview_layout tree: six public view fields
 * (two buttons, an image and three TextViews) and one bound variable, mDoc, holding a SyslogDoc.
 * Callers get an instance through the inflate or bind factories, which delegate to ViewDataBinding
 * to build the concrete class. They then supply data through setDoc, and getDoc only returns the
 * last value stored.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdalor.syslogreport.model.SyslogDoc;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class SyslogReportOverviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton eventsBtn;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView overview;

  @NonNull
  public final TextView release;

  @NonNull
  public final TextView serial;

  @NonNull
  public final MaterialButton shareBtn;

  /**
   * Last SyslogDoc passed to setDoc; null before the first call.
   */
  @Bindable
  protected SyslogDoc mDoc;

  /**
   * The subclass passes the views in this parameter order, each picked from its bindings array by
   * position.
   */
  protected SyslogReportOverviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton eventsBtn, AppCompatImageView image, TextView overview,
      TextView release, TextView serial, MaterialButton shareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsBtn = eventsBtn;
    this.image = image;
    this.overview = overview;
    this.release = release;
    this.serial = serial;
    this.shareBtn = shareBtn;
  }

  /**
   * Implementations store the document and schedule a rebind; null is accepted.
   */
  public abstract void setDoc(@Nullable SyslogDoc doc);

  @Nullable
  public SyslogDoc getDoc() {
    return mDoc;
  }

  /**
   * Inflates syslog_report_overview_layout with the default component, adding it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static SyslogReportOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyslogReportOverviewLayoutBinding>inflateInternal(inflater, R.layout.syslog_report_overview_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static SyslogReportOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyslogReportOverviewLayoutBinding>inflateInternal(inflater, R.layout.syslog_report_overview_layout, null, false, component);
  }

  /**
   * Wraps an already inflated syslog_report_overview_layout view, using the default component.
   */
  @NonNull
  public static SyslogReportOverviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportOverviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SyslogReportOverviewLayoutBinding)bind(component, view, R.layout.syslog_report_overview_layout);
  }
}
