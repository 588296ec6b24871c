/*
 * Abstract binding for the sensor_info_item layout that holds three bindable values, a name string
 * and two flags, whose setters are left to a subclass. It also offers static inflate and bind
 * entry points. The overloads without a component forward to the component-taking ones with
 * DataBindingUtil's default component, and those pass the layout resource to inflateInternal or to
 * the base bind. Getters return the protected fields, so they show the last setter call even
 * before any binding pass runs.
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

public abstract class SensorInfoItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back by getName and by the subclass when it refreshes
   * views; stays null until setName is called.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected boolean mValue;

  @Bindable
  protected boolean mPresent;

  protected SensorInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is abstract so the subclass can store the value and also mark it dirty and ask for
   * a rebind.
   */
  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  public abstract void setValue(boolean value);

  public boolean getValue() {
    return mValue;
  }

  public abstract void setPresent(boolean present);

  public boolean getPresent() {
    return mPresent;
  }

  @NonNull
  public static SensorInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SensorInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<SensorInfoItemBinding>inflateInternal(inflater, R.layout.sensor_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static SensorInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SensorInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<SensorInfoItemBinding>inflateInternal(inflater, R.layout.sensor_info_item, null, false, component);
  }

  public static SensorInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SensorInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout resource to this type.
    return (SensorInfoItemBinding)bind(component, view, R.layout.sensor_info_item);
  }
}
