/*
 * Gives typed access to the thirteen views of activation_dialog_layout: two MaterialCardViews
 * named insert and process, a Spinner for the activation type and an EditText for the activation
 * count with their labels, an instructions text, insertBtn and close buttons, cancel and result
 * images, a ProgressBar and a process label. Static inflate and bind overloads without a component
 * supply DataBindingUtil's default and forward to the component-taking variants. Only those pass
 * the layout id to ViewDataBinding. Every field is set once in the protected constructor from
 * views a subclass resolves, so callers can use them as soon as a factory returns.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class ActivationDialogLayoutBinding extends ViewDataBinding {
  /**
   * activationCount is a plain EditText; any number typed into it arrives as text and has to be
   * parsed by the caller.
   */
  @NonNull
  public final EditText activationCount;

  @NonNull
  public final TextView activationCountInstructions;

  @NonNull
  public final TextView activationCountLabel;

  @NonNull
  public final Spinner activationType;

  @NonNull
  public final TextView activationTypeLabel;

  /**
   * cancel is an ImageView, not a button; its click handling must be attached by the caller.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final Button close;

  /**
   * insert is the card; the clickable Button beside it is insertBtn.
   */
  @NonNull
  public final MaterialCardView insert;

  @NonNull
  public final Button insertBtn;

  @NonNull
  public final MaterialCardView process;

  @NonNull
  public final TextView processLabel;

  /**
   * Here progress is a ProgressBar, whereas in activation_approve_layout the field of that name is
   * a LinearLayout.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView result;

  /**
   * Parameters run alphabetically by field name; a subclass must pass the views in exactly this
   * order or a view would land in the wrong field or fail its cast.
   */
  protected ActivationDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText activationCount, TextView activationCountInstructions,
      TextView activationCountLabel, Spinner activationType, TextView activationTypeLabel,
      ImageView cancel, Button close, MaterialCardView insert, Button insertBtn,
      MaterialCardView process, TextView processLabel, ProgressBar progress, ImageView result) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationCount = activationCount;
    this.activationCountInstructions = activationCountInstructions;
    this.activationCountLabel = activationCountLabel;
    this.activationType = activationType;
    this.activationTypeLabel = activationTypeLabel;
    this.cancel = cancel;
    this.close = close;
    this.insert = insert;
    this.insertBtn = insertBtn;
    this.process = process;
    this.processLabel = processLabel;
    this.progress = progress;
    this.result = result;
  }

  @NonNull
  public static ActivationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivationDialogLayoutBinding>inflateInternal(inflater, R.layout.activation_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the returned view tree has no parent until the
    // caller adds it to one.
    return ViewDataBinding.<ActivationDialogLayoutBinding>inflateInternal(inflater, R.layout.activation_dialog_layout, null, false, component);
  }

  public static ActivationDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivationDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activation_dialog_layout.
    return (ActivationDialogLayoutBinding)bind(component, view, R.layout.activation_dialog_layout);
  }
}
