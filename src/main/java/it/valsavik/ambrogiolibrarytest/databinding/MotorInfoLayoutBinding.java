/*
 * Declares the typed binding for the motor info layout, holding its five text views and the bound
 * MotorInfo. The inflate and bind overloads all resolve the layout R.layout.motor_info_layout
 * through ViewDataBinding. The forms without a component argument supply DataBindingUtil's default
 * component. setMotor is abstract, so the implementing subclass stores mMotor and schedules the
 * view updates.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class MotorInfoLayoutBinding extends ViewDataBinding {
  public final TextView current;

  public final TextView driverTemp;

  public final TextView motorLabel;

  public final TextView motorTemp;

  public final TextView rpm;

  @Bindable
  protected TestModelDefinitions.MotorInfo mMotor;

  protected MotorInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView current, TextView driverTemp, TextView motorLabel, TextView motorTemp,
      TextView rpm) {
    // The local field count tells the base class how many observable slots to reserve for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.current = current;
    this.driverTemp = driverTemp;
    this.motorLabel = motorLabel;
    this.motorTemp = motorTemp;
    this.rpm = rpm;
  }

  public abstract void setMotor(TestModelDefinitions.MotorInfo motor);

  public TestModelDefinitions.MotorInfo getMotor() {
    return mMotor;
  }

  public static MotorInfoLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotorInfoLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<MotorInfoLayoutBinding>inflateInternal(inflater, R.layout.motor_info_layout, root, attachToRoot, component);
  }

  public static MotorInfoLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotorInfoLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<MotorInfoLayoutBinding>inflateInternal(inflater, R.layout.motor_info_layout, null, false, component);
  }

  public static MotorInfoLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotorInfoLayoutBinding bind(View view, Object component) {
    // Casts the binding found for this view and layout to the motor info type.
    return (MotorInfoLayoutBinding)bind(component, view, R.layout.motor_info_layout);
  }
}
