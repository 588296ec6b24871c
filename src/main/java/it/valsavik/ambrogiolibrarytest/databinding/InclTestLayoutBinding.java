/*
 * Declares the typed handle for the incl_test_layout view tree. It exposes two views, a robot
 * image and a title, and two bindable variables, a sensors object and a program id. The setters
 * for those variables are abstract, and the concrete binding implements them. The static inflate
 * overloads build a new tree from R.layout.incl_test_layout, and the bind overloads wrap a view
 * that already exists. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrarytest.R;

@SuppressWarnings("unchecked")
public abstract class InclTestLayoutBinding extends ViewDataBinding {
  /**
   * Taken from the mapped view array by the concrete constructor; the concrete binding sets its
   * picture from mProgramId.
   */
  @NonNull
  public final ImageView robotImage;

  @NonNull
  public final TextView title;

  /**
   * Last value passed to setSensors; null until a value is set.
   */
  @Bindable
  protected TestModelDefinitions.SensorsInfo mSensors;

  /**
   * Last value passed to setProgramId; 0 until a value is set.
   */
  @Bindable
  protected int mProgramId;

  /**
   * _localFieldCount is the number of observable slots the concrete binding watches; the two views
   * come from its mapped view array.
   */
  protected InclTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView robotImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.robotImage = robotImage;
    this.title = title;
  }

  public abstract void setSensors(@Nullable TestModelDefinitions.SensorsInfo sensors);

  @Nullable
  public TestModelDefinitions.SensorsInfo getSensors() {
    return mSensors;
  }

  public abstract void setProgramId(int programId);

  public int getProgramId() {
    return mProgramId;
  }

  /**
   * When attachToRoot is true, the new tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static InclTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InclTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InclTestLayoutBinding)ViewDataBinding.<InclTestLayoutBinding>inflateInternal(inflater, R.layout.incl_test_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any ViewGroup.
   */
  @NonNull
  public static InclTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InclTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InclTestLayoutBinding)ViewDataBinding.<InclTestLayoutBinding>inflateInternal(inflater, R.layout.incl_test_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from incl_test_layout instead of creating a new one.
   */
  @NonNull
  public static InclTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InclTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InclTestLayoutBinding)bind(component, view, R.layout.incl_test_layout);
  }
}
