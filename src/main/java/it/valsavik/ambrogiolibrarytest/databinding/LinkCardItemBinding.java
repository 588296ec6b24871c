/*
 * Declares the typed binding for the link_card_item resource, with one bindable link model whose
 * setter a subclass supplies. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given, and funnel into the deprecated overloads that name the
 * layout.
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
import it.valsavik.ambrogiolibrarytest.bindmodels.BRLinkUiViewModel;

public abstract class LinkCardItemBinding extends ViewDataBinding {
  /**
   * Last value given to setLink; the subclass reads its fields during rebinds and calls its open
   * method on clicks.
   */
  @Bindable
  protected BRLinkUiViewModel mLink;

  protected LinkCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass registers for the model's changes, marks it dirty and schedules a rebind.
   */
  public abstract void setLink(@Nullable BRLinkUiViewModel link);

  @Nullable
  public BRLinkUiViewModel getLink() {
    return mLink;
  }

  @NonNull
  public static LinkCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkCardItemBinding>inflateInternal(inflater, R.layout.link_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static LinkCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that the caller must add
    // itself.
    return ViewDataBinding.<LinkCardItemBinding>inflateInternal(inflater, R.layout.link_card_item, null, false, component);
  }

  @NonNull
  public static LinkCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from link_card_item.
    return (LinkCardItemBinding)bind(component, view, R.layout.link_card_item);
  }
}
