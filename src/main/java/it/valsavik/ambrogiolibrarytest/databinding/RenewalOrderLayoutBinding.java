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
 * Binding of the order detail sheet: the order, its vouchers and its zone.
 */
public abstract class RenewalOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeBtn;

  /**
   * This is the binding of the included order_list_item. Its views are reached through it, not as
   * fields of this class.
   */
  @NonNull
  public final it.valsavik.ambrogiolibrarytest.databinding.OrderListItemBinding orderDetail;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vouchersList;

  /**
   * This is the binding of the included renewal_spinner_item_layout. Its views are reached through
   * it.
   */
  @NonNull
  public final it.valsavik.ambrogiolibrarytest.databinding.RenewalSpinnerItemLayoutBinding zoneDetail;

  protected RenewalOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeBtn, it.valsavik.ambrogiolibrarytest.databinding.OrderListItemBinding orderDetail, android.widget.TextView title, androidx.recyclerview.widget.RecyclerView vouchersList, it.valsavik.ambrogiolibrarytest.databinding.RenewalSpinnerItemLayoutBinding zoneDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.orderDetail = orderDetail;
    this.title = title;
    this.vouchersList = vouchersList;
    this.zoneDetail = zoneDetail;
  }

  @NonNull
  public static RenewalOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The four-argument form takes another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<RenewalOrderLayoutBinding>inflateInternal(inflater, R.layout.renewal_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RenewalOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout parameters until it is added to a container.
    return ViewDataBinding.<RenewalOrderLayoutBinding>inflateInternal(inflater, R.layout.renewal_order_layout, null, false, component);
  }

  public static RenewalOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of renewal_order_layout, or the cast fails.
    return (RenewalOrderLayoutBinding)bind(component, view, R.layout.renewal_order_layout);
  }
}
