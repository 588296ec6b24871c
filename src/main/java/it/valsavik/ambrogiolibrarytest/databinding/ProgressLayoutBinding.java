package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Binding of a progress page: a description, a progress bar, a list (devices or boards) and a rescan button.
 */
public abstract class ProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView btList;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.Button rescan;

  @NonNull
  public final android.widget.TextView text;

  /**
   * The text shown in the text view. null gives empty text.
   */
  @Bindable
  protected java.lang.String mDescription;

  /**
   * The arguments come in the order list, progress bar, rescan and text. Every subclass must pass
   * its views in this order.
   */
  protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView btList, android.widget.ProgressBar progress, android.widget.Button rescan, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btList = btList;
    this.progress = progress;
    this.rescan = rescan;
    this.text = text;
  }

  /**
   * Each subclass stores the value and schedules a rebind of the text.
   */
  public abstract void setDescription(@Nullable java.lang.String description);

  @Nullable
  public java.lang.String getDescription() {
    return mDescription;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates progress_layout. The inflater picks the portrait or landscape file, and each has
    // its own subclass.
    return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.progress_layout, null, false, component);
  }

  public static ProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a progress_layout, because the cast expects that layout's
    // binding.
    return (ProgressLayoutBinding)bind(component, view, R.layout.progress_layout);
  }
}
