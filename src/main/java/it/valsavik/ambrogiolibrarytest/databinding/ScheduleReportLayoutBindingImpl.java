/*
 * Binds a schedule report item into a layout of two text views and an included week layout.
 * setSchedule registers the item and marks bit 0x1. executeBindings then sets the texts of cycles
 * 0 and 1 on the two text views, hands the same item to the nested week binding, and lets that
 * binding run its own pending work on every pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to the nested binding so both stay in step.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;

public class ScheduleReportLayoutBindingImpl extends ScheduleReportLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at slot 0 includes week_layout, whose binding goes into
        // slot 3, after the two text views in slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"week_layout"},
            new int[] {3},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.week_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ScheduleReportLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScheduleReportLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable field slots: slot 0 for the schedule and slot 1 for the nested week
        // binding.
        super(bindingComponent, root, 2
            , (it.valsavik.ambrogiolibrarytest.databinding.WeekLayoutBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.week);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh; the nested binding is invalidated as well, so a
                // full refresh also covers the week views.
                mDirtyFlags = 0x4L;
        }
        week.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too.
        if (week.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (248 == variableId) {
            setSchedule((ReportDefs.ScheduleReportItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchedule(@Nullable ReportDefs.ScheduleReportItem Schedule) {
        // Observe the new item in field slot 0 so its changes reach onChangeSchedule.
        updateRegistration(0, Schedule);
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the nested binding observes against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        week.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSchedule((ReportDefs.ScheduleReportItem) object, fieldId);
            case 1 :
                return onChangeWeek((WeekLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchedule(ReportDefs.ScheduleReportItem ScheduleReportItemObj, int fieldId) {
        // Only field id 0 marks the item dirty; any other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeek(WeekLayoutBinding WeekLayoutObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ScheduleReportItem schedule = mSchedule;
        java.lang.String scheduleGetCycle0 = null;
        java.lang.String scheduleGetCycle1 = null;

        // 0x5 is bit 0x1 for a new or changed item or 0x4 for a full refresh; with a null item
        // both texts and the week binding receive null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (schedule != null) {
                    // read schedule.getCycle(0)
                    scheduleGetCycle0 = schedule.getCycle(0);
                    // read schedule.getCycle(1)
                    scheduleGetCycle1 = schedule.getCycle(1);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scheduleGetCycle0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scheduleGetCycle1);
            // The nested binding gets the same item and handles the week display itself.
            this.week.setSchedule(schedule);
        }
        // Runs outside the mask so the nested binding's own pending changes are applied on every
        // pass, even when this binding has no dirty bits.
        executeBindingsOn(week);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): week
        flag 2 (0x4L): null
    flag mapping end*/
}
