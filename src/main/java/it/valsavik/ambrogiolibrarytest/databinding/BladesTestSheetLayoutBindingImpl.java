/*
 * Concrete binding that writes a motor's status into five text views and shows or hides two motor
 * buttons. The view model's status LiveData is observed in slot 0 and its current MotorInfo value
 * in slot 1. Each change, and each setCfg or setViewModel call, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, reads only
 * the values the set bits reach, and updates just the views whose mask overlaps them.
 * invalidateAll sets bit 0x200, which every mask includes, to force a full pass.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.BladesTestViewModel;

public class BladesTestSheetLayoutBindingImpl extends BladesTestSheetLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 8 to 12 hold the listed ids; slots 0 to 7 hold the root and the views the layout marks
    // for binding, whose tags the constructor clears.
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.motor_selection, 9);
    sViewsWithIds.put(R.id.motor_index0, 10);
    sViewsWithIds.put(R.id.chart, 11);
    sViewsWithIds.put(R.id.blade_on_off, 12);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;

  public BladesTestSheetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private BladesTestSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 2 reserves the observer slots used for the status LiveData and its value.
    super(bindingComponent, root, 2
        , (Button) bindings[12]
        , (LineChart) bindings[11]
        , (MaterialButton) bindings[10]
        , (MaterialButton) bindings[1]
        , (MaterialButton) bindings[2]
        , (MaterialButtonToggleGroup) bindings[9]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.motorIndex1.setTag(null);
    this.motorIndex2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is the bit set by invalidateAll, and every mask in executeBindings contains it, so
        // the next pass refreshes every view.
        mDirtyFlags = 0x200L;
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
    // Variable ids are compared directly; any other id leaves both inputs untouched and returns
    // false.
    if (40 == variableId) {
      setCfg((RobotConfig) variable);
    }
    else if (296 == variableId) {
      setViewModel((BladesTestViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCfg(@Nullable RobotConfig Cfg) {
    this.mCfg = Cfg;
    synchronized(this) {
      // Bit 0x4 falls only in the 0x204 mask, so a new config recomputes the three-blade
      // visibility without re-reading the motor status.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable BladesTestViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in every status mask but not in 0x204, so a new model re-registers the status
      // observers and refreshes all five texts.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(296);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatus((LiveData<TestModelDefinitions.MotorInfo>) object, fieldId);
      case 1 :
        return onChangeViewModelStatusGetValue((TestModelDefinitions.MotorInfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStatus(LiveData<TestModelDefinitions.MotorInfo> ViewModelStatus, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Field id 0 means the LiveData emitted; bit 0x1 is in every status mask, so the value
          // is re-read.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelStatusGetValue(TestModelDefinitions.MotorInfo ViewModelStatusGetValue, int fieldId) {
    // A whole-object change (id 0) sets 0x2 and refreshes every text; each other listed id sets
    // one bit that only one text's mask holds, e.g. 177 sets 0x40, found only in 0x24b, the
    // current text.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 179: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case 181: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      case 177: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
      case 178: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
      case 182: {
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means changes that arrive during the pass set fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<TestModelDefinitions.MotorInfo> viewModelStatus = null;
    String motorCurrentText = null;
    boolean hasThreeBlades = false;
    String motorDrvTempText = null;
    // These defaults are what the views get when the model, its status or the value is null:
    // numbers show as 0 and hasThreeBlades is false.
    RobotConfig cfg = mCfg;
    int viewModelMotorDrvTemp = 0;
    int viewModelMotorRpm = 0;
    int viewModelMotorLabel = 0;
    BladesTestViewModel viewModel = mViewModel;
    TestModelDefinitions.MotorInfo viewModelStatusGetValue = null;
    String motorTempText = null;
    String motorRpmText = null;
    int viewModelMotorCurrent = 0;
    int viewModelMotorTemp = 0;

    // 0x3fb is every bit but the config bit 0x4, so a config-only change skips the status reads
    // and the re-registration.
    if ((dirtyFlags & 0x3fbL) != 0) {

        if (viewModel != null) {
          // read viewModel.status
          viewModelStatus = viewModel.getStatus();
        }
        // Moves observer slot 0 to the current LiveData; a null model or status leaves the slot
        // without a source.
        updateLiveDataRegistration(0, viewModelStatus);

        if (viewModelStatus != null) {
          // read viewModel.status.getValue()
          viewModelStatusGetValue = viewModelStatus.getValue();
        }
        // Registers the MotorInfo itself in slot 1 so its field notifications reach
        // onChangeViewModelStatusGetValue.
        updateRegistration(1, viewModelStatusGetValue);

        if ((dirtyFlags & 0x24bL) != 0) {

              if (viewModelStatusGetValue != null) {
                viewModelMotorCurrent = viewModelStatusGetValue.getMotorCurrent();
              }
          // For a current of 1200 the text is the current label, a line break, then 1200mA.
          motorCurrentText = mboundView5.getResources().getString(R.string.current) + ("\n")
                        + (viewModelMotorCurrent);
          motorCurrentText = motorCurrentText + ("mA");
        }
        if ((dirtyFlags & 0x21bL) != 0) {

              if (viewModelStatusGetValue != null) {
                viewModelMotorLabel = viewModelStatusGetValue.getMotorLabel();
              }
        }
        if ((dirtyFlags & 0x28bL) != 0) {

              if (viewModelStatusGetValue != null) {
                viewModelMotorDrvTemp = viewModelStatusGetValue.getMotorDrvTemp();
              }
          motorDrvTempText = mboundView6.getResources().getString(R.string.temp_drv) + ("\n")
                        + (viewModelMotorDrvTemp);
          motorDrvTempText = motorDrvTempText + ("°C");
        }
        if ((dirtyFlags & 0x22bL) != 0) {

              if (viewModelStatusGetValue != null) {
                viewModelMotorRpm = viewModelStatusGetValue.getMotorRpm();
              }
          // Unlike the other readings, rpm gets no unit suffix.
          motorRpmText = mboundView4.getResources().getString(R.string.rpm) + ("\n")
                        + (viewModelMotorRpm);
        }
        if ((dirtyFlags & 0x30bL) != 0) {

              if (viewModelStatusGetValue != null) {
                viewModelMotorTemp = viewModelStatusGetValue.getMotorTemp();
              }
          motorTempText = mboundView7.getResources().getString(R.string.temp_mtr) + ("\n")
                        + (viewModelMotorTemp);
          motorTempText = motorTempText + ("°C");
        }
    }
    if ((dirtyFlags & 0x204L) != 0) {

        if (cfg != null) {
          // read cfg.getHasThreeBlades()
          hasThreeBlades = cfg.getHasThreeBlades();
        }
    }
    if ((dirtyFlags & 0x21bL) != 0) {

        // The label is passed as an int to BindAdapter.setObservableText rather than as a String.
        BindAdapter.setObservableText(this.mboundView3, viewModelMotorLabel);
    }
    if ((dirtyFlags & 0x22bL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView4, motorRpmText);
    }
    if ((dirtyFlags & 0x24bL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView5, motorCurrentText);
    }
    if ((dirtyFlags & 0x28bL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView6, motorDrvTempText);
    }
    if ((dirtyFlags & 0x30bL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView7, motorTempText);
    }
    if ((dirtyFlags & 0x204L) != 0) {

        // Both buttons get the same flag; motorIndex0 is not touched.
        BindAdapter.setVisibility(this.motorIndex1, hasThreeBlades);
        BindAdapter.setVisibility(this.motorIndex2, hasThreeBlades);
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x200 before any
   * pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
