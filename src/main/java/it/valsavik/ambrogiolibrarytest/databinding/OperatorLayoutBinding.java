/*
 * Declares the typed binding for R.layout.operator_layout. It holds three TextInputEditText views
 * fixed at construction and two bindable variables, a description string and a
 * UserRegistration_DAO, which a subclass sets through the abstract setters. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or bind with that layout id; the shorter
 * overloads supply DataBindingUtil's default component.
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

import com.google.android.material.textfield.TextInputEditText;

import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class OperatorLayoutBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Read by getDescription and written by the concrete setter, which also marks the binding dirty.
   */
  @Bindable
  protected String mDescription;
  @Bindable
  protected UserRegistration_DAO mUser;
  @NonNull
  public final TextInputEditText lastname;
  @NonNull
  public final TextInputEditText name;
  @NonNull
  public final TextInputEditText notes;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected OperatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText lastname, TextInputEditText name, TextInputEditText notes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastname = lastname;
    this.name = name;
    this.notes = notes;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setUser(@Nullable UserRegistration_DAO User);

  @Nullable
  public UserRegistration_DAO getUser() {
    return mUser;
  }

  @NonNull
  public static OperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OperatorLayoutBinding>inflateInternal(inflater, R.layout.operator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OperatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<OperatorLayoutBinding>inflateInternal(inflater, R.layout.operator_layout, null, false, component);
  }

  public static OperatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the matching binding class be chosen. The cast holds only for a view
    // inflated from operator_layout.
    return (OperatorLayoutBinding)bind(component, view, R.layout.operator_layout);
  }
}
