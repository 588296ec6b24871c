/*
 * Concrete binding that maps the inflated receiver-test layout into ten slots and wires six
 * included bindings: the status card, four receiver items and one sensor item. It then pushes
 * config, signal and view-model data into them. Setters and observer callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the flags, clears them,
 * and recomputes only the values whose masks overlap the snapshot. While it reads LiveData and
 * list entries it re-registers observers on them, then sets values on the children and flushes
 * them. Every mask includes 0x20000, so invalidateAll forces a full recompute.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import it.valsavik.ambrogiolibrarytest.R;

public class Am4000ReceiverTestLayoutBindingImpl extends Am4000ReceiverTestLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) embeds six layouts at slots 1 to 6, in the same order as the
        // mboundView fields and status. The total of 10 slots also covers the three id'd views
        // mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"signal_settings_card", "receiver_info_item", "receiver_info_item", "receiver_info_item", "receiver_info_item", "sensor_info_item"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.signal_settings_card, R.layout.receiver_info_item, R.layout.receiver_info_item, R.layout.receiver_info_item, R.layout.receiver_info_item, R.layout.sensor_info_item});
        // Views with ids but no binding expressions get slots 7 to 9, which the private
        // constructor casts into the public title and button fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.channel_btn, 8);
        sViewsWithIds.put(R.id.airmarker_btn, 9);
    }
    /**
     * The four receiver items and the sensor item have no public field, so only this class can set
     * their name, presence and value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.ReceiverInfoItemBinding mboundView01;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.ReceiverInfoItemBinding mboundView02;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.ReceiverInfoItemBinding mboundView03;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.ReceiverInfoItemBinding mboundView04;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding mboundView05;

    public Am4000ReceiverTestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-element array indexed by the slot
        // numbers from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private Am4000ReceiverTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observer slots, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (it.valsavik.ambrogiolibrarytest.databinding.SignalSettingsCardBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root so that only setRootTag below associates a binding with it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (it.valsavik.ambrogiolibrarytest.databinding.ReceiverInfoItemBinding) bindings[2];
        // Marks each included binding as contained, so that it is driven by this parent's rebind
        // pass and not scheduled on its own.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (it.valsavik.ambrogiolibrarytest.databinding.ReceiverInfoItemBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (it.valsavik.ambrogiolibrarytest.databinding.ReceiverInfoItemBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (it.valsavik.ambrogiolibrarytest.databinding.ReceiverInfoItemBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBinding) bindings[6];
        setContainedBinding(this.mboundView05);
        setContainedBinding(this.status);
        setRootTag(root);
        // Done last, after every child field is assigned, because invalidateAll dereferences all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with only the invalidate-all bit. This bit is in every
                // mask in executeBindings, so the next pass recomputes everything, including the
                // fixed name strings.
                mDirtyFlags = 0x20000L;
        }
        // Children are invalidated too, so their own pending state is rebuilt in the same pass.
        status.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks own flags under the lock first, then each child in turn, and returns true as
            // soon as any of them has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (status.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        // binding variable ids: 40 cfg, 208 programId, 260 signal, 296 viewModel
        if (40 == variableId) {
            setCfg((it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig) variable);
        }
        else if (208 == variableId) {
            // A null value for programId throws NullPointerException when it is unboxed to int.
            setProgramId((Integer) variable);
        }
        else if (260 == variableId) {
            setSignal((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SignalSetting) variable);
        }
        else if (296 == variableId) {
            setViewModel((it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.ReceiversViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCfg(@Nullable it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig Cfg) {
        this.mCfg = Cfg;
        synchronized(this) {
            // The cfg bit is only in masks 0x20200, so a new config recomputes the coil and
            // air-marker presence flags and leaves the receiver values alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters called in a row share one pass.
        super.requestRebind();
    }
    public void setProgramId(int ProgramId) {
        this.mProgramId = ProgramId;
    }
    public void setSignal(@Nullable it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SignalSetting Signal) {
        // Observer slot 8 makes later property changes inside the signal object reach
        // onChangeSignal, which sets the same 0x100 bit.
        updateRegistration(8, Signal);
        this.mSignal = Signal;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    public void setViewModel(@Nullable it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.ReceiversViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The viewModel bit 0x800 appears in masks 0x378ad and 0x28850, so a new view model
            // rereads both receivers and sensors.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData observed inside the included layouts follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        status.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the base class to schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReceivers((androidx.lifecycle.LiveData<java.util.List<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo>>) object, fieldId);
            case 1 :
                return onChangeStatus((it.valsavik.ambrogiolibrarytest.databinding.SignalSettingsCardBinding) object, fieldId);
            case 2 :
                return onChangeViewModelReceiversRobot4000ReceiverFieldsFRONTRCOIL((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo) object, fieldId);
            case 3 :
                return onChangeViewModelReceiversRobot4000ReceiverFieldsFRONTLCOIL((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo) object, fieldId);
            case 4 :
                return onChangeViewModelSensors((androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelReceiversRobot4000ReceiverFieldsBACKLCOIL((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo) object, fieldId);
            case 6 :
                return onChangeViewModelSensorsGetValue((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) object, fieldId);
            case 7 :
                return onChangeViewModelReceiversRobot4000ReceiverFieldsBACKRCOIL((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo) object, fieldId);
            case 8 :
                return onChangeSignal((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SignalSetting) object, fieldId);
        }
        return false;
    }
    // field id 0 is "all properties", 298 is vmeter, 7 is airMarker
    private boolean onChangeViewModelReceivers(androidx.lifecycle.LiveData<java.util.List<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo>> ViewModelReceivers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(it.valsavik.ambrogiolibrarytest.databinding.SignalSettingsCardBinding Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiversRobot4000ReceiverFieldsFRONTRCOIL(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo ViewModelReceiversRobot4000ReceiverFieldsFRCOIL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    private boolean onChangeViewModelReceiversRobot4000ReceiverFieldsFRONTLCOIL(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo ViewModelReceiversRobot4000ReceiverFieldsFLCOIL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
    private boolean onChangeViewModelSensors(androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo> ViewModelSensors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiversRobot4000ReceiverFieldsBACKLCOIL(@Nullable it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo ViewModelReceiversRobot4000ReceiverFieldsBACKLCOIL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSensorsGetValue(@Nullable it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo ViewModelSensorsGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiversRobot4000ReceiverFieldsBACKRCOIL(@Nullable it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo ViewModelReceiversRobot4000ReceiverFieldsBACKRCOIL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignal(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SignalSetting Signal, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig cfg = mCfg;
        boolean cfgHasAirMarker = false;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SignalSetting signal = mSignal;
        androidx.lifecycle.LiveData<java.util.List<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo>> viewModelReceivers = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo viewModelReceivers1 = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo viewModelReceivers2 = null;
        java.lang.String mboundView0Android = null;
        boolean cfgHasFrontBackCoils = false;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo viewModelReceivers6 = null;
        java.lang.String mboundView015 = null;
        java.util.List<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo> viewModelReceiversGetValue = null;
        androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo> viewModelSensors = null;
        java.lang.String mboundView025 = null;
        java.lang.String mboundView035 = null;
        java.lang.String mboundView045 = null;
        it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.ReceiversViewModel viewModel = mViewModel;
        int viewModelReceivers2Vmeter = 0;
        boolean viewModelSensorsGetValueAirMarker = false;
        int viewModelReceivers1Vmeter = 0;
        int viewModelReceivers2Vmeter1 = 0;
        int viewModelReceivers1Vmeter1 = 0;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo viewModelSensorsGetValue = null;

        // Presence flags default to false when cfg is null, so the two back items and the
        // air-marker item are then shown as not present.
        if ((dirtyFlags & 0x20200L) != 0) {



                if (cfg != null) {
                    // read cfg.hasAirMarker
                    cfgHasAirMarker = cfg.getHasAirMarker();
                    // read cfg.hasFrontBackCoils
                    cfgHasFrontBackCoils = cfg.getHasFrontBackCoils();
                }
        }
        // Outer mask joining all view-model-dependent bits, so that a pass for cfg or signal alone
        // skips every LiveData read.
        if ((dirtyFlags & 0x3f8fdL) != 0) {


            if ((dirtyFlags & 0x378adL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.receivers
                    viewModelReceivers = viewModel.getReceivers();
                }
                // Called even when viewModelReceivers is null, which drops the observer on the
                // previous LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelReceivers);


                if (viewModelReceivers != null) {
                    // read ViewModel.receivers.getValue()
                    viewModelReceiversGetValue = viewModelReceivers.getValue();
                }


                if ((dirtyFlags & 0x21805L) != 0) {

                        if (viewModelReceiversGetValue != null) {
                            // read ViewModel.receivers.getValue().get(1)
                            viewModelReceivers1 = getFromList(viewModelReceiversGetValue, 1);
                        }
                        // Re-registers slot 2 on whichever entry now sits at index 1, so vmeter
                        // changes on a replaced entry are observed.
                        updateRegistration(2, viewModelReceivers1);


                        if (viewModelReceivers1 != null) {
                            // read ViewModel.receivers.getValue().get(1).vmeter
                            viewModelReceivers1Vmeter = viewModelReceivers1.getVmeter();
                        }
                }
                if ((dirtyFlags & 0x22809L) != 0) {

                        if (viewModelReceiversGetValue != null) {
                            // read ViewModel.receivers.getValue().get(0)
                            viewModelReceivers2 = getFromList(viewModelReceiversGetValue, 0);
                        }
                        updateRegistration(3, viewModelReceivers2);


                        if (viewModelReceivers2 != null) {
                            // read ViewModel.receivers.getValue().get(0).vmeter
                            viewModelReceivers2Vmeter = viewModelReceivers2.getVmeter();
                        }
                }
                if ((dirtyFlags & 0x24821L) != 0) {

                        if (viewModelReceiversGetValue != null) {
                            // read ViewModel.receivers.getValue().get(6)
                            viewModelReceivers6 = getFromList(viewModelReceiversGetValue, 6);
                        }
                        updateRegistration(5, viewModelReceivers6);


                        if (viewModelReceivers6 != null) {
                            // read ViewModel.receivers.getValue().get(6).vmeter
                            viewModelReceivers2Vmeter1 = viewModelReceivers6.getVmeter();
                        }
                }
                if ((dirtyFlags & 0x30881L) != 0) {

                        if (viewModelReceiversGetValue != null) {
                            // read ViewModel.receivers.getValue().get(7)
                            viewModelReceivers1 = getFromList(viewModelReceiversGetValue, 7);
                        }
                        updateRegistration(7, viewModelReceivers1);


                        if (viewModelReceivers1 != null) {
                            // read ViewModel.receivers.getValue().get(7).vmeter
                            viewModelReceivers1Vmeter1 = viewModelReceivers1.getVmeter();
                        }
                }
            }
            if ((dirtyFlags & 0x28850L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.sensors
                    viewModelSensors = viewModel.getSensors();
                }
                updateLiveDataRegistration(4, viewModelSensors);


                if (viewModelSensors != null) {
                    // read ViewModel.sensors.getValue()
                    viewModelSensorsGetValue = viewModelSensors.getValue();
                }
                // The unwrapped sensors value is observed as well, in slot 6, so a change to
                // airMarker inside the same object rebinds without a new LiveData value.
                updateRegistration(6, viewModelSensorsGetValue);


                if (viewModelSensorsGetValue != null) {
                    // read ViewModel.sensors.getValue().airMarker
                    viewModelSensorsGetValueAirMarker = viewModelSensorsGetValue.getAirMarker();
                }
            }
        }
        // Names depend on no variable, so they are resolved from resources only on an
        // invalidate-all pass. The two front items are always present; the back items and the
        // sensor get their presence from cfg below.
        if ((dirtyFlags & 0x20000L) != 0) {
                    // read @string/front_left_receiver
            mboundView0Android = getRoot().getResources().getString(R.string.front_left_receiver);
            this.mboundView01.setName(mboundView0Android);
            this.mboundView01.setPresent(true);
                    // read @string/front_right_receiver
            mboundView015 = getRoot().getResources().getString(R.string.front_right_receiver);
            this.mboundView02.setName(mboundView015);
            this.mboundView02.setPresent(true);
                    // read @string/back_left_receiver
            mboundView025 = getRoot().getResources().getString(R.string.back_left_receiver);
            this.mboundView03.setName(mboundView025);
                    // read @string/back_right_receiver
            mboundView035 = getRoot().getResources().getString(R.string.back_right_receiver);
            this.mboundView04.setName(mboundView035);
                    // read @string/air_marker
            mboundView045 = getRoot().getResources().getString(R.string.air_marker);
            this.mboundView05.setName(mboundView045);
        }
        if ((dirtyFlags & 0x22809L) != 0) {

            // Mapping of list index to view: index 0 goes to front left, 1 to front right, 6 to
            // back left and 7 to back right.
            this.mboundView01.setValue(viewModelReceivers2Vmeter);
        }
        if ((dirtyFlags & 0x21805L) != 0) {

            this.mboundView02.setValue(viewModelReceivers1Vmeter);
        }
        if ((dirtyFlags & 0x24821L) != 0) {

            this.mboundView03.setValue(viewModelReceivers2Vmeter1);
        }
        if ((dirtyFlags & 0x20200L) != 0) {

            this.mboundView03.setPresent(cfgHasFrontBackCoils);
            this.mboundView04.setPresent(cfgHasFrontBackCoils);
            this.mboundView05.setPresent(cfgHasAirMarker);
        }
        if ((dirtyFlags & 0x30881L) != 0) {

            this.mboundView04.setValue(viewModelReceivers1Vmeter1);
        }
        if ((dirtyFlags & 0x28850L) != 0) {

            this.mboundView05.setValue(viewModelSensorsGetValueAirMarker);
        }
        if ((dirtyFlags & 0x20100L) != 0) {

            // Runs for the signal bit or for invalidate-all. A null signal is passed through to
            // the card as is.
            this.status.setSignal(signal);
        }
        // Flushes each child now, so the names, presence flags and values set above reach their
        // views in this same pass.
        executeBindingsOn(status);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.receivers
        flag 1 (0x2L): status
        flag 2 (0x4L): viewModel.receivers.get(1)
        flag 3 (0x8L): viewModel.receivers.get(0)
        flag 4 (0x10L): viewModel.sensors
        flag 5 (0x20L): viewModel.receivers.get(6)
        flag 6 (0x40L): viewModel.sensors.getValue()
        flag 7 (0x80L): viewModel.receivers.get(7)
        flag 8 (0x100L): signal
        flag 9 (0x200L): cfg
        flag 10 (0x400L): programId
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): viewModel.receivers.get(1).vmeter
        flag 13 (0x2000L): viewModel.receivers.get(0).vmeter
        flag 14 (0x4000L): viewModel.receivers.get(6).vmeter
        flag 15 (0x8000L): viewModel.sensors.getValue().airMarker
        flag 16 (0x10000L): viewModel.receivers.get(7).vmeter
        flag 17 (0x20000L): invalidate all
    flag mapping end*/
}
