/*
 * Gives typed access to the views of the document_singleitem_layout row, which are three text
 * views and an image, and holds a bindable document view model. It also offers static factories
 * that either inflate that layout or attach to a view that is already inflated. The factory
 * overloads without a component argument fetch DataBindingUtil's default component and pass it to
 * the overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for the bind variants. The model
 * reaches the views only through setDocument, which the concrete subclass supplies.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRDocumentUiViewModel;

public abstract class DocumentSingleitemLayoutBinding extends ViewDataBinding {

    public final TextView itemDescription;
    public final TextView itemName;
    public final TextView itemSubtitle;
    public final ImageView itemTypeImage;

    @Bindable
    protected BRDocumentUiViewModel mDocument;

    /**
     * The four views arrive already resolved from the mapped layout. _localFieldCount tells the
     * base class how many observable objects it must track in separate registration slots.
     */
    protected DocumentSingleitemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView itemDescription, TextView itemName, TextView itemSubtitle,
                                              ImageView itemTypeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDescription = itemDescription;
        this.itemName = itemName;
        this.itemSubtitle = itemSubtitle;
        this.itemTypeImage = itemTypeImage;
    }

    /**
     * Null is accepted and stands for "no document". Implementations must store the value in
     * mDocument so getDocument and click handling see it.
     */
    public abstract void setDocument(@Nullable BRDocumentUiViewModel document);

    @Nullable
    public BRDocumentUiViewModel getDocument() {
        return mDocument;
    }

    @NonNull
    public static DocumentSingleitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentSingleitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // The returned binding's root is the freshly inflated layout, and attachToRoot decides
        // whether that layout is added to root.
        return ViewDataBinding.<DocumentSingleitemLayoutBinding>inflateInternal(inflater, R.layout.document_singleitem_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DocumentSingleitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentSingleitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // With no parent, the inflated layout is not attached anywhere and gets no layout params
        // from a parent.
        return ViewDataBinding.<DocumentSingleitemLayoutBinding>inflateInternal(inflater, R.layout.document_singleitem_layout, null, false, component);
    }

    public static DocumentSingleitemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentSingleitemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a document_singleitem_layout hierarchy.
        return (DocumentSingleitemLayoutBinding)bind(component, view, R.layout.document_singleitem_layout);
    }
}
