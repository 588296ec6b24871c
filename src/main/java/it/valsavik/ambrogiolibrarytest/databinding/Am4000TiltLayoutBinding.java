/*
 * Declares the bindable surface of the tilt test layout: the calibrate button, the included
 * inclination binding, and the sensors and programId variables with their getters and abstract
 * setters. Every inflate overload ends in inflateInternal with am4000_tilt_layout, and bind casts
 * the result of binding an existing view to that layout. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class Am4000TiltLayoutBinding extends ViewDataBinding {
    /**
     * View and include references are final and set once by the constructor from the mapped
     * bindings.
     */
    @NonNull
    public final Button calibrate;
    @NonNull
    public final InclTestLayoutBinding incl;
    @Bindable
    protected TestModelDefinitions.SensorsInfo mSensors;
    /**
     * An int variable, so it reads 0 until setProgramId is called, whereas mSensors starts null.
     */
    @Bindable
    protected int mProgramId;

    protected Am4000TiltLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button calibrate, InclTestLayoutBinding incl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calibrate = calibrate;
        this.incl = incl;
    }
    public abstract void setSensors(@Nullable TestModelDefinitions.SensorsInfo Sensors);

    @Nullable
    public TestModelDefinitions.SensorsInfo getSensors() {
        return mSensors;
    }

    public abstract void setProgramId(int ProgramId);

    public int getProgramId() {
        return mProgramId;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when true and root is given, the inflated tree is
     * added to root.
     */
    @NonNull
    public static Am4000TiltLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Am4000TiltLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Am4000TiltLayoutBinding>inflateInternal(inflater, R.layout.am4000_tilt_layout, root, attachToRoot, component);
    }
    @NonNull
    public static Am4000TiltLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Am4000TiltLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<Am4000TiltLayoutBinding>inflateInternal(inflater, R.layout.am4000_tilt_layout, null, false, component);
    }
    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static Am4000TiltLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Am4000TiltLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (Am4000TiltLayoutBinding)bind(component, view, R.layout.am4000_tilt_layout);
    }
}
