/*
 * Binding for the event_card layout. It exposes the date and title TextViews and a bindable event
 * model, with inflate and bind entry points that all resolve against R.layout.event_card. mEvent
 * is written only by the subclass's setEvent, and getEvent returns it as last set, possibly null.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel;

public abstract class EventCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  @Bindable
  protected BREventViewModel mEvent;

  protected EventCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.title = title;
  }

  /**
   * Implementations must both store and observe the event, so that its later property changes
   * redraw the card.
   */
  public abstract void setEvent(@Nullable BREventViewModel event);

  @Nullable
  public BREventViewModel getEvent() {
    return mEvent;
  }

  @NonNull
  public static EventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCardBinding>inflateInternal(inflater, R.layout.event_card, root, attachToRoot, component);
  }

  @NonNull
  public static EventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<EventCardBinding>inflateInternal(inflater, R.layout.event_card, null, false, component);
  }

  public static EventCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from event_card; the cast narrows the base result.
    return (EventCardBinding)bind(component, view, R.layout.event_card);
  }
}
