/*
 * Gives typed access to the robot activity screen's views: toolbar, tab strip, pager, floating
 * button, and the binding of an included menu layout. It declares no bindable variables. Every
 * field is set once in the constructor. The static inflate and bind methods are tied to
 * robot_activity_layout and cast the library's result to this type.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class RobotActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabMenuBtn;

    /**
     * This field holds a binding, not a view, and the menu's root view is reached through its
     * getRoot.
     */
    @NonNull
    public final ReportFabMenuBinding fabMenuLl;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final Toolbar toolbar;

    protected RobotActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fabMenuBtn
        , ReportFabMenuBinding fabMenuLl
        , ViewPager pager
        , TabLayout tab
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabMenuBtn = fabMenuBtn;
        this.fabMenuLl = fabMenuLl;
        this.pager = pager;
        this.tab = tab;
        this.toolbar = toolbar;
    }
    @NonNull
    public static RobotActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RobotActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if robot_activity_layout resolves to a different
        // binding class.
        return (RobotActivityLayoutBinding)ViewDataBinding.inflateInternal(inflater, it.valsavik.ambrogiolibrarytest.R.layout.robot_activity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RobotActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RobotActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated detached, with no parent, so the caller attaches the returned root.
        return (RobotActivityLayoutBinding)ViewDataBinding.inflateInternal(inflater, it.valsavik.ambrogiolibrarytest.R.layout.robot_activity_layout, null, false, bindingComponent);
    }
    @NonNull
    public static RobotActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RobotActivityLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of robot_activity_layout to this type.
        return (RobotActivityLayoutBinding)bind(bindingComponent, view, it.valsavik.ambrogiolibrarytest.R.layout.robot_activity_layout);
    }
}
