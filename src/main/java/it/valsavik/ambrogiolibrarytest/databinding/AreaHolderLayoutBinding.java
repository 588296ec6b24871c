/*
 * Declares the view handles and the bindable item variable for area_holder_layout, and offers
 * static inflate and bind entry points that return a binding of this type. The item setter is
 * abstract: AreaHolderLayoutBindingImpl implements it, turns the item's values into view text and
 * visibility, and routes clicks on six views back to the item. Callers first inflate or bind, then
 * pass an AreaItemDef to setItem. Until that happens, getItem returns null.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions;

public abstract class AreaHolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageButton minusDim;

  @NonNull
  public final ImageButton minusDistance;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ImageButton plusDim;

  @NonNull
  public final ImageButton plusDistance;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView14;

  /**
   * Holds the current item. getItem reads it, and so does the subclass when it refreshes views or
   * handles a click. In the shown code, only setItem writes it.
   */
  @Bindable
  protected MenuDefinitions.AreaItemDef mItem;

  /**
   * Receives views that were already located in the inflated hierarchy and stores them unchanged.
   * _localFieldCount is the number of observed-object slots the base class reserves; the subclass
   * passes 1, and that slot holds the item.
   */
  protected AreaHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView direction, TextView distance, ImageButton minusDim, ImageButton minusDistance,
      TextView mode, TextView percentage, ImageButton plusDim, ImageButton plusDistance,
      View separator, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.direction = direction;
    this.distance = distance;
    this.minusDim = minusDim;
    this.minusDistance = minusDistance;
    this.mode = mode;
    this.percentage = percentage;
    this.plusDim = plusDim;
    this.plusDistance = plusDistance;
    this.separator = separator;
    this.textView14 = textView14;
  }

  public abstract void setItem(@Nullable MenuDefinitions.AreaItemDef item);

  @Nullable
  public MenuDefinitions.AreaItemDef getItem() {
    return mItem;
  }

  /**
   * Uses the process-wide default component. Callers normally want this overload rather than the
   * deprecated one that takes an Object.
   */
  @NonNull
  public static AreaHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AreaHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates area_holder_layout. With attachToRoot true, the new view is added to root;
    // otherwise root only supplies the layout parameters.
    return ViewDataBinding.<AreaHolderLayoutBinding>inflateInternal(inflater, R.layout.area_holder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AreaHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AreaHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result. The caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<AreaHolderLayoutBinding>inflateInternal(inflater, R.layout.area_holder_layout, null, false, component);
  }

  public static AreaHolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AreaHolderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated area_holder_layout, because the result is cast to
    // this layout's binding type.
    return (AreaHolderLayoutBinding)bind(component, view, R.layout.area_holder_layout);
  }
}
