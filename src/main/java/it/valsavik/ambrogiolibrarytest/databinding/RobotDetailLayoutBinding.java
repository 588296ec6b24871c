/*
 * Models the robot detail screen as a data-binding object. It holds one child binding for each
 * included card or alert, plus a bindable robot view model. Static factories either inflate the
 * robot detail layout or wrap a view that was already inflated from it. Every factory ends at the
 * same layout resource, and the variants without a component argument pass DataBindingUtil's
 * default component. The concrete subclass supplies the child bindings through the constructor and
 * implements setRobot.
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
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

public abstract class RobotDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomerCardBinding customer;

  @NonNull
  public final GardenCardBinding garden;

  @NonNull
  public final RobotinfoCardLayoutBinding info;

  @NonNull
  public final MemoCardBinding memo;

  @NonNull
  public final NoMotherboardLayoutBinding motherboardAlert;

  @NonNull
  public final NoSerialLayoutBinding serialAlert;

  @NonNull
  public final WinterServiceCardBinding winterService;

  /**
   * Backing value for the bindable robot property; getRobot returns it unchanged, and only the
   * subclass's setRobot writes it.
   */
  @Bindable
  protected BrGarageViewModel mRobot;

  /**
   * The child bindings must already exist when this runs, because the fields are final and are
   * assigned only here. _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed local fields from it.
   */
  protected RobotDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomerCardBinding customer, GardenCardBinding garden, RobotinfoCardLayoutBinding info,
      MemoCardBinding memo, NoMotherboardLayoutBinding motherboardAlert,
      NoSerialLayoutBinding serialAlert, WinterServiceCardBinding winterService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customer = customer;
    this.garden = garden;
    this.info = info;
    this.memo = memo;
    this.motherboardAlert = motherboardAlert;
    this.serialAlert = serialAlert;
    this.winterService = winterService;
  }

  /**
   * Left to the subclass, which decides what storing a new view model does to pending bindings.
   */
  public abstract void setRobot(@Nullable BrGarageViewModel robot);

  @Nullable
  public BrGarageViewModel getRobot() {
    return mRobot;
  }

  /**
   * Inflates a fresh copy of the layout under root, attaching it only when attachToRoot is true,
   * and returns its binding.
   */
  @NonNull
  public static RobotDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.robot_detail_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RobotDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RobotDetailLayoutBinding>inflateInternal(inflater, R.layout.robot_detail_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static RobotDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.robot_detail_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RobotDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RobotDetailLayoutBinding>inflateInternal(inflater, R.layout.robot_detail_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the robot detail layout instead of inflating a new
   * one.
   */
  public static RobotDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RobotDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id.
    return (RobotDetailLayoutBinding)bind(component, view, R.layout.robot_detail_layout);
  }
}
