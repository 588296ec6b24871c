/*
 * Declares the view fields of filter_tags_layout (a RecyclerView named filter, a show/hide
 * ImageButton and a title TextView) and the static ways to get a binding for it. Inflate overloads
 * go through inflateInternal with that layout id; bind overloads go through the base bind with the
 * same id. The forms without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms that take one.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class FilterTagsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filter;

  @NonNull
  public final ImageButton showHide;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is filter, showHide, titleText, which differs from the slot order in the
   * subclass's id map, so the subclass casts slots in reverse.
   */
  protected FilterTagsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filter, ImageButton showHide, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.showHide = showHide;
    this.titleText = titleText;
  }

  @NonNull
  @Deprecated
  public static FilterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<FilterTagsLayoutBinding>inflateInternal(inflater, R.layout.filter_tags_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, plus the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the inflated view with no parent-derived layout parameters.
    return ViewDataBinding.<FilterTagsLayoutBinding>inflateInternal(inflater, R.layout.filter_tags_layout, null, false, component);
  }

  @NonNull
  public static FilterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static FilterTagsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterTagsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of filter_tags_layout, since the base bind resolves the
    // binding by that layout id.
    return (FilterTagsLayoutBinding)bind(component, view, R.layout.filter_tags_layout);
  }
}
