/*
 * Declares the binding for recycle_layout. It holds four views fixed at construction, among them
 * the included fab menu binding, plus static factory methods. Every inflate overload ends in
 * inflateInternal with R.layout.recycle_layout, and bind ends in the base class's bind. Overloads
 * without a component use DataBindingUtil's default component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class RecycleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  @NonNull
  public final FabmenuGarageLayoutBinding fabMenuLl;

  @NonNull
  public final RecyclerView garageRecycle;

  @NonNull
  public final RelativeLayout menu;

  /**
   * _localFieldCount tells the base class how many observable listener slots to allocate for this
   * binding.
   */
  protected RecycleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView error, FabmenuGarageLayoutBinding fabMenuLl, RecyclerView garageRecycle,
      RelativeLayout menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.fabMenuLl = fabMenuLl;
    this.garageRecycle = garageRecycle;
    this.menu = menu;
  }

  @NonNull
  public static RecycleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RecycleLayoutBinding>inflateInternal(inflater, R.layout.recycle_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<RecycleLayoutBinding>inflateInternal(inflater, R.layout.recycle_layout, null, false, component);
  }

  public static RecycleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class produces for this view and layout id.
    return (RecycleLayoutBinding)bind(component, view, R.layout.recycle_layout);
  }
}
