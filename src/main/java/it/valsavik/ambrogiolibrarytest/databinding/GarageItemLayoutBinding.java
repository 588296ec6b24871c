/*
 * Declares the nine view fields of garage_item_layout and two bindable variables, a
 * BrGarageViewModel robot and a BrMemoUiViewModel memo. Subclasses receive the views through the
 * constructor and supply the setters for both variables; the getters here return whatever those
 * setters last stored, or null before any set. The static inflate and bind overloads reach
 * inflateInternal or the base bind with that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel;

public abstract class GarageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView customer;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView modelType;

  @NonNull
  public final ImageView recharge;

  @NonNull
  public final ImageView robotImage;

  @NonNull
  public final TextView serial;

  @NonNull
  public final ImageView service;

  @Bindable
  protected BrGarageViewModel mRobot;

  /**
   * Holds the memo variable, written only through the subclass's setMemo.
   */
  @Bindable
  protected BrMemoUiViewModel mMemo;

  /**
   * Stores each of the nine views once; their order must match the casts in the subclass
   * constructor, and _localFieldCount sizes the base class's tracking of observed fields.
   */
  protected GarageItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customer, ImageView imageView2, ProgressBar loading, TextView model,
      TextView modelType, ImageView recharge, ImageView robotImage, TextView serial,
      ImageView service) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customer = customer;
    this.imageView2 = imageView2;
    this.loading = loading;
    this.model = model;
    this.modelType = modelType;
    this.recharge = recharge;
    this.robotImage = robotImage;
    this.serial = serial;
    this.service = service;
  }

  /**
   * The implementation is expected to store robot in mRobot so that getRobot returns it.
   */
  public abstract void setRobot(@Nullable BrGarageViewModel robot);

  @Nullable
  public BrGarageViewModel getRobot() {
    // Returns null until setRobot has stored a value.
    return mRobot;
  }

  /**
   * Counterpart of setRobot for the memo variable, read back by getMemo.
   */
  public abstract void setMemo(@Nullable BrMemoUiViewModel memo);

  @Nullable
  public BrMemoUiViewModel getMemo() {
    return mMemo;
  }

  @NonNull
  @Deprecated
  public static GarageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<GarageItemLayoutBinding>inflateInternal(inflater, R.layout.garage_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GarageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which then inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view gets no parent layout parameters here, so callers must add it to a
    // container themselves.
    return ViewDataBinding.<GarageItemLayoutBinding>inflateInternal(inflater, R.layout.garage_item_layout, null, false, component);
  }

  @NonNull
  public static GarageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GarageItemLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarageItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of garage_item_layout, since the base bind
    // resolves the binding by that layout id.
    return (GarageItemLayoutBinding)bind(component, view, R.layout.garage_item_layout);
  }
}
