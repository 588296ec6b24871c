/*
 * Models the robot list screen as a binding object. It holds an included advanced-functions
 * binding, an included motherboard alert binding, the RecyclerView and a bindable robot view
 * model. Static factories either inflate the robot list layout or wrap a view already inflated
 * from it. Those without a component argument use DataBindingUtil's default component. The
 * concrete subclass passes in the three children and implements setRobot.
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
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

public abstract class RobotRecycleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AdvanceFunctionLayoutBinding advanced;

  /**
   * Unlike the two included bindings beside it, this field is a plain view that is reached by its
   * id.
   */
  @NonNull
  public final RecyclerView garageRecycle;

  @NonNull
  public final NoMotherboardLayoutBinding motherboardAlert;

  /**
   * Returned unchanged by getRobot; only the subclass's setRobot writes it.
   */
  @Bindable
  protected BrGarageViewModel mRobot;

  /**
   * All three children must be created before this call, because the fields are final and assigned
   * only here. _localFieldCount tells ViewDataBinding how many local fields it may observe.
   */
  protected RobotRecycleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvanceFunctionLayoutBinding advanced, RecyclerView garageRecycle,
      NoMotherboardLayoutBinding motherboardAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanced = advanced;
    this.garageRecycle = garageRecycle;
    this.motherboardAlert = motherboardAlert;
  }

  /**
   * Implemented by the subclass, which decides whether storing a view model triggers any rebind.
   */
  public abstract void setRobot(@Nullable BrGarageViewModel robot);

  @Nullable
  public BrGarageViewModel getRobot() {
    return mRobot;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static RobotRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.robot_recycle_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RobotRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RobotRecycleLayoutBinding>inflateInternal(inflater, R.layout.robot_recycle_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static RobotRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.robot_recycle_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RobotRecycleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RobotRecycleLayoutBinding>inflateInternal(inflater, R.layout.robot_recycle_layout, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the robot list layout instead of creating a new one.
   */
  public static RobotRecycleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RobotRecycleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id.
    return (RobotRecycleLayoutBinding)bind(component, view, R.layout.robot_recycle_layout);
  }
}
