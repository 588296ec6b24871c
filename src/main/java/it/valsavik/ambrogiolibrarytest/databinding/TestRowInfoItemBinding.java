/*
 * Declares the binding for the test_row_info_item layout, a row with two bindable strings, a name
 * and a value, exposed through getters and abstract setters. The inflate and bind overloads
 * resolve the layout by R.layout.test_row_info_item. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass decides how the setters refresh the
 * views.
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

public abstract class TestRowInfoItemBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  @Bindable
  protected String mValueString;

  /**
   * The row exposes no views as fields, so only the base binding state is set up here.
   */
  protected TestRowInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can mark the name as changed and schedule a rebind. getName
   * only returns the stored field.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Same pattern as setName, applied to the value text.
   */
  public abstract void setValueString(@Nullable String valueString);

  @Nullable
  public String getValueString() {
    return mValueString;
  }

  @NonNull
  public static TestRowInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestRowInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<TestRowInfoItemBinding>inflateInternal(inflater, R.layout.test_row_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static TestRowInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestRowInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<TestRowInfoItemBinding>inflateInternal(inflater, R.layout.test_row_info_item, null, false, component);
  }

  @NonNull
  public static TestRowInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestRowInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TestRowInfoItemBinding) bind(component, view, R.layout.test_row_info_item);
  }
}
