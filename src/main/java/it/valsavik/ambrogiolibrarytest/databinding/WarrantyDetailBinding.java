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
 * Binding of one winter-storage record and its devices.
 */
public abstract class WarrantyDetailBinding extends ViewDataBinding {
  /**
   * Found by id; nothing here sets its adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView devices;

  @NonNull
  public final android.widget.TextView devicesLabel;

  /**
   * Binding of the included warranty_header; it receives the record from the subclass.
   */
  @NonNull
  public final it.valsavik.ambrogiolibrarytest.databinding.WarrantyHeaderBinding header;

  /**
   * Written only through setDoc, which also marks the binding dirty.
   */
  @Bindable
  protected com.valdalor.winterservice.model.WarrantyDoc mDoc;

  /**
   * Fields are assigned once; the subclass chooses which view or included binding fills each one.
   */
  protected WarrantyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView devices, android.widget.TextView devicesLabel, it.valsavik.ambrogiolibrarytest.databinding.WarrantyHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devices = devices;
    this.devicesLabel = devicesLabel;
    this.header = header;
  }

  public abstract void setDoc(@Nullable com.valdalor.winterservice.model.WarrantyDoc doc);

  @Nullable
  public com.valdalor.winterservice.model.WarrantyDoc getDoc() {
    return mDoc;
  }

  @NonNull
  public static WarrantyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<WarrantyDetailBinding>inflateInternal(inflater, R.layout.warranty_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WarrantyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the caller adds the view.
    return ViewDataBinding.<WarrantyDetailBinding>inflateInternal(inflater, R.layout.warranty_detail, null, false, component);
  }

  public static WarrantyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a warranty_detail inflation, or the cast fails.
    return (WarrantyDetailBinding)bind(component, view, R.layout.warranty_detail);
  }
}
