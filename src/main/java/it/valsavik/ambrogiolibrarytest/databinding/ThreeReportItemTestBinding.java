/*
 * Declares the abstract binding for the three_report_item_test layout, holding a title, a label
 * array and an image array as bindable fields with getters. Subclasses supply the setters. The
 * static inflate and bind overloads resolve the default component and pass the layout id to the
 * shared ViewDataBinding helpers.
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

public abstract class ThreeReportItemTestBinding extends ViewDataBinding {
  /**
   * Fields are protected so that the subclass setters can write them directly.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String[] mLabels;

  @Bindable
  protected int[] mImages;

  protected ThreeReportItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLabels(@Nullable String[] labels);

  @Nullable
  public String[] getLabels() {
    return mLabels;
  }

  public abstract void setImages(@Nullable int[] images);

  @Nullable
  public int[] getImages() {
    return mImages;
  }

  @NonNull
  public static ThreeReportItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeReportItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout must be three_report_item_test, or the result cannot be this type.
    return ViewDataBinding.<ThreeReportItemTestBinding>inflateInternal(inflater, R.layout.three_report_item_test, root, attachToRoot, component);
  }

  @NonNull
  public static ThreeReportItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeReportItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without being attached.
    return ViewDataBinding.<ThreeReportItemTestBinding>inflateInternal(inflater, R.layout.three_report_item_test, null, false, component);
  }

  public static ThreeReportItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeReportItemTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated and casts the result to this layout's binding type.
    return (ThreeReportItemTestBinding)bind(component, view, R.layout.three_report_item_test);
  }
}
