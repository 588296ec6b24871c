/*
 * Binding for the event_detail_layout resource. It exposes four TextViews, for the title,
 * date-time, notes title and notes text, and a bindable event of type
 * BRHistoryListItem.HistoryItemImpl. The static inflate and bind overloads all resolve against
 * R.layout.event_detail_layout and differ only in parent, attach flag and binding component; the
 * shorter forms supply DataBindingUtil.getDefaultComponent(). The subclass's setEvent is left to
 * write the event, and getEvent returns mEvent as last set, possibly null.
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
import it.valsavik.ambrogiolibrarytest.bindmodels.BRHistoryListItem;

public abstract class EventDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView datetimeText;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected BRHistoryListItem.HistoryItemImpl mEvent;

  /**
   * Receives views already located by the subclass, in the same order as the public fields.
   */
  protected EventDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView datetimeText, TextView notesText, TextView notesTitle, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datetimeText = datetimeText;
    this.notesText = notesText;
    this.notesTitle = notesTitle;
    this.titleText = titleText;
  }

  /**
   * Implementations store the event and are expected to refresh the four text views from it.
   */
  public abstract void setEvent(@Nullable BRHistoryListItem.HistoryItemImpl event);

  @Nullable
  public BRHistoryListItem.HistoryItemImpl getEvent() {
    return mEvent;
  }

  @NonNull
  public static EventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only serves as
    // the intended parent.
    return ViewDataBinding.<EventDetailLayoutBinding>inflateInternal(inflater, R.layout.event_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<EventDetailLayoutBinding>inflateInternal(inflater, R.layout.event_detail_layout, null, false, component);
  }

  public static EventDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view instead of inflating, and the cast narrows the base ViewDataBinding
    // to this type.
    return (EventDetailLayoutBinding)bind(component, view, R.layout.event_detail_layout);
  }
}
