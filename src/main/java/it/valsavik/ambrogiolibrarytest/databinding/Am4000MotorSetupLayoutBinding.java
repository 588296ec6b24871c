/*
 * Declares the motor setup layout's views as public final fields and offers static helpers that
 * inflate R.layout.am4000_motor_setup_layout or attach to a view already inflated from it. The
 * views are a card, a motor-type label and a spinner for each side, plus a reconnect button and a
 * toolbar. Each helper without a binding component passes DataBindingUtil's default component to
 * its counterpart, which calls the base class.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Abstract; the base class's inflate and bind helpers return the concrete subclass for this
 * layout.
 */
public abstract class Am4000MotorSetupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView leftContainer;

  @NonNull
  public final TextView leftMotorType;

  @NonNull
  public final AppCompatSpinner leftWheel;

  @NonNull
  public final Button reconnectBtn;

  @NonNull
  public final MaterialCardView rightContainer;

  @NonNull
  public final TextView rightMotorType;

  @NonNull
  public final AppCompatSpinner rightWheel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in alphabetical field order, not layout order, and the two cards, two labels
   * and two spinners share types, so a subclass that swaps left and right would still compile.
   */
  protected Am4000MotorSetupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView leftContainer, TextView leftMotorType,
      AppCompatSpinner leftWheel, Button reconnectBtn, MaterialCardView rightContainer,
      TextView rightMotorType, AppCompatSpinner rightWheel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.leftMotorType = leftMotorType;
    this.leftWheel = leftWheel;
    this.reconnectBtn = reconnectBtn;
    this.rightContainer = rightContainer;
    this.rightMotorType = rightMotorType;
    this.rightWheel = rightWheel;
    this.toolbar = toolbar;
  }

  /**
   * Inflates under the given parent and adds the new views to it only when attachToRoot is true.
   */
  @NonNull
  public static Am4000MotorSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflate with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static Am4000MotorSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<Am4000MotorSetupLayoutBinding>inflateInternal(inflater, R.layout.am4000_motor_setup_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless inflate that never attaches, so the caller must add the root view.
   */
  @NonNull
  public static Am4000MotorSetupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parentless inflate.
   */
  @Deprecated
  @NonNull
  public static Am4000MotorSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<Am4000MotorSetupLayoutBinding>inflateInternal(inflater, R.layout.am4000_motor_setup_layout, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  public static Am4000MotorSetupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Am4000MotorSetupLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base result is cast to this type.
    return (Am4000MotorSetupLayoutBinding)bind(bindingComponent, view, R.layout.am4000_motor_setup_layout);
  }
}
