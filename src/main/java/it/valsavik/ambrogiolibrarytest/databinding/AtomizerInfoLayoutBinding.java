/*
 * Declares the view handles and three bindable variables for atomizer_info_layout: an
 * AtomizerInfo, a label string and an icon drawable. Static inflate and bind entry points return a
 * binding of this type. The setters are abstract: AtomizerInfoLayoutBindingImpl stores each value,
 * marks it dirty and later pushes it into the views. Each getter returns the last value set, or
 * null before any setter has run.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class AtomizerInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final LinearLayout errorLl;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final SwitchMaterial onOffSwitch;

  /**
   * This is the only variable the subclass registers for change callbacks, so its property changes
   * can refresh views without a new setInfo call.
   */
  @Nullable
  @Bindable
  protected TestModelDefinitions.AtomizerInfo mInfo;

  /**
   * Label and icon are plain values. A new label or icon shows only after its setter is called
   * again.
   */
  @Nullable
  @Bindable
  protected String mLabel;

  @Nullable
  @Bindable
  protected Drawable mIcon;

  /**
   * Stores views that were already located in the hierarchy. The subclass passes a
   * _localFieldCount of 1, which reserves the single observed slot for info.
   */
  protected AtomizerInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataLl, LinearLayout errorLl, AppCompatImageView image, TextView label,
      SwitchMaterial onOffSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLl = dataLl;
    this.errorLl = errorLl;
    this.image = image;
    this.label = label;
    this.onOffSwitch = onOffSwitch;
  }

  public abstract void setInfo(@Nullable TestModelDefinitions.AtomizerInfo info);

  @Nullable
  public TestModelDefinitions.AtomizerInfo getInfo() {
    return mInfo;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * Uses the process-wide default component, unlike the deprecated overload that takes an Object.
   */
  @NonNull
  public static AtomizerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AtomizerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates atomizer_info_layout. With attachToRoot true, the new view is added to root;
    // otherwise root only supplies the layout parameters.
    return ViewDataBinding.<AtomizerInfoLayoutBinding>inflateInternal(inflater, R.layout.atomizer_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AtomizerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AtomizerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller must add getRoot() to
    // a container.
    return ViewDataBinding.<AtomizerInfoLayoutBinding>inflateInternal(inflater, R.layout.atomizer_info_layout, null, false, component);
  }

  public static AtomizerInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AtomizerInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated atomizer_info_layout, because the result is cast to
    // this layout's binding type.
    return (AtomizerInfoLayoutBinding)bind(component, view, R.layout.atomizer_info_layout);
  }
}
