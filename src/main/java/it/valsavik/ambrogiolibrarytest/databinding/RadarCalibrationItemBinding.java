/*
 * Holds the four views of one radar calibration list row and the RadarCalibrationUiItem bound to
 * it. Every inflate and bind overload targets the radar_calibration_item layout. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses implement setInfo,
 * which stores the item in mInfo for getInfo to return.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationUiItem;

public abstract class RadarCalibrationItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView label;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final AppCompatImageView resultIcon;

  /**
   * Null until setInfo is called, so getInfo can return null.
   */
  @Bindable
  protected RadarCalibrationUiItem mInfo;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the four views are assigned in
   * parameter order.
   */
  protected RadarCalibrationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView label, CircularProgressIndicator progress,
      AppCompatImageView resultIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.label = label;
    this.progress = progress;
    this.resultIcon = resultIcon;
  }

  public abstract void setInfo(@Nullable RadarCalibrationUiItem info);

  @Nullable
  public RadarCalibrationUiItem getInfo() {
    return mInfo;
  }

  @NonNull
  public static RadarCalibrationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the row view is returned
   * without being added to it.
   */
  @NonNull
  public static RadarCalibrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarCalibrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadarCalibrationItemBinding>inflateInternal(inflater, R.layout.radar_calibration_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RadarCalibrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the row is inflated with no parent at all.
    return ViewDataBinding.<RadarCalibrationItemBinding>inflateInternal(inflater, R.layout.radar_calibration_item, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads that take no component.
   */
  public static RadarCalibrationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadarCalibrationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from radar_calibration_item.
    return (RadarCalibrationItemBinding)bind(component, view, R.layout.radar_calibration_item);
  }
}
