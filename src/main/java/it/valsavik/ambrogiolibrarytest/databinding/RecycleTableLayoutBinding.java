/*
 * Declares the binding for recycle_table_layout. It nests a RecycleLayoutBinding as recycler
 * beside a main LinearLayout and a placeholder text, and holds a bindable BRTableHeader variable.
 * setHeader is abstract, so storing and applying the header is left to a subclass. getHeader
 * returns the stored mHeader, which is null until set. The factories follow the same pattern as
 * the other layouts and all resolve R.layout.recycle_table_layout.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRTableHeader;

public abstract class RecycleTableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final RecycleLayoutBinding recycler;

  @Bindable
  protected BRTableHeader mHeader;

  /**
   * Each view field is final and is assigned once here from the arguments the subclass passes.
   */
  protected RecycleTableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main, TextView placeholder, RecycleLayoutBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.placeholder = placeholder;
    this.recycler = recycler;
  }

  public abstract void setHeader(@Nullable BRTableHeader header);

  @Nullable
  public BRTableHeader getHeader() {
    return mHeader;
  }

  @NonNull
  public static RecycleTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleTableLayoutBinding>inflateInternal(inflater, R.layout.recycle_table_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecycleTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<RecycleTableLayoutBinding>inflateInternal(inflater, R.layout.recycle_table_layout, null, false, component);
  }

  public static RecycleTableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleTableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class produces for this view and the recycle_table_layout
    // id.
    return (RecycleTableLayoutBinding)bind(component, view, R.layout.recycle_table_layout);
  }
}
