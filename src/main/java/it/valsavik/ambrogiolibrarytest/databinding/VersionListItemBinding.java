/*
 * Declares the typed binding for version_list_item. It carries one bindable BRHardwareModelUi and
 * exposes no view fields. The subclass implements setHw, and getHw returns the stored field. Every
 * inflate and bind overload ends in the data-binding library with R.layout.version_list_item,
 * passing DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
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
import it.valsavik.ambrogiolibrarytest.bindmodels.BRHardwareModelUi;

public abstract class VersionListItemBinding extends ViewDataBinding {
  /**
   * Hardware model for the item; it changes only through the subclass's setHw.
   */
  @Bindable
  protected BRHardwareModelUi mHw;

  /**
   * Takes no view arguments because the class exposes no child views as fields.
   */
  protected VersionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHw(@Nullable BRHardwareModelUi Hw);

  public BRHardwareModelUi getHw() {
    return mHw;
  }

  @NonNull
  public static VersionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view joins root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VersionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VersionListItemBinding>inflateInternal(inflater, R.layout.version_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VersionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VersionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<VersionListItemBinding>inflateInternal(inflater, R.layout.version_list_item, null, false, component);
  }

  public static VersionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VersionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from version_list_item.
    return (VersionListItemBinding)bind(component, view, R.layout.version_list_item);
  }
}
