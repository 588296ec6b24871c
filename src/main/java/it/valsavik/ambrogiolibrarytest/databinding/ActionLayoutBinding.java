/*
 * Exposes the RecyclerView of the action_layout resource as a typed field and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. Only those component-taking overloads
 * reach ViewDataBinding with the layout id. The field is set once by the protected constructor, so
 * callers can read actionsView as soon as a factory returns.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class ActionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actionsView;

  /**
   * The local field count is passed straight to ViewDataBinding; actionsView is fixed here and
   * never reassigned.
   */
  protected ActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actionsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsView = actionsView;
  }

  @NonNull
  public static ActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: true adds the inflated tree to
    // root, false only uses root to derive layout parameters.
    return ViewDataBinding.<ActionLayoutBinding>inflateInternal(inflater, R.layout.action_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned root view has no parent and the
    // caller must add it to one.
    return ViewDataBinding.<ActionLayoutBinding>inflateInternal(inflater, R.layout.action_layout, null, false, component);
  }

  public static ActionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id on an existing view; the cast assumes that view was
    // inflated from action_layout.
    return (ActionLayoutBinding)bind(component, view, R.layout.action_layout);
  }
}
