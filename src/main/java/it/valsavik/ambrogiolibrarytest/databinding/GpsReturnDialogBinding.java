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
 * Binding of R.layout.gps_return_dialog: the two GPS return options asked before the goal is set.
 */
public abstract class GpsReturnDialogBinding extends ViewDataBinding {
  /**
   * Both checkboxes are public fields; the layout binds no variable, so the caller reads and sets
   * their state.
   */
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox goalAuto;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox gpsReturn;

  /**
   * The arguments after the root must follow this order, goalAuto then gpsReturn; the
   * implementation passes them from slots 1 and 2.
   */
  protected GpsReturnDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.checkbox.MaterialCheckBox goalAuto, com.google.android.material.checkbox.MaterialCheckBox gpsReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalAuto = goalAuto;
    this.gpsReturn = gpsReturn;
  }

  @NonNull
  public static GpsReturnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsReturnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpsReturnDialogBinding>inflateInternal(inflater, R.layout.gps_return_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GpsReturnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsReturnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout params from a container and is not attached.
    return ViewDataBinding.<GpsReturnDialogBinding>inflateInternal(inflater, R.layout.gps_return_dialog, null, false, component);
  }

  public static GpsReturnDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsReturnDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from gps_return_dialog.
    return (GpsReturnDialogBinding)bind(component, view, R.layout.gps_return_dialog);
  }
}
