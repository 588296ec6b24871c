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
 * Binding of the garden's position form; refresh reads the position from the map.
 */
public abstract class GardenPositionDetailBinding extends ViewDataBinding {
  /**
   * The refresh button is the only view with an id kept as a public field; the two position fields
   * stay private to the implementation.
   */
  @NonNull
  public final android.widget.ImageButton refresh;

  /**
   * Set only through setGarden; with a null garden both position fields show no text.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel mGarden;

  protected GardenPositionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
  }

  public abstract void setGarden(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel garden);

  @Nullable
  public it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel getGarden() {
    return mGarden;
  }

  @NonNull
  public static GardenPositionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GardenPositionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GardenPositionDetailBinding>inflateInternal(inflater, R.layout.garden_position_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GardenPositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GardenPositionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view gets no layout params from a container and is not attached.
    return ViewDataBinding.<GardenPositionDetailBinding>inflateInternal(inflater, R.layout.garden_position_detail, null, false, component);
  }

  public static GardenPositionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GardenPositionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from garden_position_detail.
    return (GardenPositionDetailBinding)bind(component, view, R.layout.garden_position_detail);
  }
}
