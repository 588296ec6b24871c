/*
 * Implements the receiver info binding by listening to one ReceiverInfo and turning its frequency,
 * voltage, air-marker flag and label into text. setReceiver registers the receiver as observed
 * field 0. When the receiver reports a property change, onChangeReceiver sets the matching dirty
 * bit, and executeBindings later reads the receiver and rewrites only the views whose bits are
 * set. Bits: 0x1 receiver replaced or all properties, 0x2 label, 0x4 vmeter, 0x8 freq, 0x10 maker,
 * 0x20 full refresh; 0x40 and 0x80 record the false or true branch of maker.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;

public class ReceiverInfoLayoutBindingImpl extends ReceiverInfoLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ReceiverInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five bound views: 0 root LinearLayout, 1 motorLabel, 2 vmter, 3 freq, 4 marker, matching the
    // argument order passed to the superclass below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ReceiverInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed objects; the receiver uses slot 0.
    super(bindingComponent, root, 1
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    this.freq.setTag(null);
    this.marker.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.motorLabel.setTag(null);
    this.vmter.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass fills every view, even with a null receiver.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
    // 224: receiver
    if (224 == variableId) {
      setReceiver((TestModelDefinitions.ReceiverInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReceiver(@Nullable TestModelDefinitions.ReceiverInfo Receiver) {
    // Registering before the field is stored switches listening from the previous receiver to the
    // new one, so only the current receiver can mark this binding dirty.
    updateRegistration(0, Receiver);
    this.mReceiver = Receiver;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(224);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field, so any other slot returns false and schedules nothing.
    switch (localFieldId) {
        case 0 :
            return onChangeReceiver((TestModelDefinitions.ReceiverInfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeReceiver(TestModelDefinitions.ReceiverInfo Receiver, int fieldId) {
    // all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // receiverLabel
    else if (fieldId == 225) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // vmeter
    else if (fieldId == 298) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // freq
    else if (fieldId == 92) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // maker
    else if (fieldId == 163) {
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
      // Taking and clearing the flags under the lock keeps notifications that arrive during this
      // pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String freqText = null;
    java.lang.String markerText = null;
    java.lang.String vmeterText = null;
    TestModelDefinitions.ReceiverInfo Receiver = mReceiver;
    java.lang.String makerAnswer = null;
    int ReceiverFreq = 0;
    int ReceiverReceiverLabel = 0;
    int ReceiverVmeter = 0;
    boolean ReceiverMaker = false;

    // 0x3f is the union of all input bits, so the reading block runs whenever anything relevant is
    // dirty.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x29 covers freq, receiver and full refresh. The freq string is joined directly to the
        // number with no separator, and with a null receiver the number stays 0.
        if ((dirtyFlags & 0x29L) != 0) {

                if (Receiver != null) {
                    // read Receiver.freq
                    ReceiverFreq = Receiver.getFreq();
                }
            // read @string/freq
            freqText = freq.getResources().getString(R.string.freq) + ReceiverFreq;
        }
        // 0x31 covers maker, receiver and full refresh. Example: maker true picks the yes string,
        // giving the air_marker string, ": " and yes; a null receiver leaves maker false and shows
        // no.
        if ((dirtyFlags & 0x31L) != 0) {

                if (Receiver != null) {
                    // read Receiver.maker
                    ReceiverMaker = Receiver.getMaker();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(ReceiverMaker) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if (ReceiverMaker) {
                        // read @string/yes
                        makerAnswer = marker.getResources().getString(R.string.yes);
                } else {
                        // read @string/no
                        makerAnswer = marker.getResources().getString(R.string.no);
                }
            // read @string/air_marker
            markerText = marker.getResources().getString(R.string.air_marker) + ": " + makerAnswer;
        }
        // 0x25 covers vmeter, receiver and full refresh; a vmeter of 120 gives the vmeter string
        // followed by ": 120".
        if ((dirtyFlags & 0x25L) != 0) {

                if (Receiver != null) {
                    // read Receiver.vmeter
                    ReceiverVmeter = Receiver.getVmeter();
                }
            // read @string/vmeter
            vmeterText = vmter.getResources().getString(R.string.vmeter) + ": " + ReceiverVmeter;
        }
        // 0x23 covers label, receiver and full refresh; the label is an int and is passed on
        // unchanged.
        if ((dirtyFlags & 0x23L) != 0) {

                if (Receiver != null) {
                    // read Receiver.receiverLabel
                    ReceiverReceiverLabel = Receiver.getReceiverLabel();
                }
        }
    }
    // Each write repeats its read mask, so a label-only change (0x2) updates motorLabel alone.
    if ((dirtyFlags & 0x29L) != 0) {
        TextViewBindingAdapter.setText(this.freq, freqText);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.marker, markerText);
    }
    if ((dirtyFlags & 0x23L) != 0) {
        // The int label goes through BindAdapter.setObservableText instead of
        // TextViewBindingAdapter.
        BindAdapter.setObservableText(this.motorLabel, ReceiverReceiverLabel);
    }
    if ((dirtyFlags & 0x25L) != 0) {
        TextViewBindingAdapter.setText(this.vmter, vmeterText);
    }
  }
}
