/*
 * Declares the abstract binding for the operator_form2 layout, holding final references to its
 * text inputs, image, name input layout and save button, plus the bound UserRegistration_DAO in
 * mUser. The static inflate methods inflate R.layout.operator_form2 and bind attaches to an
 * existing view, each with the default binding component unless one is given; the concrete
 * subclass supplies setUser and the view wiring.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class OperatorForm2Binding extends ViewDataBinding {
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

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final Button save;

  @Bindable
  protected UserRegistration_DAO mUser;

  /**
   * Views arrive already located and cast by the subclass; _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected OperatorForm2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText company, TextInputEditText email, ImageView image,
      TextInputEditText lastname, TextInputEditText name, TextInputLayout nameInput, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.email = email;
    this.image = image;
    this.lastname = lastname;
    this.name = name;
    this.nameInput = nameInput;
    this.save = save;
  }

  public abstract void setUser(@Nullable UserRegistration_DAO user);

  @Nullable
  public UserRegistration_DAO getUser() {
    // Returns the last value passed to setUser, or null before any call.
    return mUser;
  }

  @NonNull
  public static OperatorForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root supplies layout parameters and
    // receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperatorForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OperatorForm2Binding>inflateInternal(inflater, R.layout.operator_form2, root, attachToRoot, component);
  }

  @NonNull
  public static OperatorForm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperatorForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OperatorForm2Binding>inflateInternal(inflater, R.layout.operator_form2, null, false, component);
  }

  public static OperatorForm2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperatorForm2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for view, and the result is cast
    // to this type, so view must be the root of an operator_form2 layout.
    return (OperatorForm2Binding)bind(component, view, R.layout.operator_form2);
  }
}
