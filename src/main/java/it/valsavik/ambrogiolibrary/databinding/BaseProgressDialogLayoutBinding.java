/*
 * Abstract data-binding class for the base_progress_dialog_layout resource. It exposes three
 * id-bearing views as final fields and holds four bindable variables: description, image,
 * progressing and title. The subclass implements the setters so that it can schedule view updates,
 * while the getters here just return the last stored value. The static inflate and bind factories
 * delegate to ViewDataBinding with this layout, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package it.valsavik.ambrogiolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.R;

public abstract class BaseProgressDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected String mDescription;

  /**
   * An int passed unchanged to CustomViewBindAdapter.bindCustomImage by the implementation.
   */
  @Bindable
  protected int mImage;

  /**
   * When true, the implementation shows the progress bar and hides the image; when false, the
   * reverse.
   */
  @Bindable
  protected boolean mProgressing;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected BaseProgressDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, RelativeLayout progress, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.progress = progress;
    this.titleText = titleText;
  }

  /**
   * The setters are abstract so the implementation can record a dirty bit and request a rebind.
   * Assigning the protected field directly would not update any view.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setImage(int image);

  public int getImage() {
    return mImage;
  }

  public abstract void setProgressing(boolean progressing);

  public boolean getProgressing() {
    return mProgressing;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BaseProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass DataBindingUtil's default binding component to the deprecated overloads
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<BaseProgressDialogLayoutBinding>inflateInternal(inflater, R.layout.base_progress_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no layout parameters
    // from a container.
    return ViewDataBinding.<BaseProgressDialogLayoutBinding>inflateInternal(inflater, R.layout.base_progress_dialog_layout, null, false, component);
  }

  public static BaseProgressDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseProgressDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a base_progress_dialog_layout inflation for the cast to hold.
    return (BaseProgressDialogLayoutBinding)bind(component, view, R.layout.base_progress_dialog_layout);
  }
}
