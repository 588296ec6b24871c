package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Binding of a date picker page.
 */
public abstract class DateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.DatePicker calendar;

  /**
   * Field is final and set once to the picker the subclass found by id.
   */
  protected DateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.DatePicker calendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
  }

  @NonNull
  public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the page is added to root
    // now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateLayoutBinding>inflateInternal(inflater, R.layout.date_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the page.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DateLayoutBinding>inflateInternal(inflater, R.layout.date_layout, null, false, component);
  }

  public static DateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated date_layout.
    return (DateLayoutBinding)bind(component, view, R.layout.date_layout);
  }
}
