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
 * Binding of the history FAB menu: show all, autocheck, report, update records, or the advanced filter.
 */
public abstract class ReportFabMenuBinding extends ViewDataBinding {
  /**
   * Eleven final views: the main fab and four button-and-label pairs, plus the advancedFilter
   * pair. All come from ids in report_fab_menu. The name showRepot matches the id show_repot.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton advancedFilter;

  @NonNull
  public final android.widget.TextView advancedFilterLabel;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton showAll;

  @NonNull
  public final android.widget.TextView showAllLabel;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton showAutocheck;

  @NonNull
  public final android.widget.TextView showAutocheckLabel;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton showRepot;

  @NonNull
  public final android.widget.TextView showRepotLabel;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton showUpdate;

  @NonNull
  public final android.widget.TextView showUpdateLabel;

  /**
   * Parameters follow field-name order, so advancedFilter and its label come first, and fab third.
   * A subclass must match each view to the parameter with its name, not to its place in the menu.
   * Mixing a button with its label still compiles wherever both share a type, so a mistake shows
   * only at runtime.
   */
  protected ReportFabMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton advancedFilter, android.widget.TextView advancedFilterLabel, com.google.android.material.floatingactionbutton.FloatingActionButton fab, com.google.android.material.floatingactionbutton.FloatingActionButton showAll, android.widget.TextView showAllLabel, com.google.android.material.floatingactionbutton.FloatingActionButton showAutocheck, android.widget.TextView showAutocheckLabel, com.google.android.material.floatingactionbutton.FloatingActionButton showRepot, android.widget.TextView showRepotLabel, com.google.android.material.floatingactionbutton.FloatingActionButton showUpdate, android.widget.TextView showUpdateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedFilter = advancedFilter;
    this.advancedFilterLabel = advancedFilterLabel;
    this.fab = fab;
    this.showAll = showAll;
    this.showAllLabel = showAllLabel;
    this.showAutocheck = showAutocheck;
    this.showAutocheckLabel = showAutocheckLabel;
    this.showRepot = showRepot;
    this.showRepotLabel = showRepotLabel;
    this.showUpdate = showUpdate;
    this.showUpdateLabel = showUpdateLabel;
  }

  @NonNull
  public static ReportFabMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFabMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportFabMenuBinding>inflateInternal(inflater, R.layout.report_fab_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ReportFabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFabMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReportFabMenuBinding>inflateInternal(inflater, R.layout.report_fab_menu, null, false, component);
  }

  /**
   * The view must be the root of report_fab_menu. Any other layout breaks the cast.
   */
  public static ReportFabMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFabMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportFabMenuBinding)bind(component, view, R.layout.report_fab_menu);
  }
}
