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
 * Binding of the new event form: its type, date and notes.
 */
public abstract class EventSetupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.EditText notes;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.Spinner type;

  /**
   * Written by the concrete binding's setEvent, which also registers it for change notices.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel mEvent;

  protected EventSetupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView date, android.widget.EditText notes, androidx.appcompat.widget.Toolbar toolbar, android.widget.Spinner type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.notes = notes;
    this.toolbar = toolbar;
    this.type = type;
  }

  public abstract void setEvent(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel event);

  @Nullable
  public it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel getEvent() {
    return mEvent;
  }

  /**
   * Uses the app's default binding component.
   */
  @NonNull
  public static EventSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventSetupBinding>inflateInternal(inflater, R.layout.event_setup, root, attachToRoot, component);
  }

  @NonNull
  public static EventSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is not attached, and layout params meant for a parent are not
    // applied.
    return ViewDataBinding.<EventSetupBinding>inflateInternal(inflater, R.layout.event_setup, null, false, component);
  }

  public static EventSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from event_setup.
    return (EventSetupBinding)bind(component, view, R.layout.event_setup);
  }
}
