/*
 * Abstract binding for service_menu_layout that exposes the layout's RecyclerView and save Button
 * as final public fields, set once by the constructor from views a subclass supplies. It has no
 * bindable variables, so callers use it only to reach those two views. The overloads without a
 * component forward to the component-taking forms with DataBindingUtil's default component, and
 * those hand the layout resource to inflateInternal or to the base bind.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class ServiceMenuLayoutBinding extends ViewDataBinding {
  /**
   * Public final and never null after construction; the subclass picks it from its mapped view
   * slots.
   */
  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final Button saveBtn;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ServiceMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuRecycler, Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecycler = menuRecycler;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ServiceMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged together with the fixed layout resource.
    return ViewDataBinding.<ServiceMenuLayoutBinding>inflateInternal(inflater, R.layout.service_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ServiceMenuLayoutBinding>inflateInternal(inflater, R.layout.service_menu_layout, null, false, component);
  }

  public static ServiceMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout resource to this type.
    return (ServiceMenuLayoutBinding)bind(component, view, R.layout.service_menu_layout);
  }
}
