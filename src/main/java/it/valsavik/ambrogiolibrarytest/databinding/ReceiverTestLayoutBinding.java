/*
 * Base type for the receiver_test_layout binding: it exposes the screen's indicator, button,
 * corner-area and title views, an included signal-settings card binding, and five bindable inputs
 * that describe receivers, the signal, the program, the robot and the sensors. The concrete
 * subclass locates the views and passes them to the constructor. It also implements every setter
 * and turns the inputs into view state. Static inflate and bind methods resolve the layout
 * resource, cast to this type and default the binding component when none is given.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class ReceiverTestLayoutBinding extends ViewDataBinding {
  /**
   * Every view reference is final and assigned only in the constructor, so it keeps pointing at
   * the layout this binding was created for.
   */
  @NonNull
  public final ImageView airmarkerIndicator;

  @NonNull
  public final TextView airmarkerIndicatorLabel;

  @NonNull
  public final Button channelA;

  @NonNull
  public final Button channelB;

  @NonNull
  public final Button channelC;

  @NonNull
  public final Button channelD;

  @NonNull
  public final Button chartBtn;

  @NonNull
  public final RelativeLayout frontLeft;

  @NonNull
  public final RelativeLayout frontRight;

  @NonNull
  public final Button noborderBtn;

  @NonNull
  public final RelativeLayout rearLeft;

  @NonNull
  public final RelativeLayout rearRight;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final ImageView robotImage;

  @Nullable
  public final SignalSettingsCardBinding status;

  @NonNull
  public final TextView title;

  /**
   * An ObservableList also lets a binding be notified of changes inside the list, not only when
   * setReceivers replaces the whole list.
   */
  @Bindable
  protected ObservableList<TestModelDefinitions.ReceiverInfo> mReceivers;

  @Bindable
  protected TestModelDefinitions.SignalSetting mSignal;

  /**
   * Primitive, so it reads 0 until setProgramId is called, while the object-typed inputs read
   * null.
   */
  @Bindable
  protected int mProgramId;

  @Bindable
  protected RobotConfig mRobot;

  @Bindable
  protected TestModelDefinitions.SensorsInfo mSensors;

  /**
   * _localFieldCount is the number of observable inputs the subclass may watch; the views arrive
   * already located in the inflated layout.
   */
  protected ReceiverTestLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView airmarkerIndicator, TextView airmarkerIndicatorLabel,
      Button channelA, Button channelB, Button channelC, Button channelD, Button chartBtn,
      RelativeLayout frontLeft, RelativeLayout frontRight, Button noborderBtn,
      RelativeLayout rearLeft, RelativeLayout rearRight, Button resetBtn, ImageView robotImage,
      SignalSettingsCardBinding status, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airmarkerIndicator = airmarkerIndicator;
    this.airmarkerIndicatorLabel = airmarkerIndicatorLabel;
    this.channelA = channelA;
    this.channelB = channelB;
    this.channelC = channelC;
    this.channelD = channelD;
    this.chartBtn = chartBtn;
    this.frontLeft = frontLeft;
    this.frontRight = frontRight;
    this.noborderBtn = noborderBtn;
    this.rearLeft = rearLeft;
    this.rearRight = rearRight;
    this.resetBtn = resetBtn;
    this.robotImage = robotImage;
    this.status = status;
    this.title = title;
  }

  /**
   * Each setter is implemented by the concrete binding, and the matching getter returns the stored
   * reference as it is.
   */
  public abstract void setReceivers(@Nullable ObservableList<TestModelDefinitions.ReceiverInfo> Receivers);

  @Nullable
  public ObservableList<TestModelDefinitions.ReceiverInfo> getReceivers() {
    return mReceivers;
  }

  public abstract void setSignal(@Nullable TestModelDefinitions.SignalSetting Signal);

  @Nullable
  public TestModelDefinitions.SignalSetting getSignal() {
    return mSignal;
  }

  public abstract void setProgramId(int ProgramId);

  public int getProgramId() {
    return mProgramId;
  }

  public abstract void setRobot(@Nullable RobotConfig Robot);

  @Nullable
  public RobotConfig getRobot() {
    return mRobot;
  }

  public abstract void setSensors(@Nullable TestModelDefinitions.SensorsInfo Sensors);

  @Nullable
  public TestModelDefinitions.SensorsInfo getSensors() {
    return mSensors;
  }

  /**
   * root gives the parent for layout parameters and, when attachToRoot is true, receives the
   * inflated view.
   */
  @NonNull
  public static ReceiverTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiverTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiverTestLayoutBinding>inflateInternal(inflater, R.layout.receiver_test_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiverTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiverTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the view is inflated detached, without the XML
    // root's layout parameters until it gets a parent.
    return ViewDataBinding.<ReceiverTestLayoutBinding>inflateInternal(inflater, R.layout.receiver_test_layout, null, false, component);
  }

  /**
   * Wraps an existing view, so the cast holds only if that view was inflated from
   * receiver_test_layout.
   */
  public static ReceiverTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiverTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReceiverTestLayoutBinding)bind(component, view, R.layout.receiver_test_layout);
  }
}
