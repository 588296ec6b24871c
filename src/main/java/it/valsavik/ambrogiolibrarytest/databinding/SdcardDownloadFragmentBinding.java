/*
 * Exposes the views of the sdcard_download_fragment layout as final fields: two buttons, the file
 * list, the sheet container and the title. It also offers static factories that inflate that
 * layout or bind a view already inflated from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads hand
 * R.layout.sdcard_download_fragment to ViewDataBinding, which returns the concrete binding. The
 * fields are assigned once in the constructor, so the view references cannot be replaced later.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class SdcardDownloadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final MaterialButton downloadSelectionBtn;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final LinearLayout sdcardDownloadSheet;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. The view arguments
   * arrive already cast from the subclass's mapped view array.
   */
  protected SdcardDownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeBtn, MaterialButton downloadSelectionBtn, RecyclerView fileList,
      LinearLayout sdcardDownloadSheet, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.downloadSelectionBtn = downloadSelectionBtn;
    this.fileList = fileList;
    this.sdcardDownloadSheet = sdcardDownloadSheet;
    this.title = title;
  }

  @NonNull
  public static SdcardDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload for a view that goes inside an existing parent. root supplies layout
    // parameters, and the inflated view is also added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdcardDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic type argument fixes the return type. The object created is the concrete binding
    // registered for this layout id.
    return ViewDataBinding.<SdcardDownloadFragmentBinding>inflateInternal(inflater, R.layout.sdcard_download_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SdcardDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload for a standalone view. No parent is given, so the view is created without
    // parent layout parameters and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdcardDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false flag here are what make this overload's view standalone.
    return ViewDataBinding.<SdcardDownloadFragmentBinding>inflateInternal(inflater, R.layout.sdcard_download_fragment, null, false, bindingComponent);
  }

  public static SdcardDownloadFragmentBinding bind(@NonNull View view) {
    // Used to get a binding for a view that already exists, for example one inflated elsewhere
    // from the same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdcardDownloadFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must be the root of a sdcard_download_fragment
    // layout.
    return (SdcardDownloadFragmentBinding)bind(bindingComponent, view, R.layout.sdcard_download_fragment);
  }
}
