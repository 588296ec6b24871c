/*
 * Abstract binding for the calendar layout. It exposes a CalendarView and holds one variable, a
 * BREventViewModel event. setEvent is abstract and left to the concrete subclass; getEvent returns
 * the stored field. The static inflate and bind overloads resolve to R.layout.calendar through
 * ViewDataBinding.inflateInternal or bind, passing DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel;

public abstract class CalendarBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass finds.
   */
  @NonNull
  public final CalendarView cal;

  @Bindable
  protected BREventViewModel mEvent;

  /**
   * _localFieldCount sets how many observable slots the base class tracks for this layout.
   */
  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView cal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cal = cal;
  }

  /**
   * Abstract, so what a set triggers depends on the concrete subclass; assigning mEvent directly
   * skips it.
   */
  public abstract void setEvent(@Nullable BREventViewModel event);

  @Nullable
  public BREventViewModel getEvent() {
    return mEvent;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.calendar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, R.layout.calendar, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.calendar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, R.layout.calendar, null, false, component);
  }

  public static CalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is R.layout.calendar.
    return (CalendarBinding) bind(component, view, R.layout.calendar);
  }
}
