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
 * Binding of the sheet that lists the winter-storage records of a mower.
 */
public abstract class WarrantyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView docsList;

  @NonNull
  public final android.widget.RelativeLayout loadingLl;

  @NonNull
  public final android.widget.TextView noResult;

  @NonNull
  public final android.widget.RelativeLayout noResultLl;

  @NonNull
  public final com.google.android.material.button.MaterialButton reloadBtn;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The six views are the ids of warranty_fragment. They are set once here and are never rebound,
   * so any id change in the layout must be matched here.
   */
  protected WarrantyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView docsList, android.widget.RelativeLayout loadingLl, android.widget.TextView noResult, android.widget.RelativeLayout noResultLl, com.google.android.material.button.MaterialButton reloadBtn, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docsList = docsList;
    this.loadingLl = loadingLl;
    this.noResult = noResult;
    this.noResultLl = noResultLl;
    this.reloadBtn = reloadBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static WarrantyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is also added to root.
    return ViewDataBinding.<WarrantyFragmentBinding>inflateInternal(inflater, R.layout.warranty_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WarrantyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes are not resolved against any
    // container until the caller adds it.
    return ViewDataBinding.<WarrantyFragmentBinding>inflateInternal(inflater, R.layout.warranty_fragment, null, false, component);
  }

  public static WarrantyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a warranty_fragment layout, or the cast fails.
    return (WarrantyFragmentBinding)bind(component, view, R.layout.warranty_fragment);
  }
}
