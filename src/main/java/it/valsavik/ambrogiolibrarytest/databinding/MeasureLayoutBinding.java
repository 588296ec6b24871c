/*
 * Abstract binding for the measure_layout layout. It exposes five TextViews and holds six bindable
 * values, a title, two label and value pairs and a visible flag, each with a getter. The setters
 * are abstract, so a subclass must store each value and push it to the views. Static inflate and
 * bind overloads pass the layout id to ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class MeasureLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView labelL;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView value2;

    /**
     * These values are written only by the subclass setters. The strings are null and mVisible is
     * false until set, and the getters return them as stored.
     */
    @Bindable
    protected String mLabel1;

    @Bindable
    protected String mLabel2;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mValue1;

    @Bindable
    protected String mValue2;

    @Bindable
    protected boolean mVisible;

    /**
     * The five views arrive from the subclass already cast, and _localFieldCount tells the base
     * class how many observable slots it tracks.
     */
    protected MeasureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView label2, TextView labelL, TextView title, TextView value1,
                                   TextView value2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label2 = label2;
        this.labelL = labelL;
        this.title = title;
        this.value1 = value1;
        this.value2 = value2;
    }

    /**
     * Each setter is expected to store its value in the matching field so the getters reflect it.
     */
    public abstract void setLabel1(@Nullable String label1);

    public abstract void setLabel2(@Nullable String label2);

    public abstract void setTitle(@Nullable String title);

    public abstract void setValue1(@Nullable String value1);

    public abstract void setValue2(@Nullable String value2);

    public abstract void setVisible(boolean visible);

    /**
     * Returns false until setVisible is called, since a Java boolean field starts false.
     */
    public boolean getVisible() {
        return mVisible;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getLabel1() {
        return mLabel1;
    }

    @Nullable
    public String getValue1() {
        return mValue1;
    }

    @Nullable
    public String getLabel2() {
        return mLabel2;
    }

    @Nullable
    public String getValue2() {
        return mValue2;
    }

    @NonNull
    public static MeasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; otherwise root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.measure_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MeasureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view the caller must add.
        return ViewDataBinding.<MeasureLayoutBinding>inflateInternal(inflater, R.layout.measure_layout, null, false, component);
    }

    @NonNull
    public static MeasureLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeasureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding that matches measure_layout for the given view.
        return (MeasureLayoutBinding) bind(component, view, R.layout.measure_layout);
    }
}
