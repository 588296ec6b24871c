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
 * Binding of one voucher of an order.
 */
public abstract class RenewalVoucherListitemBinding extends ViewDataBinding {
  /**
   * The four views are fixed for the life of the binding and come from ids in
   * renewal_voucher_listitem.
   */
  @NonNull
  public final android.widget.TextView code;

  @NonNull
  public final android.widget.ImageButton moreBtn;

  @NonNull
  public final com.google.android.material.chip.Chip status;

  @NonNull
  public final android.widget.TextView timestamp;

  /**
   * Parameters follow field-name order: code, moreBtn, status, timestamp. Callers must keep that
   * order, whatever order the views have in the layout.
   */
  protected RenewalVoucherListitemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView code, android.widget.ImageButton moreBtn, com.google.android.material.chip.Chip status, android.widget.TextView timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.moreBtn = moreBtn;
    this.status = status;
    this.timestamp = timestamp;
  }

  @NonNull
  public static RenewalVoucherListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalVoucherListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenewalVoucherListitemBinding>inflateInternal(inflater, R.layout.renewal_voucher_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static RenewalVoucherListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalVoucherListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RenewalVoucherListitemBinding>inflateInternal(inflater, R.layout.renewal_voucher_listitem, null, false, component);
  }

  /**
   * Only the root view of a renewal_voucher_listitem is accepted here. Any other view breaks the
   * cast.
   */
  public static RenewalVoucherListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalVoucherListitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RenewalVoucherListitemBinding)bind(component, view, R.layout.renewal_voucher_listitem);
  }
}
