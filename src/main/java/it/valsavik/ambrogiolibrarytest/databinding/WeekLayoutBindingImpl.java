/*
 * Drives a TextView and two WeekView widgets from a ScheduleReportItem. setSchedule registers the
 * item in observable slot 0, so its field notifications reach onFieldChange. There, the item and
 * its hasBorderMask, weekMask and borderMask properties map to dirty bits 0x1, 0x2, 0x4 and 0x8;
 * invalidateAll sets 0x10. executeBindings takes and clears the flags under the lock, then updates
 * only the views whose masks meet those bits. hasBorderMask sets the visibility of the TextView
 * and the second WeekView, weekMask feeds the first WeekView, and borderMask feeds the second.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;

public class WeekLayoutBindingImpl extends WeekLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id lookup is used; the constructor reads all four views from slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final it.valsavik.ambrogiolibrary.customview.WeekView mboundView2;
    @NonNull
    private final it.valsavik.ambrogiolibrary.customview.WeekView mboundView3;

    public WeekLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeekLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot that updateRegistration(0, ...)
        // uses in setSchedule.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (it.valsavik.ambrogiolibrary.customview.WeekView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (it.valsavik.ambrogiolibrary.customview.WeekView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside each of the masks 0x13, 0x15 and 0x19, so invalidateAll
                // refreshes all three groups of views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 248 is the schedule property id, the same one setSchedule notifies. Other ids return
        // false.
        if (248 == variableId) {
            setSchedule((ReportDefs.ScheduleReportItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSchedule(@Nullable ReportDefs.ScheduleReportItem Schedule) {
        // Moves the observation in slot 0 to the new item before storing it, so property changes
        // on the old item stop dirtying this binding.
        updateRegistration(0, Schedule);
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSchedule((ReportDefs.ScheduleReportItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchedule(ReportDefs.ScheduleReportItem Schedule, int fieldId) {
        // fieldId 0 means the whole object changed. It sets the schedule bit, which is part of all
        // three update masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // hasBorderMask
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // weekMask
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // borderMask
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean schedulehasBorderMask = false;
        int scheduleweekMask = 0;
        it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ScheduleReportItem Schedule = mSchedule;
        int scheduleborderMask = 0;

        // 0x1f is the union of all five bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 combines schedule, weekMask and invalidate. For example, a weekMask change sets
            // 0x4: 0x4 & 0x15 is nonzero, but 0x4 & 0x13 and 0x4 & 0x19 are both 0, so only the
            // first WeekView is updated.
            if ((dirtyFlags & 0x15L) != 0) {

                    // With a null schedule the defaults stay false and 0, so both visibilities get
                    // false and both WeekViews get mask 0.
                    if (Schedule != null) {
                        // read Schedule.weekMask
                        scheduleweekMask = Schedule.getWeekMask();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (Schedule != null) {
                        // read Schedule.hasBorderMask
                        schedulehasBorderMask = Schedule.getHasBorderMask();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Schedule != null) {
                        // read Schedule.borderMask
                        scheduleborderMask = Schedule.getBorderMask();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // One boolean drives both the TextView and the second WeekView, so they show or hide
            // together.
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView1, schedulehasBorderMask);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView3, schedulehasBorderMask);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The first WeekView shows weekMask.
            it.valsavik.ambrogiolibrarytest.bindmodels.UiBinderUtilsKt.setWeek(this.mboundView2, scheduleweekMask);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The second WeekView shows borderMask rather than weekMask.
            it.valsavik.ambrogiolibrarytest.bindmodels.UiBinderUtilsKt.setWeek(this.mboundView3, scheduleborderMask);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): schedule.hasBorderMask
        flag 2 (0x4L): schedule.weekMask
        flag 3 (0x8L): schedule.borderMask
        flag 4 (0x10L): null
    flag mapping end*/
}
