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
 * Binding of the report information page: the operator card and the boards card.
 */
public abstract class ReportInformationLayoutBinding extends ViewDataBinding {
  /**
   * Bindings of the two included card layouts. They are final and set once in the constructor, so
   * they are the same objects for the life of this binding.
   */
  @NonNull
  public final BaseCardRecyclerLayoutBinding boardsview;

  @NonNull
  public final BaseCardLayoutBinding operatorview;

  /**
   * Holds whatever setReportinfo last stored. It is null until then.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel mReportinfo;

  @Bindable
  protected it.valsavik.ambrogiolibrarytest.bindmodels.BRHardwareModelUi mBoards;

  protected ReportInformationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseCardRecyclerLayoutBinding boardsview, BaseCardLayoutBinding operatorview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardsview = boardsview;
    this.operatorview = operatorview;
  }

  /**
   * Implemented by the concrete binding. Null is accepted, as the annotation states.
   */
  public abstract void setReportinfo(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel reportinfo);

  @Nullable
  public it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel getReportinfo() {
    return mReportinfo;
  }

  public abstract void setBoards(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRHardwareModelUi boards);

  @Nullable
  public it.valsavik.ambrogiolibrarytest.bindmodels.BRHardwareModelUi getBoards() {
    return mBoards;
  }

  @NonNull
  public static ReportInformationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportInformationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the cast to this type matches it.
    return ViewDataBinding.<ReportInformationLayoutBinding>inflateInternal(inflater, R.layout.report_information_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReportInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportInformationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view is created detached and the caller must add it.
    return ViewDataBinding.<ReportInformationLayoutBinding>inflateInternal(inflater, R.layout.report_information_layout, null, false, component);
  }

  /**
   * Use this on a view already inflated from report_information_layout.
   */
  public static ReportInformationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportInformationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportInformationLayoutBinding)bind(component, view, R.layout.report_information_layout);
  }
}
