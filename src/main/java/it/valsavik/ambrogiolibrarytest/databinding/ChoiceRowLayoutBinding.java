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
 * Binding of R.layout.choice_row_layout: a check box and its label, set by the list that shows the row.
 */
public abstract class ChoiceRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox selection;

  /**
   * Fields are final and set once here; the subclass passes the check box and label it found in
   * the inflated layout.
   */
  protected ChoiceRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView label, com.google.android.material.checkbox.MaterialCheckBox selection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.selection = selection;
  }

  @NonNull
  public static ChoiceRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies the layout params, and attachToRoot
    // decides whether the row is added to root now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoiceRowLayoutBinding>inflateInternal(inflater, R.layout.choice_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChoiceRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoiceRowLayoutBinding>inflateInternal(inflater, R.layout.choice_row_layout, null, false, component);
  }

  public static ChoiceRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated choice_row_layout.
    return (ChoiceRowLayoutBinding)bind(component, view, R.layout.choice_row_layout);
  }
}
