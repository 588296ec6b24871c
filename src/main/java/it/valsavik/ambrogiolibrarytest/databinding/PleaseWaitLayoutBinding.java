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
 * Binding of a please-wait page: a message and an optional action button.
 */
public abstract class PleaseWaitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button actionBtn;

  @NonNull
  public final android.widget.TextView message;

  /**
   * The subclass passes the views it found in the inflated layout. Both fields are final and are
   * set only here.
   */
  protected PleaseWaitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button actionBtn, android.widget.TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.message = message;
  }

  @NonNull
  public static PleaseWaitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default component held by DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PleaseWaitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates please_wait_layout and returns its binding. attachToRoot has the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<PleaseWaitLayoutBinding>inflateInternal(inflater, R.layout.please_wait_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PleaseWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PleaseWaitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PleaseWaitLayoutBinding>inflateInternal(inflater, R.layout.please_wait_layout, null, false, component);
  }

  public static PleaseWaitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PleaseWaitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a please_wait_layout, because the cast expects that layout's
    // binding.
    return (PleaseWaitLayoutBinding)bind(component, view, R.layout.please_wait_layout);
  }
}
