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
 * Binding of the closable help panel of the Bluetooth service list.
 */
public abstract class HelpPanelBinding extends ViewDataBinding {
  /**
   * Found by id. This binding sets no click handler on it.
   */
  @NonNull
  public final android.widget.Button close;

  /**
   * Found by id. This binding never writes its text.
   */
  @NonNull
  public final android.widget.TextView text;

  /**
   * Both views are passed in already found, so the fields are final and non-null.
   */
  protected HelpPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button close, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.text = text;
  }

  @NonNull
  public static HelpPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates help_panel. When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<HelpPanelBinding>inflateInternal(inflater, R.layout.help_panel, root, attachToRoot, component);
  }

  @NonNull
  public static HelpPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root comes back unattached.
    return ViewDataBinding.<HelpPanelBinding>inflateInternal(inflater, R.layout.help_panel, null, false, component);
  }

  public static HelpPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from help_panel, because of the cast.
    return (HelpPanelBinding)bind(component, view, R.layout.help_panel);
  }
}
