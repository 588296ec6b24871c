/*
 * Declares the typed binding for two_vreport_item_test. It holds title, labels and images values
 * but exposes no view fields beyond the inherited root. The getters return the stored fields, and
 * the subclass supplies the setters. Every inflate and bind overload passes
 * R.layout.two_vreport_item_test to the data-binding library, and the component defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class TwoVreportItemTestBinding extends ViewDataBinding {
  /**
   * Bindable values written by the subclass setters; the getters hand back the same references.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String[] mLabels;

  @Bindable
  protected int[] mImages;

  /**
   * Takes no view arguments because no child views are exposed as fields.
   */
  protected TwoVreportItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String Title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setLabels(@Nullable String[] Labels);

  public String[] getLabels() {
    return mLabels;
  }

  public abstract void setImages(@Nullable int[] Images);

  public int[] getImages() {
    return mImages;
  }

  @NonNull
  public static TwoVreportItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoVreportItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TwoVreportItemTestBinding>inflateInternal(inflater, R.layout.two_vreport_item_test, root, attachToRoot, component);
  }

  @NonNull
  public static TwoVreportItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoVreportItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<TwoVreportItemTestBinding>inflateInternal(inflater, R.layout.two_vreport_item_test, null, false, component);
  }

  public static TwoVreportItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoVreportItemTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from two_vreport_item_test.
    return (TwoVreportItemTestBinding)bind(component, view, R.layout.two_vreport_item_test);
  }
}
