/*
 * Binds a State and a Measure to a battery-log screen that embeds three copies of an included
 * measure layout. Each setter stores its value, registers it for change events under a local field
 * id, raises a dirty bit and requests a rebind. onFieldChange turns later events from the observed
 * objects and from the included bindings into more bits. executeBindings takes and clears the bits
 * under the lock, then refreshes only the texts and visibilities whose masks match. Last, it runs
 * the included layouts' own pending work. The bit meanings are listed beside mDirtyFlags, and 0x40
 * forces a full pass.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrary.database.model.syslog.Measure;
import it.valsavik.ambrogiolibrary.database.model.syslog.State;
import it.valsavik.ambrogiolibrarytest.R;

public class Robot4000BatterylogLayoutBindingImpl extends Robot4000BatterylogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the count passed to mapBindings. Slot 0 is the root, slots 4 to 6
        // take the three included measure layouts, and slots 7 to 12 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"measure_layout", "measure_layout", "measure_layout"},
            new int[] {4, 5, 6},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.measure_layout, it.valsavik.ambrogiolibrarytest.R.layout.measure_layout,
                        it.valsavik.ambrogiolibrarytest.R.layout.measure_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id get the fixed slots 7 to 12. These are the ones the base constructor
        // reads without clearing any tag.
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.status_label, 7);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.battery_layout, 8);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.battery_img, 9);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.battery_label, 10);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.battery_level, 11);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.robot_image, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Robot4000BatterylogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array indexed by slot, and the private
        // constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private Robot4000BatterylogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, ids 0 to 4 in onFieldChange: status, right,
        // blade, measure and left.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (it.valsavik.ambrogiolibrarytest.databinding.MeasureLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (it.valsavik.ambrogiolibrarytest.databinding.MeasureLayoutBinding) bindings[5]
            , (it.valsavik.ambrogiolibrarytest.databinding.MeasureLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.areaIndex.setTag(null);
        // setContainedBinding makes this binding the container of the included one, so the
        // included binding's rebind requests go through this binding's pass.
        setContainedBinding(this.blade);
        this.datetime.setTag(null);
        setContainedBinding(this.left);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.right);
        this.robotStatus.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on the same root can
        // find it.
        setRootTag(root);
        // Starts with a full pass so every view is filled before it is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag word is set, not OR-ed. The 0x40 bit is in both the 0x61 and 0x48
                // masks, so this one bit makes executeBindings refresh every text and the included
                // layouts' visibility.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated separately because their views are not covered by
        // this flag word.
        blade.invalidateAll();
        left.invalidateAll();
        right.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout counts as pending here, since executeBindings also
        // runs their bindings.
        if (blade.hasPendingBindings()) {
            return true;
        }
        if (left.hasPendingBindings()) {
            return true;
        }
        if (right.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 265 and 165 are the status and measure variable ids, the same numbers passed to
        // notifyPropertyChanged in the setters. Any other id returns false to tell the caller the
        // variable is not part of this layout.
        if (265 == variableId) {
            setStatus((State) variable);
        }
        else if (165 == variableId) {
            setMeasure((Measure) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable State Status) {
        // Registers the State under local id 0, so its property events arrive in case 0 of
        // onFieldChange.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(265);
        // Bits from several setters called before the pass runs add up, so they are handled in one
        // executeBindings call.
        super.requestRebind();
    }
    public void setMeasure(@Nullable Measure Measure) {
        // Local id 3 goes to onChangeMeasure. Bit 0x8 is only in the 0x48 mask, so a new measure
        // changes only the visibility of the included layouts.
        updateRegistration(3, Measure);
        this.mMeasure = Measure;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        blade.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
        right.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Returning true tells the library the
        // change matters, and the library then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((State) object, fieldId);
            case 1 :
                return onChangeRight((it.valsavik.ambrogiolibrarytest.databinding.MeasureLayoutBinding) object, fieldId);
            case 2 :
                return onChangeBlade((it.valsavik.ambrogiolibrarytest.databinding.MeasureLayoutBinding) object, fieldId);
            case 3 :
                return onChangeMeasure((Measure) object, fieldId);
            case 4 :
                return onChangeLeft((it.valsavik.ambrogiolibrarytest.databinding.MeasureLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(State Status, int fieldId) {
        // Field id 0 reports a change of the whole object and sets the status bit. Id 14 is the
        // datetime property and sets 0x20. Both bits fall in the 0x61 mask, so either one
        // refreshes the status label, the date and the area text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x4 and 0x10 from the included layouts are not in any mask tested in
     * executeBindings. Their effect is the true return, and the included views are refreshed by
     * executeBindingsOn.
     */
    private boolean onChangeRight(it.valsavik.ambrogiolibrarytest.databinding.MeasureLayoutBinding Right, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlade(it.valsavik.ambrogiolibrarytest.databinding.MeasureLayoutBinding Blade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasure(Measure Measure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeft(it.valsavik.ambrogiolibrarytest.databinding.MeasureLayoutBinding Left, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets bits for the next pass and no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        State status = mStatus;
        Measure measure = mMeasure;
        boolean measureTrue = false;
        java.lang.String stringSecondaryAreaStatusAreaString = null;
        java.lang.String robotStatusJavaLangStringStatus = null;
        java.lang.String datetimeStrDateStatusDatetime = null;
        boolean recoupleBindingDirty = false;
        java.lang.String stringSecondaryArea = null;
        int statusDatetime = 0;
        java.lang.String statusAreaString = null;
        int recoupleBinding = 0;

        if ((dirtyFlags & 0x61L) != 0) {
            // 0x61 means status or its datetime changed, or a full pass is running. With a null status, code
            // and datetime stay 0, so the label comes from index 0 and the date from 0 seconds.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (status != null) {
                        // read status.code
                        recoupleBinding = status.getCode();
                        // read status.datetime
                        statusDatetime = status.getDatetime();
                    }


                    // read the label for status.code
                    robotStatusJavaLangStringStatus = getFromArray(this.robotStatus.getResources().getStringArray(R.array.report_robot_status), recoupleBinding);
                    // read AmbrogioDateUtils.seconds_to_str_date(status.datetime)
                    datetimeStrDateStatusDatetime = it.valsavik.ambrogiolibrarytest.basecomponents.utilities.AmbrogioDateUtils.seconds_to_str_date(statusDatetime);
            }

            // The area text is built even when status is null. The concatenation then yields the
            // secondary_area string followed by " null".
            if (status != null) {
                // read status.areaString
                statusAreaString = status.getAreaString();
            }


            // read @string/secondary_area
            stringSecondaryArea = this.areaIndex.getResources().getString(R.string.secondary_area);

            // read @string/secondary_area + ' ' + status.areaString
            stringSecondaryAreaStatusAreaString = stringSecondaryArea + " " + statusAreaString;
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // read measure != null
                measureTrue = (measure) != (null);
                // Example: a non-null measure gives true, and all three included layouts receive
                // setVisible(true). A null measure gives false for all three.
                recoupleBindingDirty = measureTrue;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaIndex, stringSecondaryAreaStatusAreaString);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The included bindings' values are set before executeBindingsOn below, so their own
            // passes see the new visibility in this same frame.
            this.blade.setVisible((recoupleBindingDirty));
            this.left.setVisible((recoupleBindingDirty));
            this.right.setVisible((recoupleBindingDirty));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datetime, datetimeStrDateStatusDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.robotStatus, robotStatusJavaLangStringStatus);
        }
        // Each included layout runs its pending bindings after this layout's values are pushed
        // into it.
        executeBindingsOn(blade);
        executeBindingsOn(left);
        executeBindingsOn(right);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): right
        flag 2 (0x4L): blade
        flag 3 (0x8L): measure
        flag 4 (0x10L): left
        flag 5 (0x20L): status.datetime
        flag 6 (0x40L): null
    flag mapping end*/
}
