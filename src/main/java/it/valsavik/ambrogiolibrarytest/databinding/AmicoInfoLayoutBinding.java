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
 * Binding of amico_info_layout: download status, the list of the Amico tags and the search button.
 */
public abstract class AmicoInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton findBtn;

  /**
   * Only the view is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView friendList;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView statusText;

  /**
   * Views come in field name order: findBtn, friendList, progress, statusText; the subclass passes
   * slots 4, 3, 1 and 2.
   */
  protected AmicoInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton findBtn, androidx.recyclerview.widget.RecyclerView friendList, android.widget.ProgressBar progress, android.widget.TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findBtn = findBtn;
    this.friendList = friendList;
    this.progress = progress;
    this.statusText = statusText;
  }

  @NonNull
  public static AmicoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmicoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmicoInfoLayoutBinding>inflateInternal(inflater, R.layout.amico_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AmicoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmicoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree comes back unattached.
    return ViewDataBinding.<AmicoInfoLayoutBinding>inflateInternal(inflater, R.layout.amico_info_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from amico_info_layout.
   */
  public static AmicoInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmicoInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmicoInfoLayoutBinding)bind(component, view, R.layout.amico_info_layout);
  }
}
