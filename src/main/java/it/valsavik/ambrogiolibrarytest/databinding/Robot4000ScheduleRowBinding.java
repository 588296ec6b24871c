/*
 * Declares the views and bindable values of a schedule row. The views are an area view, a check
 * box and a text view. The values are the cycle text, area, area count and a border-cut flag. The
 * subclass supplies the setters, which also trigger a rebind, while the getters here just return
 * the stored field. The static inflate and bind methods resolve the row layout resource and cast
 * the library's result to this type, and the overloads without a component pass the default one.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.customview.AreaView;

@SuppressWarnings("unchecked")
public abstract class Robot4000ScheduleRowBinding extends ViewDataBinding {
    @NonNull
    public final AreaView area1;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView textView4;

    @Bindable
    protected String mCycle;
    @Bindable
    protected int mArea;
    @Bindable
    protected int mAreaCount;
    @Bindable
    protected boolean mBordercut;

    /**
     * The view fields are final and set once here from the slots the subclass has mapped.
     */
    protected Robot4000ScheduleRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AreaView area1
        , CheckBox checkBox
        , TextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area1 = area1;
        this.checkBox = checkBox;
        this.textView4 = textView4;
    }
    public abstract void setCycle(@Nullable String Cycle);
    @Nullable
    public String getCycle() {
        return mCycle;
    }
    public abstract void setArea(int Area);
    public int getArea() {
        return mArea;
    }
    public abstract void setAreaCount(int AreaCount);
    public int getAreaCount() {
        return mAreaCount;
    }
    public abstract void setBordercut(boolean Bordercut);
    public boolean getBordercut() {
        return mBordercut;
    }
    @NonNull
    public static Robot4000ScheduleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Robot4000ScheduleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates robot4000_schedule_row. The cast throws ClassCastException if
        // that layout resolves to a different binding class.
        return (Robot4000ScheduleRowBinding)ViewDataBinding.inflateInternal(inflater, it.valsavik.ambrogiolibrarytest.R.layout.robot4000_schedule_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Robot4000ScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Robot4000ScheduleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach false, the row is inflated detached, and the layout
        // parameters of its root are not applied until the caller adds it to a parent.
        return (Robot4000ScheduleRowBinding)ViewDataBinding.inflateInternal(inflater, it.valsavik.ambrogiolibrarytest.R.layout.robot4000_schedule_row, null, false, bindingComponent);
    }
    @NonNull
    public static Robot4000ScheduleRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Robot4000ScheduleRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated row view to this type. The view must come from
        // robot4000_schedule_row.
        return (Robot4000ScheduleRowBinding)bind(bindingComponent, view, it.valsavik.ambrogiolibrarytest.R.layout.robot4000_schedule_row);
    }
}
