/*
 * Declares the abstract binding for robot_registration_layout. It holds six views as typed fields
 * and offers static ways to inflate the layout or bind an already inflated view. Each overload
 * without a component argument forwards to its sibling with DataBindingUtil's default component.
 * Every path ends in the library's inflateInternal or bind with
 * R.layout.robot_registration_layout, and the view fields are filled by the subclass constructor.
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

public abstract class RobotRegistrationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button button2;
    @NonNull
    public final Button button3;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final TextView or;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;

    /**
     * _localFieldCount goes straight to the base class; a subclass gives the number of observer
     * slots it needs.
     */
    protected RobotRegistrationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button button2, Button button3, ImageView imageView9, TextView or, TextView textView15,
          TextView textView16) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.button3 = button3;
        this.imageView9 = imageView9;
        this.or = or;
        this.textView15 = textView15;
        this.textView16 = textView16;
    }

    @NonNull
    public static RobotRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RobotRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RobotRegistrationLayoutBinding>inflateInternal(inflater, R.layout.robot_registration_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RobotRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RobotRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent is given, so the inflated layout is not attached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<RobotRegistrationLayoutBinding>inflateInternal(inflater, R.layout.robot_registration_layout, null, false, component);
    }

    public static RobotRegistrationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RobotRegistrationLayoutBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast assumes the view was inflated from robot_registration_layout, the layout id
        // passed to the library's bind.
        return (RobotRegistrationLayoutBinding)bind(component, view, R.layout.robot_registration_layout);
    }
}
