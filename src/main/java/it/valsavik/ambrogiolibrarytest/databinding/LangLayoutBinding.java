/*
 * Holds the typed handle for the lang_layout view tree: it exposes the flag image and keeps the
 * LangModel shown by the layout. Callers get an instance from the static inflate or bind methods,
 * each of which ends in inflateInternal or bind with R.layout.lang_layout. They then call
 * setLangitem, which LangLayoutBindingImpl implements to mark the views for refresh.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.LangModel;

@SuppressWarnings("unchecked")
public abstract class LangLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flag;

  /**
   * Last item passed to setLangitem, null included; the subclass also observes it for property
   * changes.
   */
  @Bindable
  protected LangModel mLangitem;

  /**
   * _localFieldCount is the number of observable listener slots, and the subclass passes 1, used
   * for the language item.
   */
  protected LangLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
  }

  @Nullable
  public LangModel getLangitem() {
    return mLangitem;
  }

  public abstract void setLangitem(@Nullable LangModel langitem);

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static LangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LangLayoutBinding>inflateInternal(inflater, R.layout.lang_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LangLayoutBinding>inflateInternal(inflater, R.layout.lang_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from lang_layout; the cast in the overload below holds only for
   * that layout.
   */
  @NonNull
  public static LangLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LangLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LangLayoutBinding)bind(component, view, R.layout.lang_layout);
  }
}
