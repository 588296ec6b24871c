/*
 * Abstract binding for the report_list_item layout: static inflate and bind factories, the
 * bindable record field and its getter, and an abstract setRecord for the implementing class. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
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
import it.valsavik.ambrogiolibrarytest.bindmodels.BRHistoryListItem;

public abstract class ReportListItemBinding extends ViewDataBinding {
  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates report_list_item and returns its binding; the new view is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ReportListItemBinding>inflateInternal(inflater, R.layout.report_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ReportListItemBinding>inflateInternal(inflater, R.layout.report_list_item, null, false, component);
  }

  public static ReportListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view to come from
    // report_list_item.
    return (ReportListItemBinding)bind(component, view, R.layout.report_list_item);
  }

  @Bindable
  protected BRHistoryListItem.HistoryItemImpl mRecord;

  protected ReportListItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecord(@Nullable BRHistoryListItem.HistoryItemImpl record);

  @Nullable
  public BRHistoryListItem.HistoryItemImpl getRecord() {
    // Returns the last value passed to setRecord, or null before the first call.
    return mRecord;
  }
}
