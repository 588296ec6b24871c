/*
 * Holds an image view and a RecyclerView from manual_holder_layout, together with one bindable
 * ManualViewModel named mower. setMower is abstract, while getMower returns the protected mMower
 * field. Instances come from the inflate overloads or from bind, each resolving that layout
 * resource.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.manuals.ManualViewModel;

public abstract class ManualHolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Only the reference is held here; configuring the list is left to the caller.
   */
  @NonNull
  public final RecyclerView langRecycler;

  /**
   * Protected so the concrete binding can store the value; getMower returns it as is, null if
   * never written.
   */
  @Bindable
  protected ManualViewModel mMower;

  protected ManualHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView langRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.langRecycler = langRecycler;
  }

  public abstract void setMower(@Nullable ManualViewModel mower);

  @Nullable
  public ManualViewModel getMower() {
    return mMower;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static ManualHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManualHolderLayoutBinding>inflateInternal(inflater, R.layout.manual_holder_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ManualHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManualHolderLayoutBinding>inflateInternal(inflater, R.layout.manual_holder_layout, null, false, component);
  }

  /**
   * Casts the result to this type; the view is expected to come from manual_holder_layout.
   */
  public static ManualHolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualHolderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManualHolderLayoutBinding)bind(component, view, R.layout.manual_holder_layout);
  }
}
