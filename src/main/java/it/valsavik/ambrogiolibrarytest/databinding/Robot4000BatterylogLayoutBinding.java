/*
 * Declares the view references and bindable state for robot4000_batterylog_layout: text and image
 * views, a battery ConstraintLayout and three included MeasureLayoutBinding children. It also
 * holds a State and a Measure, which concrete subclasses receive through the abstract setters. The
 * static inflate and bind methods create the binding or attach it to an existing view, then cast
 * the result to this type.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.syslog.Measure;
import it.valsavik.ambrogiolibrary.database.model.syslog.State;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class Robot4000BatterylogLayoutBinding extends ViewDataBinding {

  public final TextView areaIndex;

  public final ImageView batteryImg;

  public final TextView batteryLabel;

  public final ConstraintLayout batteryLayout;

  public final TextView batteryLevel;

  public final MeasureLayoutBinding blade;

  public final TextView datetime;

  public final MeasureLayoutBinding left;

  public final MeasureLayoutBinding right;

  public final ImageView robotImage;

  public final TextView robotStatus;

  public final TextView statusLabel;

  // variables
  @Bindable protected State mStatus;

  @Bindable protected Measure mMeasure;

  /**
   * Receives views already located by the subclass. _localFieldCount sizes the listener slots the
   * base class allocates.
   */
  protected Robot4000BatterylogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaIndex, ImageView batteryImg, TextView batteryLabel, ConstraintLayout batteryLayout,
      TextView batteryLevel, MeasureLayoutBinding blade, TextView datetime, MeasureLayoutBinding left,
      MeasureLayoutBinding right, ImageView robotImage, TextView robotStatus, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaIndex = areaIndex;
    this.batteryImg = batteryImg;
    this.batteryLabel = batteryLabel;
    this.batteryLayout = batteryLayout;
    this.batteryLevel = batteryLevel;
    this.blade = blade;
    this.datetime = datetime;
    this.left = left;
    this.right = right;
    this.robotImage = robotImage;
    this.robotStatus = robotStatus;
    this.statusLabel = statusLabel;
  }

  public abstract void setStatus(State status);

  public State getStatus() {
    return mStatus;
  }

  public abstract void setMeasure(Measure measure);

  public Measure getMeasure() {
    return mMeasure;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. attachToRoot follows
   * LayoutInflater's meaning: when true, the inflated tree is added to root.
   */
  public static Robot4000BatterylogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static Robot4000BatterylogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (Robot4000BatterylogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.robot4000_batterylog_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy.
   */
  public static Robot4000BatterylogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static Robot4000BatterylogLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return (Robot4000BatterylogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.robot4000_batterylog_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from robot4000_batterylog_layout, using the default
   * component.
   */
  public static Robot4000BatterylogLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static Robot4000BatterylogLayoutBinding bind(View view, Object component) {
    return (Robot4000BatterylogLayoutBinding)bind(component, view, R.layout.robot4000_batterylog_layout);
  }
}
