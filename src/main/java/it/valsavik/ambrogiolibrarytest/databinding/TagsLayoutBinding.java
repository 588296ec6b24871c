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

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRSimpleSelectModel;

/**
 * Base binding for one filter tag of the documents screen: its label, indented by its level and
 * shown as selected while the tag is active.
 */
public abstract class TagsLayoutBinding extends ViewDataBinding {
  /**
   * The label is the only view exposed as a field. The root row is held by the subclass.
   */
  @NonNull
  public final TextView label;

  /**
   * The subclass listens to this item, so label, selection and indent follow its property changes.
   */
  @Bindable
  protected BRSimpleSelectModel mItem;

  protected TagsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @Nullable
  public BRSimpleSelectModel getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable BRSimpleSelectModel item);

  /**
   * Only the default component is used. To bind, the view must be the root of tags_layout.
   */
  @NonNull
  public static TagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TagsLayoutBinding>inflateInternal(inflater, R.layout.tags_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagsLayoutBinding bind(@NonNull View view) {
    return (TagsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tags_layout);
  }
}
