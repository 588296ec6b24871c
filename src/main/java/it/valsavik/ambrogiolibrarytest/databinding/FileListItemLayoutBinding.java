/*
 * Declares the view fields of file_list_item_layout (a check box, an icon and a name text) and the
 * static ways to get a binding for it. Every inflate overload ends in inflateInternal with that
 * layout id, and every bind overload ends in the base bind call with the same id. The overloads
 * that take no component argument fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated forms that take one.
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

public abstract class FileListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  /**
   * Receives the views already cast by the subclass and stores each one once; _localFieldCount
   * tells the base class how many observed local fields to track.
   */
  protected FileListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView fileIcon, TextView fileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
  }

  @NonNull
  @Deprecated
  public static FileListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With it true, the inflated
    // view is also added to root.
    return ViewDataBinding.<FileListItemLayoutBinding>inflateInternal(inflater, R.layout.file_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the inflated view without parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<FileListItemLayoutBinding>inflateInternal(inflater, R.layout.file_list_item_layout, null, false, component);
  }

  @NonNull
  public static FileListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FileListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated file_list_item_layout, since the lookup
    // goes by that layout id.
    return (FileListItemLayoutBinding)bind(component, view, R.layout.file_list_item_layout);
  }
}
