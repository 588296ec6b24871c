/*
 * Gives typed access to the sync_main_layout layout: three text views for header, footer and
 * date-time, a progress bar with its text, a result image and a sync button. It carries two
 * bindable variables, a SyncPresenter and a SyncStatus, whose abstract setters a concrete subclass
 * implements to store the value and refresh the views. The static factories inflate the layout or
 * attach to an existing view, all ending in inflateInternal or bind with
 * R.layout.sync_main_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.SyncStatus;
import it.valsavik.ambrogiolibrarytest.sync.SyncPresenter;

public abstract class SyncMainLayoutBinding extends ViewDataBinding {


    /**
     * All seven view fields are assigned once in the constructor from views found in the inflated
     * layout.
     */
    public final TextView datetime;

    public final TextView footer;

    public final TextView header;

    public final ProgressBar progress;

    public final TextView progressText;

    public final ImageView result;

    public final Button syncBtn;

    /**
     * Written only through setPresenter. It is null until one is supplied, and getPresenter
     * returns it unchanged.
     */
    @Bindable
    protected SyncPresenter mPresenter;

    /**
     * Written only through setStatus. It is null until one is supplied.
     */
    @Bindable
    protected SyncStatus mStatus;

    /**
     * Only stores the views. The variables start null and are filled later through the setters.
     */
    protected SyncMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView datetime, TextView footer, TextView header, ProgressBar progress,
        TextView progressText, ImageView result, Button syncBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datetime = datetime;
        this.footer = footer;
        this.header = header;
        this.progress = progress;
        this.progressText = progressText;
        this.result = result;
        this.syncBtn = syncBtn;
    }

    /**
     * Implementations record the presenter and schedule a rebind. Null is permitted.
     */
    public abstract void setPresenter(@Nullable SyncPresenter presenter);

    @Nullable
    public SyncPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Implementations record the status and schedule a rebind. Null is permitted.
     */
    public abstract void setStatus(@Nullable SyncStatus status);

    @Nullable
    public SyncStatus getStatus() {
        return mStatus;
    }

    @NonNull
    public static SyncMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated view to root only when attachToRoot is true. Otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyncMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflating overload reaches this call or the one below with the same layout id.
        return ViewDataBinding.<SyncMainLayoutBinding>inflateInternal(inflater, R.layout.sync_main_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SyncMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyncMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root.
        return ViewDataBinding.<SyncMainLayoutBinding>inflateInternal(inflater, R.layout.sync_main_layout, null, false, component);
    }
    @NonNull
    public static SyncMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyncMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view that is the root of a sync_main_layout inflation.
        return (SyncMainLayoutBinding)bind(component, view, R.layout.sync_main_layout);
    }
}
