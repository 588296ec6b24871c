package it.valsavik.ambrogiolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.syslog.SyslogEvent;
import it.valsavik.ambrogiolibrary.syslog.SyslogUiHelper;

/**
 * Binding for syslog_event_layout, one row of the syslog timeline: the event (info) and the helper
 * that gives its state text.
 */
public abstract class SyslogEventLayoutBinding extends ViewDataBinding {
  /**
   * The ImageView with id container and the root ConstraintLayout. Both are given once to the
   * constructor and never reassigned.
   */
  @NonNull
  public final ImageView container;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Change these only through setInfo and setHelper. Those setters also set the dirty flags and
   * schedule a rebind; writing the field directly does neither.
   */
  @Bindable
  protected SyslogEvent mInfo;

  @Bindable
  protected SyslogUiHelper mHelper;

  /**
   * _localFieldCount is how many observable variables the subclass registers. The Impl passes 1,
   * for info.
   */
  protected SyslogEventLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView container, ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.main = main;
  }

  public abstract void setInfo(@Nullable SyslogEvent info);

  @Nullable
  public SyslogEvent getInfo() {
    return mInfo;
  }

  public abstract void setHelper(@Nullable SyslogUiHelper helper);

  @Nullable
  public SyslogUiHelper getHelper() {
    return mHelper;
  }

  /**
   * Inflates with the default binding component. root supplies the layout params and becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static SyslogEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyslogEventLayoutBinding>inflateInternal(inflater, R.layout.syslog_event_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SyslogEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyslogEventLayoutBinding>inflateInternal(inflater, R.layout.syslog_event_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated syslog_event_layout, since the result is cast to this
   * type.
   */
  public static SyslogEventLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyslogEventLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyslogEventLayoutBinding)bind(component, view, R.layout.syslog_event_layout);
  }
}
