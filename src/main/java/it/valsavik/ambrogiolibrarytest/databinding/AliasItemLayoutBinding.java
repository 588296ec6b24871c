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

/**
 * Binding of one alias: the robot, its picture, a check icon and its menu toolbar.
 */
public abstract class AliasItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView model;

  @NonNull
  public final android.widget.ImageView robotImage;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The alias shown by this item; held here for the binding pass and returned as is by getAlias.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrarytest.bindmodels.AliasModel mAlias;

  /**
   * Views arrive in field name order: model, robotImage, toolbar.
   */
  protected AliasItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView model, android.widget.ImageView robotImage, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.model = model;
    this.robotImage = robotImage;
    this.toolbar = toolbar;
  }

  /**
   * Stores the alias for the next binding pass; null is allowed.
   */
  public abstract void setAlias(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.AliasModel alias);

  @Nullable
  public it.valsavik.ambrogiolibrarytest.bindmodels.AliasModel getAlias() {
    return mAlias;
  }

  @NonNull
  public static AliasItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AliasItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AliasItemLayoutBinding>inflateInternal(inflater, R.layout.alias_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AliasItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AliasItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the item's layout params are not resolved against a container.
    return ViewDataBinding.<AliasItemLayoutBinding>inflateInternal(inflater, R.layout.alias_item_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from alias_item_layout.
   */
  public static AliasItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AliasItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AliasItemLayoutBinding)bind(component, view, R.layout.alias_item_layout);
  }
}
