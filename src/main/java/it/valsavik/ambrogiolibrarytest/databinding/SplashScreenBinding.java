/*
 * Gives typed access to the splash_screen layout, whose only exposed view is loginBtn. This
 * binding declares no variables. Its static factories inflate the layout or attach to an existing
 * view, all ending in inflateInternal or bind with R.layout.splash_screen. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class SplashScreenBinding extends ViewDataBinding {


    /**
     * Set once in the constructor from the view the subclass finds by its id.
     */
    public final Button loginBtn;


    protected SplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button loginBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtn = loginBtn;
    }

    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated view to root only when attachToRoot is true. Otherwise root is used
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation paths end in this call or the one below, so changing the layout id here
        // and there retargets every factory.
        return ViewDataBinding.<SplashScreenBinding>inflateInternal(inflater, R.layout.splash_screen, root, attachToRoot, component);
    }
    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and false, so the caller must place the returned root view.
        return ViewDataBinding.<SplashScreenBinding>inflateInternal(inflater, R.layout.splash_screen, null, false, component);
    }
    @NonNull
    public static SplashScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that is the root of a splash_screen inflation.
        return (SplashScreenBinding)bind(component, view, R.layout.splash_screen);
    }
}
