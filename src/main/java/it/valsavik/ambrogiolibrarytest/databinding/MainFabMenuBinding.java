/*
 * Holds typed references to a floating action button menu: a main button, two secondary buttons
 * with text labels, and the ConstraintLayout containing them. It has no bindable variables, so it
 * serves only for view lookup. Instances come from the inflate overloads, which resolve the
 * main_fab_menu layout, or from bind on a view already inflated from it.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class MainFabMenuBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addBtservice;

  @NonNull
  public final TextView addBtserviceLabel;

  @NonNull
  public final FloatingActionButton addRobot;

  @NonNull
  public final TextView addRobotLabel;

  /**
   * Main button, separate from the two add buttons and their labels.
   */
  @NonNull
  public final FloatingActionButton fab;

  /**
   * Root of the layout; the subclass takes it from slot 0.
   */
  @NonNull
  public final ConstraintLayout menu;

  protected MainFabMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addBtservice, TextView addBtserviceLabel,
      FloatingActionButton addRobot, TextView addRobotLabel, FloatingActionButton fab,
      ConstraintLayout menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtservice = addBtservice;
    this.addBtserviceLabel = addBtserviceLabel;
    this.addRobot = addRobot;
    this.addRobotLabel = addRobotLabel;
    this.fab = fab;
    this.menu = menu;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static MainFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFabMenuBinding>inflateInternal(inflater, R.layout.main_fab_menu, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached anywhere.
   */
  @NonNull
  public static MainFabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFabMenuBinding>inflateInternal(inflater, R.layout.main_fab_menu, null, false, component);
  }

  /**
   * Casts the result to this type; the view is expected to come from main_fab_menu.
   */
  public static MainFabMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFabMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFabMenuBinding)bind(component, view, R.layout.main_fab_menu);
  }
}
