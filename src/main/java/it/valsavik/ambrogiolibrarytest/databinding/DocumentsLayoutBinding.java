/*
 * Gives typed access to the spinner of documents_layout, and offers static factories that either
 * inflate that layout or bind a view that is already inflated. The overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the ones that take it. Those
 * in turn call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the documents_layout
 * id.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class DocumentsLayoutBinding extends ViewDataBinding {

    /**
     * Set once by the subclass from the mapped view hierarchy.
     */
    public final Spinner spinnerSelection;

    protected DocumentsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Spinner spinnerSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerSelection = spinnerSelection;
    }

    @NonNull
    public static DocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root.
        return ViewDataBinding.<DocumentsLayoutBinding>inflateInternal(inflater, R.layout.documents_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // No parent is given, so the layout is inflated without being attached.
        return ViewDataBinding.<DocumentsLayoutBinding>inflateInternal(inflater, R.layout.documents_layout, null, false, component);
    }

    public static DocumentsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a documents_layout hierarchy.
        return (DocumentsLayoutBinding)bind(component, view, R.layout.documents_layout);
    }
}
