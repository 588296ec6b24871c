/*
 * Gives typed access to the content FrameLayout and the BottomNavigationView of
 * activation_activity_layout, plus static inflate and bind factories. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent and forward to the component-taking
 * variants. Only those variants hand the layout id to ViewDataBinding. Both fields are assigned
 * once in the protected constructor from views a subclass resolves, so they are usable as soon as
 * any factory returns.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class ActivationActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * content comes before navView; a subclass must pass the resolved views in this order or each
   * would be cast into the wrong field.
   */
  protected ActivationActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.navView = navView;
  }

  @NonNull
  public static ActivationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivationActivityLayoutBinding>inflateInternal(inflater, R.layout.activation_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and gets no layout parameters derived
    // from a parent.
    return ViewDataBinding.<ActivationActivityLayoutBinding>inflateInternal(inflater, R.layout.activation_activity_layout, null, false, component);
  }

  public static ActivationActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivationActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activation_activity_layout; a view from
    // another layout would not give this type.
    return (ActivationActivityLayoutBinding)bind(component, view, R.layout.activation_activity_layout);
  }
}
