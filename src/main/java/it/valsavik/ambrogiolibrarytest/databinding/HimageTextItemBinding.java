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

/**
 * Binding of a value shown as an icon before a text.
 */
public abstract class HimageTextItemBinding extends ViewDataBinding {
  /**
   * Drawable resource id for the icon. A value of 0 means no icon.
   */
  @Bindable
  protected int mImage;

  /**
   * Text shown after the icon. It may be null.
   */
  @Bindable
  protected java.lang.String mText;

  protected HimageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the id, sets flag 0 and rebinds only the icon.
   */
  public abstract void setImage(int image);

  public int getImage() {
    return mImage;
  }

  /**
   * The subclass stores the text, sets flag 1 and rebinds only the text.
   */
  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static HimageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HimageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates himage_text_item. When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<HimageTextItemBinding>inflateInternal(inflater, R.layout.himage_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static HimageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HimageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root comes back unattached.
    return ViewDataBinding.<HimageTextItemBinding>inflateInternal(inflater, R.layout.himage_text_item, null, false, component);
  }

  public static HimageTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HimageTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from himage_text_item, because of the cast.
    return (HimageTextItemBinding)bind(component, view, R.layout.himage_text_item);
  }
}
