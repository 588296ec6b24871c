/*
 * Holds typed references to the login screen's views and two included sub-layout bindings, plus
 * three bindable values (user, account, terms) that drive them. Instances come from the static
 * inflate or bind methods, which all resolve the login_layout resource through ViewDataBinding and
 * return the concrete subclass. The abstract setters are implemented there; they store into the
 * protected fields that the getters read back and schedule a rebind instead of updating views at
 * once.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRAppTermsUiViewModel;
import it.valsavik.ambrogiolibrarytest.login.AccountInfo;

public abstract class LoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton login;

  /**
   * Binding object for the included operator form, not a View; the subclass passes the user value
   * into it and runs its bindings along with this one's.
   */
  @NonNull
  public final OperatorForm2Binding operator;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Binding of the included terms card; it receives the terms value during any rebind pass that
   * touches terms.
   */
  @NonNull
  public final TermsAndConditionsCardLayoutBinding termsAndCondition;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText username;

  /**
   * Backing fields for the setters, written by the subclass setters, so each getter returns the
   * last value set, or null before any set.
   */
  @Bindable
  protected UserRegistration_DAO mUser;

  @Bindable
  protected AccountInfo mAccount;

  @Bindable
  protected BRAppTermsUiViewModel mTerms;

  protected LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton login, OperatorForm2Binding operator, TextInputEditText password,
      TextView resetPassword, ImageView resultIcon, NestedScrollView scroll,
      TermsAndConditionsCardLayoutBinding termsAndCondition, Toolbar toolbar,
      TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.operator = operator;
    this.password = password;
    this.resetPassword = resetPassword;
    this.resultIcon = resultIcon;
    this.scroll = scroll;
    this.termsAndCondition = termsAndCondition;
    this.toolbar = toolbar;
    this.username = username;
  }

  /**
   * The subclass stores the value, moves change observation onto it and schedules a rebind.
   */
  public abstract void setUser(@Nullable UserRegistration_DAO user);

  @Nullable
  public UserRegistration_DAO getUser() {
    return mUser;
  }

  public abstract void setAccount(@Nullable AccountInfo account);

  @Nullable
  public AccountInfo getAccount() {
    return mAccount;
  }

  public abstract void setTerms(@Nullable BRAppTermsUiViewModel terms);

  @Nullable
  public BRAppTermsUiViewModel getTerms() {
    return mTerms;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, null, false, component);
  }

  /**
   * Meant for a view already inflated from login_layout; the result is cast to this type.
   */
  public static LoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginLayoutBinding)bind(component, view, R.layout.login_layout);
  }
}
