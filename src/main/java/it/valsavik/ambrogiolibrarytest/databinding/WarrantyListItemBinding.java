/*
 * Base binding type for the warranty_list_item layout. It exposes the title and subtitle TextViews
 * and has no bindable variable. Every inflate and bind overload resolves to a ViewDataBinding
 * helper with R.layout.warranty_list_item. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class WarrantyListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass subtitle before title. Both are TextViews, so swapping them would still
   * compile.
   */
  protected WarrantyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static WarrantyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated card is added to root, following LayoutInflater.
    return ViewDataBinding.<WarrantyListItemBinding>inflateInternal(inflater, R.layout.warranty_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WarrantyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<WarrantyListItemBinding>inflateInternal(inflater, R.layout.warranty_list_item, null, false, component);
  }

  public static WarrantyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from warranty_list_item.
    return (WarrantyListItemBinding)bind(component, view, R.layout.warranty_list_item);
  }
}
