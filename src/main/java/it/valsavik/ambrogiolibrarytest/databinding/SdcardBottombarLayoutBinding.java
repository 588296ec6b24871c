/*
 * Declares the binding for sdcard_bottombar_layout. It binds no variables and only holds final
 * references to four views: a MaterialCardView and three TextViews named for deleting, sharing and
 * a selection label. Callers reach these views after inflating or binding the layout through the
 * static overloads, which resolve to that layout id with the default or a given binding component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class SdcardBottombarLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and keeps that reference for the binding's
   * whole life.
   */
  @NonNull
  public final TextView deleteFilesBtn;

  @NonNull
  public final MaterialCardView sdcardBottomMenu;

  @NonNull
  public final TextView selectionLabel;

  @NonNull
  public final TextView shareFilesBtn;

  protected SdcardBottombarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteFilesBtn, MaterialCardView sdcardBottomMenu, TextView selectionLabel,
      TextView shareFilesBtn) {
    // The local field count is passed in by the subclass; this class declares no bindable
    // variables of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteFilesBtn = deleteFilesBtn;
    this.sdcardBottomMenu = sdcardBottomMenu;
    this.selectionLabel = selectionLabel;
    this.shareFilesBtn = shareFilesBtn;
  }

  @NonNull
  public static SdcardBottombarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdcardBottombarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false the view is not added
    // to root.
    return ViewDataBinding.<SdcardBottombarLayoutBinding>inflateInternal(inflater, R.layout.sdcard_bottombar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SdcardBottombarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdcardBottombarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SdcardBottombarLayoutBinding>inflateInternal(inflater, R.layout.sdcard_bottombar_layout, null, false, component);
  }

  @NonNull
  public static SdcardBottombarLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdcardBottombarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SdcardBottombarLayoutBinding)bind(component, view, R.layout.sdcard_bottombar_layout);
  }
}
