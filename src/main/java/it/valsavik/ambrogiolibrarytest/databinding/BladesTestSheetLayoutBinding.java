/*
 * Declares the views and the two bindable inputs of the blades_test_sheet_layout resource, a
 * RobotConfig and a BladesTestViewModel, along with the static factories that build its binding.
 * Callers inflate or bind, then call setCfg and setViewModel. The concrete subclass implements
 * both setters so that storing a value also schedules a rebind, while the getters here return
 * whatever was last stored. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and the shorter forms pass DataBindingUtil's default component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.BladesTestViewModel;

public abstract class BladesTestSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button bladeOnOff;

  @NonNull
  public final LineChart chart;

  /**
   * The concrete binding passes the config's three-blade flag to the visibility of motorIndex1 and
   * motorIndex2, but not to that of motorIndex0.
   */
  @NonNull
  public final MaterialButton motorIndex0;

  @NonNull
  public final MaterialButton motorIndex1;

  @NonNull
  public final MaterialButton motorIndex2;

  @NonNull
  public final MaterialButtonToggleGroup motorSelection;

  @NonNull
  public final TextView title;

  /**
   * Read it through getCfg and write it with setCfg; a plain field write would not mark the
   * binding dirty.
   */
  @Bindable
  protected RobotConfig mCfg;

  @Bindable
  protected BladesTestViewModel mViewModel;

  protected BladesTestSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bladeOnOff, LineChart chart, MaterialButton motorIndex0,
      MaterialButton motorIndex1, MaterialButton motorIndex2,
      MaterialButtonToggleGroup motorSelection, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bladeOnOff = bladeOnOff;
    this.chart = chart;
    this.motorIndex0 = motorIndex0;
    this.motorIndex1 = motorIndex1;
    this.motorIndex2 = motorIndex2;
    this.motorSelection = motorSelection;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, which stores the model, flags it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BladesTestViewModel viewModel);

  @Nullable
  public BladesTestViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCfg(@Nullable RobotConfig cfg);

  @Nullable
  public RobotConfig getCfg() {
    return mCfg;
  }

  @NonNull
  public static BladesTestSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false and a non-null root,
    // root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BladesTestSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BladesTestSheetLayoutBinding>inflateInternal(inflater, R.layout.blades_test_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BladesTestSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BladesTestSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<BladesTestSheetLayoutBinding>inflateInternal(inflater, R.layout.blades_test_sheet_layout, null, false, component);
  }

  public static BladesTestSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BladesTestSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated blades_test_sheet_layout; the result is cast to this
    // type.
    return (BladesTestSheetLayoutBinding)bind(component, view, R.layout.blades_test_sheet_layout);
  }
}
