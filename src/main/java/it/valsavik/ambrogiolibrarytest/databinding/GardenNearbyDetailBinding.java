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
 * Binding of the form of what is near the garden.
 */
public abstract class GardenNearbyDetailBinding extends ViewDataBinding {
  /**
   * Written by the concrete binding's setGarden. No view is exposed here, so the fields are
   * reached only through this variable.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel mGarden;

  protected GardenNearbyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes null, which the concrete binding shows as empty fields.
   */
  public abstract void setGarden(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel garden);

  @Nullable
  public it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel getGarden() {
    return mGarden;
  }

  @NonNull
  public static GardenNearbyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GardenNearbyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GardenNearbyDetailBinding>inflateInternal(inflater, R.layout.garden_nearby_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GardenNearbyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GardenNearbyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is not attached, and layout params meant for a parent are not
    // applied.
    return ViewDataBinding.<GardenNearbyDetailBinding>inflateInternal(inflater, R.layout.garden_nearby_detail, null, false, component);
  }

  public static GardenNearbyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GardenNearbyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from garden_nearby_detail.
    return (GardenNearbyDetailBinding)bind(component, view, R.layout.garden_nearby_detail);
  }
}
