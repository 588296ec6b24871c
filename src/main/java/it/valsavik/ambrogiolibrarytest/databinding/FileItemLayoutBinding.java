/*
 * Holds typed references to the check box, icon and name text of R.layout.file_item_layout,
 * assigned once in the constructor and read as public final fields. The static inflate and bind
 * overloads all end in inflateInternal or bind with that layout id, using DataBindingUtil's
 * default component when the caller supplies none.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class FileItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  /**
   * A subclass passes the views it mapped from the inflated layout; _localFieldCount sizes its
   * observable slots.
   */
  protected FileItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView fileIcon, TextView fileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
  }

  @NonNull
  public static FileItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only provides
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FileItemLayoutBinding>inflateInternal(inflater, R.layout.file_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FileItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params.
    return ViewDataBinding.<FileItemLayoutBinding>inflateInternal(inflater, R.layout.file_item_layout, null, false, component);
  }

  @NonNull
  public static FileItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated file_item_layout for the cast to succeed.
    return (FileItemLayoutBinding)bind(component, view, R.layout.file_item_layout);
  }
}
