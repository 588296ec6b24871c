/*
 * Declares the abstract binding for tilt_test_layout: it exposes six named views as public final
 * fields and holds a TiltInfo and an int program id as bindable state. The subclass passes the
 * views to the constructor from its mapped slots and implements both setters. The static inflate
 * and bind overloads use the default component, or a given one, with the layout id.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class TiltTestLayoutBinding extends ViewDataBinding {
  /**
   * Public view fields are set once in the constructor and are annotated non-null.
   */
  @NonNull
  public final Button calibrate;

  @NonNull
  public final ImageView incImage;

  @NonNull
  public final ImageView pitch;

  @NonNull
  public final ImageView roll;

  @NonNull
  public final TextView rollLabel;

  @NonNull
  public final TextView title;

  /**
   * Tilt values are read from this object when the subclass binds them.
   */
  @Bindable
  protected TestModelDefinitions.TiltInfo mTilt;

  /**
   * A primitive int, so it defaults to 0 before anything is set.
   */
  @Bindable
  protected int mProgramId;

  /**
   * Each view argument comes from the subclass's mapped bindings array in a fixed slot order.
   */
  protected TiltTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button calibrate, ImageView incImage, ImageView pitch, ImageView roll, TextView rollLabel,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calibrate = calibrate;
    this.incImage = incImage;
    this.pitch = pitch;
    this.roll = roll;
    this.rollLabel = rollLabel;
    this.title = title;
  }

  public abstract void setTilt(@Nullable TestModelDefinitions.TiltInfo tilt);

  @Nullable
  public TestModelDefinitions.TiltInfo getTilt() {
    return mTilt;
  }

  /**
   * Takes a primitive, so callers going through setVariable must pass an Integer that is not null.
   */
  public abstract void setProgramId(int programId);

  public int getProgramId() {
    return mProgramId;
  }

  @NonNull
  public static TiltTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TiltTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged to inflateInternal.
    return ViewDataBinding.<TiltTestLayoutBinding>inflateInternal(inflater, R.layout.tilt_test_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TiltTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TiltTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TiltTestLayoutBinding>inflateInternal(inflater, R.layout.tilt_test_layout, null, false, component);
  }

  public static TiltTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TiltTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from tilt_test_layout.
    return (TiltTestLayoutBinding)bind(component, view, R.layout.tilt_test_layout);
  }
}
