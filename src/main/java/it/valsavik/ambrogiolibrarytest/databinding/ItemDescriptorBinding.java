/*
 * Declares the typed handle for the item_descriptor layout, with three bindable variables: an icon
 * drawable, a text string and a click handler. The setters are abstract and implemented by the
 * concrete binding, and each getter returns the last value set, or null before any. The static
 * inflate overloads create the tree, and the bind overloads wrap an existing view. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

@SuppressWarnings("unchecked")
public abstract class ItemDescriptorBinding extends ViewDataBinding {
  /**
   * Shown as the start drawable of the row's text view by the concrete binding.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mText;

  /**
   * Attached as the click listener of the row's root view by the concrete binding.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * No views are exposed; the concrete class passes 0 observable slots, since none of the three
   * variables is observed.
   */
  protected ItemDescriptorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * When attachToRoot is true, the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemDescriptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDescriptorBinding)ViewDataBinding.<ItemDescriptorBinding>inflateInternal(inflater, R.layout.item_descriptor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any ViewGroup.
   */
  @NonNull
  public static ItemDescriptorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDescriptorBinding)ViewDataBinding.<ItemDescriptorBinding>inflateInternal(inflater, R.layout.item_descriptor, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_descriptor instead of creating a new one.
   */
  @NonNull
  public static ItemDescriptorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDescriptorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDescriptorBinding)bind(component, view, R.layout.item_descriptor);
  }
}
