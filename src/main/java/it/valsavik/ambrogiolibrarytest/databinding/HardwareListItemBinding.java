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
 * Binding of one board of the robot: picture, name, serial, revision, and the progress and result of its update.
 */
public abstract class HardwareListItemBinding extends ViewDataBinding {
  /**
   * The board shown in this row. It stays null until setHardware is called, and only the subclass
   * writes it.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard mHardware;

  /**
   * _localFieldCount is how many observed objects the subclass tracks. For this layout it is one,
   * the board.
   */
  protected HardwareListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the board, observes it for property changes and asks for a rebind.
   */
  public abstract void setHardware(@Nullable it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard hardware);

  @Nullable
  public it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard getHardware() {
    return mHardware;
  }

  @NonNull
  public static HardwareListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component. The four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HardwareListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates hardware_list_item. When attachToRoot is false, root only supplies layout params
    // and the view is not added to it.
    return ViewDataBinding.<HardwareListItemBinding>inflateInternal(inflater, R.layout.hardware_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HardwareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HardwareListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<HardwareListItemBinding>inflateInternal(inflater, R.layout.hardware_list_item, null, false, component);
  }

  public static HardwareListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HardwareListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from hardware_list_item, because the result is cast to this type.
    return (HardwareListItemBinding)bind(component, view, R.layout.hardware_list_item);
  }
}
