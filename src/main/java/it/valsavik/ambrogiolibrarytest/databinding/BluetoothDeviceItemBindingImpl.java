/*
 * Binds one robot view model (BrGarageViewModel) to a list-item layout of Bluetooth device views.
 * setRobot or setVariable stores the model, registers for its property changes and marks the
 * binding dirty. onChangeRobot turns each property notification into its own bit in mDirtyFlags.
 * executeBindings later takes those bits, calls only the getters whose bits are set, and pushes
 * the results into the texts, the image and the visibility of the views. Missing values fall back
 * to string resources or to the model's btName.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.BR;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

public class BluetoothDeviceItemBindingImpl extends BluetoothDeviceItemBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // robot_image is found by its plain id rather than by a binding tag and lands at slot 7,
        // which is why mapBindings is asked for 8 slots (0 to 7).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.robot_image, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 receives the robot image and the negation of isService in executeBindings;
     * mboundView0 is the root.
     */
    private final android.widget.ImageView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BluetoothDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and collects the bound views into an array indexed
        // by binding slot, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BluetoothDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the robot, registered as field 0 in
        // setRobot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings read to locate these
        // views.
        this.btAddress.setTag(null);
        this.btName.setTag(null);
        this.btServiceName.setTag(null);
        this.imageView6.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.serial.setTag(null);
        // setRootTag links the root view back to this binding, so a later bind on the same view
        // can find it instead of creating another.
        setRootTag(root);
        // Replaces the all-ones starting value with the single full-refresh bit and schedules the
        // first pass, so every view is written once even before a robot is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit; every mask that writes a view in executeBindings
                // includes it.
                mDirtyFlags = 0x100L;
        }
        // requestRebind queues a pass rather than running it now, so several changes before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, a property notification or invalidateAll has not
            // yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets code that only knows variable ids set the robot; any other id returns false, so the
        // caller can tell this layout has no such variable.
        boolean variableSet = true;
        // robot
        if (238 == variableId) {
            setRobot((BrGarageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRobot(@Nullable BrGarageViewModel Robot) {
        // updateRegistration(0, …) moves the property listener from the previous robot to the new
        // one, or drops it on null, so later notifications reach onFieldChange with local id 0.
        updateRegistration(0, Robot);
        this.mRobot = Robot;
        synchronized(this) {
            // Bit 0x1 means the whole robot changed; every mask in executeBindings except the
            // btName fallback one matches it, so all getters are read again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its robot variable changed.
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the robot registered in setRobot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRobot((BrGarageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRobot(BrGarageViewModel Robot, int fieldId) {
        // Each property id maps to one dirty bit, and returning true asks for a rebind. BR._all
        // sets 0x1, the same as replacing the robot. Example: a name change sets 0x8, which only
        // the masks 0x1ff and 0x119 test, so only the name text is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isService
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // image
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // name
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // btName
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // btLabel
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // btAddress
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // serial
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change arriving during the pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String robotBtAddress = null;
        boolean robotBtAddressJavaLangObjectNull = false;
        java.lang.String robotSerial = null;
        boolean robotSerialJavaLangObjectNull = false;
        java.lang.String robotImage = null;
        java.lang.String robotBtLabel = null;
        boolean robotBtLabelJavaLangObjectNull = false;
        boolean robotIsService = false;
        boolean robotIsServiceNot = false;
        java.lang.String robotName = null;
        boolean robotNameJavaLangObjectNull = false;
        java.lang.String robotBtName = null;
        java.lang.String robotBtAddressText = null;
        java.lang.String robotSerialText = null;
        java.lang.String robotBtLabelText = null;
        java.lang.String robotNameText = null;
        // mRobot is read once, so the whole pass works from one model.
        BrGarageViewModel robot = mRobot;

        // 0x1ff covers bits 0x1 to 0x100: the robot, its seven property bits and full refresh.
        // Bits above 0x100 are set only in the local copy inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x141 is full refresh, btAddress or robot. A null robot leaves robotBtAddress null,
            // so the null branch and the fallback string apply.
            if ((dirtyFlags & 0x141L) != 0) {

                if (robot != null) {
                    // read robot.btAddress
                    robotBtAddress = robot.getBtAddress();
                }

                // read robot.btAddress == null
                robotBtAddressJavaLangObjectNull = (robotBtAddress) == (null);
                if (robotBtAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x181 is full refresh, serial or robot.
            if ((dirtyFlags & 0x181L) != 0) {

                if (robot != null) {
                    // read robot.serial
                    robotSerial = robot.getSerial();
                }

                // read robot.serial == null
                robotSerialJavaLangObjectNull = (robotSerial) == (null);
                if (robotSerialJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // 0x105 is full refresh, image or robot; there is no null test because setRobotImage
            // receives the raw value.
            if ((dirtyFlags & 0x105L) != 0) {

                if (robot != null) {
                    // read robot.image
                    robotImage = robot.getImage();
                }
            }
            // 0x131 includes the btName bit 0x10 as well as btLabel, because the label text falls
            // back to btName.
            if ((dirtyFlags & 0x131L) != 0) {

                if (robot != null) {
                    // read robot.btLabel
                    robotBtLabel = robot.getBtLabel();
                }

                // read robot.btLabel == null
                robotBtLabelJavaLangObjectNull = (robotBtLabel) == (null);
                // 0x1000 marks a missing label and is one of the two bits that trigger the btName
                // read below.
                if (robotBtLabelJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x103 is full refresh, isService or robot. With no robot, robotIsService stays
            // false, so robotIsServiceNot is true.
            if ((dirtyFlags & 0x103L) != 0) {

                if (robot != null) {
                    // read robot.isService
                    robotIsService = robot.getIsService();
                }

                // read !robot.isService
                robotIsServiceNot = !robotIsService;
            }
            // 0x119 includes the btName bit for the same fallback reason as the label mask.
            if ((dirtyFlags & 0x119L) != 0) {

                if (robot != null) {
                    // read robot.name
                    robotName = robot.getName();
                }

                // read robot.name == null
                robotNameJavaLangObjectNull = (robotName) == (null);
                // 0x4000 marks a missing name and, like 0x1000, makes the btName read run.
                if (robotNameJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // robot.btName is only needed as fallback for a missing label or name
        if ((dirtyFlags & 0x5000L) != 0) {

                // With no robot, robotBtName stays null, so a missing name or label becomes null
                // text.
                if (robot != null) {
                    // read robot.btName
                    robotBtName = robot.getBtName();
                }
        }
        // Uses the same mask as the read above, so the fallback is recomputed exactly when its
        // inputs were. Example: a robot whose btAddress is null gets the no_btaddress string,
        // resolved through the view's resources.
        if ((dirtyFlags & 0x141L) != 0) {

                // read robot.btAddress == null ? @string/no_btaddress : robot.btAddress
                robotBtAddressText = ((robotBtAddressJavaLangObjectNull) ? (this.btAddress.getResources().getString(R.string.no_btaddress)) : (robotBtAddress));
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // read robot.serial == null ? @string/no_serial : robot.serial
                robotSerialText = ((robotSerialJavaLangObjectNull) ? (this.serial.getResources().getString(R.string.no_serial)) : (robotSerial));
        }
        // Example: btLabel null and btName "X" set 0x1000, the btName read runs, and
        // robotBtLabelText becomes "X".
        if ((dirtyFlags & 0x131L) != 0) {

                // read robot.btLabel == null ? robot.btName : robot.btLabel
                robotBtLabelText = ((robotBtLabelJavaLangObjectNull) ? (robotBtName) : (robotBtLabel));
        }
        // If only btName changes while name is non-null, the mask matches but robotBtName is not
        // read; the text still comes from robotName.
        if ((dirtyFlags & 0x119L) != 0) {

                // read robot.name == null ? robot.btName : robot.name
                robotNameText = ((robotNameJavaLangObjectNull) ? (robotBtName) : (robotName));
        }

        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btAddress, robotBtAddressText);
        }
        if ((dirtyFlags & 0x119L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btName, robotNameText);
        }
        // The four views split on isService: btServiceName and imageView6 get its value, while
        // btName and mboundView1 get its negation.
        if ((dirtyFlags & 0x103L) != 0) {
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.btName, robotIsServiceNot);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.btServiceName, robotIsService);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.imageView6, robotIsService);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView1, robotIsServiceNot);
        }
        if ((dirtyFlags & 0x131L) != 0) {
            // The label text goes to btServiceName and the name text goes to btName, matching the
            // two visibility groups above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btServiceName, robotBtLabelText);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // setRobotImage gets the image string as read, which is null when there is no robot.
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setRobotImage(this.mboundView1, robotImage);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serial, robotSerialText);
        }
    }
}
