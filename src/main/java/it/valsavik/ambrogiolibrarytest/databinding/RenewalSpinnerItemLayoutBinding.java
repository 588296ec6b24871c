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
 * Binding of a catalogue item (a zone): name, description and countries.
 */
public abstract class RenewalSpinnerItemLayoutBinding extends ViewDataBinding {
  /**
   * The three views are assigned once in the constructor and never change afterwards. Each one
   * comes from an id in renewal_spinner_item_layout.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView countries;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Views arrive in field-name order, not in layout order. A subclass must pass each view to the
   * parameter with the same name, or the fields point at the wrong views.
   */
  protected RenewalSpinnerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView countries, android.widget.TextView description, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countries = countries;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static RenewalSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenewalSpinnerItemLayoutBinding>inflateInternal(inflater, R.layout.renewal_spinner_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RenewalSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RenewalSpinnerItemLayoutBinding>inflateInternal(inflater, R.layout.renewal_spinner_item_layout, null, false, component);
  }

  /**
   * The view must be the root of a renewal_spinner_item_layout, or the cast below fails.
   */
  public static RenewalSpinnerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalSpinnerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RenewalSpinnerItemLayoutBinding)bind(component, view, R.layout.renewal_spinner_item_layout);
  }
}
