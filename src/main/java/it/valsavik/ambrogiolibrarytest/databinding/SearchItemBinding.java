/*
 * Declares a list-item binding with two bindable variables, checked and text, held in protected
 * fields that the getters read directly. The setters are abstract so the concrete binding can flag
 * the matching view update and request a rebind. The static factories inflate search_item or bind
 * a view to it. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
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

public abstract class SearchItemBinding extends ViewDataBinding {
  /**
   * This field is false until setChecked runs.
   */
  @Bindable
  protected boolean mChecked;

  /**
   * This field is null until setText runs, and setText accepts null.
   */
  @Bindable
  protected String mText;

  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value and schedule a rebind. Writing the field alone would
   * not update the view.
   */
  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setText(@Nullable String text);

  /**
   * Returns the last value set, which may differ from what the view shows before the next pass.
   */
  public String getText() {
    return mText;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root gives layout parameters, and the item is added to root only when attachToRoot is true.
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, null, false, bindingComponent);
  }

  public static SearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires the view to be the root of a search_item layout.
    return (SearchItemBinding)bind(bindingComponent, view, R.layout.search_item);
  }
}
