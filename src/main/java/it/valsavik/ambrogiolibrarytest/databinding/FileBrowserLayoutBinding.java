/*
 * Holds typed references to the views of R.layout.file_browser_layout, including the binding of
 * the included bottom bar, set once by the constructor and exposed as public final fields. No
 * variables are declared, so callers work with the views directly. The static inflate and bind
 * overloads all resolve to inflateInternal or bind with that layout id, using DataBindingUtil's
 * default component when none is given.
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
import com.google.android.material.button.MaterialButtonToggleGroup;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class FileBrowserLayoutBinding extends ViewDataBinding {
  /**
   * The included bottom bar is exposed as its own binding rather than as a view; its views are
   * reached through it.
   */
  @NonNull
  public final SdcardBottombarLayoutBinding bottom;

  @NonNull
  public final LinearLayout filesLl;

  @NonNull
  public final RecyclerView localFiles;

  @NonNull
  public final MaterialButton logFiles;

  @NonNull
  public final TextView noFileTxt;

  @NonNull
  public final LinearLayout noFilesLl;

  @NonNull
  public final MaterialButton startDownBtn;

  @NonNull
  public final MaterialButtonToggleGroup toogleGroup;

  @NonNull
  public final MaterialButton zipFiles;

  /**
   * Arguments arrive in the order the subclass reads them from its bindings array, not in layout
   * order.
   */
  protected FileBrowserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SdcardBottombarLayoutBinding bottom, LinearLayout filesLl, RecyclerView localFiles,
      MaterialButton logFiles, TextView noFileTxt, LinearLayout noFilesLl,
      MaterialButton startDownBtn, MaterialButtonToggleGroup toogleGroup, MaterialButton zipFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.filesLl = filesLl;
    this.localFiles = localFiles;
    this.logFiles = logFiles;
    this.noFileTxt = noFileTxt;
    this.noFilesLl = noFilesLl;
    this.startDownBtn = startDownBtn;
    this.toogleGroup = toogleGroup;
    this.zipFiles = zipFiles;
  }

  @NonNull
  public static FileBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component picks which DataBindingComponent supplies binding adapters; the non-deprecated
    // overloads pass the default one.
    return ViewDataBinding.<FileBrowserLayoutBinding>inflateInternal(inflater, R.layout.file_browser_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FileBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileBrowserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FileBrowserLayoutBinding>inflateInternal(inflater, R.layout.file_browser_layout, null, false, component);
  }

  @NonNull
  public static FileBrowserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileBrowserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated file_browser_layout for the cast to hold.
    return (FileBrowserLayoutBinding)bind(component, view, R.layout.file_browser_layout);
  }
}
