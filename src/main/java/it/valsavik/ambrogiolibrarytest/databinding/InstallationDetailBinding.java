/*
 * Declares the typed handle for the installation_detail view tree. It exposes the binding of the
 * included position layout and one bindable garden view model, whose setter is abstract and
 * implemented by the concrete binding. The static inflate overloads create the tree from
 * R.layout.installation_detail, and the bind overloads wrap an existing view. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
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
import it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel;

@SuppressWarnings("unchecked")
public abstract class InstallationDetailBinding extends ViewDataBinding {
  /**
   * The only included binding made public; the concrete class passes it the same garden this
   * binding holds.
   */
  @NonNull
  public final GardenPositionDetailBinding position;

  /**
   * Last value passed to setGarden; null until a value is set.
   */
  @Bindable
  protected BRGardenViewModel mGarden;

  /**
   * The concrete constructor passes position from slot 5 of its mapped view array.
   */
  protected InstallationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GardenPositionDetailBinding position) {
    super(_bindingComponent, _root, _localFieldCount);
    this.position = position;
  }

  public abstract void setGarden(@Nullable BRGardenViewModel garden);

  @Nullable
  public BRGardenViewModel getGarden() {
    return mGarden;
  }

  /**
   * When attachToRoot is true, the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static InstallationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InstallationDetailBinding)ViewDataBinding.<InstallationDetailBinding>inflateInternal(inflater, R.layout.installation_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any ViewGroup.
   */
  @NonNull
  public static InstallationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InstallationDetailBinding)ViewDataBinding.<InstallationDetailBinding>inflateInternal(inflater, R.layout.installation_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from installation_detail instead of creating a new one.
   */
  @NonNull
  public static InstallationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (InstallationDetailBinding)bind(component, view, R.layout.installation_detail);
  }
}
