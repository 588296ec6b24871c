/*
 * Holds the five views of the login layout as final fields, each assigned once by a subclass
 * constructor, and offers static factories. The inflate overloads build a new tree from
 * R.layout.login through inflateInternal, and bind wraps a view that already exists. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView logView;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final EditText passwd;
    @NonNull
    public final EditText user;
    @NonNull
    public final WebView webview;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; LoginBindingImpl
     * passes 0.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView logView
        , Button loginBtn
        , EditText passwd
        , EditText user
        , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logView = logView;
        this.loginBtn = loginBtn;
        this.passwd = passwd;
        this.user = user;
        this.webview = webview;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, root, attachToRoot, component);
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned tree is detached, so the caller
        // must add the root view itself.
        return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, null, false, component);
    }
    @NonNull
    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding made for R.layout.login is a LoginBinding.
        return (LoginBinding)bind(component, view, R.layout.login);
    }
}
