/*
 * Binds a SimpleListItemModel to a row with an ImageView and a TextView. The item is observed in
 * local field 1. Its ObservableString image is observed in local field 0, and that field is
 * re-registered on each relevant binding pass, so replacing the item moves the observation to the
 * new image. executeBindings reads the HTML text, the image and hasImage, then pushes each through
 * BindAdapter only when a bit it depends on is set.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;
import it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString;
import it.valsavik.ambrogiolibrarytest.bindmodels.SimpleListItemModel;

public class SimpleListItemBindingImpl extends SimpleListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // dirty flags: 0x1 item image, 0x2 item, 0x4 item field 120, 0x8 initial bind
    private long mDirtyFlags = -1L;

    public SimpleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id map: the root is 0, the image is 1 and the text is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SimpleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 holds the image and slot 1 holds the item.
        super(bindingComponent, root, 2
            );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only variable id 135 is accepted. Other ids return false.
        if (135 == variableId) {
            setItem((SimpleListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SimpleListItemModel Item) {
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemImage((ObservableString) object, fieldId);
            case 1 :
                return onChangeItem((SimpleListItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImage(ObservableString ItemImage, int fieldId) {
        // fieldId 0 means the image value changed. Its bit 0x1 falls only inside mask 0xb, so only
        // the image source is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(SimpleListItemModel Item, int fieldId) {
        // fieldId 0 (the whole item) sets 0x2, which every item-dependent mask includes. fieldId
        // 120 sets 0x4, which only the HTML-text mask 0xe includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 120) {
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
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleListItemModel item = this.mItem;
        boolean itemHasImage = false;
        ObservableString itemImage = null;
        Spanned itemHtmlText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe is 0x2 | 0x4 | 0x8. The HTML text depends on the item and property 120 but not
            // on the image value.
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    itemHtmlText = item.getHtmlText();
                }
            }
            // 0xb is 0x1 | 0x2 | 0x8. Re-registering slot 0 here means that after setItem the new
            // item's image is the one observed. With a null item, itemImage stays null.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    itemImage = item.image;
                }
                updateRegistration(0, itemImage);
            }
            // 0xa is 0x2 | 0x8, so visibility is recomputed only on item replacement or the
            // initial bind. A null item gives false.
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    itemHasImage = item.hasImage();
                }
            }
        }

        // For example, an image value change sets only 0x1, so setImageSrc runs while the
        // visibility and text calls are skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            BindAdapter.setImageSrc(this.mboundView1, itemImage);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindAdapter.setVisibility(this.mboundView1, itemHasImage);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindAdapter.setHtmlText(this.mboundView2, itemHtmlText);
        }
    }
}
