/*
 * Abstract binding for button_holder_layout. It exposes a separator view and a title TextView, and
 * holds one variable, a MenuDefinitions.ButtonItemDef item. setItem is abstract; the concrete
 * class registers the item for field changes, sets the title and button label from it and forwards
 * button clicks to it. The static inflate and bind overloads resolve to button_holder_layout
 * through ViewDataBinding.inflateInternal or bind, passing DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions;

public abstract class ButtonHolderLayoutBinding extends ViewDataBinding {
  /**
   * Found by id only; no expression touches it.
   */
  @NonNull
  public final View separator;

  /**
   * Shows the item's title value on each bind.
   */
  @NonNull
  public final TextView textView14;

  /**
   * With a null item, the title and label receive 0 on bind and button clicks do nothing.
   */
  @Bindable
  protected MenuDefinitions.ButtonItemDef mItem;

  /**
   * Argument order is separator then textView14; the concrete subclass fills them from slots 3 and
   * 1.
   */
  protected ButtonHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.textView14 = textView14;
  }

  public abstract void setItem(@Nullable MenuDefinitions.ButtonItemDef item);

  @Nullable
  public MenuDefinitions.ButtonItemDef getItem() {
    return mItem;
  }

  @NonNull
  public static ButtonHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.button_holder_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ButtonHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonHolderLayoutBinding>inflateInternal(inflater, R.layout.button_holder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and attachToRoot false: the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.button_holder_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ButtonHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonHolderLayoutBinding>inflateInternal(inflater, R.layout.button_holder_layout, null, false, component);
  }

  public static ButtonHolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ButtonHolderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is button_holder_layout.
    return (ButtonHolderLayoutBinding) bind(component, view, R.layout.button_holder_layout);
  }
}
