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
 * Binding of one history row: date and time, record type, detail and the icon of the system that made it.
 */
public abstract class HistoryListItemBinding extends ViewDataBinding {
  /**
   * The record shown in the row. It may be null.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrarytest.bindmodels.BRHistoryListItem.HistoryItemImpl mRecord;

  /**
   * _localFieldCount is zero here, because the record is not observed.
   */
  protected HistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the record and asks for a rebind.
   */
  public abstract void setRecord(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRHistoryListItem.HistoryItemImpl record);

  @Nullable
  public it.valsavik.ambrogiolibrarytest.bindmodels.BRHistoryListItem.HistoryItemImpl getRecord() {
    return mRecord;
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates history_list_item. When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<HistoryListItemBinding>inflateInternal(inflater, R.layout.history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root comes back unattached.
    return ViewDataBinding.<HistoryListItemBinding>inflateInternal(inflater, R.layout.history_list_item, null, false, component);
  }

  public static HistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from history_list_item, because of the cast.
    return (HistoryListItemBinding)bind(component, view, R.layout.history_list_item);
  }
}
