/*
 * Gives typed access to the btservice_layout view tree: a floating action button, the binding of
 * an included help panel, and a RecyclerView. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the btservice_layout resource id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the three views and hands them to the protected constructor, so the fields are
 * assigned once and stay final.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class BtserviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  /**
   * This is the binding object of the included layout, not a plain view, so its own pending
   * bindings run as part of this binding's rebind.
   */
  @NonNull
  public final HelpPanelBinding help;

  @NonNull
  public final RecyclerView rview;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the concrete subclass
   * passes 1, which it uses for the help binding.
   */
  protected BtserviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, HelpPanelBinding help, RecyclerView rview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.help = help;
    this.rview = rview;
  }

  @NonNull
  public static BtserviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.btservice_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BtserviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BtserviceLayoutBinding>inflateInternal(inflater, R.layout.btservice_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BtserviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must add getRoot() to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.btservice_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BtserviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BtserviceLayoutBinding>inflateInternal(inflater, R.layout.btservice_layout, null, false, component);
  }

  public static BtserviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BtserviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is btservice_layout.
    return (BtserviceLayoutBinding) bind(component, view, R.layout.btservice_layout);
  }
}
