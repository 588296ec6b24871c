/*
 * Binding type for the simple country item layout, exposing its country-name text view and flag
 * image view as final fields. The static methods either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one, and those hand the layout resource id to
 * ViewDataBinding to create the binding.
 */
package com.zaldetec.valdalor.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldetec.valdalor.commons.R;

public abstract class SimpleCountryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryName;

  @NonNull
  public final AppCompatImageView flagImg;

  /**
   * Called by the concrete binding with the two child views it found in the layout; the local
   * field count goes to ViewDataBinding unchanged.
   */
  protected SimpleCountryItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countryName, AppCompatImageView flagImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryName = countryName;
    this.flagImg = flagImg;
  }

  @NonNull
  public static SimpleCountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SimpleCountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true the view is also added to root.
    return ViewDataBinding.<SimpleCountryItemLayoutBinding>inflateInternal(inflater, R.layout.simple_country_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleCountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SimpleCountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<SimpleCountryItemLayoutBinding>inflateInternal(inflater, R.layout.simple_country_item_layout, null, false, component);
  }

  public static SimpleCountryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SimpleCountryItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view tree inflated from this layout, since the cast relies on
    // the binding made for this layout id.
    return (SimpleCountryItemLayoutBinding)bind(component, view, R.layout.simple_country_item_layout);
  }
}
