package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Root (slot 0) and one value per row (1-13), filled from the info variable's getters.
 */
public class BleBatteryInfoLayoutBindingImpl extends BleBatteryInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each value view's id to its slot in the bindings array. Slot 0 is the root, so the
        // rows take 1 to 13. A new row needs a new slot and a larger count in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_value, 1);
        sViewsWithIds.put(R.id.serial_number_value, 2);
        sViewsWithIds.put(R.id.voltage_value, 3);
        sViewsWithIds.put(R.id.temperature_value, 4);
        sViewsWithIds.put(R.id.current_value, 5);
        sViewsWithIds.put(R.id.cell_type_value, 6);
        sViewsWithIds.put(R.id.battery_configuration_value, 7);
        sViewsWithIds.put(R.id.recharge_times_value, 8);
        sViewsWithIds.put(R.id.manufacture_date_value, 9);
        sViewsWithIds.put(R.id.first_charge_value, 10);
        sViewsWithIds.put(R.id.last_charge_value, 11);
        sViewsWithIds.put(R.id.days_between_charge_value, 12);
        sViewsWithIds.put(R.id.used_count_value, 13);
    }
    // views
    @NonNull
    private final android.widget.TableLayout mboundView0;

    /**
     * Builds the binding for an already inflated root. mapBindings fills 14 slots, one more than
     * the highest slot (13) in sViewsWithIds.
     */
    public BleBatteryInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BleBatteryInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; slot 7
        // (battery configuration) comes second. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.TableLayout) bindings[0];
        // The root's tag is only needed while mapping. setRootTag then stores this binding on the
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone, replacing the all-ones start value. executeBindings treats it
                // like a change of info, so every row is written again.
                mDirtyFlags = 0x2L;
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
        // 128 is the id that setInfo also notifies with. Any other id is refused, and false tells
        // the caller nothing was stored.
        if (128 == variableId) {
            setInfo((it.valsavik.ambrogiolibrarytest.batteryble.BatteryBleInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable it.valsavik.ambrogiolibrarytest.batteryble.BatteryBleInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Flag 0 marks a new info. It is ORed in so a pending invalidateAll flag is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change flagged while this bind runs
        // stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrarytest.batteryble.BatteryBleInfo info = mInfo;
        // 0x3 covers both a new info (0x1) and invalidateAll (0x2). A null info blanks all
        // thirteen values, since each one is given null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressValue, info != null ? info.getAddress() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberValue, info != null ? info.getSerialNumber() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voltageValue, info != null ? info.getVoltageStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureValue, info != null ? info.getTemperatureStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentValue, info != null ? info.getCurrentStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellTypeValue, info != null ? info.getCellType() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryConfigurationValue, info != null ? info.getConfiguration() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeTimesValue, info != null ? info.getRechargeTimesStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufactureDateValue, info != null ? info.getManufactureDateStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstChargeValue, info != null ? info.getFirstChargeDateStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastChargeValue, info != null ? info.getLastChargeDateStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysBetweenChargeValue, info != null ? info.getDaysBetweenChargeStr() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedCountValue, info != null ? info.getUsedCountStr() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
