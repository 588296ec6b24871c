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
 * Binding of the new voucher order sheet.
 */
public abstract class VoucherOrderLayoutBinding extends ViewDataBinding {
  /**
   * amount and items are spinners; nothing here fills or listens to them.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner amount;

  @NonNull
  public final android.widget.ImageButton closeBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner items;

  @NonNull
  public final com.google.android.material.button.MaterialButton newOrderBtn;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Fields are assigned once; the subclass chooses which view fills each one.
   */
  protected VoucherOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatSpinner amount, android.widget.ImageButton closeBtn, androidx.appcompat.widget.AppCompatSpinner items, com.google.android.material.button.MaterialButton newOrderBtn, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.closeBtn = closeBtn;
    this.items = items;
    this.newOrderBtn = newOrderBtn;
    this.title = title;
  }

  @NonNull
  public static VoucherOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<VoucherOrderLayoutBinding>inflateInternal(inflater, R.layout.voucher_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the caller adds the view.
    return ViewDataBinding.<VoucherOrderLayoutBinding>inflateInternal(inflater, R.layout.voucher_order_layout, null, false, component);
  }

  public static VoucherOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a voucher_order_layout inflation, or the cast fails.
    return (VoucherOrderLayoutBinding)bind(component, view, R.layout.voucher_order_layout);
  }
}
