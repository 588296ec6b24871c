/*
 * Abstract binding for settings_layout that exposes ten views as final public fields assigned once
 * by the constructor: four text input fields, a login button, a progress bar, a result text, two
 * subtitles and a container layout. It has no bindable variables, so callers reach and change
 * these views directly. The overloads without a component forward to their component-taking forms
 * with DataBindingUtil's default component, and those pass the settings layout resource to
 * inflateInternal or to the base bind.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class SettingsLayoutBinding extends ViewDataBinding {
  /**
   * Nothing in this binding writes text to the input fields; their content comes from the user or
   * from caller code.
   */
  @NonNull
  public final TextInputEditText lastname;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView loginResult;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final LinearLayout userdata;

  @NonNull
  public final TextInputEditText username;

  /**
   * Parameters follow alphabetical field order, not the order of views in the layout; the subclass
   * must cast each argument from the matching slot.
   */
  protected SettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText lastname, Button loginButton, ProgressBar loginProgress, TextView loginResult,
      TextInputEditText name, TextInputEditText password, TextView subtitle, TextView subtitle2,
      LinearLayout userdata, TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastname = lastname;
    this.loginButton = loginButton;
    this.loginProgress = loginProgress;
    this.loginResult = loginResult;
    this.name = name;
    this.password = password;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.userdata = userdata;
    this.username = username;
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged with the fixed layout resource.
    return ViewDataBinding.<SettingsLayoutBinding>inflateInternal(inflater, R.layout.settings_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must add the returned root view.
    return ViewDataBinding.<SettingsLayoutBinding>inflateInternal(inflater, R.layout.settings_layout, null, false, component);
  }

  public static SettingsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout resource to this type.
    return (SettingsLayoutBinding)bind(component, view, R.layout.settings_layout);
  }
}
