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
 * Binding of the log FAB menu: the main button and the three log buttons with their labels.
 */
public abstract class FabmenuGarageLayoutBinding extends ViewDataBinding {
  /**
   * Every view here is NonNull, so fabmenu_garage_layout must hold each of them.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout menu;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton showAllLog;

  @NonNull
  public final android.widget.TextView showAllLogLabel;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton showBatteryLog;

  @NonNull
  public final android.widget.TextView showBatteryLogLabel;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton showErrorLog;

  @NonNull
  public final android.widget.TextView showErrorLogLabel;

  /**
   * Views arrive in this parameter order. Swapping two of the same type would still compile but
   * bind the wrong view.
   */
  protected FabmenuGarageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton fab, androidx.constraintlayout.widget.ConstraintLayout menu, com.google.android.material.floatingactionbutton.FloatingActionButton showAllLog, android.widget.TextView showAllLogLabel, com.google.android.material.floatingactionbutton.FloatingActionButton showBatteryLog, android.widget.TextView showBatteryLogLabel, com.google.android.material.floatingactionbutton.FloatingActionButton showErrorLog, android.widget.TextView showErrorLogLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.menu = menu;
    this.showAllLog = showAllLog;
    this.showAllLogLabel = showAllLogLabel;
    this.showBatteryLog = showBatteryLog;
    this.showBatteryLogLabel = showBatteryLogLabel;
    this.showErrorLog = showErrorLog;
    this.showErrorLogLabel = showErrorLogLabel;
  }

  /**
   * The layout declares no variables, so the binding only gives typed access to its views.
   */
  @NonNull
  public static FabmenuGarageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabmenuGarageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FabmenuGarageLayoutBinding>inflateInternal(inflater, R.layout.fabmenu_garage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FabmenuGarageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabmenuGarageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root is not attached, and layout params meant for a parent are not
    // applied.
    return ViewDataBinding.<FabmenuGarageLayoutBinding>inflateInternal(inflater, R.layout.fabmenu_garage_layout, null, false, component);
  }

  public static FabmenuGarageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabmenuGarageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fabmenu_garage_layout.
    return (FabmenuGarageLayoutBinding)bind(component, view, R.layout.fabmenu_garage_layout);
  }
}
