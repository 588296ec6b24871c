/*
 * Typed handle for the garage_question_layout layout that exposes its two included image-button
 * bindings, no and yes, as fields. The static inflate methods build the view tree from that layout
 * and bind it, while bind attaches to a view tree that already exists. Both paths end in
 * ViewDataBinding, which returns the concrete subclass for this layout id. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class GarageQuestionLayoutBinding extends ViewDataBinding {

    /**
     * Included image button for the negative answer; set once by the constructor and never null.
     */
    @NonNull
    public final ImageButtonBinding no;

    @NonNull
    public final ImageButtonBinding yes;

    /**
     * Subclasses pass in the child bindings already found in the mapped tree; _localFieldCount is
     * how many observed fields the base class tracks.
     */
    protected GarageQuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButtonBinding no, ImageButtonBinding yes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.no = no;
        this.yes = yes;
    }

    @NonNull
    public static GarageQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GarageQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<GarageQuestionLayoutBinding>inflateInternal(inflater, R.layout.garage_question_layout, root, attachToRoot, component);
    }

    @NonNull
    public static GarageQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GarageQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is created detached.
        return ViewDataBinding.<GarageQuestionLayoutBinding>inflateInternal(inflater, R.layout.garage_question_layout, null, false, component);
    }

    public static GarageQuestionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GarageQuestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (GarageQuestionLayoutBinding)bind(component, view, R.layout.garage_question_layout);
    }
}
