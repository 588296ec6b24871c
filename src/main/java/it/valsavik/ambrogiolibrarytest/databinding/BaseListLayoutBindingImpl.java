/*
 * Concrete binding for base_list_layout that resolves the views by slot, clears the root's tag and
 * marks itself dirty so a first pass runs. The layout has no expressions, so a binding pass only
 * clears the dirty flags.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.valsavik.ambrogiolibrarytest.R;

public class BaseListLayoutBindingImpl extends BaseListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps view ids to slots of the bindings array; slot 0 is not listed here and receives the
    // tagged root, which becomes swiperefresh.
    sViewsWithIds.put(R.id.list, 1);
    sViewsWithIds.put(R.id.alert, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.message, 4);
  }

  public BaseListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four listed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BaseListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[4]
        , (SwipeRefreshLayout) bindings[0]
        );
    // Clears the swiperefresh tag before setRootTag stores this binding on the root view;
    // invalidateAll then sets the single dirty bit.
    this.swiperefresh.setTag(null);
    setRootTag(root);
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
