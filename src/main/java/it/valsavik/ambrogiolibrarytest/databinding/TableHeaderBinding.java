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
 * Binding of a three-column table header.
 */
public abstract class TableHeaderBinding extends ViewDataBinding {
  /**
   * Holds the last header set. Null is allowed, in which case null is passed for all three titles.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrarytest.bindmodels.BRTableHeader mHeader;

  protected TableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeader(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRTableHeader header);

  @Nullable
  public it.valsavik.ambrogiolibrarytest.bindmodels.BRTableHeader getHeader() {
    return mHeader;
  }

  /**
   * Uses the default DataBindingComponent. The deprecated overloads take one explicitly.
   */
  @NonNull
  public static TableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableHeaderBinding>inflateInternal(inflater, R.layout.table_header, root, attachToRoot, component);
  }

  @NonNull
  public static TableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TableHeaderBinding>inflateInternal(inflater, R.layout.table_header, null, false, component);
  }

  /**
   * The view must be the root of table_header.
   */
  public static TableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableHeaderBinding)bind(component, view, R.layout.table_header);
  }
}
