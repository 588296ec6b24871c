/*
 * Declares the typed binding for the radar selection layout: the RecyclerView field, the bindable
 * view model, and static factories. Every inflate and bind overload resolves to inflateInternal or
 * bind with R.layout.radar_calibration_selection_layout. When no binding component is given, the
 * default component is passed. The concrete subclass supplies setViewModel and the update logic.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationSelectionViewModel;

public abstract class RadarCalibrationSelectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected RadarCalibrationSelectionViewModel mViewModel;

  protected RadarCalibrationSelectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    // list is final and set only here, so a subclass must pass the view it has already mapped.
    this.list = list;
  }

  public abstract void setViewModel(@Nullable RadarCalibrationSelectionViewModel viewModel);

  @Nullable
  public RadarCalibrationSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RadarCalibrationSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarCalibrationSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadarCalibrationSelectionLayoutBinding>inflateInternal(inflater, R.layout.radar_calibration_selection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RadarCalibrationSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarCalibrationSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RadarCalibrationSelectionLayoutBinding>inflateInternal(inflater, R.layout.radar_calibration_selection_layout, null, false, component);
  }

  public static RadarCalibrationSelectionLayoutBinding bind(@NonNull View view) {
    // view is expected to be the root of an already inflated selection layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadarCalibrationSelectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so view must come from
    // radar_calibration_selection_layout.
    return (RadarCalibrationSelectionLayoutBinding)bind(component, view, R.layout.radar_calibration_selection_layout);
  }
}
