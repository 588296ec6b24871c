/*
 * Declares the typed binding for the list_item_choice resource, which exposes three views directly
 * instead of any bindable variables: two TextViews and an AppCompatCheckBox used as the title. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated ones that name the layout.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class ListItemChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  /**
   * The title is a checkbox, so both its text and its checked state are reached through this
   * field.
   */
  @NonNull
  public final AppCompatCheckBox title;

  /**
   * Stores the three views handed in by the caller; because the fields are final, they stay fixed
   * for the binding's lifetime.
   */
  protected ListItemChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, TextView subtitle2, AppCompatCheckBox title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.title = title;
  }

  @NonNull
  public static ListItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemChoiceBinding>inflateInternal(inflater, R.layout.list_item_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ListItemChoiceBinding>inflateInternal(inflater, R.layout.list_item_choice, null, false, component);
  }

  @NonNull
  public static ListItemChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from list_item_choice.
    return (ListItemChoiceBinding)bind(component, view, R.layout.list_item_choice);
  }
}
