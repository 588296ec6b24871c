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
 * Binding of R.layout.radar_calibration_help_layout: how to place the robot for the radar calibration, and the start button.
 */
public abstract class RadarCalibrationHelpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button calibrate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView sideView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView topView;

  /**
   * Settable as binding variable 208. Only setProgramId marks the layout dirty, so assigning this
   * field directly never redraws the images.
   */
  @Bindable
  protected int mProgramId;

  protected RadarCalibrationHelpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button calibrate, androidx.appcompat.widget.AppCompatImageView sideView, androidx.appcompat.widget.AppCompatImageView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calibrate = calibrate;
    this.sideView = sideView;
    this.topView = topView;
  }

  /**
   * Stores the id, flags a rebind and notifies variable 208. The top and side images change on the
   * next binding pass.
   */
  public abstract void setProgramId(int programId);

  public int getProgramId() {
    return mProgramId;
  }

  @NonNull
  public static RadarCalibrationHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The four-argument form takes another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarCalibrationHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<RadarCalibrationHelpLayoutBinding>inflateInternal(inflater, R.layout.radar_calibration_help_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RadarCalibrationHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarCalibrationHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters until it is added to a container.
    return ViewDataBinding.<RadarCalibrationHelpLayoutBinding>inflateInternal(inflater, R.layout.radar_calibration_help_layout, null, false, component);
  }

  public static RadarCalibrationHelpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadarCalibrationHelpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of radar_calibration_help_layout, or the cast fails.
    return (RadarCalibrationHelpLayoutBinding)bind(component, view, R.layout.radar_calibration_help_layout);
  }
}
