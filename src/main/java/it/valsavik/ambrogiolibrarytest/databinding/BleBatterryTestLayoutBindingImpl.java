package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.batteryble.BatteryBleInfo;
import it.valsavik.ambrogiolibrarytest.batteryble.BleTestBatteryViewModel;

/**
 * Binds the BLE battery test layout: root (slot 0), title (1), message (2), image (3), animation (4),
 * QR reader container (5), action button (6) and the included battery data (7, a child of the root).
 * The view model's battery data (LiveData, observed with the lifecycle owner) fills the include; the
 * action button asks the view model for the QR code reader.
 */
public class BleBatterryTestLayoutBindingImpl extends BleBatterryTestLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"ble_battery_info_layout"}, new int[] {7}, new int[] {R.layout.ble_battery_info_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.animation, 4);
        sViewsWithIds.put(R.id.qrCodeFragment, 5);
        sViewsWithIds.put(R.id.action_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BleBatterryTestLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots; slot 7 is the included battery info binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BleBatterryTestLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model's battery LiveData, observed as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (BleBatteryInfoLayoutBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the include a child, so it is invalidated, checked and bound with this binding.
        setContainedBinding(this.batteryInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) alone marks a full rebind.
                mDirtyFlags = 0x4L;
        }
        batteryInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include keeps this binding pending too.
        if (batteryInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 296 is accepted; any other id returns false and changes nothing. The value must
        // be a BleTestBatteryViewModel or null, or the cast fails.
        if (296 == variableId) {
            setViewModel((BleTestBatteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BleTestBatteryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1: the view model changed, so the LiveData and the click listener are redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the owner too, for its own LiveData bindings.
        batteryInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the LiveData registered in executeBindings; any other id is ignored.
        if (localFieldId == 0) {
            // new battery data from the view model
            synchronized(this) {
                // Flag 0 redoes only the battery data, not the click listener.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BleTestBatteryViewModel viewModel = mViewModel;
        LiveData<BatteryBleInfo> viewModelBatteryInfo = null;
        BatteryBleInfo viewModelBatteryInfoGetValue = null;
        // 0x7 matches any flag. A new LiveData value alone gives 0x1: data is read again; 0x1 &
        // 0x6 is 0, so the listener stays.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // With no view model the LiveData stays null, and the include then gets null info.
                viewModelBatteryInfo = viewModel.getBatteryInfo();
            }
            // Registration comes before reading the value, so later updates reach onFieldChange. A
            // null LiveData drops the old observer.
            updateLiveDataRegistration(0, viewModelBatteryInfo);
            if (viewModelBatteryInfo != null) {
                // getValue may be null before the first value is posted.
                viewModelBatteryInfoGetValue = viewModelBatteryInfo.getValue();
            }
        }
        // 0x6 matches the view model or full rebind. A new view model gives 0x2: the listener is
        // set again and, since 0x2 & 0x7 is not 0, the LiveData too.
        if ((dirtyFlags & 0x6L) != 0) {
            // the action button opens the QR code reader
            this.actionBtn.setOnClickListener(viewModel != null ? v -> viewModel.showQrCode() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Can be null, from no view model, no LiveData or no value yet.
            this.batteryInfo.setInfo(viewModelBatteryInfoGetValue);
        }
        // The include binds now, so it shows the new info in the same pass.
        executeBindingsOn(batteryInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.batteryInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
