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
 * Binding of the first page of the alias screen.
 */
public abstract class AliasHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button abort;

  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.Button proceed;

  /**
   * Parameters follow field name order: abort, message, proceed; the subclass passes slots 2, 1
   * and 3.
   */
  protected AliasHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button abort, android.widget.TextView message, android.widget.Button proceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abort = abort;
    this.message = message;
    this.proceed = proceed;
  }

  @NonNull
  public static AliasHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the page is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AliasHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AliasHomeBinding>inflateInternal(inflater, R.layout.alias_home, root, attachToRoot, component);
  }

  @NonNull
  public static AliasHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AliasHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree comes back unattached.
    return ViewDataBinding.<AliasHomeBinding>inflateInternal(inflater, R.layout.alias_home, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from alias_home.
   */
  public static AliasHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AliasHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AliasHomeBinding)bind(component, view, R.layout.alias_home);
  }
}
