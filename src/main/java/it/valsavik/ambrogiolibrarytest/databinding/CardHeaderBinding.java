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
 * Binding of a card header: a title with an icon before it.
 */
public abstract class CardHeaderBinding extends ViewDataBinding {
  /**
   * Holds the title text; it is null until setTitle is called.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * Holds the icon placed before the title; it is null until setIcon is called.
   */
  @Bindable
  protected android.graphics.drawable.Drawable mIcon;

  /**
   * There are no view fields. Title and icon reach the views only through the two bindable
   * variables.
   */
  protected CardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the title and schedules a rebind. getTitle returns the last value
   * stored.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

  @Nullable
  public android.graphics.drawable.Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. attachToRoot decides whether the header is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardHeaderBinding>inflateInternal(inflater, R.layout.card_header, root, attachToRoot, component);
  }

  @NonNull
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the header is unattached and has no parent layout params.
    return ViewDataBinding.<CardHeaderBinding>inflateInternal(inflater, R.layout.card_header, null, false, component);
  }

  public static CardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a card_header inflated through data binding, or binding fails.
    return (CardHeaderBinding)bind(component, view, R.layout.card_header);
  }
}
