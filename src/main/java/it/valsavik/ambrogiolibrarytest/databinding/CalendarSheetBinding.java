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
 * Binding of the date sheet: a calendar with cancel and save.
 */
public abstract class CalendarSheetBinding extends ViewDataBinding {
  /**
   * The calendar, cancel and save views are found by id in calendar_sheet. They stay fixed for the
   * binding's life.
   */
  @NonNull
  public final android.widget.CalendarView calendar;

  @NonNull
  public final android.widget.Button cancel;

  @NonNull
  public final android.widget.Button save;

  protected CalendarSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CalendarView calendar, android.widget.Button cancel, android.widget.Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.cancel = cancel;
    this.save = save;
  }

  @NonNull
  public static CalendarSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout params. The sheet is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarSheetBinding>inflateInternal(inflater, R.layout.calendar_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent, so the sheet is returned unattached and without parent layout params.
    return ViewDataBinding.<CalendarSheetBinding>inflateInternal(inflater, R.layout.calendar_sheet, null, false, component);
  }

  public static CalendarSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a calendar_sheet inflated through data binding, or binding fails.
    return (CalendarSheetBinding)bind(component, view, R.layout.calendar_sheet);
  }
}
