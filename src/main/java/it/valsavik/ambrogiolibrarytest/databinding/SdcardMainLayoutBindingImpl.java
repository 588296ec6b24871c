/*
 * Builds the main-screen binding from a five-slot view array. Slots 1 and 2 hold bindings for the
 * two included layouts, and slots 3 and 4 hold the toolbar and the button. The nested bindings are
 * watched as local fields 0 and 1, so a change in either reaches onFieldChange and sets that
 * include's dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on both nested bindings, so one call on this binding covers the whole tree.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.valsavik.ambrogiolibrarytest.R;

public class SdcardMainLayoutBindingImpl extends SdcardMainLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same five slots. setIncludes on index 0 says both
        // includes sit directly under the root and fill slots 1 and 2 with bindings of the two
        // listed layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"file_browser_layout", "sdcard_download_fragment"},
            new int[] {1, 2},
            new int[] {R.layout.file_browser_layout,
                R.layout.sdcard_download_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.download_btn, 4);
    }

    public SdcardMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root, the two includes and the two views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SdcardMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares the two observed local fields: 0 for content and 1 for downloadBottom.
        // These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (FileBrowserLayoutBinding) bindings[1]
            , (SdcardDownloadFragmentBinding) bindings[2]
            , (FloatingActionButton) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[3]
            );
        // Marks each nested binding as contained in this one, so their rebind requests go through
        // this binding.
        setContainedBinding(this.content);
        setContainedBinding(this.downloadBottom);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both field bits. It marks a full pass without claiming that
                // either include changed.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the includes as well makes the next pass rebind their views, not just this
        // binding.
        content.invalidateAll();
        downloadBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are clear.
        if (content.hasPendingBindings()) {
            return true;
        }
        if (downloadBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the includes on the same lifecycle owner as this binding.
        content.setLifecycleOwner(lifecycleOwner);
        downloadBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 returns false, and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((FileBrowserLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDownloadBottom((SdcardDownloadFragmentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the caller a rebind is needed. For example, fieldId 0 sets 0x1 and
     * returns true, while fieldId 5 leaves the flags alone and returns false.
     */
    private boolean onChangeContent(FileBrowserLayoutBinding Content, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadBottom(SdcardDownloadFragmentBinding DownloadBottom, int fieldId) {
        // This handler has the same rule as onChangeContent but sets bit 0x2, the downloadBottom
        // flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no bound views of its own, so the pass consists of running each
        // include's pending bindings.
        executeBindingsOn(content);
        executeBindingsOn(downloadBottom);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): downloadBottom
        flag mapping end*/
}
