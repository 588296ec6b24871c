/*
 * Exposes typed references to the views of the local_timeline_fragment layout, from the calendar
 * and date labels to the animation, status text and action buttons, plus the nested binding of the
 * included week-day legend. A subclass passes every view into the constructor once, and the fields
 * stay final after that. The static inflate and bind overloads supply the default binding
 * component when none is given and end in inflateInternal or bind with
 * R.layout.local_timeline_fragment. They differ only in whether a parent is given and whether the
 * result is attached.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kizitonwose.calendarview.CalendarView;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class LocalTimelineFragmentBinding extends ViewDataBinding {
  /**
   * Calendar widget from the calendarview library, filled from slot 11 by the implementation.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final com.google.android.material.card.MaterialCardView card;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView datePeriod;

  @NonNull
  public final TextView datePeriodLabel;

  @NonNull
  public final TextView dateRange;

  /**
   * Parent of the included legend; its slot 1 is the one the include table names.
   */
  @NonNull
  public final LinearLayout expandableLl;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * The binding of the included week-day legend.
   */
  @NonNull
  public final CalendarDayLegendBinding legend;

  @NonNull
  public final LottieAnimationView mainAnimation;

  /**
   * Root view of the layout, filled from slot 0 of the mapped bindings.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final MaterialButton results;

  @NonNull
  public final TextView statusMessage;

  /**
   * Filled from slot 4, the view with id textView32.
   */
  @NonNull
  public final TextView textView32;

  /**
   * _localFieldCount is the number of observed fields the subclass registers; the implementation
   * passes 1, used by the legend.
   */
  protected LocalTimelineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, com.google.android.material.card.MaterialCardView card,
      ImageButton closeBtn, TextView datePeriod, TextView datePeriodLabel, TextView dateRange,
      LinearLayout expandableLl, FloatingActionButton fab, CalendarDayLegendBinding legend,
      LottieAnimationView mainAnimation, ConstraintLayout mainContent, MaterialButton results,
      TextView statusMessage, TextView textView32) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.card = card;
    this.closeBtn = closeBtn;
    this.datePeriod = datePeriod;
    this.datePeriodLabel = datePeriodLabel;
    this.dateRange = dateRange;
    this.expandableLl = expandableLl;
    this.fab = fab;
    this.legend = legend;
    this.mainAnimation = mainAnimation;
    this.mainContent = mainContent;
    this.results = results;
    this.statusMessage = statusMessage;
    this.textView32 = textView32;
  }

  @NonNull
  public static LocalTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false it only lends layout parameters.
    return ViewDataBinding.<LocalTimelineFragmentBinding>inflateInternal(inflater, R.layout.local_timeline_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LocalTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalTimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<LocalTimelineFragmentBinding>inflateInternal(inflater, R.layout.local_timeline_fragment, null, false, component);
  }

  public static LocalTimelineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalTimelineFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root inflated from local_timeline_fragment for the cast to hold.
    return (LocalTimelineFragmentBinding)bind(component, view, R.layout.local_timeline_fragment);
  }
}
