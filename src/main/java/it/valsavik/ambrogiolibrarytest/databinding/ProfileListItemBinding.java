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
 * Binding of one profile entry (line, model or firmware): picture, title, name and revision, description and its notes.
 */
public abstract class ProfileListItemBinding extends ViewDataBinding {
  /**
   * The notes list is the only view exposed by id. The picture, title and texts are filled from
   * the item.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notes;

  /**
   * The bound item, read by the subclass at each rebind. It is replaced only through setItem.
   */
  @Bindable
  protected it.valsavik.ambrogiolibrarytest.bindmodels.BrProfileListModel mItem;

  /**
   * The subclass passes the notes list it found in the inflated layout.
   */
  protected ProfileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView notes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notes = notes;
  }

  /**
   * The subclass also moves its notes listener from the old item to the new one.
   */
  public abstract void setItem(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BrProfileListModel item);

  @Nullable
  public it.valsavik.ambrogiolibrarytest.bindmodels.BrProfileListModel getItem() {
    return mItem;
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_list_item and returns its binding, using the given component.
    return ViewDataBinding.<ProfileListItemBinding>inflateInternal(inflater, R.layout.profile_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ProfileListItemBinding>inflateInternal(inflater, R.layout.profile_list_item, null, false, component);
  }

  public static ProfileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a profile_list_item, because the cast expects that layout's
    // binding.
    return (ProfileListItemBinding)bind(component, view, R.layout.profile_list_item);
  }
}
