/*
 * Displays a SignalSetting on a card with three TextViews: channel, signal type, and air marker
 * on/off. setSignal or setVariable stores the model, registers it for property-change callbacks,
 * sets a dirty bit and asks for a rebind. onChangeSignal turns each reported property into its own
 * narrower bit. executeBindings later takes those bits and rewrites only the TextViews whose
 * inputs changed. mDirtyFlags is the shared state between these paths and is always read or
 * written under synchronized(this).
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrarytest.R;

public class SignalSettingsCardBindingImpl extends SignalSettingsCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 signal, 0x2 signal type, 0x4 air marker, 0x8 initial bind
    private long mDirtyFlags = -1L;

    public SignalSettingsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four views into an array that the private constructor
        // reads by index. No included layouts or id-only views take part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignalSettingsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; it matches the single registration slot 0
        // that setSignal uses. Array slots 3, 2 and 1 become the air-marker, channel and
        // signal-type views, and slot 0 is the card root.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (MaterialCardView) bindings[0]
            );
        // Clears the tag on each bound view once mapBindings has located it.
        this.airmarkerStatus.setTag(null);
        this.channelStatus.setTag(null);
        this.signalStatus.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all three texts even before
        // any signal has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs in the initial-bind bit 0x8. Every mask in
                // executeBindings includes 0x8, so a full refresh follows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 260 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (260 == variableId) {
            setSignal((TestModelDefinitions.SignalSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignal(@Nullable TestModelDefinitions.SignalSetting Signal) {
        // Ties the new signal to local field 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Signal);
        this.mSignal = Signal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignal((TestModelDefinitions.SignalSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignal(TestModelDefinitions.SignalSetting Signal, int fieldId) {
        // fieldId 0 is a whole-object change and sets the same bit as replacing the signal. 261
        // sets only the signal-type bit and 8 sets only the air-marker bit. Returning true reports
        // that a rebind is needed; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated then sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestModelDefinitions.SignalSetting signal = this.mSignal;
        String channelText;
        String signalTypeText;
        String airmarkerText;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is the signal bit 0x1 plus the initial bit 0x8. For example, a fieldId 261
            // change sets only 0x2, and 0x2 & 0x9 is 0, so the channel text is neither rebuilt nor
            // set.
            if ((dirtyFlags & 0x9L) != 0) {
                String signalChannel = signal != null ? signal.getChannel() : null;
                // A null signal still yields text, because string concatenation renders the
                // missing channel as the word null.
                channelText = channelStatus.getResources().getString(R.string.channel) + ": " + signalChannel;
            }
            else {
                channelText = null;
            }
            // 0xb is 0x1 | 0x2 | 0x8, so the signal-type line reacts to a new signal, a
            // signal-type change or the initial bind.
            if ((dirtyFlags & 0xbL) != 0) {
                String signalType = signal != null ? signal.getSignalType() : null;
                signalTypeText = signalStatus.getResources().getString(R.string.signal_type) + ": " + signalType;
            }
            else {
                signalTypeText = null;
            }
            // 0xd is 0x1 | 0x4 | 0x8, so the air-marker line skips signal-type-only changes.
            long airmarkerFlags = dirtyFlags & 0xdL;
            if (airmarkerFlags != 0) {
                boolean signalIsAirmakerEnabled;
                if (signal != null) {
                    signalIsAirmakerEnabled = signal.isAirmakerEnabled();
                }
                else {
                    // A missing signal is shown as off.
                    signalIsAirmakerEnabled = false;
                }
                if (airmarkerFlags != 0) {
                    if (signalIsAirmakerEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The final text is the air_marker string, a space, and then the on or off string.
                String onOffText = airmarkerStatus.getResources().getString(signalIsAirmakerEnabled ? R.string.on : R.string.off);
                airmarkerText = airmarkerStatus.getResources().getString(R.string.air_marker) + " " + onOffText;
            }
            else {
                airmarkerText = null;
            }
        }
        else {
            channelText = null;
            signalTypeText = null;
            airmarkerText = null;
        }

        // Each setter is guarded by the same mask used to build its text. A fieldId 8 change (bit
        // 0x4) therefore updates only airmarkerStatus, and the other two views keep their text.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.airmarkerStatus, airmarkerText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.channelStatus, channelText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.signalStatus, signalTypeText);
        }
    }
}
