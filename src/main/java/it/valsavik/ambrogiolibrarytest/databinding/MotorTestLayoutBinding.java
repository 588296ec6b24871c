/*
 * Declares the typed binding for the motor test screen: eleven public view fields plus two
 * bindable values, an observable list of MotorInfo and an int program id. The left and right
 * fields are nested MotorInfoLayoutBinding instances for the two motor rows. The setters are
 * abstract, so the implementing subclass stores the values and schedules the view updates. The
 * inflate and bind overloads resolve R.layout.motor_test_layout, using DataBindingUtil's default
 * component when none is given.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class MotorTestLayoutBinding extends ViewDataBinding {
  public final Button bladeOnOff;

  public final Button chartBtn;

  public final MaterialCardView errorInfo;

  public final TextView errorMessage;

  public final TextView errorTitle;

  /**
   * A child binding rather than a view, so its own MotorInfo must be set through its setMotor.
   */
  public final MotorInfoLayoutBinding left;

  public final MotorInfoLayoutBinding right;

  public final ImageView robotImage;

  public final SeekBar speed;

  public final TextView speedLabel;

  public final TextView title;

  @Bindable
  protected ObservableList<TestModelDefinitions.MotorInfo> mMotors;

  @Bindable
  protected int mProgramId;

  protected MotorTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bladeOnOff, Button chartBtn, MaterialCardView errorInfo, TextView errorMessage,
      TextView errorTitle, MotorInfoLayoutBinding left, MotorInfoLayoutBinding right,
      ImageView robotImage, SeekBar speed, TextView speedLabel, TextView title) {
    // The local field count reserves the base class's observable slots before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bladeOnOff = bladeOnOff;
    this.chartBtn = chartBtn;
    this.errorInfo = errorInfo;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.left = left;
    this.right = right;
    this.robotImage = robotImage;
    this.speed = speed;
    this.speedLabel = speedLabel;
    this.title = title;
  }

  public abstract void setMotors(ObservableList<TestModelDefinitions.MotorInfo> motors);

  public ObservableList<TestModelDefinitions.MotorInfo> getMotors() {
    return mMotors;
  }

  public abstract void setProgramId(int programId);

  public int getProgramId() {
    return mProgramId;
  }

  public static MotorTestLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotorTestLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.motor_test_layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MotorTestLayoutBinding>inflateInternal(inflater, R.layout.motor_test_layout, root, attachToRoot, component);
  }

  public static MotorTestLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotorTestLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<MotorTestLayoutBinding>inflateInternal(inflater, R.layout.motor_test_layout, null, false, component);
  }

  public static MotorTestLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotorTestLayoutBinding bind(View view, Object component) {
    // Casts the binding looked up for the view and this layout id to the motor test type.
    return (MotorTestLayoutBinding)bind(component, view, R.layout.motor_test_layout);
  }
}
