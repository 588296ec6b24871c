/*
 * Declares the typed binding for R.layout.order_list_item: four TextViews fixed at construction,
 * no bindable variables, and static inflate and bind factories that pass that layout id to
 * ViewDataBinding.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class OrderListItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView description;
  @NonNull
  public final TextView description2;
  @NonNull
  public final TextView itemZone;
  @NonNull
  public final TextView title;

  /**
   * The subclass hands over the four views; this constructor only stores them.
   */
  protected OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView description2, TextView itemZone, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.description2 = description2;
    this.itemZone = itemZone;
    this.title = title;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overloads take a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, null, false, component);
  }

  public static OrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from order_list_item.
    return (OrderListItemBinding)bind(component, view, R.layout.order_list_item);
  }
}
