package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Binding of the step-by-step robot screens: a toolbar over the frame that holds the current step.
 */
public abstract class DetectStepByStepLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bodyFrame;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Fields are final and set once here; the subclass passes the step frame and toolbar it found by
   * id.
   */
  protected DetectStepByStepLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout bodyFrame, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyFrame = bodyFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DetectStepByStepLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the screen is added to root
    // now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetectStepByStepLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetectStepByStepLayoutBinding>inflateInternal(inflater, R.layout.detect_step_by_step_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DetectStepByStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as an activity content view would be.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetectStepByStepLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetectStepByStepLayoutBinding>inflateInternal(inflater, R.layout.detect_step_by_step_layout, null, false, component);
  }

  public static DetectStepByStepLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetectStepByStepLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated detect_step_by_step_layout.
    return (DetectStepByStepLayoutBinding)bind(component, view, R.layout.detect_step_by_step_layout);
  }
}
