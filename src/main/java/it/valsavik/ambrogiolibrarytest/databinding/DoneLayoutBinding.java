/*
 * Gives typed access to the views of done_layout, which are two buttons, an image and two text
 * views, and offers static factories that either inflate that layout or bind a view that is
 * already inflated. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the done_layout id. The binding
 * declares no variables, so it only exposes views.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class DoneLayoutBinding extends ViewDataBinding {

    /**
     * The five view fields are set once by the subclass in a fixed order and never change
     * afterwards.
     */
    public final Button closeBtn;
    public final ImageView imageView8;
    public final Button sycnBtn;
    public final TextView textView20;
    public final TextView textView21;

    /**
     * The view parameters must be passed in this order; the subclass maps each from its binding
     * slot.
     */
    protected DoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button closeBtn, ImageView imageView8, Button sycnBtn,
                                TextView textView20, TextView textView21) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.imageView8 = imageView8;
        this.sycnBtn = sycnBtn;
        this.textView20 = textView20;
        this.textView21 = textView21;
    }

    @NonNull
    public static DoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; root may be null.
        return ViewDataBinding.<DoneLayoutBinding>inflateInternal(inflater, R.layout.done_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // Inflates with no parent, so the result is not attached anywhere.
        return ViewDataBinding.<DoneLayoutBinding>inflateInternal(inflater, R.layout.done_layout, null, false, component);
    }

    public static DoneLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DoneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a done_layout hierarchy.
        return (DoneLayoutBinding)bind(component, view, R.layout.done_layout);
    }
}
