/*
 * Declares the typed binding for update_app_layout. It exposes a label text and two loading images
 * supplied by the subclass, and holds one bindable BRAppResourceStatus whose setter the subclass
 * implements. Every static inflate and bind overload reaches the data-binding library with
 * R.layout.update_app_layout, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRAppResourceStatus;

public abstract class UpdateAppLayoutBinding extends ViewDataBinding {
  /**
   * These views are mapped by id in the subclass, which binds no values to them; callers drive
   * them directly.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView largeLoading;

  @NonNull
  public final ImageView smallLoading;

  /**
   * Current status; the subclass watches its progress observable to move the progress bar.
   */
  @Bindable
  protected BRAppResourceStatus mStatus;

  /**
   * The subclass passes 2 here: one observable slot for the status and one for its progress.
   */
  protected UpdateAppLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ImageView largeLoading, ImageView smallLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.largeLoading = largeLoading;
    this.smallLoading = smallLoading;
  }

  public abstract void setStatus(@Nullable BRAppResourceStatus Status);

  public BRAppResourceStatus getStatus() {
    return mStatus;
  }

  @NonNull
  public static UpdateAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateAppLayoutBinding>inflateInternal(inflater, R.layout.update_app_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<UpdateAppLayoutBinding>inflateInternal(inflater, R.layout.update_app_layout, null, false, component);
  }

  public static UpdateAppLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateAppLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from update_app_layout.
    return (UpdateAppLayoutBinding)bind(component, view, R.layout.update_app_layout);
  }
}
