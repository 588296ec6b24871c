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
 * Binding of the report detail screen: toolbar, tabs and pages.
 */
public abstract class ReportDetailBinding extends ViewDataBinding {
  /**
   * The pager, tab and toolbar are final, set once from the ids in report_detail.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters are in field-name order (pager, tab, toolbar), which is the reverse of their slots
   * in the subclass.
   */
  protected ReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager pager, com.google.android.material.tabs.TabLayout tab, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportDetailBinding>inflateInternal(inflater, R.layout.report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReportDetailBinding>inflateInternal(inflater, R.layout.report_detail, null, false, component);
  }

  /**
   * Only the root of a report_detail view is accepted; any other view breaks the cast.
   */
  public static ReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportDetailBinding)bind(component, view, R.layout.report_detail);
  }
}
