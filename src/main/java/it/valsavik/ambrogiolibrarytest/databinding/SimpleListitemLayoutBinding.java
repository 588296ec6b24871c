package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces.SimpleListItemInterface;

/**
 * Base for simple_listitem_layout. Exposes the description, image and label views and the model
 * variable.
 */
public abstract class SimpleListitemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelText;

  @Bindable
  protected SimpleListItemInterface mModel;

  protected SimpleListitemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.labelText = labelText;
  }

  public abstract void setModel(@Nullable SimpleListItemInterface model);

  @Nullable
  public SimpleListItemInterface getModel() {
    return mModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the view is added to
   * root.
   */
  @NonNull
  public static SimpleListitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SimpleListitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SimpleListitemLayoutBinding>inflateInternal(inflater, R.layout.simple_listitem_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach the returned root view.
   */
  @NonNull
  public static SimpleListitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SimpleListitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SimpleListitemLayoutBinding>inflateInternal(inflater, R.layout.simple_listitem_layout, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated simple_listitem_layout, or the cast fails.
   */
  public static SimpleListitemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by applications that want to handle inflation and binding on a
   * per-layout basis. One case where this may be useful is in UI testing in which the view
   * hierarchy is constructed directly. Application developers should instead rely on
   * {@link DataBindingUtil} classes.
   */
  @Deprecated
  public static SimpleListitemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SimpleListitemLayoutBinding)bind(bindingComponent, view, R.layout.simple_listitem_layout);
  }
}
