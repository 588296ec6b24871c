/*
 * Declares the typed handle for the syslog_report_stat_item_layout tree: a title and a value
 * TextView plus one bound StatsItem kept in mData. The static factories inflate or wrap that
 * layout through ViewDataBinding. Data arrives through the abstract setData, and getData only
 * returns what was last stored, which is null before any call.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.syslogreport.StatsItem;

public abstract class SyslogReportStatItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Last StatsItem passed to setData; null until set.
   */
  @Bindable
  protected StatsItem mData;

  /**
   * The subclass resolves the title and value views and passes them in this order.
   */
  protected SyslogReportStatItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable StatsItem data);

  @Nullable
  public StatsItem getData() {
    return mData;
  }

  /**
   * Inflates syslog_report_stat_item_layout with the default component, adding it to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static SyslogReportStatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportStatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyslogReportStatItemLayoutBinding>inflateInternal(inflater, R.layout.syslog_report_stat_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static SyslogReportStatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportStatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyslogReportStatItemLayoutBinding>inflateInternal(inflater, R.layout.syslog_report_stat_item_layout, null, false, component);
  }

  /**
   * Wraps an already inflated syslog_report_stat_item_layout view, using the default component.
   */
  @NonNull
  public static SyslogReportStatItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogReportStatItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SyslogReportStatItemLayoutBinding)bind(component, view, R.layout.syslog_report_stat_item_layout);
  }
}
