/*
 * Base type for the receiver_info_layout binding: it exposes four TextViews as public final fields
 * and one bindable ReceiverInfo input. The concrete subclass finds the views in the inflated
 * layout and hands them to the constructor. It also implements setReceiver so that receiver data
 * reaches those views. The static inflate and bind methods resolve the layout resource and cast
 * the result to this type. The overloads without a component use DataBindingUtil's default
 * component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrarytest.R;

/**
 * Layout for the information about a receiver
 * Shows the {@link #freq} value, its voltage value ({@link #vmter}), whether the air marker is detected ({@link #marker}) and the receiver label ({@link #motorLabel})
 */
public abstract class ReceiverInfoLayoutBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, like the other three view fields.
   */
  @NonNull
  public final TextView freq;

  @NonNull
  public final TextView marker;

  @NonNull
  public final TextView motorLabel;

  @NonNull
  public final TextView vmter;

  /**
   * Last receiver passed to setReceiver; while it is null the concrete binding fills the views
   * with default zero or false values.
   */
  @Bindable
  protected TestModelDefinitions.ReceiverInfo mReceiver;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may listen to;
   * the receiver layout passes 1.
   */
  protected ReceiverInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView freq, TextView marker, TextView motorLabel,
      TextView vmter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freq = freq;
    this.marker = marker;
    this.motorLabel = motorLabel;
    this.vmter = vmter;
  }

  /**
   * The implementation also starts observing the given receiver, so its later property changes
   * refresh the views.
   */
  public abstract void setReceiver(@Nullable TestModelDefinitions.ReceiverInfo Receiver);

  @Nullable
  public TestModelDefinitions.ReceiverInfo getReceiver() {
    return mReceiver;
  }

  /**
   * root gives the parent for layout parameters and, when attachToRoot is true, receives the
   * inflated view.
   */
  @NonNull
  public static ReceiverInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiverInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiverInfoLayoutBinding>inflateInternal(inflater, R.layout.receiver_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiverInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiverInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the view is inflated detached, so layout parameters
    // from the XML root are not applied until it is added to a parent.
    return ViewDataBinding.<ReceiverInfoLayoutBinding>inflateInternal(inflater, R.layout.receiver_info_layout, null, false, component);
  }

  /**
   * Attaches to an already inflated receiver_info_layout view instead of creating one.
   */
  public static ReceiverInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiverInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReceiverInfoLayoutBinding)bind(component, view, R.layout.receiver_info_layout);
  }
}
