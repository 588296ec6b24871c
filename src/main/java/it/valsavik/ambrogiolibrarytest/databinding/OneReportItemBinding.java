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
 * Binding of one report row: a title and its value with an icon.
 */
public abstract class OneReportItemBinding extends ViewDataBinding {
  /**
   * Exposed so code can reach the guideline that splits the title from the value.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline middle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * A nested binding rather than a plain view; its image and text are set through it.
   */
  @NonNull
  public final HimageTextItemBinding value;

  /**
   * An int, so it can never be null; it reads 0 until setImage is called.
   */
  @Bindable
  protected int mImage;

  /**
   * Also an int, unlike mText, which is a String and may be null.
   */
  @Bindable
  protected int mTitle;

  @Bindable
  protected java.lang.String mText;

  protected OneReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline middle, android.widget.TextView title, HimageTextItemBinding value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.middle = middle;
    this.title = title;
    this.value = value;
  }

  /**
   * Implemented by the subclass, which has to store the value in mImage for getImage to return it.
   */
  public abstract void setImage(int image);

  public int getImage() {
    return mImage;
  }

  public abstract void setTitle(int title);

  public int getTitle() {
    return mTitle;
  }

  /**
   * May be null; getText returns null until a value is set.
   */
  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static OneReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.one_report_item, which supplies the guideline, the title and the nested
    // value binding.
    return ViewDataBinding.<OneReportItemBinding>inflateInternal(inflater, R.layout.one_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static OneReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OneReportItemBinding>inflateInternal(inflater, R.layout.one_report_item, null, false, component);
  }

  public static OneReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OneReportItemBinding)bind(component, view, R.layout.one_report_item);
  }
}
