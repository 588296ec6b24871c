/*
 * Holds typed references to the views of the logger_binding_layout resource: a text view named log
 * and two buttons, newProtocol and oldProtocol. It declares no bindable variables, so a binding
 * built from it has only these views to offer. The static inflate and bind overloads supply
 * DataBindingUtil's default component when it is omitted, and all of them end in inflateInternal
 * or bind with R.layout.logger_binding_layout.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class LoggerBindingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView log;

  @NonNull
  public final Button newProtocol;

  @NonNull
  public final Button oldProtocol;

  /**
   * Each view is stored once in a final field, so the same view objects serve the binding for its
   * whole life.
   */
  protected LoggerBindingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView log, Button newProtocol, Button oldProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.log = log;
    this.newProtocol = newProtocol;
    this.oldProtocol = oldProtocol;
  }

  @NonNull
  public static LoggerBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggerBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, which may be null, is the parent; with attachToRoot false it only supplies layout
    // parameters.
    return ViewDataBinding.<LoggerBindingLayoutBinding>inflateInternal(inflater, R.layout.logger_binding_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoggerBindingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggerBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LoggerBindingLayoutBinding>inflateInternal(inflater, R.layout.logger_binding_layout, null, false, component);
  }

  public static LoggerBindingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggerBindingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a logger_binding_layout inflation for the cast to hold.
    return (LoggerBindingLayoutBinding)bind(component, view, R.layout.logger_binding_layout);
  }
}
