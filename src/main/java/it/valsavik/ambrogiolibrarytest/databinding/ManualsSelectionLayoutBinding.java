/*
 * Abstract binding for the manuals_selection_layout layout. It exposes a RecyclerView and a
 * TextView and has no bindable variables. Its static inflate and bind overloads hand the layout id
 * to ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class ManualsSelectionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView manuals;

    @NonNull
    public final TextView spannable;

    /**
     * The subclass passes both views already cast from its mapped view array, and _localFieldCount
     * as the number of observed slots, which is 0 in the shown subclass.
     */
    protected ManualsSelectionLayoutBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RecyclerView manuals, TextView spannable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.manuals = manuals;
        this.spannable = spannable;
    }

    @NonNull
    public static ManualsSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManualsSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.manuals_selection_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ManualsSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManualsSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates detached, with no parent layout params; the caller attaches the view.
        return ViewDataBinding.<ManualsSelectionLayoutBinding>inflateInternal(inflater, R.layout.manuals_selection_layout, null, false, component);
    }

    @NonNull
    public static ManualsSelectionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManualsSelectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding that matches the manuals_selection_layout id for the
        // given view.
        return (ManualsSelectionLayoutBinding) bind(component, view, R.layout.manuals_selection_layout);
    }
}
