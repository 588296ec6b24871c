/*
 * Abstract binding for the cassiopea_documents layout that exposes its views as public final
 * fields: a filter area with an included tag-filter binding, an icon, info text, a reload button,
 * a search field, a list and an overlay. A concrete subclass passes in the views already located
 * by the mapping step, and this constructor only stores them. The static inflate and bind entry
 * points all end in the library's inflateInternal or bind with this layout id; the overloads
 * without a component argument use DataBindingUtil's default component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class CassiopeaDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterLayout;

  /**
   * A nested binding for the included layout rather than a View; the subclass registers it so that
   * its pending work runs together with this binding's.
   */
  @NonNull
  public final FilterTagsLayoutBinding filterTagsLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final View overlay;

  @NonNull
  public final Button reload;

  @NonNull
  public final RecyclerView rview;

  @NonNull
  public final SearchView search;

  /**
   * _localFieldCount tells the base class how many observable fields this binding will track; the
   * subclass passes 1, for the included binding.
   */
  protected CassiopeaDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterLayout, FilterTagsLayoutBinding filterTagsLayout, ImageView icon,
      TextView infoTxt, View overlay, Button reload, RecyclerView rview, SearchView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.filterTagsLayout = filterTagsLayout;
    this.icon = icon;
    this.infoTxt = infoTxt;
    this.overlay = overlay;
    this.reload = reload;
    this.rview = rview;
    this.search = search;
  }

  @NonNull
  public static CassiopeaDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CassiopeaDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CassiopeaDocumentsBinding>inflateInternal(inflater, R.layout.cassiopea_documents, root, attachToRoot, component);
  }

  @NonNull
  public static CassiopeaDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CassiopeaDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<CassiopeaDocumentsBinding>inflateInternal(inflater, R.layout.cassiopea_documents, null, false, component);
  }

  @NonNull
  public static CassiopeaDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CassiopeaDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of an inflated
    // cassiopea_documents layout.
    return (CassiopeaDocumentsBinding)bind(component, view, R.layout.cassiopea_documents);
  }
}
