/*
 * Holds a dialog's title resource, button texts, message, image resource and progress flag as
 * bindable properties for data binding. Setters notify observers only when the value changes.
 * Strings are compared by content, and a null on either side counts as a change. Constructors
 * assign fields directly and send no notifications, and the image has no setter.
 */
package it.valsavik.ambrogiolibrary.customview;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import it.valsavik.ambrogiolibrary.BR;

public class BaseDialogViewModel extends BaseObservable {
  private String positive;

  private String negative;

  private String message;

  private int titleResId;

  private boolean showProgress;

  private int imageResId;

  /**
   * Returns a string resource id, not text.
   */
  @Bindable
  public int getTitle() {
    return titleResId;
  }

  @Bindable
  public String getPositive() {
    return positive;
  }

  @Bindable
  public String getNegative() {
    return negative;
  }

  @Bindable
  public String getMessage() {
    return message;
  }

  @Bindable
  public boolean getShowProgress() {
    return showProgress;
  }

  @Bindable
  public int getImage() {
    return imageResId;
  }

  public void setTitle(int title) {
    if (titleResId != title) {
      titleResId = title;
      notifyPropertyChanged(BR.title);
    }
  }

  public void setPositive (String positive) {
    // Null-safe compare. A null value on either side counts as a change.
    if (this.positive == null || positive == null || !this.positive.contentEquals(positive)) {
      this.positive = positive;
      notifyPropertyChanged(BR.positive);
    }
  }

  public void setNegative (String negative) {
    // Same rule as setPositive, so setting null twice notifies both times.
    if (this.negative == null || negative == null || !this.negative.contentEquals(negative)) {
      this.negative = negative;
      notifyPropertyChanged(BR.negative);
    }
  }

  public void setMessage (String message) {
    if (this.message == null || message == null || !this.message.contentEquals(message)) {
      this.message = message;
      notifyPropertyChanged(BR.message);
    }
  }

  public void setShowProgress(boolean showProgress) {
    // Plain boolean compare; setting the same value again sends no notification.
    if (this.showProgress != showProgress) {
      this.showProgress = showProgress;
      notifyPropertyChanged(BR.showProgress);
    }
  }

  public BaseDialogViewModel(int title, String positive, String negative, String message) {
    // Progress is off and the image id stays 0.
    this(title, positive, negative, message, false);
  }

  public BaseDialogViewModel(int titleId, String positive, String negative, String message, boolean showProgress) {
    titleResId = titleId;
    this.positive = positive;
    this.negative = negative;
    this.message = message;
    this.showProgress = showProgress;
  }

  /**
   * The only constructor that sets an image; progress is forced off.
   */
  public BaseDialogViewModel(int title, String positive, String negative, String message, int image) {
    titleResId = title;
    this.positive = positive;
    this.negative = negative;
    this.message = message;
    imageResId = image;
    showProgress = false;
  }
}
