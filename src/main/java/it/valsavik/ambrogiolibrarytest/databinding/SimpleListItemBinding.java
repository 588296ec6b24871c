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
import it.valsavik.ambrogiolibrarytest.bindmodels.SimpleListItemModel;

/**
 * Base for the simple_list_item layout. Exposes the item variable but no views, since none of them
 * have ids.
 */
public abstract class SimpleListItemBinding extends ViewDataBinding {
  @Bindable
  protected SimpleListItemModel mItem;

  protected SimpleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SimpleListItemModel item);

  @Nullable
  public SimpleListItemModel getItem() {
    return mItem;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the view is added to
   * root.
   */
  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by applications that want to handle inflation and binding on a
   * per-layout basis. One case where this may be useful is in UI testing in which the view
   * hierarchy is constructed directly. Application developers should instead rely on
   * {@link DataBindingUtil} classes.
   */
  @Deprecated
  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SimpleListItemBinding>inflateInternal(inflater, R.layout.simple_list_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach the returned root view.
   */
  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by applications that want to handle inflation and binding on a
   * per-layout basis. One case where this may be useful is in UI testing in which the view
   * hierarchy is constructed directly. Application developers should instead rely on
   * {@link DataBindingUtil} classes.
   */
  @Deprecated
  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SimpleListItemBinding>inflateInternal(inflater, R.layout.simple_list_item, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated simple_list_item layout, or the cast fails.
   */
  public static SimpleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by applications that want to handle inflation and binding on a
   * per-layout basis. One case where this may be useful is in UI testing in which the view
   * hierarchy is constructed directly. Application developers should instead rely on
   * {@link DataBindingUtil} classes.
   */
  @Deprecated
  public static SimpleListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SimpleListItemBinding)bind(bindingComponent, view, R.layout.simple_list_item);
  }
}
