/*
 * Holds the views of the calibration-in-progress screen and the bound
 * RadarCalibrationProcessingViewModel. Every inflate and bind overload resolves to the
 * radar_calibration_in_progress_layout resource: inflate goes through inflateInternal, and bind
 * attaches to a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel, which stores the model
 * in mViewModel for getViewModel to return.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationProcessingViewModel;

public abstract class RadarCalibrationInProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView longTimeText;

  @NonNull
  public final TextView pleaseWait;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView results;

  /**
   * Written only by a subclass's setViewModel and stays null until a model is set, so getViewModel
   * can return null.
   */
  @Bindable
  protected RadarCalibrationProcessingViewModel mViewModel;

  /**
   * The view arguments are assigned in this fixed order, and _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected RadarCalibrationInProgressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button closeBtn, TextView longTimeText, TextView pleaseWait,
      CircularProgressIndicator progress, RecyclerView results) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.longTimeText = longTimeText;
    this.pleaseWait = pleaseWait;
    this.progress = progress;
    this.results = results;
  }

  public abstract void setViewModel(@Nullable RadarCalibrationProcessingViewModel viewModel);

  @Nullable
  public RadarCalibrationProcessingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RadarCalibrationInProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadarCalibrationInProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarCalibrationInProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadarCalibrationInProgressLayoutBinding>inflateInternal(inflater, R.layout.radar_calibration_in_progress_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view gets no parent and no layout
   * parameters from a container.
   */
  @NonNull
  @Deprecated
  public static RadarCalibrationInProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RadarCalibrationInProgressLayoutBinding>inflateInternal(inflater, R.layout.radar_calibration_in_progress_layout, null, false, component);
  }

  /**
   * Uses the default component, matching the inflate overloads that take no component.
   */
  public static RadarCalibrationInProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadarCalibrationInProgressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from radar_calibration_in_progress_layout, the layout
    // id that bind looks up.
    return (RadarCalibrationInProgressLayoutBinding)bind(component, view, R.layout.radar_calibration_in_progress_layout);
  }
}
