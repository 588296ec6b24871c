/*
 * Declares typed references to the views of the ble_batterry_test_layout resource, including
 * batteryInfo, the binding of an included layout, plus one bindable input, a
 * BleTestBatteryViewModel. Callers obtain an instance through an inflate or bind overload and then
 * call setViewModel, which the concrete subclass implements. getViewModel returns the stored
 * model. All inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the
 * shorter forms pass DataBindingUtil's default component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.batteryble.BleTestBatteryViewModel;

public abstract class BleBatterryTestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * A binding rather than a view, so its own views are reached through it, e.g.
   * batteryInfo.getRoot().
   */
  @NonNull
  public final BleBatteryInfoLayoutBinding batteryInfo;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView message;

  /**
   * Hosts a fragment; the binding holds only the container view, not the fragment.
   */
  @NonNull
  public final FragmentContainerView qrCodeFragment;

  @NonNull
  public final TextView title;

  /**
   * Holds the last model set; getViewModel simply returns this field.
   */
  @Bindable
  protected BleTestBatteryViewModel mViewModel;

  /**
   * Each view is passed in already resolved and kept in a final field, so the references stay
   * fixed for the binding's lifetime.
   */
  protected BleBatterryTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, LottieAnimationView animation,
      BleBatteryInfoLayoutBinding batteryInfo, AppCompatImageView image, TextView message,
      FragmentContainerView qrCodeFragment, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.animation = animation;
    this.batteryInfo = batteryInfo;
    this.image = image;
    this.message = message;
    this.qrCodeFragment = qrCodeFragment;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable BleTestBatteryViewModel viewModel);

  @Nullable
  public BleTestBatteryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BleBatterryTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false and a non-null root,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BleBatterryTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BleBatterryTestLayoutBinding>inflateInternal(inflater, R.layout.ble_batterry_test_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BleBatterryTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BleBatterryTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BleBatterryTestLayoutBinding>inflateInternal(inflater, R.layout.ble_batterry_test_layout, null, false, component);
  }

  public static BleBatterryTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BleBatterryTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated ble_batterry_test_layout; the cast assumes so.
    return (BleBatterryTestLayoutBinding)bind(component, view, R.layout.ble_batterry_test_layout);
  }
}
