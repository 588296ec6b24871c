/*
 * Keeps a schedule item and a layout of two cycle time bars, two week views and several text views
 * in step in both directions. setSchedule registers the item and sets a dirty bit, and
 * onChangeSchedule turns each reported field id into its own bit. executeBindings later reads
 * those bits under the lock, re-reads only the values they cover and pushes them into the views.
 * User edits flow back through two inverse listeners that write week-day values into the item.
 * Clicks on either time bar reach _internalCallbackOnClick, which asks the item for settings of
 * cycle 0 or 1.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

public class ScheduleDiyLayoutBindingImpl extends ScheduleDiyLayoutBinding implements it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the separator and the two title views fixed slots 8, 9 and 10 in the 11-entry bindings
     * array, which the private constructor then casts and hands to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.titleWeek, 9);
        sViewsWithIds.put(R.id.titleBorder, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener weekCleanweekDaysAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when weekClean reports changed week days and copies the value back into the
        // schedule's border-clean days; weekClean only gets this listener in the one-time block of
        // executeBindings under bit 0x10.
        @Override
        public void onChange() {
            // Inverse of schedule.borderCleanDays
            int borderCleanDays = weekClean.getWeekDays();
            // Inverse of schedule
            it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ScheduleDIYItemDef scheduleJavaLangObjectNull = mSchedule;
            // schedule != null
            boolean scheduleJavaLangObjectNullJavaLangObjectNull = false;
            // schedule
            scheduleJavaLangObjectNullJavaLangObjectNull = (scheduleJavaLangObjectNull) != (null);
            // With no schedule bound the edit is dropped, so the view can hold a value the model
            // never sees.
            if (scheduleJavaLangObjectNullJavaLangObjectNull) {
                scheduleJavaLangObjectNull.setBorderCleanDays(borderCleanDays);
            }
        }
    };
    /**
     * Same write-back as above, but from weekView2 into the schedule's working days.
     */
    private androidx.databinding.InverseBindingListener weekView2weekDaysAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of schedule.workingDays
            int workingDays = weekView2.getWeekDays();
            // Inverse of schedule
            it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ScheduleDIYItemDef scheduleJavaLangObjectNull = mSchedule;
            // schedule != null
            boolean scheduleJavaLangObjectNullJavaLangObjectNull = false;
            // schedule
            scheduleJavaLangObjectNullJavaLangObjectNull = (scheduleJavaLangObjectNull) != (null);
            if (scheduleJavaLangObjectNullJavaLangObjectNull) {
                scheduleJavaLangObjectNull.setWorkingDays(workingDays);
            }
        }
    };

    public ScheduleDiyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the root view, using sViewsWithIds for slots 8
        // to 10, before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ScheduleDiyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable field slots, and slot 0 is used by setSchedule; the
        // order of the casts must match the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (it.valsavik.ambrogiolibrary.customview.CycleTimeBar) bindings[3]
            , (it.valsavik.ambrogiolibrary.customview.CycleTimeBar) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (it.valsavik.ambrogiolibrary.customview.WeekView) bindings[7]
            , (it.valsavik.ambrogiolibrary.customview.WeekView) bindings[6]
            );
        // Tags are cleared only on views in slots 0 to 7; the three id-mapped views keep theirs.
        this.cycleTimeBar1.setTag(null);
        this.cycleTimeBar2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView14.setTag(null);
        this.textView2.setTag(null);
        this.titleCycle2.setTag(null);
        this.weekClean.setTag(null);
        this.weekView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to the first time bar and 2 to the second; _internalCallbackOnClick
        // maps them to cycles 0 and 1.
        mCallback24 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 1);
        // Placed after the callbacks are assigned, because the full pass it requests attaches them
        // to the time bars.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x10 alone; every mask tested in
                // executeBindings includes 0x10, so the next pass reads every value and also
                // installs the listeners and titles.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by invalidateAll, means executeBindings has not
            // yet consumed the pending changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 248 is the only variable id accepted; any other id returns false without touching state.
        if (248 == variableId) {
            setSchedule((it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ScheduleDIYItemDef) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchedule(@Nullable it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ScheduleDIYItemDef Schedule) {
        // Moves observation to the new item in field slot 0, so its property changes arrive
        // through onFieldChange.
        updateRegistration(0, Schedule);
        this.mSchedule = Schedule;
        synchronized(this) {
            // Bit 0x1 is in every read mask in executeBindings, so a new item refreshes all bound
            // values but does not reinstall the one-time listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSchedule((it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ScheduleDIYItemDef) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchedule(it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ScheduleDIYItemDef ScheduleObj, int fieldId) {
        // Each field id sets its own bit: 0 sets 0x1, 279 sets 0x2, 304 sets 0x4 and 31 sets 0x8.
        // For example 304 alone leaves 0x4, which among the read masks only 0x15 matches, so only
        // weekView2 is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids return false and leave the flags unchanged, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change reported while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every value in this pass comes from the same item even if setSchedule runs
        // meanwhile.
        it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ScheduleDIYItemDef schedule = mSchedule;
        // These defaults are what the views get when the schedule is null: null cycle arrays and 0
        // for the title and day values.
        int[] scheduleGetCycle0 = null;
        int[] scheduleGetCycle1 = null;
        int scheduleBorderCleanDays = 0;
        int scheduleGetTitle = 0;
        int scheduleWorkingDays = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (schedule != null) {
                        // read schedule.borderCleanDays
                        scheduleBorderCleanDays = schedule.getBorderCleanDays();
                    }
            }
            // The cycles have no field bit of their own, so they are re-read only for a new item
            // or a full invalidate.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (schedule != null) {
                        // read schedule.getCycle(0)
                        scheduleGetCycle0 = schedule.getCycle(0);
                        // read schedule.getCycle(1)
                        scheduleGetCycle1 = schedule.getCycle(1);
                    }
            }
            // Title uses bit 0x2 and working days bit 0x4, each combined with 0x1 and 0x10 in the
            // same way.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (schedule != null) {
                        // read schedule.getTitle()
                        scheduleGetTitle = schedule.getTitle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (schedule != null) {
                        // read schedule.workingDays
                        scheduleWorkingDays = schedule.getWorkingDays();
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setTimeIntervall(this.cycleTimeBar1, scheduleGetCycle0);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setTimeIntervall(this.cycleTimeBar2, scheduleGetCycle1);
        }
        // Runs only after invalidateAll, so listeners and fixed titles are set once rather than on
        // every schedule change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cycleTimeBar1.setOnClickListener(mCallback24);
            this.cycleTimeBar2.setOnClickListener(mCallback25);
            // The title is the working_cycle string followed by "#1", since String.format("#%d",
            // 1) yields "#1"; the second title gets "#2".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, this.textView2.getResources().getString(R.string.working_cycle) + java.lang.String.format("#%d", 1));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCycle2, this.titleCycle2.getResources().getString(R.string.working_cycle) + java.lang.String.format("#%d", 2));
            // Passes no change listener of its own, only the inverse listener that writes
            // weekClean's days back into the schedule.
            it.valsavik.ambrogiolibrary.customview.WeekViewBindingAdapter.setListeners(this.weekClean, (it.valsavik.ambrogiolibrary.customview.WeekView.OnWeekDaysChangeListener) null, weekCleanweekDaysAttrChanged);
            it.valsavik.ambrogiolibrary.customview.WeekViewBindingAdapter.setListeners(this.weekView2, (it.valsavik.ambrogiolibrary.customview.WeekView.OnWeekDaysChangeListener) null, weekView2weekDaysAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setObservableText(this.textView14, scheduleGetTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.weekClean.setWeekDays(scheduleBorderCleanDays);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.weekView2.setWeekDays(scheduleWorkingDays);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback24;
    /**
     * The source id picks which cycle index the schedule's cycleSettings receives, along with the
     * clicked view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // schedule
        it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ScheduleDIYItemDef scheduleJavaLangObjectNull = null;
        // schedule != null
        boolean scheduleJavaLangObjectNullJavaLangObjectNull = false;
        // mSchedule is copied to a local before the null check, so the check and the call use the
        // same reference.
        switch(sourceId) {
            case 1: {
                // schedule
                scheduleJavaLangObjectNull = mSchedule;

                scheduleJavaLangObjectNullJavaLangObjectNull = (scheduleJavaLangObjectNull) != (null);
                if (scheduleJavaLangObjectNullJavaLangObjectNull) {




                    scheduleJavaLangObjectNull.cycleSettings(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // schedule
                scheduleJavaLangObjectNull = mSchedule;

                scheduleJavaLangObjectNullJavaLangObjectNull = (scheduleJavaLangObjectNull) != (null);
                if (scheduleJavaLangObjectNullJavaLangObjectNull) {




                    scheduleJavaLangObjectNull.cycleSettings(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): schedule.title
        flag 2 (0x4L): schedule.workingDays
        flag 3 (0x8L): schedule.borderCleanDays
        flag 4 (0x10L): null
    flag mapping end*/
}
