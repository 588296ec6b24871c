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
 * Binding of R.layout.toggle_holder_layout: the title and the switch of one on/off menu item.
 */
public abstract class ToggleHolderLayoutBinding extends ViewDataBinding {
  /**
   * Found by its id rather than by a binding tag; nothing is bound to it.
   */
  @NonNull
  public final android.view.View separator;

  @NonNull
  public final android.widget.TextView textView14;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial toggle;

  /**
   * Written only through setItem, so the dirty flag and the observer registration stay in step
   * with it.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs mItem;

  /**
   * Fields are assigned once; the subclass chooses which view fills each one.
   */
  protected ToggleHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View separator, android.widget.TextView textView14, com.google.android.material.switchmaterial.SwitchMaterial toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.textView14 = textView14;
    this.toggle = toggle;
  }

  /**
   * Implementations must also start observing the item so its changes reach the views.
   */
  public abstract void setItem(@Nullable it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs item);

  @Nullable
  public it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs getItem() {
    return mItem;
  }

  @NonNull
  public static ToggleHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToggleHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ToggleHolderLayoutBinding>inflateInternal(inflater, R.layout.toggle_holder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToggleHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToggleHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds the view.
    return ViewDataBinding.<ToggleHolderLayoutBinding>inflateInternal(inflater, R.layout.toggle_holder_layout, null, false, component);
  }

  public static ToggleHolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToggleHolderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toggle_holder_layout inflation, or the cast fails.
    return (ToggleHolderLayoutBinding)bind(component, view, R.layout.toggle_holder_layout);
  }
}
