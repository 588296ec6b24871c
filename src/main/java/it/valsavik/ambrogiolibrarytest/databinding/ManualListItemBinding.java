/*
 * Abstract binding for the manual_list_item layout. It exposes four views, two buttons, an image
 * and a progress bar, and holds the ManualItemViewModel variable. Its static inflate and bind
 * overloads pass the layout id to ViewDataBinding. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setManual, store the model and
 * update the views.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.manuals.ManualItemViewModel;

public abstract class ManualListItemBinding extends ViewDataBinding {
    @NonNull
    public final Button delete;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final Button openOrDownload;

    @NonNull
    public final ProgressBar progress;

    /**
     * Written only through the subclass's setManual. It is null until a model is set, and
     * getManual returns it unchanged.
     */
    @Bindable
    protected ManualItemViewModel mManual;

    /**
     * _localFieldCount is how many observable slots the subclass will register. The four views
     * arrive already cast from the mapped view array.
     */
    protected ManualListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button delete, ImageView imageView17, Button openOrDownload,
                                    ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.imageView17 = imageView17;
        this.openOrDownload = openOrDownload;
        this.progress = progress;
    }

    public abstract void setManual(@Nullable ManualItemViewModel manual);

    @Nullable
    public ManualItemViewModel getManual() {
        return mManual;
    }

    @NonNull
    public static ManualListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManualListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.manual_list_item and returns the binding created for
        // it, which is why no cast is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.manual_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ManualListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManualListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view without parent layout
        // params, which the caller must add itself.
        return ViewDataBinding.<ManualListItemBinding>inflateInternal(inflater, R.layout.manual_list_item, null, false, component);
    }

    @NonNull
    public static ManualListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManualListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for the manual_list_item layout id.
        return (ManualListItemBinding) bind(component, view, R.layout.manual_list_item);
    }
}
