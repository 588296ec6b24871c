/*
 * Abstract binding for the memo_card layout. It exposes two image buttons and two date text views
 * as public fields and holds the BrMemoUiViewModel set through the abstract setMemo. Every static
 * inflate and bind factory ends in inflateInternal or the base bind with R.layout.memo_card, and
 * substitutes DataBindingUtil's default component when the caller passes none. The concrete
 * subclass supplies the rebinding logic.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel;

public abstract class MemoCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton changeBtn;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final TextView rechargeDate;

  @NonNull
  public final TextView serviceDate;

  /**
   * Written by the subclass's setMemo; getMemo returns this same reference.
   */
  @Bindable
  protected BrMemoUiViewModel mMemo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for listener
   * registration.
   */
  protected MemoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton changeBtn, ImageButton deleteBtn, TextView rechargeDate, TextView serviceDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.deleteBtn = deleteBtn;
    this.rechargeDate = rechargeDate;
    this.serviceDate = serviceDate;
  }

  public abstract void setMemo(@Nullable BrMemoUiViewModel Memo);

  @Nullable
  public BrMemoUiViewModel getMemo() {
    return mMemo;
  }

  @NonNull
  public static MemoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MemoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to memo_card; the component is passed on untyped.
    return ViewDataBinding.<MemoCardBinding>inflateInternal(inflater, R.layout.memo_card, root, attachToRoot, component);
  }

  @NonNull
  public static MemoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MemoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is unattached and gets no
    // parent layout params.
    return ViewDataBinding.<MemoCardBinding>inflateInternal(inflater, R.layout.memo_card, null, false, component);
  }

  public static MemoCardBinding bind(@NonNull View view) {
    // For a view already inflated from memo_card; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MemoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from the memo_card layout.
    return (MemoCardBinding)bind(component, view, R.layout.memo_card);
  }
}
