/*
 * Abstract binding for misc_test_layout. It holds one title TextView and a
 * TestModelDefinitions.MiscInfo variable set through the abstract setMisc. Every inflate and bind
 * factory ends in inflateInternal or the base bind with R.layout.misc_test_layout, and fills in
 * DataBindingUtil's default component when the caller passes none.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class MiscTestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setMisc and returned unchanged by getMisc.
   */
  @Bindable
  protected TestModelDefinitions.MiscInfo mMisc;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected MiscTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setMisc(@Nullable TestModelDefinitions.MiscInfo Misc);

  @Nullable
  public TestModelDefinitions.MiscInfo getMisc() {
    return mMisc;
  }

  @NonNull
  public static MiscTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MiscTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiscTestLayoutBinding>inflateInternal(inflater, R.layout.misc_test_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MiscTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static MiscTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root view.
    return ViewDataBinding.<MiscTestLayoutBinding>inflateInternal(inflater, R.layout.misc_test_layout, null, false, component);
  }

  public static MiscTestLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from misc_test_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static MiscTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from misc_test_layout.
    return (MiscTestLayoutBinding)bind(component, view, R.layout.misc_test_layout);
  }
}
