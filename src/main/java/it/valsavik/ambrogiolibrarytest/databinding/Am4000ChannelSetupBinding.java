/*
 * Declares the channel setup layout's nine buttons as public final fields, eight numbered channel
 * buttons and one off button, and offers static helpers that inflate R.layout.am4000_channel_setup
 * or attach to a view already inflated from it. Each helper without a binding component passes
 * DataBindingUtil's default component to its counterpart, which calls the base class.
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

/**
 * Abstract; the base class's inflate and bind helpers return the concrete subclass for this
 * layout.
 */
public abstract class Am4000ChannelSetupBinding extends ViewDataBinding {
    @NonNull
    public final Button channel1;
    @NonNull
    public final Button channel2;
    @NonNull
    public final Button channel3;
    @NonNull
    public final Button channel4;
    @NonNull
    public final Button channel5;
    @NonNull
    public final Button channel6;
    @NonNull
    public final Button channel7;
    @NonNull
    public final Button channel8;
    @NonNull
    public final Button channelOff;
    /**
     * The buttons arrive in constructor order channel1 to channel8 and then channelOff, and a
     * subclass must pass them in exactly that order because every parameter is a Button.
     */
    protected Am4000ChannelSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button channel1, Button channel2, Button channel3, Button channel4, Button channel5,
        Button channel6, Button channel7, Button channel8, Button channelOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channel1 = channel1;
        this.channel2 = channel2;
        this.channel3 = channel3;
        this.channel4 = channel4;
        this.channel5 = channel5;
        this.channel6 = channel6;
        this.channel7 = channel7;
        this.channel8 = channel8;
        this.channelOff = channelOff;
    }
    /**
     * Inflates under the given parent and adds the new views to it only when attachToRoot is true.
     */
    @NonNull
    public static Am4000ChannelSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above with an explicit binding component.
     */
    @Deprecated
    @NonNull
    public static Am4000ChannelSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<Am4000ChannelSetupBinding>inflateInternal(inflater, R.layout.am4000_channel_setup, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and never attaches; the caller places the root view.
     */
    @NonNull
    public static Am4000ChannelSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit-component form of the parentless inflate.
     */
    @Deprecated
    @NonNull
    public static Am4000ChannelSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<Am4000ChannelSetupBinding>inflateInternal(inflater, R.layout.am4000_channel_setup, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view inflated from this layout, using the default component.
     */
    public static Am4000ChannelSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Am4000ChannelSetupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base result is cast to this type.
        return (Am4000ChannelSetupBinding)bind(bindingComponent, view, R.layout.am4000_channel_setup);
    }
}
