/*
 * Abstract binding for one document card (cassipea_document_item): it holds the title, area,
 * subarea, sub-subarea, languages and tags views plus two bindable variables, an area model and a
 * document model. Callers set the variables through the abstract setters, which the subclass
 * implements by marking them dirty and refreshing the text views. The getters return the last
 * value set, or null before any call. The static inflate and bind methods resolve to this layout's
 * id, using the default component when none is given.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldetec.valdalor.cassiopea.model.CassiopeaDocAreaModel;
import com.zaldetec.valdalor.cassiopea.model.CassiopeaDocModel;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class CassipeaDocumentItemBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected CassiopeaDocAreaModel mArea;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView langTitle;

  @NonNull
  public final TextView languages;

  @Nullable
  @Bindable
  protected CassiopeaDocModel mDoc;

  @NonNull
  public final TextView subarea;

  @NonNull
  public final TextView subsubarea;

  @NonNull
  public final HorizontalScrollView tags;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already resolved from the mapped array; this constructor only stores them.
   */
  protected CassipeaDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, TextView langTitle, TextView languages, TextView subarea, TextView subsubarea,
      HorizontalScrollView tags, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.langTitle = langTitle;
    this.languages = languages;
    this.subarea = subarea;
    this.subsubarea = subsubarea;
    this.tags = tags;
    this.title = title;
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind; null is
   * accepted and blanks the three area texts on the next pass.
   */
  public abstract void setArea(@Nullable CassiopeaDocAreaModel area);

  @Nullable
  public CassiopeaDocAreaModel getArea() {
    return mArea;
  }

  /**
   * Same pattern for the document; during binding only its title is read.
   */
  public abstract void setDoc(@Nullable CassiopeaDocModel doc);

  @Nullable
  public CassiopeaDocModel getDoc() {
    return mDoc;
  }

  @NonNull
  public static CassipeaDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CassipeaDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CassipeaDocumentItemBinding>inflateInternal(inflater, R.layout.cassipea_document_item, root, attachToRoot, component);
  }

  @NonNull
  public static CassipeaDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CassipeaDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater does not create layout parameters for the card's root view.
    return ViewDataBinding.<CassipeaDocumentItemBinding>inflateInternal(inflater, R.layout.cassipea_document_item, null, false, component);
  }

  @NonNull
  public static CassipeaDocumentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CassipeaDocumentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps the views of an already inflated card instead of inflating a new one.
    return (CassipeaDocumentItemBinding)bind(component, view, R.layout.cassipea_document_item);
  }
}
