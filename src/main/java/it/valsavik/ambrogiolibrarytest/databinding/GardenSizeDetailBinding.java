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
 * Binding of the garden's size form.
 */
public abstract class GardenSizeDetailBinding extends ViewDataBinding {
  /**
   * Garden whose lawn size, wire length and wire-to-wire distance the form shows; with null all
   * three fields show no text.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel mGarden;

  /**
   * No view in this layout has an id, so the constructor takes no view beyond the root.
   */
  protected GardenSizeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGarden(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel garden);

  @Nullable
  public it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel getGarden() {
    return mGarden;
  }

  @NonNull
  public static GardenSizeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GardenSizeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GardenSizeDetailBinding>inflateInternal(inflater, R.layout.garden_size_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GardenSizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GardenSizeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view gets no layout params from a container and is not attached.
    return ViewDataBinding.<GardenSizeDetailBinding>inflateInternal(inflater, R.layout.garden_size_detail, null, false, component);
  }

  public static GardenSizeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GardenSizeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from garden_size_detail.
    return (GardenSizeDetailBinding)bind(component, view, R.layout.garden_size_detail);
  }
}
