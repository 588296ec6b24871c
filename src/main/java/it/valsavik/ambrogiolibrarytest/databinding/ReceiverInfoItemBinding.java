/*
 * Base type for the receiver_info_item layout binding: it keeps the three bindable inputs and
 * offers static factories that either inflate the layout or attach to an existing view. Getters
 * only read the protected fields. The abstract setters leave storing, dirty-marking and rebinding
 * to the concrete binding. Overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated variants.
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

/**
 * Binding for a single receiver entry, showing its name and its value or a "not present" label.
 */
public abstract class ReceiverInfoItemBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  /**
   * Reads 0 until setValue is called; the concrete binding shows it only while mPresent is true.
   */
  @Bindable
  protected int mValue;

  /**
   * Starts false, so a binding that never gets setPresent(true) shows the not-present label.
   */
  @Bindable
  protected boolean mPresent;

  protected ReceiverInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setValue(int value);

  public int getValue() {
    return mValue;
  }

  public abstract void setPresent(boolean present);

  public boolean getPresent() {
    return mPresent;
  }

  /**
   * root supplies the parent whose layout parameters are used and, when attachToRoot is true, also
   * receives the inflated view.
   */
  @NonNull
  public static ReceiverInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiverInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiverInfoItemBinding>inflateInternal(inflater, R.layout.receiver_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiverInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiverInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiverInfoItemBinding>inflateInternal(inflater, R.layout.receiver_info_item, null, false, component);
  }

  /**
   * Wraps an already inflated receiver_info_item view instead of inflating a new one.
   */
  public static ReceiverInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiverInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReceiverInfoItemBinding)bind(component, view, R.layout.receiver_info_item);
  }
}
