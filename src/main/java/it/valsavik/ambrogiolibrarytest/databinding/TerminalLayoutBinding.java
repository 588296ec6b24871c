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
 * Binding of the Bluetooth terminal layout (developer tool): address, connect, clear, the log and its scroll controls.
 */
public abstract class TerminalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bottom;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText btAddress;

  @NonNull
  public final android.widget.Button clear;

  @NonNull
  public final android.widget.Button connect;

  @NonNull
  public final android.widget.ImageView find;

  @NonNull
  public final android.widget.TextView logger;

  @NonNull
  public final androidx.core.widget.NestedScrollView scroll;

  @NonNull
  public final android.widget.ImageView top;

  /**
   * Fields are assigned once here and never change; the subclass decides which inflated view fills
   * each one.
   */
  protected TerminalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bottom, com.google.android.material.textfield.TextInputEditText btAddress, android.widget.Button clear, android.widget.Button connect, android.widget.ImageView find, android.widget.TextView logger, androidx.core.widget.NestedScrollView scroll, android.widget.ImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.btAddress = btAddress;
    this.clear = clear;
    this.connect = connect;
    this.find = find;
    this.logger = logger;
    this.scroll = scroll;
    this.top = top;
  }

  @NonNull
  public static TerminalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TerminalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<TerminalLayoutBinding>inflateInternal(inflater, R.layout.terminal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TerminalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TerminalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // until the caller adds it.
    return ViewDataBinding.<TerminalLayoutBinding>inflateInternal(inflater, R.layout.terminal_layout, null, false, component);
  }

  public static TerminalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TerminalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a terminal_layout inflation; the cast fails if the binding
    // found for it is of another type.
    return (TerminalLayoutBinding)bind(component, view, R.layout.terminal_layout);
  }
}
