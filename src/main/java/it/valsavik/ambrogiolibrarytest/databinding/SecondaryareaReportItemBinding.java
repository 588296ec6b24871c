/*
 * Holds typed references to the views of the secondaryarea_report_item layout (two included
 * report-item bindings, a PieView and a text view) and five bindable values: image and subtitle
 * int arrays, a percent, a title and a string array of values. The getters read the protected
 * fields, and the abstract setters leave storing and view updates to the concrete subclass. The
 * static inflate and bind factories pass R.layout.secondaryarea_report_item to the data binding
 * library, and the overloads without a component use DataBindingUtil's default one.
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

import it.valsavik.ambrogiolibrary.customview.PieView;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class SecondaryareaReportItemBinding extends ViewDataBinding {

    @NonNull
    public final OneReportItemBinding include7;

    @NonNull
    public final OneReportItemBinding include8;

    @NonNull
    public final PieView pieView;

    @NonNull
    public final TextView textView11;

    @Bindable
    protected int[] mImages;

    /**
     * Being an int, it reads 0 until setPercent is called.
     */
    @Bindable
    protected int mPercent;

    @Bindable
    protected int[] mSubtitles;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String[] mValues;

    /**
     * Receives views that were already found in the inflated tree. _localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    protected SecondaryareaReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount, OneReportItemBinding include7, OneReportItemBinding include8, PieView pieView, TextView textView11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include7 = include7;
        this.include8 = include8;
        this.pieView = pieView;
        this.textView11 = textView11;
    }

    public abstract void setImages(@Nullable int[] images);

    @Nullable
    public int[] getImages() {
        return mImages;
    }

    public abstract void setPercent(int percent);

    public int getPercent() {
        return mPercent;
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
    public static SecondaryareaReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static SecondaryareaReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding. root and attachToRoot behave as they do in
        // LayoutInflater.inflate.
        return ViewDataBinding.<SecondaryareaReportItemBinding>inflateInternal(inflater, R.layout.secondaryarea_report_item, root, attachToRoot, component);
    }

    @NonNull
    public static SecondaryareaReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static SecondaryareaReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, which the caller must
        // attach through getRoot().
        return ViewDataBinding.<SecondaryareaReportItemBinding>inflateInternal(inflater, R.layout.secondaryarea_report_item, null, false, component);
    }

    @NonNull
    public static SecondaryareaReportItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the binding component as an Object.
     */
    @Deprecated
    public static SecondaryareaReportItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns ViewDataBinding, so the result is cast to this type, using
        // the layout id to pick the binding.
        return (SecondaryareaReportItemBinding)bind(component, view, R.layout.secondaryarea_report_item);
    }
}
