/*
 * Implements the receiver item binding with a bit set of dirty inputs, then writes the name into
 * the first TextView and the value or the not-present string into the second. Each setter stores
 * its field, sets its bit, notifies the property change and requests a rebind. executeBindings
 * takes and clears the bits under the lock and touches only views whose inputs changed. Bits: 0x1
 * value, 0x2 name, 0x4 present, 0x8 full refresh; 0x10 and 0x20 record which branch of present was
 * taken.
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

import it.valsavik.ambrogiolibrarytest.R;

public class ReceiverInfoItemBindingImpl extends ReceiverInfoItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  // dirty flag
  private  long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ReceiverInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three bound views: index 0 is the root LinearLayout, 1 the name text, 2 the value text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ReceiverInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces the first pass to fill both text views even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of both the 0xa and 0xd masks, so it refreshes both text views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any setter call or invalidation has not yet been applied by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids change nothing and return false, telling the caller the variable is not part of
    // this layout.
    boolean variableSet = true;
    // 290: value, 185: name, 205: present
    if (290 == variableId) {
      setValue((int) variable);
    }
    else if (185 == variableId) {
      setName((java.lang.String) variable);
    }
    else if (205 == variableId) {
      setPresent((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setValue(int Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(290);
    super.requestRebind();
  }
  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(185);
    super.requestRebind();
  }
  @Override
  public void setPresent(boolean Present) {
    this.mPresent = Present;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(205);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and no field change can trigger a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means setter calls made during this pass set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int value = mValue;
    java.lang.String name = mName;
    boolean present = mPresent;
    boolean notPresent = false;
    java.lang.String stringValueOfValue = null;
    java.lang.String presentText = null;

    // 0xd covers value, present and full refresh. Example: setValue(7) with present true gives
    // flags 0x1, so 0x10 is added, "7" is built and shown, and the name view is skipped because
    // 0x1 & 0xa is 0.
    if ((dirtyFlags & 0xdL) != 0) {
        notPresent = !present;
        if (notPresent) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    // The number is converted only on the present branch, because the not-present string replaces
    // it otherwise.
    if ((dirtyFlags & 0x10L) != 0) {
        stringValueOfValue = java.lang.String.valueOf(value);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // the value is shown only when the receiver is present
        presentText = notPresent ? mboundView2.getResources().getString(R.string.not_present) : stringValueOfValue;
    }
    // 0xa covers name and full refresh only.
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, name);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, presentText);
    }
  }
}
