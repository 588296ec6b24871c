/*
 * Holds typed references to the four views of the download_stat_layout resource. It also offers
 * static entry points that either inflate that layout or attach to a view that is already
 * inflated. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.download_stat_layout. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class DownloadStatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView filename;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleLabel;

  /**
   * Called by the concrete subclass with views it has already found in the inflated tree.
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected DownloadStatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filename, TextView percent, ProgressBar progress, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filename = filename;
    this.percent = percent;
    this.progress = progress;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static DownloadStatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadStatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated tree is added to root or root is used
    // only as the intended parent.
    return ViewDataBinding.<DownloadStatLayoutBinding>inflateInternal(inflater, R.layout.download_stat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadStatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadStatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<DownloadStatLayoutBinding>inflateInternal(inflater, R.layout.download_stat_layout, null, false, component);
  }

  public static DownloadStatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadStatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind to this layout's type.
    return (DownloadStatLayoutBinding)bind(component, view, R.layout.download_stat_layout);
  }
}
