package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Holds the two views of simple_country_item_layout that have ids. No variables are declared on
 * this binding.
 */
public abstract class SimpleCountryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryName;

  @NonNull
  public final AppCompatImageView flagImg;

  protected SimpleCountryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryName, AppCompatImageView flagImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryName = countryName;
    this.flagImg = flagImg;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the view is added to
   * root.
   */
  @NonNull
  public static SimpleCountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static SimpleCountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SimpleCountryItemLayoutBinding>inflateInternal(inflater, R.layout.simple_country_item_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static SimpleCountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static SimpleCountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SimpleCountryItemLayoutBinding>inflateInternal(inflater, R.layout.simple_country_item_layout, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an already inflated simple_country_item_layout. The cast fails
   * for any other layout.
   */
  public static SimpleCountryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by applications that want to handle inflation and binding on a
   * per-layout basis. One case where this may be useful is in UI testing in which the view
   * hierarchy is constructed directly. Application developers should instead rely on
   * {@link DataBindingUtil} classes.
   */
  @Deprecated
  public static SimpleCountryItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SimpleCountryItemLayoutBinding)bind(bindingComponent, view, R.layout.simple_country_item_layout);
  }
}
