/*
 * Binds filter_tags_layout: a ConstraintLayout root holding a title text, a show/hide button and a
 * RecyclerView, with no bound variables. The constructor maps views into a four-slot array, gives
 * slots 1 to 3 to the superclass and keeps slot 0 as the root. After that, only a dirty flag
 * remains, set by invalidateAll and cleared by executeBindings.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;

public class FilterTagsLayoutBindingImpl extends FilterTagsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order here is titleText 1, show_hide 2, filter 3; slot 0 is the root.
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.show_hide, 2);
    sViewsWithIds.put(R.id.filter, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FilterTagsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FilterTagsLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass wants filter, showHide, titleText, so the slots go in as 3, 2, 1. For
    // example, bindings[3] holds R.id.filter and becomes the filter field.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (ImageButton) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping has used it, before setRootTag links the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // At this point the flags are still all ones from the field initializer; this sets them to bit
    // 0 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the pass only resets the flags under the lock.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
