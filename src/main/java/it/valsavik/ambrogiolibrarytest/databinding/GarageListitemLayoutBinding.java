/*
 * Declares the public side of the garage list-item binding: six view references and a robot model
 * field that a concrete subclass fills, plus static factories. The factories either inflate
 * garage_listitem_layout or attach to a view already inflated from it. They go through
 * ViewDataBinding's inflateInternal or bind, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

public abstract class GarageListitemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView customer;
    @NonNull
    public final android.view.View linearLayout;
    @NonNull
    public final android.widget.TextView model;
    @NonNull
    public final android.widget.TextView modelType;
    @NonNull
    public final android.widget.ImageView robotImage;
    @NonNull
    public final android.widget.TextView serial;
    @Bindable
    protected BrGarageViewModel mRobot;
    /**
     * localFieldCount sizes the base class's observable slots; the view arguments are stored as
     * given.
     */
    protected GarageListitemLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView customer
        , android.view.View linearLayout
        , android.widget.TextView model
        , android.widget.TextView modelType
        , android.widget.ImageView robotImage
        , android.widget.TextView serial
    ) {
        super(bindingComponent, root, localFieldCount);
        this.customer = customer;
        this.linearLayout = linearLayout;
        this.model = model;
        this.modelType = modelType;
        this.robotImage = robotImage;
        this.serial = serial;
    }
    /**
     * The subclass implementation stores the model, registers it for change callbacks and
     * schedules a rebind.
     */
    public abstract void setRobot(@Nullable BrGarageViewModel Robot);
    @Nullable
    public BrGarageViewModel getRobot() {
        return mRobot;
    }
    @NonNull
    public static GarageListitemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageListitemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GarageListitemLayoutBinding>inflateInternal(inflater, R.layout.garage_listitem_layout, root, attachToRoot, component);
    }
    @NonNull
    public static GarageListitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GarageListitemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GarageListitemLayoutBinding>inflateInternal(inflater, R.layout.garage_listitem_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from garage_listitem_layout instead of inflating a new one.
     */
    public static GarageListitemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GarageListitemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (GarageListitemLayoutBinding)bind(component, view, R.layout.garage_listitem_layout);
    }
}
