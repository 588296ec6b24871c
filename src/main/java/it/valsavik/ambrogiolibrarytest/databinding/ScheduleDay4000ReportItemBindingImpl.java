/*
 * Binds an IDefs.Schedule to one report item. The day label comes from a weekdays string array
 * indexed by schedule.day, and four included schedule rows each get one slot's cycles, area mask
 * and border cut plus the shared area count. Three rows are the superclass fields include,
 * include2 and include3; the fourth has no id and is kept as mboundView01. The outer binding owns
 * these nested bindings: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all forward to them, and the rows are bound after their values are set.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Dirty bits: 0x8 is the schedule, 0x10 forces a full refresh, and 0x1, 0x2 and 0x4 come from
 * changes reported by the three named rows.
 */
public class ScheduleDay4000ReportItemBindingImpl extends ScheduleDay4000ReportItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 is the day label, and 2 to 5 are the four rows
        // included under the root, all from robot4000_schedule_row.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"robot4000_schedule_row", "robot4000_schedule_row", "robot4000_schedule_row", "robot4000_schedule_row"},
            new int[] {2, 3, 4, 5},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.robot4000_schedule_row, it.valsavik.ambrogiolibrarytest.R.layout.robot4000_schedule_row,
                    it.valsavik.ambrogiolibrarytest.R.layout.robot4000_schedule_row, it.valsavik.ambrogiolibrarytest.R.layout.robot4000_schedule_row});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final Robot4000ScheduleRowBinding mboundView01;

    /**
     * mapBindings walks the root and, guided by sIncludes, places the nested row bindings into
     * bindings[2] to bindings[5].
     */
    public ScheduleDay4000ReportItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, matching the three cases in onFieldChange.
     */
    private ScheduleDay4000ReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (it.valsavik.ambrogiolibrarytest.databinding.Robot4000ScheduleRowBinding) bindings[2]
            , (it.valsavik.ambrogiolibrarytest.databinding.Robot4000ScheduleRowBinding) bindings[3]
            , (it.valsavik.ambrogiolibrarytest.databinding.Robot4000ScheduleRowBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Links each row to this binding as its parent, so a rebind the row requests is handled
        // through this outer binding.
        setContainedBinding(this.include);
        setContainedBinding(this.include2);
        setContainedBinding(this.include3);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The fourth row comes from bindings[5] and is linked the same way, though it has no
        // public field.
        this.mboundView01 = (it.valsavik.ambrogiolibrarytest.databinding.Robot4000ScheduleRowBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10, which the 0x18 mask in executeBindings matches, and invalidates every row so
     * each also redraws fully on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        include2.invalidateAll();
        include3.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the four rows still has work; a row's pending state counts
     * because executeBindings also runs the rows.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 248 maps to the schedule; any other id returns false without changing
        // state.
        if (248 == variableId) {
            setSchedule((com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.IDefs.Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8 so the next pass reloads every schedule value into the rows; the rebind is
     * scheduled, not run here.
     */
    public void setSchedule(@Nullable com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.IDefs.Schedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to all four rows, so any LiveData they observe follows the same
     * lifecycle as this item.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is include, 1 is include3 and 2 is include2, each setting its own bit 0x1, 0x2 or
        // 0x4; only field id 0 counts.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((it.valsavik.ambrogiolibrarytest.databinding.Robot4000ScheduleRowBinding) object, fieldId);
            case 1 :
                return onChangeInclude3((it.valsavik.ambrogiolibrarytest.databinding.Robot4000ScheduleRowBinding) object, fieldId);
            case 2 :
                return onChangeInclude2((it.valsavik.ambrogiolibrarytest.databinding.Robot4000ScheduleRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(it.valsavik.ambrogiolibrarytest.databinding.Robot4000ScheduleRowBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(it.valsavik.ambrogiolibrarytest.databinding.Robot4000ScheduleRowBinding Include3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(it.valsavik.ambrogiolibrarytest.databinding.Robot4000ScheduleRowBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x4 fall outside the 0x18 mask, so a change reported by a row alone skips the
     * setter block; the rows still run through executeBindingsOn at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setSchedule during the pass leaves its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.IDefs.Schedule schedule = mSchedule;
        int scheduleDay = 0;
        int scheduleAreaCount = 0;
        boolean scheduleGetBorderCut0 = false;
        boolean scheduleGetBorderCut1 = false;
        boolean scheduleGetBorderCut2 = false;
        boolean scheduleGetBorderCut3 = false;
        java.lang.String schedule0GetCycles = null;
        java.lang.String schedule1GetCycles = null;
        java.lang.String schedule2GetCycles = null;
        java.lang.String schedule3GetCycles = null;
        int schedule0GetAreaMask = 0;
        int schedule1GetAreaMask = 0;
        int schedule2GetAreaMask = 0;
        int schedule3GetAreaMask = 0;
        java.lang.String textView3WeekdaysScheduleDay = null;

        if ((dirtyFlags & 0x18L) != 0) {

                // With a null schedule every value keeps its default: day 0, area count 0, masks
                // 0, border cuts false and cycles null, so the label shows the first entry of the
                // weekdays array.
                if (schedule != null) {
                        // read schedule.day
                        scheduleDay = schedule.getDay();
                        // read schedule.areaCount
                        scheduleAreaCount = schedule.getAreaCount();
                        // read schedule.getAreaMask(1)
                        schedule1GetAreaMask = schedule.getAreaMask(1);
                        // read schedule.getBorderCut(3)
                        scheduleGetBorderCut3 = schedule.getBorderCut(3);
                        // read schedule.getCycles(1)
                        schedule1GetCycles = schedule.getCycles(1);
                        // read schedule.getAreaMask(2)
                        schedule2GetAreaMask = schedule.getAreaMask(2);
                        // read schedule.getAreaMask(0)
                        schedule0GetAreaMask = schedule.getAreaMask(0);
                        // read schedule.getBorderCut(2)
                        scheduleGetBorderCut2 = schedule.getBorderCut(2);
                        // read schedule.getCycles(2)
                        schedule2GetCycles = schedule.getCycles(2);
                        // read schedule.getBorderCut(1)
                        scheduleGetBorderCut1 = schedule.getBorderCut(1);
                        // read schedule.getCycles(3)
                        schedule3GetCycles = schedule.getCycles(3);
                        // read schedule.getCycles(0)
                        schedule0GetCycles = schedule.getCycles(0);
                        // read schedule.getBorderCut(0)
                        scheduleGetBorderCut0 = schedule.getBorderCut(0);
                        // read schedule.getAreaMask(3)
                        schedule3GetAreaMask = schedule.getAreaMask(3);
                }
                // read android.view.View.getResources().getStringArray(R.array.weekdays)[schedule.day]
                textView3WeekdaysScheduleDay = getFromArray(textView3.getResources().getStringArray(R.array.weekdays), scheduleDay);
        }
        // Row n gets slot n of the schedule: include gets 0, include2 gets 1, include3 gets 2 and
        // the unnamed row gets 3, while the area count is shared. With areaCount 2, for example,
        // include2 shows getCycles(1) and getAreaMask(1) beside the count 2.
        if ((dirtyFlags & 0x18L) != 0) {
            this.include.setCycle(schedule0GetCycles);
            this.include.setArea(schedule0GetAreaMask);
            this.include.setAreaCount(scheduleAreaCount);
            this.include.setBordercut(scheduleGetBorderCut0);
            this.include2.setCycle(schedule1GetCycles);
            this.include2.setArea(schedule1GetAreaMask);
            this.include2.setAreaCount(scheduleAreaCount);
            this.include2.setBordercut(scheduleGetBorderCut1);
            this.include3.setCycle(schedule2GetCycles);
            this.include3.setArea(schedule2GetAreaMask);
            this.include3.setAreaCount(scheduleAreaCount);
            this.include3.setBordercut(scheduleGetBorderCut2);
            this.mboundView01.setCycle(schedule3GetCycles);
            this.mboundView01.setArea(schedule3GetAreaMask);
            this.mboundView01.setAreaCount(scheduleAreaCount);
            this.mboundView01.setBordercut(scheduleGetBorderCut3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, textView3WeekdaysScheduleDay);
        }
        // Runs the rows' own pending bindings after their variables were set above, so they render
        // the new values in this same pass.
        executeBindingsOn(include);
        executeBindingsOn(include2);
        executeBindingsOn(include3);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): include3
        flag 2 (0x4L): include2
        flag 3 (0x8L): schedule
        flag 4 (0x10L): null
    flag mapping end*/
}
