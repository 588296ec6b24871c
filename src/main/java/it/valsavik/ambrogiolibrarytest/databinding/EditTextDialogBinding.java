/*
 * Binding for the edit_text_dialog layout. It exposes the notes EditText and a bindable report
 * model, with inflate and bind entry points that all resolve against R.layout.edit_text_dialog.
 * Only the subclass's setReport writes mReport, and getReport returns whatever was last set, which
 * may be null.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel;

public abstract class EditTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText notes;

  @Bindable
  protected BRReportViewModel mReport;

  protected EditTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText notes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notes = notes;
  }

  /**
   * Implementations must register the model for change callbacks as well as store it, so that
   * later changes to its notes reach the EditText.
   */
  public abstract void setReport(@Nullable BRReportViewModel report);

  @Nullable
  public BRReportViewModel getReport() {
    return mReport;
  }

  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditTextDialogBinding>inflateInternal(inflater, R.layout.edit_text_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<EditTextDialogBinding>inflateInternal(inflater, R.layout.edit_text_dialog, null, false, component);
  }

  public static EditTextDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this layout's binding type.
    return (EditTextDialogBinding)bind(component, view, R.layout.edit_text_dialog);
  }
}
