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
 * Binding of the activation code dialog of the developer screen.
 */
public abstract class AdvancedDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button activationBtn;

  @NonNull
  public final android.widget.Button cancelBtn;

  @NonNull
  public final android.widget.EditText editText;

  /**
   * Parameters come in field name order: activate, cancel, code; the subclass passes slots 3, 2
   * and 1.
   */
  protected AdvancedDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button activationBtn, android.widget.Button cancelBtn, android.widget.EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationBtn = activationBtn;
    this.cancelBtn = cancelBtn;
    this.editText = editText;
  }

  @NonNull
  public static AdvancedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the dialog tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvancedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdvancedDialogLayoutBinding>inflateInternal(inflater, R.layout.advanced_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdvancedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvancedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree comes back unattached and its layout params are not resolved
    // against one.
    return ViewDataBinding.<AdvancedDialogLayoutBinding>inflateInternal(inflater, R.layout.advanced_dialog_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from advanced_dialog_layout.
   */
  public static AdvancedDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvancedDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdvancedDialogLayoutBinding)bind(component, view, R.layout.advanced_dialog_layout);
  }
}
