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
 * Binding of a big choice button: an image over its text.
 */
public abstract class ImageButtonBinding extends ViewDataBinding {
  /**
   * A Drawable object, not a resource id like the icon in himage_text_item. It may be null.
   */
  @Bindable
  protected android.graphics.drawable.Drawable mImage;

  /**
   * Text shown under the image. It may be null.
   */
  @Bindable
  protected java.lang.String mText;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks.
   */
  protected ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the drawable and asks for a rebind.
   */
  public abstract void setImage(@Nullable android.graphics.drawable.Drawable image);

  @Nullable
  public android.graphics.drawable.Drawable getImage() {
    return mImage;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates image_button. When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ImageButtonBinding>inflateInternal(inflater, R.layout.image_button, root, attachToRoot, component);
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root comes back unattached.
    return ViewDataBinding.<ImageButtonBinding>inflateInternal(inflater, R.layout.image_button, null, false, component);
  }

  public static ImageButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from image_button, because of the cast.
    return (ImageButtonBinding)bind(component, view, R.layout.image_button);
  }
}
