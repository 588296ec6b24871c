/*
 * Declares the bindable surface of the sensors sheet layout: the title view, the config and sensor
 * view model variables with their getters and abstract setters, and static factories. Every
 * inflate overload ends in inflateInternal with am4000_sensors_layout, and bind casts the result
 * of binding an existing view to that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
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

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.SensorSheetViewModel;

public abstract class Am4000SensorsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    /**
     * Written through the subclass setters, which also record the change for the next rebind; the
     * getters return whatever was last set, null before any set.
     */
    @Bindable
    protected RobotConfig mCfg;
    @Bindable
    protected SensorSheetViewModel mSensorViewModel;

    protected Am4000SensorsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setCfg(@Nullable RobotConfig Cfg);

    @Nullable
    public RobotConfig getCfg() {
        return mCfg;
    }

    public abstract void setSensorViewModel(@Nullable SensorSheetViewModel SensorViewModel);

    @Nullable
    public SensorSheetViewModel getSensorViewModel() {
        return mSensorViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when true and root is given, the inflated tree is
     * added to root.
     */
    @NonNull
    public static Am4000SensorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Am4000SensorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Am4000SensorsLayoutBinding>inflateInternal(inflater, R.layout.am4000_sensors_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller places the returned root view
     * itself.
     */
    @NonNull
    public static Am4000SensorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Am4000SensorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<Am4000SensorsLayoutBinding>inflateInternal(inflater, R.layout.am4000_sensors_layout, null, false, component);
    }
    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static Am4000SensorsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Am4000SensorsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (Am4000SensorsLayoutBinding)bind(component, view, R.layout.am4000_sensors_layout);
    }
}
