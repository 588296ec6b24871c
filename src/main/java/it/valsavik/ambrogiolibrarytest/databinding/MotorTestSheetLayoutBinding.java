/*
 * Declares the bound views of the motor test sheet layout and two bindable variables, a
 * MotorTestViewModel and a RobotConfig, together with static factories that inflate or bind that
 * layout. The setters are abstract and implemented by MotorTestSheetLayoutBindingImpl, which holds
 * the update logic. Every factory ends in the data binding library's inflateInternal or bind with
 * R.layout.motor_test_sheet_layout.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.MotorTestViewModel;

public abstract class MotorTestSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton motorIndex0;

  @NonNull
  public final MaterialButton motorIndex1;

  @NonNull
  public final MaterialButton motorIndex2;

  @NonNull
  public final MaterialButton motorIndex3;

  @NonNull
  public final MaterialButtonToggleGroup motorSelection;

  @NonNull
  public final TextView pwmLabel;

  @NonNull
  public final TextView pwmValue;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView title;

  /**
   * Read by the getter; only the subclass setter assigns it, so it stays null until setViewModel
   * or setVariable is called.
   */
  @Bindable
  protected MotorTestViewModel mViewModel;

  @Bindable
  protected RobotConfig mCfg;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * come from the array built by mapBindings.
   */
  protected MotorTestSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chart, LinearLayout container, MaterialButton motorIndex0,
      MaterialButton motorIndex1, MaterialButton motorIndex2, MaterialButton motorIndex3,
      MaterialButtonToggleGroup motorSelection, TextView pwmLabel, TextView pwmValue, Slider slider,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.container = container;
    this.motorIndex0 = motorIndex0;
    this.motorIndex1 = motorIndex1;
    this.motorIndex2 = motorIndex2;
    this.motorIndex3 = motorIndex3;
    this.motorSelection = motorSelection;
    this.pwmLabel = pwmLabel;
    this.pwmValue = pwmValue;
    this.slider = slider;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MotorTestViewModel viewModel);

  @Nullable
  public MotorTestViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCfg(@Nullable RobotConfig cfg);

  @Nullable
  public RobotConfig getCfg() {
    return mCfg;
  }

  /**
   * Passes the default binding component on to the four-argument overload.
   */
  @NonNull
  public static MotorTestSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotorTestSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MotorTestSheetLayoutBinding>inflateInternal(inflater, R.layout.motor_test_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MotorTestSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotorTestSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<MotorTestSheetLayoutBinding>inflateInternal(inflater, R.layout.motor_test_sheet_layout, null, false, component);
  }

  public static MotorTestSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotorTestSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view coming from
    // motor_test_sheet_layout, the id passed along.
    return (MotorTestSheetLayoutBinding)bind(component, view, R.layout.motor_test_sheet_layout);
  }
}
