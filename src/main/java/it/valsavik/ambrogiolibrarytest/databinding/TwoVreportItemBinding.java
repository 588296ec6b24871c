/*
 * Declares the typed binding for two_vreport_item: three view references supplied by the subclass
 * constructor, three bindable values (title, labels, images) with getters, and abstract setters
 * that the subclass implements. Every static inflate and bind overload ends in the data-binding
 * library with R.layout.two_vreport_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class TwoVreportItemBinding extends ViewDataBinding {
  /**
   * Container view; in the subclass its two included himage_text_item layouts sit at binding slots
   * 3 and 4.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline vguide;

  /**
   * Bindable values read by the subclass's executeBindings. The getters return these same
   * references, so changing a returned array changes the stored one.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String[] mLabels;

  @Bindable
  protected int[] mImages;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass shown
   * here passes 0.
   */
  protected TwoVreportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView title, Guideline vguide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
    this.vguide = vguide;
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
  public static TwoVreportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the deprecated four-argument form, which does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoVreportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only to supply layout
    // parameters.
    return ViewDataBinding.<TwoVreportItemBinding>inflateInternal(inflater, R.layout.two_vreport_item, root, attachToRoot, component);
  }

  @NonNull
  public static TwoVreportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoVreportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<TwoVreportItemBinding>inflateInternal(inflater, R.layout.two_vreport_item, null, false, component);
  }

  public static TwoVreportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoVreportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the view to come from
    // two_vreport_item.
    return (TwoVreportItemBinding)bind(component, view, R.layout.two_vreport_item);
  }
}
