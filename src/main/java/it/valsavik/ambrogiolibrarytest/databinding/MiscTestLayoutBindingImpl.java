/*
 * Binds a MiscInfo object to a layout of five text views, turning its battery percentage, battery
 * voltage, rain, lifted and motion counter values into labelled strings. setMisc, or setVariable
 * with id 170, stores the object, observes it in local slot 0 and marks bit 0x1 dirty. Later
 * property changes arrive through onFieldChange and onChangeMisc, which each set one dirty bit.
 * executeBindings takes and clears those bits under the object lock, rebuilds only the strings
 * whose mask matches, and writes them to the matching views. The constructor ends with
 * invalidateAll, so the first pass fills every view.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import it.valsavik.ambrogiolibrarytest.R;

public class MiscTestLayoutBindingImpl extends MiscTestLayoutBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the title view slot 6 of the binding array; it has an id but no expression, so it is
     * placed by id rather than by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 1 to 5 each receive one expression: 1 battery percentage, 2 battery voltage, 3
     * raining, 4 lifted and 5 motion counter, as the setText calls in executeBindings show.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    public MiscTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 7-slot array: slots 0 to 5 are the tagged views
        // and slot 6 is the title found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MiscTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot 0 that setMisc registers
        // into; bindings[6] (the title) is handed to the superclass.
        super(bindingComponent, root, 1
            ,(android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in a field, so later tag lookups
        // on it do not find the layout's binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the all-ones starting value with bit 0x40, which
                // appears in every mask below, so the next executeBindings rebuilds all five
                // texts.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any change until executeBindings has taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 170 is accepted; any other id stores nothing and returns false.
        if (170 == variableId) {
            setMisc((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MiscInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMisc(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MiscInfo Misc) {
        // Moves the observer in slot 0 to the new object, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Misc);
        this.mMisc = Misc;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new object refreshes all five
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; changes reported for any other slot return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMisc((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MiscInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMisc(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MiscInfo Misc, int fieldId) {
        // Field id 0 marks bit 0x1 and refreshes everything; each other id marks one bit that only
        // one mask contains. For example, id 23 sets 0x2, which only 0x43 includes, so only the
        // percentage text in mboundView1 is rebuilt. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the same lock means a change arriving mid-pass sets fresh bits
        // for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null misc shows: for example, percentage reads ": 0", voltage
        // ": 0.0", counter ": #0", and both yes/no texts choose @string/no.
        float misc_batteryVoltage = 0.0f;
        int misc_motionCounter = 0;
        boolean misc_lifted = false;
        boolean misc_raining = false;
        int misc_batteryPercentage = 0;
        java.lang.String miscLiftedText = null;
        java.lang.String miscMotionCounterText = null;
        java.lang.String miscBatteryPercentageText = null;
        java.lang.String miscRainingText = null;
        java.lang.String miscBatteryVoltageText = null;
        // Read once, so every text in this pass comes from the same object even if setMisc runs
        // meanwhile.
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MiscInfo misc = mMisc;

        // 0x7f covers bits 0 to 6, so any set bit lets the string building run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x51 is bits 0x40, 0x10 and 0x1, i.e. everything, misc.lifted or a new object;
            // the result goes to mboundView4.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (misc != null) {
                        // read misc.lifted
                        misc_lifted = misc.getLifted();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(misc_lifted) {
                            // The 0x400 and 0x200 bits go only into the local copy and record
                            // which yes/no string was picked.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    android.content.res.Resources mboundView4Resources = mboundView4.getResources();
                    // read misc.lifted ? @string/yes : @string/no
                    java.lang.String miscLiftedYesNo = ((misc_lifted) ? (mboundView4Resources.getString(R.string.yes)) : (mboundView4Resources.getString(R.string.no)));


                    // read ((@string/lifted) + (": ")) + (misc.lifted ? @string/yes : @string/no)
                    miscLiftedText = (mboundView4.getResources().getString(R.string.lifted)) + (": ") + (miscLiftedYesNo);
            }

            // Example: motionCounter 3 gives @string/motion_sensor followed by ": #3", written to
            // mboundView5.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (misc != null) {
                        // read misc.motionCounter
                        misc_motionCounter = misc.getMotionCounter();
                    }
                    // read java.lang.String.valueOf(misc.motionCounter)
                    java.lang.String miscMotionCounterValue = java.lang.String.valueOf(misc_motionCounter);

                    // read ((@string/motion_sensor) + (": #")) + (java.lang.String.valueOf(misc.motionCounter))
                    miscMotionCounterText = (mboundView5.getResources().getString(R.string.motion_sensor)) + (": #") + (miscMotionCounterValue);
            }

            // Example: batteryPercentage 85 gives @string/percentage followed by ": 85"; no
            // percent sign is appended.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (misc != null) {
                        // read misc.batteryPercentage
                        misc_batteryPercentage = misc.getBatteryPercentage();
                    }
                    // read java.lang.String.valueOf(misc.batteryPercentage)
                    java.lang.String miscBatteryPercentageValue = java.lang.String.valueOf(misc_batteryPercentage);

                    // read ((@string/percentage) + (": ")) + (java.lang.String.valueOf(misc.batteryPercentage))
                    miscBatteryPercentageText = (mboundView1.getResources().getString(R.string.percentage)) + (": ") + (miscBatteryPercentageValue);
            }

            // Mask 0x49 (bits 0x40, 0x8, 0x1) drives the raining yes/no text in mboundView3.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (misc != null) {
                        // read misc.raining
                        misc_raining = misc.getRaining();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(misc_raining) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read misc.raining ? @string/yes : @string/no
                    java.lang.String miscRainingYesNo = ((misc_raining) ? (mboundView3.getResources().getString(R.string.yes)) : (mboundView3.getResources().getString(R.string.no)));


                    // read ((@string/is_raining) + (": ")) + (misc.raining ? @string/yes : @string/no)
                    miscRainingText = (mboundView3.getResources().getString(R.string.is_raining)) + (": ") + (miscRainingYesNo);
            }

            // String.valueOf on the float prints Java's shortest form: for example, 12.5f gives ":
            // 12.5" and 12f gives ": 12.0".
            if ((dirtyFlags & 0x45L) != 0) {

                    if (misc != null) {
                        // read misc.batteryVoltage
                        misc_batteryVoltage = misc.getBatteryVoltage();
                    }
                    // read java.lang.String.valueOf(misc.batteryVoltage)
                    java.lang.String miscBatteryVoltageValue = java.lang.String.valueOf(misc_batteryVoltage);

                    // read ((@string/voltage) + (": ")) + (java.lang.String.valueOf(misc.batteryVoltage))
                    miscBatteryVoltageText = (mboundView2.getResources().getString(R.string.voltage)) + (": ") + (miscBatteryVoltageValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            // Each write reuses the mask that built its string, so a view is only touched when its
            // text was just rebuilt; views whose bits are clear keep their current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, miscBatteryPercentageText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, miscBatteryVoltageText);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, miscRainingText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, miscLiftedText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, miscMotionCounterText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): misc
        flag 1 (0x2L): misc.batteryPercentage
        flag 2 (0x4L): misc.batteryVoltage
        flag 3 (0x8L): misc.raining
        flag 4 (0x10L): misc.lifted
        flag 5 (0x20L): misc.motionCounter
        flag 6 (0x40L): all
        flag 7 (0x80L): misc.raining ? @string/yes : @string/no
        flag 8 (0x100L): misc.raining ? @string/yes : @string/no
        flag 9 (0x200L): misc.lifted ? @string/yes : @string/no
        flag 10 (0x400L): misc.lifted ? @string/yes : @string/no
    flag mapping end*/
}
