/*
 * Holds typed references to the five views of the base_list_layout resource (an alert container,
 * an image, a recycler list, a message text and a swipe-refresh container) and offers static
 * factories that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload looks up the binding of a view that is already inflated.
 * The shorter forms of both pass DataBindingUtil's default component. The layout declares no
 * bindable variables, so callers only read the view fields.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class BaseListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alert;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView message;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Stores each view handed in by the concrete subclass, which resolves them from the inflated
   * hierarchy; the fields are final, so the references stay fixed for the life of the binding.
   */
  protected BaseListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alert, AppCompatImageView image, RecyclerView list, TextView message,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.image = image;
    this.list = list;
    this.message = message;
    this.swiperefresh = swiperefresh;
  }

  @NonNull
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseListLayoutBinding>inflateInternal(inflater, R.layout.base_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseListLayoutBinding>inflateInternal(inflater, R.layout.base_list_layout, null, false, component);
  }

  public static BaseListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BaseListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated base_list_layout; the result is cast to this type.
    return (BaseListLayoutBinding)bind(component, view, R.layout.base_list_layout);
  }
}
