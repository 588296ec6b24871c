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
 * Binding of the renewal (voucher orders) screen.
 */
public abstract class RenewalActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout content;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView navView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected RenewalActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout content, com.google.android.material.floatingactionbutton.FloatingActionButton fab, com.google.android.material.bottomnavigation.BottomNavigationView navView, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fab = fab;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RenewalActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The four-argument form takes another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<RenewalActivityLayoutBinding>inflateInternal(inflater, R.layout.renewal_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RenewalActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout parameters until it is added to a container.
    return ViewDataBinding.<RenewalActivityLayoutBinding>inflateInternal(inflater, R.layout.renewal_activity_layout, null, false, component);
  }

  public static RenewalActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of renewal_activity_layout, or the cast fails.
    return (RenewalActivityLayoutBinding)bind(component, view, R.layout.renewal_activity_layout);
  }
}
