/*
 * Exposes the views of the log_item layout, an icon and two text views, together with two bindable
 * variables: the AmbrogioLog record the row shows and the LogUtils helper used to build its title.
 * The setters are abstract so that a subclass can store the value, mark it dirty and request a
 * rebind, while the getters here just return the stored field. The inflate and bind overloads fill
 * in the default component and all end with R.layout.log_item.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.commonutilities.LogUtils;
import it.valsavik.ambrogiolibrary.database.model.AmbrogioLog;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class LogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected AmbrogioLog mLog;

  @Bindable
  protected LogUtils mUtils;

  protected LogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * Implementations have to store the value in mLog, or getLog and the next rebind would still see
   * the old record.
   */
  public abstract void setLog(@Nullable AmbrogioLog log);

  @Nullable
  public AmbrogioLog getLog() {
    return mLog;
  }

  public abstract void setUtils(@Nullable LogUtils utils);

  @Nullable
  public LogUtils getUtils() {
    return mUtils;
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the caller attaches the
    // row.
    return ViewDataBinding.<LogItemBinding>inflateInternal(inflater, R.layout.log_item, root, attachToRoot, component);
  }

  @NonNull
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<LogItemBinding>inflateInternal(inflater, R.layout.log_item, null, false, component);
  }

  public static LogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a log_item inflation for the cast to hold.
    return (LogItemBinding)bind(component, view, R.layout.log_item);
  }
}
