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
 * Binding of the dialog that verifies an activation code.
 */
public abstract class ActivationVerifyLayoutBinding extends ViewDataBinding {
  /**
   * These views are found by id; the layout declares no variable.
   */
  @NonNull
  public final android.widget.ImageButton close;

  @NonNull
  public final android.widget.LinearLayout progress;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView progressLabel;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.Button verify;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText verifyCode;

  @NonNull
  public final android.widget.LinearLayout verifyContent;

  /**
   * Fields follow the parameter order; the subclass casts its slots by the numbers of its id
   * table, not in this order.
   */
  protected ActivationVerifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton close, android.widget.LinearLayout progress, android.widget.ProgressBar progressBar, android.widget.TextView progressLabel, android.widget.TextView title, android.widget.Button verify, com.google.android.material.textfield.TextInputEditText verifyCode, android.widget.LinearLayout verifyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressLabel = progressLabel;
    this.title = title;
    this.verify = verify;
    this.verifyCode = verifyCode;
    this.verifyContent = verifyContent;
  }

  @NonNull
  public static ActivationVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activation_verify_layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivationVerifyLayoutBinding>inflateInternal(inflater, R.layout.activation_verify_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout attributes of the root are not applied until the view is added to
    // one.
    return ViewDataBinding.<ActivationVerifyLayoutBinding>inflateInternal(inflater, R.layout.activation_verify_layout, null, false, component);
  }

  public static ActivationVerifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivationVerifyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activation_verify_layout.
    return (ActivationVerifyLayoutBinding)bind(component, view, R.layout.activation_verify_layout);
  }
}
