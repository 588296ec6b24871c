/*
 * Binds a card layout that wraps a FrameLayout body under an included card header, and holds a
 * title string and an int icon as bindable variables. Every static inflate and bind factory ends
 * in ViewDataBinding, keyed on base_card_layout. The overloads without a component argument pass
 * the default component. The title and icon setters are abstract, so the concrete binding decides
 * what storing them does.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class BaseCardLayoutBinding extends ViewDataBinding {
  /**
   * Container that callers fill with the card's content.
   */
  @NonNull
  public final FrameLayout body;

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

  protected BaseCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body, CardHeaderBinding header) {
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
   * Implementations receive the icon as an int; no null value is possible.
   */
  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  @NonNull
  public static BaseCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as in the other card bindings, keyed on this layout resource.
    return ViewDataBinding.<BaseCardLayoutBinding>inflateInternal(inflater, R.layout.base_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<BaseCardLayoutBinding>inflateInternal(inflater, R.layout.base_card_layout, null, false, component);
  }

  public static BaseCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from base_card_layout, because the lookup is keyed on that layout id
    // before the cast.
    return (BaseCardLayoutBinding)bind(component, view, R.layout.base_card_layout);
  }
}
