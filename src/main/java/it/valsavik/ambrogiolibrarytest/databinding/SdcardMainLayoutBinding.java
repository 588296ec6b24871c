/*
 * Exposes the main sdcard screen to callers. Its fields are the toolbar, the floating download
 * button and the coordinator root, plus two nested bindings: one for the file-browser content and
 * one for the download sheet. Callers reach the nested views through content and downloadBottom
 * rather than through fields here. The static factories inflate sdcard_main_layout or bind an
 * existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class SdcardMainLayoutBinding extends ViewDataBinding {
  /**
   * This field is a binding for an included layout, not a view. Its own views are reached through
   * its fields.
   */
  @NonNull
  public final FileBrowserLayoutBinding content;

  /**
   * This field is a nested binding as well. It gives access to the download sheet's buttons, list
   * and title.
   */
  @NonNull
  public final SdcardDownloadFragmentBinding downloadBottom;

  @NonNull
  public final FloatingActionButton downloadBtn;

  /**
   * This field is separate from the _root constructor argument. The concrete subclass fills it
   * from slot 0 of the mapped views.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observed objects. The concrete subclass passes 2, one for
   * each nested binding.
   */
  protected SdcardMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FileBrowserLayoutBinding content, SdcardDownloadFragmentBinding downloadBottom,
      FloatingActionButton downloadBtn, CoordinatorLayout root, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.downloadBottom = downloadBottom;
    this.downloadBtn = downloadBtn;
    this.root = root;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SdcardMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdcardMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root gives layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<SdcardMainLayoutBinding>inflateInternal(inflater, R.layout.sdcard_main_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SdcardMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdcardMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the screen is created standalone, for example to hand to
    // setContentView.
    return ViewDataBinding.<SdcardMainLayoutBinding>inflateInternal(inflater, R.layout.sdcard_main_layout, null, false, bindingComponent);
  }

  public static SdcardMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdcardMainLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires the view to be the root of a sdcard_main_layout layout.
    return (SdcardMainLayoutBinding)bind(bindingComponent, view, R.layout.sdcard_main_layout);
  }
}
