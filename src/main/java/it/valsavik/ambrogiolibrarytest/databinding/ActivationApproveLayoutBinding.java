/*
 * Gives typed, non-null access to the eleven views of activation_approve_layout: title and close
 * controls, a usage-count input with its label, reject and accept buttons and their buttons
 * layout, a progress group with bar and label, and a send-email text. Static inflate and bind
 * overloads without a component supply DataBindingUtil's default and forward to the
 * component-taking ones. Only those hand the layout id to ViewDataBinding. Every field is assigned
 * once in the protected constructor from views a subclass resolves, so none changes for the life
 * of the binding.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class ActivationApproveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final LinearLayout buttons;

  /**
   * close is an ImageButton, not a Button like accept and reject.
   */
  @NonNull
  public final ImageButton close;

  /**
   * progress is a LinearLayout; the ProgressBar itself is progressBar, and the two differ only by
   * suffix.
   */
  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final Button reject;

  /**
   * sendEmail is a TextView, not a Button; any click behaviour has to be attached by the caller.
   */
  @NonNull
  public final TextView sendEmail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputEditText usageCount;

  /**
   * usageCountLabel is the TextInputLayout; the text a user types is read from usageCount.
   */
  @NonNull
  public final TextInputLayout usageCountLabel;

  /**
   * Parameters follow the field names alphabetically, not their place in the layout; a subclass
   * must pass views in exactly this order or a view would land in the wrong field or fail its
   * cast.
   */
  protected ActivationApproveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button accept, LinearLayout buttons, ImageButton close,
      LinearLayout progress, ProgressBar progressBar, TextView progressLabel, Button reject,
      TextView sendEmail, TextView title, TextInputEditText usageCount,
      TextInputLayout usageCountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.buttons = buttons;
    this.close = close;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressLabel = progressLabel;
    this.reject = reject;
    this.sendEmail = sendEmail;
    this.title = title;
    this.usageCount = usageCount;
    this.usageCountLabel = usageCountLabel;
  }

  @NonNull
  public static ActivationApproveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationApproveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivationApproveLayoutBinding>inflateInternal(inflater, R.layout.activation_approve_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationApproveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationApproveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the caller receives a parentless view tree to place
    // itself.
    return ViewDataBinding.<ActivationApproveLayoutBinding>inflateInternal(inflater, R.layout.activation_approve_layout, null, false, component);
  }

  public static ActivationApproveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivationApproveLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activation_approve_layout.
    return (ActivationApproveLayoutBinding)bind(component, view, R.layout.activation_approve_layout);
  }
}
