/*
 * Declares the binding for three_report_item with three bindable values: a title string, an array
 * of label strings and an int array of images, each exposed through a getter and an abstract
 * setter. The inflate and bind overloads resolve the layout by R.layout.three_report_item. They
 * use DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ThreeReportItemBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * getLabels hands back this stored array itself, not a copy, so edits to its contents through
   * the returned reference reach the field.
   */
  @Bindable
  protected String[] mLabels;

  /**
   * getImages likewise returns the stored int array directly.
   */
  @Bindable
  protected int[] mImages;

  /**
   * This layout exposes no view fields, so only the base binding state is set up.
   */
  protected ThreeReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides how a new title reaches the views.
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
  public static ThreeReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the item is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ThreeReportItemBinding>inflateInternal(inflater, R.layout.three_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static ThreeReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the item detached.
    return ViewDataBinding.<ThreeReportItemBinding>inflateInternal(inflater, R.layout.three_report_item, null, false, component);
  }

  @NonNull
  public static ThreeReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this binding before the cast.
    return (ThreeReportItemBinding) bind(component, view, R.layout.three_report_item);
  }
}
