/*
 * Pushes the four row values into the row's views. Each setter stores its value, sets one dirty
 * bit, notifies listeners and requests a rebind. No observable is registered, so onFieldChange
 * returns false. executeBindings copies and clears the bits, then calls each view's adapter only
 * when the bit of one of its inputs or the full-pass bit 0x10 is set. The area count picks one of
 * two label strings, with 4 as the threshold.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

public class Robot4000ScheduleRowBindingImpl extends Robot4000ScheduleRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id table, so mapBindings locates all four views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public Robot4000ScheduleRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are 0 for the root, 1 for the text view, 2 for the area view and 3 for the
        // check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Robot4000ScheduleRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed for changes.
        super(bindingComponent, root, 0
            , (it.valsavik.ambrogiolibrary.customview.AreaView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.area1.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x18, 0x12, 0x14, 0x11), so this
                // one bit refreshes every view.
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
        // The ids 57, 11, 33 and 12 match the notifyPropertyChanged calls in the setters. A null
        // value for area, bordercut or areaCount throws NullPointerException when it is unboxed to
        // a primitive.
        if (57 == variableId) {
            setCycle((String) variable);
        }
        else if (11 == variableId) {
            setArea((Integer) variable);
        }
        else if (33 == variableId) {
            setBordercut((Boolean) variable);
        }
        else if (12 == variableId) {
            setAreaCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCycle(@Nullable String Cycle) {
        this.mCycle = Cycle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setArea(int Area) {
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setBordercut(boolean Bordercut) {
        this.mBordercut = Bordercut;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setAreaCount(int AreaCount) {
        this.mAreaCount = AreaCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable was registered under any local field id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String cycle = mCycle;
        int area = mArea;
        boolean bordercut = mBordercut;
        java.lang.String areaAreaLabelAreaAreaLabelEightAreaLabelFourArea1GetResourcesGetString = null;
        int areaCount = mAreaCount;
        boolean areaCountJavaLangIntegerLongValue4 = false;

        // Recomputed when areaCount changes or on a full pass. Example: areaCount 8 gives 8 > 4
        // true and the eight_area_label string, while areaCount 4 gives false and four_area_label.
        if ((dirtyFlags & 0x18L) != 0) {



                // read areaCount > 4
                areaCountJavaLangIntegerLongValue4 = (areaCount) > (4);
            if((dirtyFlags & 0x18L) != 0) {
                if(areaCountJavaLangIntegerLongValue4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read areaCount > 4 ? @string/eight_area_label : @string/four_area_label
                areaAreaLabelAreaAreaLabelEightAreaLabelFourArea1GetResourcesGetString = ((areaCountJavaLangIntegerLongValue4) ? (area1.getResources().getString(R.string.eight_area_label)) : (area1.getResources().getString(R.string.four_area_label)));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs when the area changes or on a full pass (mask 0x12).
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setWeekMask(this.area1, area);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The steps and the label are pushed together because both depend on areaCount alone.
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setWeekSteps(this.area1, areaCount);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setWeekLabel(this.area1, areaAreaLabelAreaAreaLabelEightAreaLabelFourArea1GetResourcesGetString);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 covers a bordercut change or a full pass, and sets the check box state
            // from it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, bordercut);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 covers a cycle change or a full pass. A null cycle is passed to the text
            // adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, cycle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cycle
        flag 1 (0x2L): area
        flag 2 (0x4L): bordercut
        flag 3 (0x8L): areaCount
        flag 4 (0x10L): null
        flag 5 (0x20L): areaCount > 4 is false
        flag 6 (0x40L): areaCount > 4 is true
    flag mapping end*/
}
