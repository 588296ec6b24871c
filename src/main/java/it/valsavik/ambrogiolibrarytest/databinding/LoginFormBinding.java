/*
 * Base type for the login_form layout. It holds the bound views, including the nested binding of
 * the included terms card, and the bindable accountManager model. The subclass constructor assigns
 * every view field once. The model is written only through the abstract setAccountManager and read
 * back by getAccountManager. Static inflate and bind overloads build or attach the binding for
 * R.layout.login_form; the ones without a component argument pass DataBindingUtil's default
 * component.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRUserAccount;

public abstract class LoginFormBinding extends ViewDataBinding {
    /**
     * Null until setAccountManager is called. The subclass reads it on every binding pass and on
     * every click, and with null it uses false and null defaults and ignores clicks.
     */
    @Bindable
    protected BRUserAccount mAccountManager;
    @NonNull
    public final TextView imageView3;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final Button login;
    @NonNull
    public final LinearLayout loginFields;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView result;
    /**
     * A binding object for the included card, not a view; the card's own views are reached through
     * it.
     */
    @NonNull
    public final TermsAndConditionsCardLayoutBinding termsAndCondition;
    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView imageView3
        , ImageView imageView5
        , Button login
        , LinearLayout loginFields
        , ProgressBar progress
        , TextView result
        , TermsAndConditionsCardLayoutBinding termsAndCondition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.login = login;
        this.loginFields = loginFields;
        this.progress = progress;
        this.result = result;
        this.termsAndCondition = termsAndCondition;
    }
    /**
     * Implementations store the model in mAccountManager and schedule a rebind;
     * LoginFormBindingImpl also starts observing the model.
     */
    public abstract void setAccountManager(@Nullable BRUserAccount accountManager);
    @Nullable
    public BRUserAccount getAccountManager() {
        return mAccountManager;
    }
    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginFormBinding>inflateInternal(inflater, R.layout.login_form, root, attachToRoot, component);
    }
    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<LoginFormBinding>inflateInternal(inflater, R.layout.login_form, null, false, component);
    }
    @NonNull
    public static LoginFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginFormBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginFormBinding)bind(component, view, R.layout.login_form);
    }
}
