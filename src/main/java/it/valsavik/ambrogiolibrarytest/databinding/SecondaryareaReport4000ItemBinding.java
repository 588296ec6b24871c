/*
 * Holds typed references to the views of the secondaryarea_report4000_item layout (three included
 * report-item bindings, two text views and a plain view) and five bindable values: a dimension,
 * image and subtitle int arrays, a title and a string array of values. The getters only read the
 * protected fields. Each setter is abstract, so the concrete subclass decides how a new value is
 * stored and pushed to the views. The static inflate and bind factories hand the layout resource
 * to the data binding library, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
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

public abstract class SecondaryareaReport4000ItemBinding extends ViewDataBinding {

    @NonNull
    public final OneReportItemBinding include4;

    @NonNull
    public final OneReportItemBinding include5;

    @NonNull
    public final OneReportItemBinding include6;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final View view;

    /**
     * The backing fields are protected so the subclass setters can write them. Nothing here
     * assigns them, so each stays 0 or null until its setter runs.
     */
    @Bindable
    protected int mDimension;

    @Bindable
    protected int[] mImages;

    @Bindable
    protected int[] mSubtitles;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String[] mValues;

    /**
     * Takes views that were already found in the inflated tree and stores them in the final
     * fields. _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected SecondaryareaReport4000ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, OneReportItemBinding include4, OneReportItemBinding include5, OneReportItemBinding include6, TextView textView6, TextView textView7, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include4 = include4;
        this.include5 = include5;
        this.include6 = include6;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.view = view;
    }

    public abstract void setDimension(int dimension);

    public int getDimension() {
        return mDimension;
    }

    public abstract void setImages(@Nullable int[] images);

    @Nullable
    public int[] getImages() {
        return mImages;
    }

    public abstract void setSubtitles(@Nullable int[] subtitles);

    @Nullable
    public int[] getSubtitles() {
        return mSubtitles;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setValues(@Nullable String[] values);

    @Nullable
    public String[] getValues() {
        return mValues;
    }

    @NonNull
    public static SecondaryareaReport4000ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static SecondaryareaReport4000ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.secondaryarea_report4000_item and builds its binding.
        // root and attachToRoot behave as they do in LayoutInflater.inflate.
        return ViewDataBinding.<SecondaryareaReport4000ItemBinding>inflateInternal(inflater, R.layout.secondaryarea_report4000_item, root, attachToRoot, component);
    }

    @NonNull
    public static SecondaryareaReport4000ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static SecondaryareaReport4000ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, so the caller must add
        // getRoot() to a view hierarchy itself.
        return ViewDataBinding.<SecondaryareaReport4000ItemBinding>inflateInternal(inflater, R.layout.secondaryarea_report4000_item, null, false, component);
    }

    @NonNull
    public static SecondaryareaReport4000ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the binding component as an Object.
     */
    @Deprecated
    public static SecondaryareaReport4000ItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind returns the general ViewDataBinding type.
        // The layout id tells it which binding to build for the view.
        return (SecondaryareaReport4000ItemBinding)bind(component, view, R.layout.secondaryarea_report4000_item);
    }
}
