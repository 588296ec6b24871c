/*
 * Holds the allCb, calibrate, listLabel and radarList views of the radar calibration screen, along
 * with the bound RadarCalibrationViewModel. Every inflate and bind overload targets
 * radar_calibration_layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel to fill mViewModel,
 * which getViewModel returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationViewModel;

public abstract class RadarCalibrationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox allCb;

  @NonNull
  public final Button calibrate;

  @NonNull
  public final TextView listLabel;

  @NonNull
  public final RecyclerView radarList;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected RadarCalibrationViewModel mViewModel;

  /**
   * The views are assigned in parameter order, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected RadarCalibrationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox allCb, Button calibrate, TextView listLabel,
      RecyclerView radarList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCb = allCb;
    this.calibrate = calibrate;
    this.listLabel = listLabel;
    this.radarList = radarList;
  }

  public abstract void setViewModel(@Nullable RadarCalibrationViewModel viewModel);

  @Nullable
  public RadarCalibrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RadarCalibrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with the default component; with attachToRoot false the view is not added to root.
   */
  @NonNull
  public static RadarCalibrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarCalibrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadarCalibrationLayoutBinding>inflateInternal(inflater, R.layout.radar_calibration_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RadarCalibrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the view is inflated with no parent.
    return ViewDataBinding.<RadarCalibrationLayoutBinding>inflateInternal(inflater, R.layout.radar_calibration_layout, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads that take no component.
   */
  public static RadarCalibrationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadarCalibrationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from radar_calibration_layout.
    return (RadarCalibrationLayoutBinding)bind(component, view, R.layout.radar_calibration_layout);
  }
}
