/*
 * Binds the receiver-test screen. It finds the layout's views and an included signal settings
 * card, keeps five variables (program id, robot config, receiver list, sensors and signal
 * setting), and copies their values into the views. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose masks match. The receiver items, list, sensors and
 * signal are watched through listener slots, so a change inside one marks just the matching
 * property bit, and every pass ends by running the included card's own bindings.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public class ReceiverTestLayoutBindingImpl extends ReceiverTestLayoutBinding {

    /**
     * Describes the single include: the view in slot 1, the content ConstraintLayout, holds a
     * signal_settings_card whose binding is stored in slot 11 of the 25-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the fixed slots 12 to 24, after the bound views in slots 0 to 10 and the
     * include in slot 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"signal_settings_card"},
            new int[] {11},
            new int[] {R.layout.signal_settings_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.front_right, 13);
        sViewsWithIds.put(R.id.front_left, 14);
        sViewsWithIds.put(R.id.rear_right, 15);
        sViewsWithIds.put(R.id.rear_left, 16);
        sViewsWithIds.put(R.id.noborder_btn, 17);
        sViewsWithIds.put(R.id.reset_btn, 18);
        sViewsWithIds.put(R.id.chart_btn, 19);
        sViewsWithIds.put(R.id.airmarker_indicator_label, 20);
        sViewsWithIds.put(R.id.channel_a, 21);
        sViewsWithIds.put(R.id.channel_b, 22);
        sViewsWithIds.put(R.id.channel_c, 23);
        sViewsWithIds.put(R.id.channel_d, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1 view; it hosts the included card, which is why sIncludes names index 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.TextView rightText;
    @NonNull
    private final android.widget.TextView leftText;
    @NonNull
    private final android.widget.TextView backRightText;
    @NonNull
    private final android.widget.TextView backLeftText;
    /**
     * The two constraint groups are switched by the robot's front and rear coil counts in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group frontCoilsGroup;
    @NonNull
    private final androidx.constraintlayout.widget.Group rearCoilsGroup;

    /**
     * Walks the inflated tree once with mapBindings. It fills a 25-slot array from the view tags,
     * the include table and the id table, then hands the array to the private constructor.
     */
    public ReceiverTestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ReceiverTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the number of observable listener slots, matching cases 0 to 7 in
        // onFieldChange, together with the views the base class exposes, each picked by its fixed
        // slot.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (SignalSettingsCardBinding) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.airmarkerIndicator.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[10];
        this.cardView.setTag(null);
        this.rightText = (android.widget.TextView) bindings[3];
        this.rightText.setTag(null);
        this.leftText = (android.widget.TextView) bindings[4];
        this.leftText.setTag(null);
        this.backRightText = (android.widget.TextView) bindings[5];
        this.backRightText.setTag(null);
        this.backLeftText = (android.widget.TextView) bindings[6];
        this.backLeftText.setTag(null);
        this.frontCoilsGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.frontCoilsGroup.setTag(null);
        this.rearCoilsGroup = (androidx.constraintlayout.widget.Group) bindings[9];
        this.rearCoilsGroup.setTag(null);
        this.robotImage.setTag(null);
        // Registers status as contained in this binding, so the card's rebind requests go through
        // this one.
        setContainedBinding(this.status);
        setRootTag(root);
        // Starts with every block dirty, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 16 is set, but every mask tested in executeBindings includes 0x10000,
                // so each block still runs. For example, 0x10000 & 0x10421 is nonzero.
                mDirtyFlags = 0x10000L;
        }
        // The card is invalidated too, because its bindings run inside this binding's pass.
        status.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has flags set or the card has bindings of its own
        // waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (status.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id, each id being the one the matching setter passes to
        // notifyPropertyChanged. Unknown ids return false and change nothing, and a value of the
        // wrong type fails at the cast.
        if (208 == variableId) {
            setProgramId((java.lang.Integer) variable);
        }
        else if (238 == variableId) {
            setRobot((it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig) variable);
        }
        else if (226 == variableId) {
            setReceivers((androidx.databinding.ObservableList<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo>) variable);
        }
        else if (252 == variableId) {
            setSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) variable);
        }
        else if (260 == variableId) {
            setSignal((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SignalSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgramId(int ProgramId) {
        this.mProgramId = ProgramId;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setRobot(@Nullable it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig Robot) {
        this.mRobot = Robot;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public void setReceivers(@Nullable androidx.databinding.ObservableList<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo> Receivers) {
        // Moves listener slot 5 from any list watched before to this one, so later list changes
        // reach onChangeReceivers and set 0x20.
        updateRegistration(5, Receivers);
        this.mReceivers = Receivers;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    @Override
    public void setSensors(@Nullable it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo Sensors) {
        // Slot 6 watches sensors; its property 7 marks the air marker flag 0x4000.
        updateRegistration(6, Sensors);
        this.mSensors = Sensors;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setSignal(@Nullable it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SignalSetting Signal) {
        // Slot 7 watches the signal; its property 191 marks the noBorder flag 0x8000.
        updateRegistration(7, Signal);
        this.mSignal = Signal;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included card uses the same lifecycle owner.
        status.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by listener slot. Slots 0, 2, 3 and 4 hold the receiver items
        // at list indices 1, 2, 3 and 0. Returning true tells the caller a rebind is needed, and
        // false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeReceiversReceiverIndicesRIGHT((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo) object, fieldId);
            case 1 :
                return onChangeStatus((SignalSettingsCardBinding) object, fieldId);
            case 2 :
                return onChangeReceiversReceiverIndicesBLEFT((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo) object, fieldId);
            case 3 :
                return onChangeReceiversReceiverIndicesBRIGHT((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo) object, fieldId);
            case 4 :
                return onChangeReceiversReceiverIndicesLEFT((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo) object, fieldId);
            case 5 :
                return onChangeReceivers((androidx.databinding.ObservableList<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo>) object, fieldId);
            case 6 :
                return onChangeSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) object, fieldId);
            case 7 :
                return onChangeSignal((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SignalSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceiversReceiverIndicesRIGHT(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo ReceiverIndicesRIGHT, int fieldId) {
        // Field id 0 means the whole item changed and sets its item flag 0x1. Field 298 is the
        // vmeter property and sets 0x400, and both bits are in the right-text mask 0x10421. Any
        // other property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(SignalSettingsCardBinding Status, int fieldId) {
        // A whole-object change of the card sets 0x2. No mask in executeBindings tests that bit,
        // but returning true still triggers a pass, which ends with executeBindingsOn(status).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiversReceiverIndicesBLEFT(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo ReceiverIndicesBLEFT, int fieldId) {
        // Same pattern for list index 2: 0x4 for the item and 0x800 for its vmeter, both feeding
        // backLeftText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiversReceiverIndicesBRIGHT(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo ReceiverIndicesBRIGHT, int fieldId) {
        // Same pattern for list index 3: 0x8 for the item and 0x1000 for its vmeter, both feeding
        // backRightText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiversReceiverIndicesLEFT(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo ReceiverIndicesLEFT, int fieldId) {
        // Same pattern for list index 0: 0x10 for the item and 0x2000 for its vmeter, both feeding
        // leftText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceivers(androidx.databinding.ObservableList<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo> Receivers, int fieldId) {
        // A change to the list itself arrives as field 0 and sets 0x20. All four receiver masks
        // include that bit, so each text reads its index again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSensors(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo Sensors, int fieldId) {
        // Field 0 marks the whole sensors object, and field 7 marks only airMarker. Both bits are
        // in mask 0x14040.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignal(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SignalSetting Signal, int fieldId) {
        // Field 0 marks the whole signal, and field 191 marks only noBorder. The noBorder bit
        // alone reaches the card view but not status.setSignal.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field into a local once, so every block in this pass works from the same
        // values.
        int programId = mProgramId;
        java.lang.String robotReceiversReceiverIndicesRIGHTJavaLangString = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo robotReceiversReceiverIndicesRIGHT = null;
        int robotReceiversReceiverIndicesRIGHTVmeter = 0;
        java.lang.String robotReceiversReceiverIndicesBLEFTJavaLangString = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo robotReceiversReceiverIndicesBLEFT = null;
        int robotReceiversReceiverIndicesBLEFTVmeter = 0;
        java.lang.String robotReceiversReceiverIndicesBRIGHTJavaLangString = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo robotReceiversReceiverIndicesBRIGHT = null;
        int robotReceiversReceiverIndicesBRIGHTVmeter = 0;
        java.lang.String robotReceiversReceiverIndicesLEFTJavaLangString = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo robotReceiversReceiverIndicesLEFT = null;
        int robotReceiversReceiverIndicesLEFTVmeter = 0;
        int robotBackCoilCount = 0;
        int robotFrontCoilCount = 0;
        boolean booleanJavaLangObjectRobotBackCoilCountInt0 = false;
        boolean booleanJavaLangObjectRobotFrontCoilCountInt0 = false;
        it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig robot = mRobot;
        androidx.databinding.ObservableList<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo> receivers = mReceivers;
        boolean sensorsAirMarker = false;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo sensors = mSensors;
        boolean signalNoBorder = false;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SignalSetting signal = mSignal;

        // Runs when the robot changed or on full invalidation. A null robot leaves both counts at
        // 0, so both groups get false; for example, front 2 and back 0 give front true and rear
        // false.
        if ((dirtyFlags & 0x10200L) != 0) {



                if (robot != null) {
                    robotFrontCoilCount = robot.getFrontCoilCount();
                    robotBackCoilCount = robot.getBackCoilCount();
                }


                booleanJavaLangObjectRobotBackCoilCountInt0 = (robotBackCoilCount) > (0);
            booleanJavaLangObjectRobotFrontCoilCountInt0 = (robotFrontCoilCount) > (0);
        }
        // 0x13c3d is the union of the four receiver masks below, so the whole block is skipped
        // when no receiver-related bit is set.
        if ((dirtyFlags & 0x13c3dL) != 0) {


            // The right text uses list index 1. A null list leaves the item null and vmeter at 0,
            // so the text reads "0"; a vmeter of 512 reads "512".
            if ((dirtyFlags & 0x10421L) != 0) {

                    if (receivers != null) {
                        robotReceiversReceiverIndicesRIGHT = getFromList(receivers, 1);
                    }
                    // Points listener slot 0 at whatever item now sits at index 1, so a replaced
                    // element is watched from then on.
                    updateRegistration(0, robotReceiversReceiverIndicesRIGHT);


                if (robotReceiversReceiverIndicesRIGHT != null) {
                    robotReceiversReceiverIndicesRIGHTVmeter = robotReceiversReceiverIndicesRIGHT.getVmeter();
                }


                robotReceiversReceiverIndicesRIGHTJavaLangString = java.lang.String.valueOf(robotReceiversReceiverIndicesRIGHTVmeter);
            }
            // Same steps for index 2, whose text goes to backLeftText.
            if ((dirtyFlags & 0x10824L) != 0) {

                    if (receivers != null) {
                        robotReceiversReceiverIndicesBLEFT = getFromList(receivers, 2);
                    }
                    updateRegistration(2, robotReceiversReceiverIndicesBLEFT);


                if (robotReceiversReceiverIndicesBLEFT != null) {
                    robotReceiversReceiverIndicesBLEFTVmeter = robotReceiversReceiverIndicesBLEFT.getVmeter();
                }


                robotReceiversReceiverIndicesBLEFTJavaLangString = java.lang.String.valueOf(robotReceiversReceiverIndicesBLEFTVmeter);
            }
            // Same steps for index 3, whose text goes to backRightText.
            if ((dirtyFlags & 0x11028L) != 0) {

                    if (receivers != null) {
                        robotReceiversReceiverIndicesBRIGHT = getFromList(receivers, 3);
                    }
                    updateRegistration(3, robotReceiversReceiverIndicesBRIGHT);


                if (robotReceiversReceiverIndicesBRIGHT != null) {
                    robotReceiversReceiverIndicesBRIGHTVmeter = robotReceiversReceiverIndicesBRIGHT.getVmeter();
                }


                robotReceiversReceiverIndicesBRIGHTJavaLangString = java.lang.String.valueOf(robotReceiversReceiverIndicesBRIGHTVmeter);
            }
            // Same steps for index 0, whose text goes to leftText.
            if ((dirtyFlags & 0x12030L) != 0) {

                    if (receivers != null) {
                        robotReceiversReceiverIndicesLEFT = getFromList(receivers, 0);
                    }
                    updateRegistration(4, robotReceiversReceiverIndicesLEFT);


                if (robotReceiversReceiverIndicesLEFT != null) {
                    robotReceiversReceiverIndicesLEFTVmeter = robotReceiversReceiverIndicesLEFT.getVmeter();
                }


                robotReceiversReceiverIndicesLEFTJavaLangString = java.lang.String.valueOf(robotReceiversReceiverIndicesLEFTVmeter);
            }
        }
        // A null sensors object leaves airMarker false.
        if ((dirtyFlags & 0x14040L) != 0) {
                if (sensors != null) {
                    sensorsAirMarker = sensors.getAirMarker();
                }
        }
        // A null signal leaves noBorder false.
        if ((dirtyFlags & 0x18080L) != 0) {
                if (signal != null) {
                    signalNoBorder = signal.getNoBorder();
                }
        }
        // All values are computed by now; from here each view is written only when its own mask
        // matched.
        if ((dirtyFlags & 0x14040L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setActive(this.airmarkerIndicator, sensorsAirMarker);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // The card view's visibility follows the signal's noBorder value.
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.cardView, signalNoBorder);
        }
        if ((dirtyFlags & 0x10421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, robotReceiversReceiverIndicesRIGHTJavaLangString);
        }
        if ((dirtyFlags & 0x12030L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, robotReceiversReceiverIndicesLEFTJavaLangString);
        }
        if ((dirtyFlags & 0x11028L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backRightText, robotReceiversReceiverIndicesBRIGHTJavaLangString);
        }
        if ((dirtyFlags & 0x10824L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backLeftText, robotReceiversReceiverIndicesBLEFTJavaLangString);
        }
        // Front and rear groups are set together, since both depend only on the robot bit or full
        // invalidation.
        if ((dirtyFlags & 0x10200L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.frontCoilsGroup, booleanJavaLangObjectRobotFrontCoilCountInt0);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.rearCoilsGroup, booleanJavaLangObjectRobotBackCoilCountInt0);
        }
        if ((dirtyFlags & 0x10100L) != 0) {

            // Passes the fixed "bottom" string along with programId to pick the robot image.
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setTestImageFromProgramId(this.robotImage, programId, "bottom");
        }
        // The signal is handed on only when its reference changed (0x80) or on full invalidation.
        // A noBorder change alone (0x8000) does not send it again.
        if ((dirtyFlags & 0x10080L) != 0) {

            this.status.setSignal(signal);
        }
        // Runs the card's pending bindings in this same pass, after the card has received the new
        // signal.
        executeBindingsOn(status);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getReceivers().get(1)
        flag 1 (0x2L): status
        flag 2 (0x4L): getReceivers().get(2)
        flag 3 (0x8L): getReceivers().get(3)
        flag 4 (0x10L): getReceivers().get(0)
        flag 5 (0x20L): receivers
        flag 6 (0x40L): sensors
        flag 7 (0x80L): signal
        flag 8 (0x100L): programId
        flag 9 (0x200L): robot
        flag 10 (0x400L): getReceivers().get(1).vmeter
        flag 11 (0x800L): getReceivers().get(2).vmeter
        flag 12 (0x1000L): getReceivers().get(3).vmeter
        flag 13 (0x2000L): getReceivers().get(0).vmeter
        flag 14 (0x4000L): sensors.airMarker
        flag 15 (0x8000L): signal.noBorder
        flag 16 (0x10000L): null
    flag mapping end*/
}
