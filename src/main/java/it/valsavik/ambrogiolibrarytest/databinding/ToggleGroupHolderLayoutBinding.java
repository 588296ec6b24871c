/*
 * Declares the abstract binding for toggle_group_holder_layout, exposing its RadioGroup and title
 * TextView as public final fields and holding one SingleChoiceItemDefs item as bindable state. The
 * subclass implements setItem and passes the two views to the constructor. The static inflate and
 * bind overloads use the default component, or a given one, with this layout's id.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions;

public abstract class ToggleGroupHolderLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass mapped.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final TextView title;

  /**
   * Protected so that the subclass setter can write it directly.
   */
  @Bindable
  protected MenuDefinitions.SingleChoiceItemDefs mItem;

  protected ToggleGroupHolderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup group, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable MenuDefinitions.SingleChoiceItemDefs item);

  @Nullable
  public MenuDefinitions.SingleChoiceItemDefs getItem() {
    return mItem;
  }

  @NonNull
  public static ToggleGroupHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToggleGroupHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout must be toggle_group_holder_layout for the returned type to match.
    return ViewDataBinding.<ToggleGroupHolderLayoutBinding>inflateInternal(inflater, R.layout.toggle_group_holder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToggleGroupHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToggleGroupHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ToggleGroupHolderLayoutBinding>inflateInternal(inflater, R.layout.toggle_group_holder_layout, null, false, component);
  }

  public static ToggleGroupHolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToggleGroupHolderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and casts the result to this layout's binding type.
    return (ToggleGroupHolderLayoutBinding)bind(component, view, R.layout.toggle_group_holder_layout);
  }
}
