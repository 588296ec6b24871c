/*
 * Declares the abstract binding for the operator_form layout, holding final references to its
 * company, email, lastname and name inputs and its image, plus the bound UserRegistration_DAO in
 * mUser. The static inflate and bind methods create or attach the binding for
 * R.layout.operator_form, using the default binding component unless one is supplied, and the
 * concrete subclass implements setUser.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class OperatorFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText company;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextInputEditText lastname;

  @NonNull
  public final TextInputEditText name;

  @Bindable
  protected UserRegistration_DAO mUser;

  /**
   * The subclass passes views it has already located; _localFieldCount is the number of observable
   * fields that subclass tracks.
   */
  protected OperatorFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText company, TextInputEditText email, ImageView image,
      TextInputEditText lastname, TextInputEditText name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.email = email;
    this.image = image;
    this.lastname = lastname;
    this.name = name;
  }

  public abstract void setUser(@Nullable UserRegistration_DAO user);

  @Nullable
  public UserRegistration_DAO getUser() {
    // Null until setUser stores a user.
    return mUser;
  }

  @NonNull
  public static OperatorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies layout parameters and receives the
    // view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperatorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OperatorFormBinding>inflateInternal(inflater, R.layout.operator_form, root, attachToRoot, component);
  }

  @NonNull
  public static OperatorFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperatorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OperatorFormBinding>inflateInternal(inflater, R.layout.operator_form, null, false, component);
  }

  public static OperatorFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperatorFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the cast relies on view
    // being the root of an operator_form layout.
    return (OperatorFormBinding)bind(component, view, R.layout.operator_form);
  }
}
