/*
 * Gives typed access to seven views of activation_fragment_layout: the activationList
 * RecyclerView, an AppBarLayout and its Toolbar, an empty TextView, a FloatingActionButton, a
 * RelativeLayout named main and a SwipeRefreshLayout. Static inflate and bind overloads without a
 * component supply DataBindingUtil's default and forward to the component-taking ones. Only those
 * hand the layout id to ViewDataBinding. Every field is assigned once in the protected
 * constructor, so callers can use them as soon as a factory returns.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class ActivationFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activationList;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * empty is a plain TextView; nothing in this binding switches it on or off against
   * activationList, so callers must set its visibility.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RelativeLayout main;

  /**
   * swipe is the SwipeRefreshLayout; its refresh listener and spinner state are left to the
   * caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the field names alphabetically; a subclass must pass the views in exactly
   * this order or a view would land in the wrong field or fail its cast.
   */
  protected ActivationFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activationList, AppBarLayout appBarLayout, TextView empty,
      FloatingActionButton fab, RelativeLayout main, SwipeRefreshLayout swipe, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationList = activationList;
    this.appBarLayout = appBarLayout;
    this.empty = empty;
    this.fab = fab;
    this.main = main;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivationFragmentLayoutBinding>inflateInternal(inflater, R.layout.activation_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the caller gets a parentless view tree to place
    // itself.
    return ViewDataBinding.<ActivationFragmentLayoutBinding>inflateInternal(inflater, R.layout.activation_fragment_layout, null, false, component);
  }

  public static ActivationFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivationFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activation_fragment_layout.
    return (ActivationFragmentLayoutBinding)bind(component, view, R.layout.activation_fragment_layout);
  }
}
