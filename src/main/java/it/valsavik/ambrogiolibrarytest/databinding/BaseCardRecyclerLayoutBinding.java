/*
 * Binds a card layout whose body is a RecyclerView under an included card header, with a title
 * string and an int icon as bindable variables. Every static inflate and bind factory ends in
 * ViewDataBinding, keyed on base_card_recycler_layout. The overloads without a component argument
 * pass the default component. The title and icon setters are abstract and implemented by the
 * concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class BaseCardRecyclerLayoutBinding extends ViewDataBinding {
  /**
   * List area; callers attach its adapter and layout manager themselves.
   */
  @NonNull
  public final RecyclerView body;

  /**
   * Nested binding for the included card_header layout.
   */
  @NonNull
  public final CardHeaderBinding header;

  /**
   * Title variable; null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Icon variable as an int; 0 until set.
   */
  @Bindable
  protected int mIcon;

  protected BaseCardRecyclerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView body, CardHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.header = header;
  }

  /**
   * Implementations receive the title through here or through setVariable.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations receive the icon as a primitive int.
   */
  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  @NonNull
  public static BaseCardRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCardRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise it is returned
    // detached.
    return ViewDataBinding.<BaseCardRecyclerLayoutBinding>inflateInternal(inflater, R.layout.base_card_recycler_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCardRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCardRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<BaseCardRecyclerLayoutBinding>inflateInternal(inflater, R.layout.base_card_recycler_layout, null, false, component);
  }

  public static BaseCardRecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCardRecyclerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from base_card_recycler_layout, because the lookup is keyed on that
    // layout id before the cast.
    return (BaseCardRecyclerLayoutBinding)bind(component, view, R.layout.base_card_recycler_layout);
  }
}
