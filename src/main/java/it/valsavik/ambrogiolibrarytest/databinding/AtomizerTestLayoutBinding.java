/*
 * Binds the atomizer test screen layout and exposes its named views: two info containers, left and
 * right nested info bindings, and a title, along with the bound view model. Every static inflate
 * and bind factory ends in ViewDataBinding, keyed on the atomizer_test_layout resource, so callers
 * get a ready binding without choosing a concrete class. The overloads without a component
 * argument only pass DataBindingUtil's default component. The view model setter is abstract so the
 * concrete binding can mark its state dirty and schedule a rebind.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.AtomizerTestViewModel;

public abstract class AtomizerTestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout atomizerInfoLl;

  @NonNull
  public final LinearLayout atomizerLevelLl;

  /**
   * Nested binding for the included info layout on the left side; the concrete binding feeds it
   * the left atomizer info plus a fixed label and icon.
   */
  @NonNull
  public final AtomizerInfoLayoutBinding left;

  /**
   * Nested binding for the right side, fed the right atomizer info the same way.
   */
  @NonNull
  public final AtomizerInfoLayoutBinding right;

  @NonNull
  public final TextView title;

  /**
   * Last value given to setAtomizerViewModel, possibly null; the getter returns it as stored.
   */
  @Bindable
  protected AtomizerTestViewModel mAtomizerViewModel;

  protected AtomizerTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout atomizerInfoLl, LinearLayout atomizerLevelLl, AtomizerInfoLayoutBinding left,
      AtomizerInfoLayoutBinding right, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atomizerInfoLl = atomizerInfoLl;
    this.atomizerLevelLl = atomizerLevelLl;
    this.left = left;
    this.right = right;
    this.title = title;
  }

  /**
   * Implementations must store the value and schedule a rebind so the layout reflects the new view
   * model.
   */
  public abstract void setAtomizerViewModel(@Nullable AtomizerTestViewModel atomizerViewModel);

  @Nullable
  public AtomizerTestViewModel getAtomizerViewModel() {
    return mAtomizerViewModel;
  }

  @NonNull
  public static AtomizerTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtomizerTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root and false it
    // stays detached.
    return ViewDataBinding.<AtomizerTestLayoutBinding>inflateInternal(inflater, R.layout.atomizer_test_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AtomizerTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtomizerTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<AtomizerTestLayoutBinding>inflateInternal(inflater, R.layout.atomizer_test_layout, null, false, component);
  }

  public static AtomizerTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtomizerTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from atomizer_test_layout, because the lookup is keyed on that layout id
    // before the cast.
    return (AtomizerTestLayoutBinding)bind(component, view, R.layout.atomizer_test_layout);
  }
}
