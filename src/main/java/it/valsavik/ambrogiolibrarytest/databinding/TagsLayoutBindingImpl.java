package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 the root (tag layout/tags_layout_0), 1 the label (tag binding_1).
 * Dirty bits: 0x1 the whole item, 0x2 label, 0x4 selected, 0x8 indent, 0x10 a full rebind.
 */
public class TagsLayoutBindingImpl extends TagsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TagsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TagsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, the item in slot 0, hence 1.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.label.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit. The masks 0x13, 0x15 and 0x19 each combine it with the item
        // bit 0x1 and one property bit.
        mDirtyFlags = 0x10L;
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
        if (it.valsavik.ambrogiolibrarytest.BR.item == variableId) {
            setItem((it.valsavik.ambrogiolibrarytest.bindmodels.BRSimpleSelectModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRSimpleSelectModel Item) {
    // Moves the change listener from the previous item to this one in slot 0. A null item only
    // drops the old listener.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(it.valsavik.ambrogiolibrarytest.BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((it.valsavik.ambrogiolibrarytest.bindmodels.BRSimpleSelectModel) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true marks the binding dirty and schedules a bind. Unknown field ids return false
   * and change nothing.
   */
  private boolean onChangeItem(it.valsavik.ambrogiolibrarytest.bindmodels.BRSimpleSelectModel Item, int fieldId) {
    // BRSimpleSelectModel.setSelected calls notifyChange, which arrives as field id 0.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == it.valsavik.ambrogiolibrarytest.BR.label) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == it.valsavik.ambrogiolibrarytest.BR.selected) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == it.valsavik.ambrogiolibrarytest.BR.indent) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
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
    it.valsavik.ambrogiolibrarytest.bindmodels.BRSimpleSelectModel item = mItem;
    java.lang.String itemLabel = null;
    boolean itemSelected = false;
    int itemIndent = 0;

    // With a null item the defaults are still written (null label, not selected, indent 0). The
    // row is cleared rather than left showing the previous tag.
    if (item != null) {
        if ((dirtyFlags & 0x13L) != 0) {
            itemLabel = item.getLabel();
        }
        if ((dirtyFlags & 0x15L) != 0) {
            itemSelected = item.getSelected();
        }
        // Example: if only indent changed (0x8), only mask 0x19 matches, so just the margin is
        // set.
        if ((dirtyFlags & 0x19L) != 0) {
            itemIndent = item.getIndent();
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemLabel);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setActive(this.mboundView0, itemSelected);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setStartMargin(this.label, itemIndent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
