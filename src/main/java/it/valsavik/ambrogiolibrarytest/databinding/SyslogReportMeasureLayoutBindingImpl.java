/*
 * Binds a SyslogEvent and a SyslogUiHelper to the measure report view: the event's battery and
 * battery-current strings go straight to two TextViews, the event and helper are forwarded to an
 * included event layout, and six maximum temperatures are spread over three included item layouts
 * titled left motor, blade motor and right motor. Setters and observable-field callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and updates
 * just the views whose masks intersect them. Bit 0x20, set by invalidateAll, is part of every
 * mask, so a full invalidation refreshes everything.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valdalor.syslogreport.model.Syslog;

import it.valsavik.ambrogiolibrarytest.R;

public class SyslogReportMeasureLayoutBindingImpl extends SyslogReportMeasureLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings which included layouts to inflate and where to store their bindings:
        // the one inside slot 0 goes to slot 4, and the three item layouts inside slot 3 go to
        // slots 5, 6 and 7, in an array of 13 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"syslog_event_layout"},
            new int[] {4},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.syslog_event_layout});
        sIncludes.setIncludes(3, 
            new String[] {"syslog_report_measure_item_layout", "syslog_report_measure_item_layout", "syslog_report_measure_item_layout"},
            new int[] {5, 6, 7},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_measure_item_layout,
                it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_measure_item_layout,
                it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_measure_item_layout});
        // Views with no binding expression are found by resource id and stored in slots 8 to 12,
        // after the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.battery_label, 8);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.voltage_label, 9);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.current_label, 10);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.barrier, 11);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.current_group, 12);
    }
    // views
    @NonNull
    private final it.valsavik.ambrogiolibrary.databinding.SyslogEventLayoutBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * executeBindings fills these three item bindings in left, blade, right order, giving each a
     * title plus a driver and a motor temperature.
     */
    private final it.valsavik.ambrogiolibrarytest.databinding.SyslogReportMeasureItemLayoutBinding mboundView31;
    private final it.valsavik.ambrogiolibrarytest.databinding.SyslogReportMeasureItemLayoutBinding mboundView32;
    private final it.valsavik.ambrogiolibrarytest.databinding.SyslogReportMeasureItemLayoutBinding mboundView33;

    public SyslogReportMeasureLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SyslogReportMeasureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its single slot, 0, is the one setInfo
        // registers the event in. Slots 2 and 1 hold the battery-current and battery-level
        // TextViews, the rest come from the id table.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // These views were located through their layout tags; the tags are cleared once the
        // references are held.
        this.batteryCurrent.setTag(null);
        this.batteryLevel.setTag(null);
        this.mboundView0 = (it.valsavik.ambrogiolibrary.databinding.SyslogEventLayoutBinding) bindings[4];
        // Marks this binding as the child's container, so a rebind the included layout requests is
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (it.valsavik.ambrogiolibrarytest.databinding.SyslogReportMeasureItemLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (it.valsavik.ambrogiolibrarytest.databinding.SyslogReportMeasureItemLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (it.valsavik.ambrogiolibrarytest.databinding.SyslogReportMeasureItemLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView33);
        // Stores this binding on the root view so a later bind on the same root can find it
        // instead of mapping the tree again.
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll replaces that with
        // 0x20, which still matches every mask in executeBindings, and also invalidates the four
        // child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: any per-field bits already pending are covered,
                // because every check in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // Each child binding keeps its own dirty flags, so each one is invalidated separately.
        mboundView0.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four children still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (128 == variableId) {
            setInfo((it.valsavik.ambrogiolibrary.syslog.SyslogEvent) variable);
        }
        else if (118 == variableId) {
            setHelper((it.valsavik.ambrogiolibrary.syslog.SyslogUiHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable it.valsavik.ambrogiolibrary.syslog.SyslogEvent Info) {
        // Starts listening to the new event in local field slot 0 and drops the listener on the
        // previous one, so property changes on the event later arrive in onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setHelper(@Nullable it.valsavik.ambrogiolibrary.syslog.SyslogUiHelper Helper) {
        // Unlike the event, the helper is not observed: only replacing it sets bit 0x2, and it
        // reaches the screen only through the included event layout.
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((it.valsavik.ambrogiolibrary.syslog.SyslogEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(it.valsavik.ambrogiolibrary.syslog.SyslogEvent Info, int fieldId) {
        // Maps a property id from the event to a dirty bit, following the flag mapping below: 0
        // marks the whole event (0x1), 21 battery (0x4), 22 battery current (0x8) and 165 measure
        // (0x10). A true result tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving while views are being
        // updated sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoMeasureMaxLeftDriverTemperature = 0;
        int infoMeasureMaxBladeDriverTemperature = 0;
        int infoMeasureMaxLeftMotorTemperature = 0;
        it.valsavik.ambrogiolibrary.syslog.SyslogEvent info = mInfo;
        java.lang.String infoBattery = null;
        int infoMeasureMaxRightDriverTemperature = 0;
        int infoMeasureMaxRightMotorTemperature = 0;
        it.valsavik.ambrogiolibrary.syslog.SyslogUiHelper helper = mHelper;
        Syslog.Measure infoMeasure = null;
        android.content.res.Resources androidContentResResourcesGetString = null;
        int infoMeasureMaxBladeMotorTemperature = 0;
        java.lang.String infoBatteryCurrent = null;
        java.lang.String androidContentResResourcesJavaLangObjectNullAndroidContentResResourcesGetStringIdLeftMotorJavaLangString = null;
        java.lang.String androidContentResResourcesJavaLangObjectNullAndroidContentResResourcesGetStringIdBladeMotorJavaLangString = null;
        java.lang.String androidContentResResourcesJavaLangObjectNullAndroidContentResResourcesGetStringIdRightMotorJavaLangString = null;

        // 0x3d is every bit except the helper's 0x2, so a helper-only change skips every read of
        // the event.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 means the event, its measure or a full refresh. For example a measure-only
            // change (0x10) enters here but skips the battery reads, whose masks 0x25 and 0x29
            // lack that bit.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (info != null) {
                        // read info.measure
                        infoMeasure = info.getMeasure();
                    }


                    // With a null event or a null measure every temperature stays 0, and that 0 is
                    // still pushed to the item layouts below.
                    if (infoMeasure != null) {
                        // read info.measure.maxLeftDriverTemperature
                        infoMeasureMaxLeftDriverTemperature = infoMeasure.getMax_left_driver_temperature();
                        // read info.measure.maxBladeDriverTemperature
                        infoMeasureMaxBladeDriverTemperature = infoMeasure.getMax_blade_driver_temperature();
                        // read info.measure.maxLeftMotorTemperature
                        infoMeasureMaxLeftMotorTemperature = infoMeasure.getMax_left_motor_temperature();
                        // read info.measure.maxBladeMotorTemperature
                        infoMeasureMaxBladeMotorTemperature = infoMeasure.getMax_blade_motor_temperature();
                        // read info.measure.maxRightDriverTemperature
                        infoMeasureMaxRightDriverTemperature = infoMeasure.getMax_right_driver_temperature();
                        // read info.measure.maxRightMotorTemperature
                        infoMeasureMaxRightMotorTemperature = infoMeasure.getMax_right_motor_temperature();
                    }
            }

            if (((dirtyFlags & 0x25L) != 0)) {

                    // A null event leaves infoBattery null, and that null is what reaches the
                    // battery-level TextView.
                    if (info != null) {
                        // read info.battery
                        infoBattery = info.getBattery();
                    }
            }

            if (((dirtyFlags & 0x29L) != 0)) {

                    if (info != null) {
                        // read info.batteryCurrent
                        infoBatteryCurrent = info.getBatteryCurrent();
                    }
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryCurrent, infoBatteryCurrent);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryLevel, infoBattery);
        }
        // Mask 0x22 means a helper change or a full refresh; the helper goes only to the included
        // event layout.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setHelper(helper);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setInfo(info);
        }
        // The titles depend only on resources, so they are looked up on a full refresh (0x20) and
        // not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidContentResResourcesGetString = getRoot().getResources();
            androidContentResResourcesJavaLangObjectNullAndroidContentResResourcesGetStringIdLeftMotorJavaLangString = androidContentResResourcesGetString.getString(R.string.left_motor);
            androidContentResResourcesGetString = getRoot().getResources();
            androidContentResResourcesJavaLangObjectNullAndroidContentResResourcesGetStringIdBladeMotorJavaLangString = androidContentResResourcesGetString.getString(R.string.blade_motor);
            androidContentResResourcesGetString = getRoot().getResources();
            androidContentResResourcesJavaLangObjectNullAndroidContentResResourcesGetStringIdRightMotorJavaLangString = androidContentResResourcesGetString.getString(R.string.right_motor);

            this.mboundView31.setTitle(androidContentResResourcesJavaLangObjectNullAndroidContentResResourcesGetStringIdLeftMotorJavaLangString);
            this.mboundView32.setTitle(androidContentResResourcesJavaLangObjectNullAndroidContentResResourcesGetStringIdBladeMotorJavaLangString);
            this.mboundView33.setTitle(androidContentResResourcesJavaLangObjectNullAndroidContentResResourcesGetStringIdRightMotorJavaLangString);
        }
        // Each item binding gets a driver and a motor temperature; for example a measure change
        // sends the left driver and left motor values to the first item.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView31.setTempDrv(infoMeasureMaxLeftDriverTemperature);
            this.mboundView31.setTempMtr(infoMeasureMaxLeftMotorTemperature);
            this.mboundView32.setTempDrv(infoMeasureMaxBladeDriverTemperature);
            this.mboundView32.setTempMtr(infoMeasureMaxBladeMotorTemperature);
            this.mboundView33.setTempDrv(infoMeasureMaxRightDriverTemperature);
            this.mboundView33.setTempMtr(infoMeasureMaxRightMotorTemperature);
        }

        // Runs the children's pending bindings now, so the values just set on them appear in the
        // same pass as this layout's own views.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): helper
        flag 2 (0x4L): info.battery
        flag 3 (0x8L): info.batteryCurrent
        flag 4 (0x10L): info.measure
        flag 5 (0x20L): null
    flag mapping end*/
}
