/*
 * Declares the abstract binding for rotator_test_item: a needle image view, two text views and a
 * bindable RotatorViewModel that subclasses store through setViewModel. getViewModel returns the
 * last stored model, or null if none was set. The inflate overloads without a component delegate
 * with DataBindingUtil's default component, and every inflate and bind path resolves to
 * R.layout.rotator_test_item and casts the result to this type.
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

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.RotatorViewModel;

public abstract class RotatorTestItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewNeedle;

  @NonNull
  public final TextView motorTemp;

  @NonNull
  public final TextView rpm;

  /**
   * Protected so an implementing class can assign it in setViewModel; getViewModel reads it
   * directly.
   */
  @Bindable
  protected RotatorViewModel mViewModel;

  /**
   * Views arrive already located and cast by the subclass; this constructor only keeps them and
   * passes the observer slot count on.
   */
  protected RotatorTestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewNeedle, TextView motorTemp, TextView rpm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewNeedle = imageViewNeedle;
    this.motorTemp = motorTemp;
    this.rpm = rpm;
  }

  public abstract void setViewModel(@Nullable RotatorViewModel viewModel);

  @Nullable
  public RotatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RotatorTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RotatorTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RotatorTestItemBinding>inflateInternal(inflater, R.layout.rotator_test_item, root, attachToRoot, component);
  }

  @NonNull
  public static RotatorTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RotatorTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item view is not attached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<RotatorTestItemBinding>inflateInternal(inflater, R.layout.rotator_test_item, null, false, component);
  }

  public static RotatorTestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RotatorTestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rotator_test_item, the layout id passed to the
    // library's bind.
    return (RotatorTestItemBinding)bind(component, view, R.layout.rotator_test_item);
  }
}
