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
 * Binding of the history search: the record kinds to show and the date range.
 */
public abstract class HistorySearchBinding extends ViewDataBinding {
  /**
   * Found by id and holds the start of the date range. This binding never writes it.
   */
  @NonNull
  public final android.widget.TextView from;

  /**
   * Found by id and lists the record kinds. Its adapter is not set here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView search;

  /**
   * Found by id and holds the end of the date range.
   */
  @NonNull
  public final android.widget.TextView to;

  /**
   * The views are passed in already found, so the fields are final and non-null.
   */
  protected HistorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView from, androidx.recyclerview.widget.RecyclerView search, android.widget.TextView to) {
    super(_bindingComponent, _root, _localFieldCount);
    this.from = from;
    this.search = search;
    this.to = to;
  }

  @NonNull
  public static HistorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates history_search. When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<HistorySearchBinding>inflateInternal(inflater, R.layout.history_search, root, attachToRoot, component);
  }

  @NonNull
  public static HistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root comes back unattached.
    return ViewDataBinding.<HistorySearchBinding>inflateInternal(inflater, R.layout.history_search, null, false, component);
  }

  public static HistorySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistorySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from history_search, because of the cast.
    return (HistorySearchBinding)bind(component, view, R.layout.history_search);
  }
}
