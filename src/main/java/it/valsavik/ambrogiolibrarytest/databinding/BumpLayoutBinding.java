/*
 * Abstract binding for bump_layout, whose two variables are a SensorsInfo sensor snapshot and a
 * RobotConfig; it exposes no views by id. The setters are abstract, and the concrete class stores
 * the value, marks dirty flags and requests a rebind. The getters return the stored fields. The
 * static inflate and bind overloads resolve to bump_layout through ViewDataBinding.inflateInternal
 * or bind, and pass DataBindingUtil.getDefaultComponent() when no component is given.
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

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class BumpLayoutBinding extends ViewDataBinding {
  @Bindable
  protected TestModelDefinitions.SensorsInfo mSensors;

  /**
   * A null config marks all three bumps as not present on the next bind.
   */
  @Bindable
  protected RobotConfig mConfig;

  protected BumpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete setter also registers the object for field-change callbacks and requests a
   * rebind; assigning mSensors directly does neither.
   */
  public abstract void setSensors(@Nullable TestModelDefinitions.SensorsInfo sensors);

  @Nullable
  public TestModelDefinitions.SensorsInfo getSensors() {
    return mSensors;
  }

  /**
   * The concrete setter does not register config for change callbacks, so changes inside the same
   * RobotConfig appear only after setConfig is called again or everything is invalidated.
   */
  public abstract void setConfig(@Nullable RobotConfig config);

  @Nullable
  public RobotConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static BumpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bump_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BumpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<BumpLayoutBinding>inflateInternal(inflater, R.layout.bump_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BumpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bump_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BumpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view; the caller adds getRoot() to a
    // parent.
    return ViewDataBinding.<BumpLayoutBinding>inflateInternal(inflater, R.layout.bump_layout, null, false, component);
  }

  public static BumpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BumpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BumpLayoutBinding) bind(component, view, R.layout.bump_layout);
  }
}
