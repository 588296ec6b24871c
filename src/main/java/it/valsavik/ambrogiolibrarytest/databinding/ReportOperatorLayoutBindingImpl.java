/*
 * Binds the report operator layout to two view models: a BRMowerViewModel whose four
 * ObservableString fields fill the model, model type, serial and robot image views, and a
 * BRReportViewModel whose getters fill the notes, operator name, battery text, robot date and
 * time, and the visibility of several containers. Setters and change callbacks record pending work
 * as bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose mask overlaps them. Four included
 * HimageTextItemBinding children are invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this binding.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public class ReportOperatorLayoutBindingImpl extends ReportOperatorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot table has 21 entries, indices 0 to 20. The included-layout containers at slots
        // 9 and 10 each hold two himage_text_item bindings, stored at slots 13 and 14 and at slots
        // 15 and 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(9, 
            new String[] {"himage_text_item", "himage_text_item"},
            new int[] {13, 14},
            new int[] {R.layout.himage_text_item,
                R.layout.himage_text_item});
        sIncludes.setIncludes(10, 
            new String[] {"himage_text_item", "himage_text_item"},
            new int[] {15, 16},
            new int[] {R.layout.himage_text_item,
                R.layout.himage_text_item});
        // Views that carry an id but no binding expression get fixed slots 17 to 20, so the
        // constructor can hand them to the superclass by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.battery_title, 17);
        sViewsWithIds.put(R.id.battery, 18);
        sViewsWithIds.put(R.id.robot_datetime, 19);
        sViewsWithIds.put(R.id.edit_notes, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ReportOperatorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 21-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ReportOperatorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 matches listener slots 0 to 8, the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) bindings[13]
            , (it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) bindings[15]
            , (it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate the view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.model.setTag(null);
        this.modelType.setTag(null);
        // Registers each included binding as a child of this binding.
        setContainedBinding(this.reportdate);
        setContainedBinding(this.reporttime);
        this.robotImage.setTag(null);
        setContainedBinding(this.robotdate);
        setContainedBinding(this.robottime);
        this.serial.setTag(null);
        setRootTag(root);
        // Starts with every expression dirty, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x80000 is part of every mask tested in
                // executeBindings, so this one bit forces all reads and view updates. The included
                // bindings are invalidated separately because they keep their own flags.
                mDirtyFlags = 0x80000L;
        }
        reportdate.invalidateAll();
        reporttime.invalidateAll();
        robotdate.invalidateAll();
        robottime.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the four included bindings has changes not yet
     * applied. Its own flags are read under the lock, and the children are asked after the lock is
     * released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reportdate.hasPendingBindings()) {
            return true;
        }
        if (reporttime.hasPendingBindings()) {
            return true;
        }
        if (robotdate.hasPendingBindings()) {
            return true;
        }
        if (robottime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a numeric variable id to its setter and returns false for any other id, so the caller
     * can tell that this layout lacks that variable. Values for ids 64 and 276 are unboxed from
     * Integer, so they must be non-null. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setDateimage((Integer) variable);
        }
        else if (238 == variableId) {
            setRobot((it.valsavik.ambrogiolibrarytest.bindmodels.BRMowerViewModel) variable);
        }
        else if (230 == variableId) {
            setReport((it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel) variable);
        }
        else if (276 == variableId) {
            setTime((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and executeBindings never reads mDateimage, so no
     * view changes.
     */
    @Override
    public void setDateimage(int Dateimage) {
        this.mDateimage = Dateimage;
    }
    @Override
    public void setRobot(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRMowerViewModel Robot) {
        // Bit 0x400 is in the masks for all four robot reads. A new robot therefore re-reads
        // serial, image, model and modelType and moves each listener to the new observables. The
        // robot object itself is not registered, so only its observable fields notify this
        // binding.
        this.mRobot = Robot;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public void setReport(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel Report) {
        // Registering at local field 5 routes the report's property notifications to
        // onChangeReport. Bit 0x20 appears in every report mask, so a new report re-reads all of
        // its getters.
        updateRegistration(5, Report);
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    /**
     * Like setDateimage, this stores the value without marking anything dirty; mTime is not read
     * when binding.
     */
    @Override
    public void setTime(int Time) {
        this.mTime = Time;
    }

    /**
     * Passes the owner on to the four included bindings so they observe with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reportdate.setLifecycleOwner(lifecycleOwner);
        reporttime.setLifecycleOwner(lifecycleOwner);
        robotdate.setLifecycleOwner(lifecycleOwner);
        robottime.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot a listener was registered at. Slots 0, 1, 2 and 7 come from the
     * updateRegistration calls in executeBindings, slot 5 from setReport, and slots 3, 4, 6 and 8
     * carry the included bindings. A true result tells the base class that the change needs a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRobotSerial((it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString) object, fieldId);
            case 1 :
                return onChangeRobotImage((it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString) object, fieldId);
            case 2 :
                return onChangeRobotModel((it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString) object, fieldId);
            case 3 :
                return onChangeRobottime((it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) object, fieldId);
            case 4 :
                return onChangeReporttime((it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) object, fieldId);
            case 5 :
                return onChangeReport((it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel) object, fieldId);
            case 6 :
                return onChangeReportdate((it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) object, fieldId);
            case 7 :
                return onChangeRobotModelType((it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString) object, fieldId);
            case 8 :
                return onChangeRobotdate((it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the whole observable changed. Other ids are ignored and return false.
     */
    private boolean onChangeRobotSerial(it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString RobotSerial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRobotImage(it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString RobotImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRobotModel(it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString RobotModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRobottime(it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding Robottime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReporttime(it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding Reporttime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each report property id maps to one bit, so only the reads and views that depend on it are
     * redone. Id 193 sets 0x40000 (notes), 194 sets 0x2000 (operator name), 239 sets 0x8000
     * (battery text), 240 sets 0x10000 (robot date) and 243 sets 0x20000 (robot time). Ids 132 and
     * 24 set 0x1000 and 0x4000, both inside the visibility mask 0x85020. Id 0 sets 0x20, the
     * whole-report bit.
     */
    private boolean onChangeReport(it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel Report, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportdate(it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding Reportdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRobotModelType(it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString RobotModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRobotdate(it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding Robotdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String robotBatteryReportGet = null;
        boolean batteryVoltGet = false;
        java.lang.String operatorNameGet = null;
        it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString robotModelTypeGet = null;
        java.lang.String robotDateGet = null;
        it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString robotSerialGet = null;
        java.lang.String notesGet = null;
        it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString robotImageGet = null;
        it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString robotModelGet = null;
        boolean isLightGet = false;
        java.lang.String robotTimeGet = null;
        boolean isLightGetBoolean = false;

        // Local copies keep the whole pass on one robot and one report even if a setter runs at
        // the same time.
        it.valsavik.ambrogiolibrarytest.bindmodels.BRMowerViewModel robot = mRobot;
        it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel report = mReport;

        // 0x80487 is the union of the robot bits (serial 0x1, image 0x2, model 0x4, modelType
        // 0x80, robot reference 0x400) with the invalidate-all bit 0x80000.
        if ((dirtyFlags & 0x80487L) != 0) {


            if (((dirtyFlags & 0x80401L) != 0)) {
                    if (robot != null) {
                        // read robot.serial
                        robotSerialGet = robot.serial;
                    }
                    // Called even when robot is null. Passing null drops the listener at slot 0,
                    // while a non-null value moves it to the current serial observable.
                    updateRegistration(0, robotSerialGet);
            }
            if (((dirtyFlags & 0x80402L) != 0)) {
                    if (robot != null) {
                        // read robot.image
                        robotImageGet = robot.image;
                    }
                    updateRegistration(1, robotImageGet);
            }
            if (((dirtyFlags & 0x80404L) != 0)) {
                    if (robot != null) {
                        // read robot.model
                        robotModelGet = robot.model;
                    }
                    updateRegistration(2, robotModelGet);
            }
            if (((dirtyFlags & 0x80480L) != 0)) {
                    if (robot != null) {
                        // read robot.modelType
                        robotModelTypeGet = robot.modelType;
                    }
                    updateRegistration(7, robotModelTypeGet);
            }
        }
        // 0xff020 combines the report reference bit 0x20, the per-property bits 0x1000 to 0x40000
        // and 0x80000. When none of them is set, every report-derived local keeps its null or
        // false default and no report view is touched.
        if ((dirtyFlags & 0xff020L) != 0) {


            // A null report leaves each read value null or false, and the text setters below then
            // receive null.
            if (((dirtyFlags & 0x88020L) != 0)) {
                    if (report != null) {
                        // read report.getRobotBattery()
                        robotBatteryReportGet = report.getRobotBattery();
                    }
            }
            if (((dirtyFlags & 0xc0020L) != 0)) {
                    if (report != null) {
                        // read report.getNotes()
                        notesGet = report.getNotes();
                    }
            }
            if (((dirtyFlags & 0x85020L) != 0)) {
                    if (report != null) {
                        // read report.getIsLight()
                        isLightGet = report.getIsLight();
                    }
                // Bits 0x200000 and 0x100000 exist only in the local copy. They record whether
                // isLight was false or true, so the battery voltage below is read only when
                // isLight is false. For example, isLight false sets 0x200000.
                if((dirtyFlags & 0x85020L) != 0) {
                    if(!isLightGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read !report.getIsLight()
                    isLightGetBoolean = !isLightGet;
            }
            if (((dirtyFlags & 0xa0020L) != 0)) {
                    if (report != null) {
                        // read report.getRobotTime()
                        robotTimeGet = report.getRobotTime();
                    }
            }
            if (((dirtyFlags & 0x82020L) != 0)) {
                    if (report != null) {
                        // read report.getOperatorName()
                        operatorNameGet = report.getOperatorName();
                    }
            }
            if (((dirtyFlags & 0x90020L) != 0)) {
                    if (report != null) {
                        // read report.getRobotDate()
                        robotDateGet = report.getRobotDate();
                    }
            }
        }

            // Reached only when isLight was false. A null report counts as voltage 0, giving
            // false; a voltage of 12 gives true.
            if ((dirtyFlags & 0x200000L) != 0) {
                    // read (report.getBatteryVolt()) != 0
                    batteryVoltGet = (report != null ? report.getBatteryVolt() : 0) != 0;
            }
        // mboundView7 therefore shows only when isLight is false and the voltage is non-zero. When
        // isLight is true the voltage is never read and the result is false.
        if ((dirtyFlags & 0x85020L) != 0) {
                // read !report.getIsLight() ? (report.getBatteryVolt()) != 0 : false
                batteryVoltGet = ((isLightGetBoolean) ? (batteryVoltGet) : (false));
        }
        // With a null report isLight reads as false, so views 11 and 5 are made visible.
        if ((dirtyFlags & 0x81020L) != 0) {
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView11, isLightGetBoolean);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView5, isLightGetBoolean);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, notesGet);
        }
        if ((dirtyFlags & 0x82020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, operatorNameGet);
        }
        if ((dirtyFlags & 0x85020L) != 0) {
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView7, batteryVoltGet);
        }
        if ((dirtyFlags & 0x88020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, robotBatteryReportGet);
        }
        if ((dirtyFlags & 0x80404L) != 0) {
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setObservableText(this.model, robotModelGet);
        }
        if ((dirtyFlags & 0x80480L) != 0) {
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setObservableText(this.modelType, robotModelTypeGet);
        }
        if ((dirtyFlags & 0x80402L) != 0) {
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setRobotImage(this.robotImage, robotImageGet);
        }
        // The robot date and time go to included bindings through their setText, not to plain
        // TextViews. Each include applies them in its own pass, run at the end of this method.
        if ((dirtyFlags & 0x90020L) != 0) {
            this.robotdate.setText(robotDateGet);
        }
        if ((dirtyFlags & 0xa0020L) != 0) {
            this.robottime.setText(robotTimeGet);
        }
        if ((dirtyFlags & 0x80401L) != 0) {
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setObservableText(this.serial, robotSerialGet);
        }
        // Runs the included bindings last, so values set on them during this pass reach their
        // views now.
        executeBindingsOn(reportdate);
        executeBindingsOn(reporttime);
        executeBindingsOn(robotdate);
        executeBindingsOn(robottime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
