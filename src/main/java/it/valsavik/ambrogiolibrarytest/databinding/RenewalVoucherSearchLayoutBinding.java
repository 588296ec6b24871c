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
 * Binding of the voucher search page.
 */
public abstract class RenewalVoucherSearchLayoutBinding extends ViewDataBinding {
  /**
   * All six views are final and non-null, set once from the ids in renewal_voucher_search_layout.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox byImei;

  @NonNull
  public final android.widget.TextView noResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView result;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout searchBox;

  @NonNull
  public final com.google.android.material.button.MaterialButton searchBtn;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText searchTxt;

  /**
   * Arguments are in field-name order: byImei, noResult, result, searchBox, searchBtn, searchTxt.
   * This is not the top-to-bottom order of the page, so a subclass must match each view to its own
   * parameter.
   */
  protected RenewalVoucherSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox byImei, android.widget.TextView noResult, androidx.recyclerview.widget.RecyclerView result, com.google.android.material.textfield.TextInputLayout searchBox, com.google.android.material.button.MaterialButton searchBtn, com.google.android.material.textfield.TextInputEditText searchTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.byImei = byImei;
    this.noResult = noResult;
    this.result = result;
    this.searchBox = searchBox;
    this.searchBtn = searchBtn;
    this.searchTxt = searchTxt;
  }

  @NonNull
  public static RenewalVoucherSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalVoucherSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenewalVoucherSearchLayoutBinding>inflateInternal(inflater, R.layout.renewal_voucher_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RenewalVoucherSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalVoucherSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RenewalVoucherSearchLayoutBinding>inflateInternal(inflater, R.layout.renewal_voucher_search_layout, null, false, component);
  }

  /**
   * Expects the root of renewal_voucher_search_layout. Passing any other view breaks the cast to
   * this type.
   */
  public static RenewalVoucherSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalVoucherSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RenewalVoucherSearchLayoutBinding)bind(component, view, R.layout.renewal_voucher_search_layout);
  }
}
