/*
 * Gives typed access to the bottom navigation bar and content frame of documents_main_layout, and
 * offers static factories that either inflate that layout or bind a view that is already inflated.
 * The overloads without a component argument use DataBindingUtil's default component and forward
 * to the overloads that take one. Those pass the documents_main_layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The binding holds views only and
 * declares no variables.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class DocumentsMainLayoutBinding extends ViewDataBinding {

    /**
     * Both views are set once by the subclass from the mapped hierarchy and never change
     * afterwards.
     */
    public final BottomNavigationView bottomNav;
    public final FrameLayout content;

    protected DocumentsMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         BottomNavigationView bottomNav, FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.content = content;
    }

    @NonNull
    public static DocumentsMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentsMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; root may be null.
        return ViewDataBinding.<DocumentsMainLayoutBinding>inflateInternal(inflater, R.layout.documents_main_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DocumentsMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DocumentsMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with no parent, so the result is not attached anywhere.
        return ViewDataBinding.<DocumentsMainLayoutBinding>inflateInternal(inflater, R.layout.documents_main_layout, null, false, component);
    }

    public static DocumentsMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentsMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a documents_main_layout hierarchy.
        return (DocumentsMainLayoutBinding)bind(component, view, R.layout.documents_main_layout);
    }
}
