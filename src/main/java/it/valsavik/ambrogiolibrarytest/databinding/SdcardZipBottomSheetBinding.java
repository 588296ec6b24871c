/*
 * Exposes the zip-sharing sheet's two text inputs and its share button as final fields. Static
 * factories inflate sdcard_zip_bottom_sheet or bind a view already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one. Only the overloads that take a component call into ViewDataBinding with the
 * layout id.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class SdcardZipBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText notes;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final TextInputEditText zipFilename;

  /**
   * The three views arrive already cast by the concrete subclass and are fixed for the life of the
   * binding.
   */
  protected SdcardZipBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText notes, MaterialButton share, TextInputEditText zipFilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notes = notes;
    this.share = share;
    this.zipFilename = zipFilename;
  }

  @NonNull
  public static SdcardZipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdcardZipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SdcardZipBottomSheetBinding>inflateInternal(inflater, R.layout.sdcard_zip_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SdcardZipBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdcardZipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the sheet's view is created standalone and is not attached anywhere.
    return ViewDataBinding.<SdcardZipBottomSheetBinding>inflateInternal(inflater, R.layout.sdcard_zip_bottom_sheet, null, false, bindingComponent);
  }

  public static SdcardZipBottomSheetBinding bind(@NonNull View view) {
    // Used to get a binding for a view that already exists, for example one inflated elsewhere
    // from the same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdcardZipBottomSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires the view to be the root of a sdcard_zip_bottom_sheet layout.
    return (SdcardZipBottomSheetBinding)bind(bindingComponent, view, R.layout.sdcard_zip_bottom_sheet);
  }
}
