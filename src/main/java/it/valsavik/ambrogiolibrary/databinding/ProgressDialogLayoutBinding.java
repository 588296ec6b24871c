/*
 * Abstract data-binding class for the progress_dialog_layout resource. It exposes abort and
 * positive buttons, login widgets (layout, password field, remember checkbox and wrong-password
 * text) and a nested binding for the base progress layout as final fields. Seven bindable
 * variables have abstract setters, left to the implementation, and getters that return the stored
 * value. The static inflate and bind factories delegate to ViewDataBinding for this layout and
 * default to DataBindingUtil's default component.
 */
package it.valsavik.ambrogiolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.R;

public abstract class ProgressDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button abort;

  @NonNull
  public final LinearLayout loginLayout;

  /**
   * A nested binding object rather than a view. Its own title, description, image and progressing
   * variables are separate fields from the ones of the same names declared here.
   */
  @NonNull
  public final BaseProgressDialogLayoutBinding mainContent;

  @NonNull
  public final EditText password;

  @NonNull
  public final Button positive;

  @NonNull
  public final CheckBox rememberPasswordCb;

  @NonNull
  public final TextView wrongPassword;

  @Bindable
  protected String mDescription;

  @Bindable
  protected boolean mError;

  @Bindable
  protected boolean mLoginEnabled;

  /**
   * A plain int with no range check in this class.
   */
  @Bindable
  protected int mPasswordLen;

  @Bindable
  protected boolean mProgressing;

  @Bindable
  protected boolean mShowButton;

  @Bindable
  protected String mTitle;

  /**
   * Only stores the references. The implementation resolves the views and nested binding before
   * calling this constructor.
   */
  protected ProgressDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button abort, LinearLayout loginLayout, BaseProgressDialogLayoutBinding mainContent,
      EditText password, Button positive, CheckBox rememberPasswordCb, TextView wrongPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abort = abort;
    this.loginLayout = loginLayout;
    this.mainContent = mainContent;
    this.password = password;
    this.positive = positive;
    this.rememberPasswordCb = rememberPasswordCb;
    this.wrongPassword = wrongPassword;
  }

  /**
   * Abstract so that assigning a value also schedules a view update in the implementation; writing
   * the protected fields directly would not.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setError(boolean error);

  public boolean getError() {
    return mError;
  }

  public abstract void setLoginEnabled(boolean loginEnabled);

  public boolean getLoginEnabled() {
    return mLoginEnabled;
  }

  public abstract void setPasswordLen(int passwordLen);

  public int getPasswordLen() {
    return mPasswordLen;
  }

  public abstract void setProgressing(boolean progressing);

  public boolean getProgressing() {
    return mProgressing;
  }

  public abstract void setShowButton(boolean showButton);

  public boolean getShowButton() {
    return mShowButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ProgressDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the root view itself.
    return ViewDataBinding.<ProgressDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_dialog_layout, null, false, component);
  }

  public static ProgressDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a progress_dialog_layout inflation for the cast to succeed.
    return (ProgressDialogLayoutBinding)bind(component, view, R.layout.progress_dialog_layout);
  }
}
