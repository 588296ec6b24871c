/*
 * Keeps the row views in step with a BRDocumentUiViewModel through a bit mask of dirty flags.
 * setDocument, and change notices from the model or from its title, description, path and date
 * ObservableStrings, set bits in the mask. executeBindings later takes the mask, clears it and
 * refreshes only the views whose bits are set. Registration slots 0 to 4 hold the model and those
 * four fields. Slots 1 to 4 are re-registered whenever their bits are dirty, so listeners follow
 * whichever field objects the current model holds. A click on the card root calls open on the
 * current model, if there is one.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRDocumentUiViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString;
import it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener;

public class DocumentSingleitemLayoutBindingImpl extends DocumentSingleitemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit meanings are 0x1 model, 0x2 title, 0x4 description, 0x8 path, 0x10 date, and 0x20 full
     * refresh including the click listener. The field starts at -1, with all bits set, until the
     * constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    private final MaterialCardView mboundView0;
    /**
     * Created once in the constructor with source id 1. It routes card clicks back into
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback29;

    public DocumentSingleitemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings comes from mapBindings over 5 views. Index 0 is the card root, 1 the type image, 2
     * the name, 3 the subtitle and 4 the description, and the super call must pass them in that
     * order.
     */
    private DocumentSingleitemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.itemDescription.setTag(null);
        this.itemName.setTag(null);
        this.itemSubtitle.setTag(null);
        this.itemTypeImage.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag marks root with this binding, so bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        // Sets the full refresh bit so the first executeBindings fills every view and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full refresh because every mask tested in
                // executeBindings (0x23, 0x25, 0x29, 0x31 and 0x20) includes it.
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
        // 75 is the id this binding uses for the document variable. Any other id is ignored and
        // reported back as false.
        if (75 == variableId) {
            setDocument((BRDocumentUiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocument(@Nullable BRDocumentUiViewModel Document) {
        // Moves registration slot 0 to the new model, so that model's change notices reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Document);
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the document property to observers of this binding, then schedules a pass that
        // will read the 0x1 bit.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration. Unknown slots
        // return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDocument((BRDocumentUiViewModel) object, fieldId);
            case 1 :
                return onChangeDocumentTitle((ObservableString) object, fieldId);
            case 2 :
                return onChangeDocumentDescription((ObservableString) object, fieldId);
            case 3 :
                return onChangeDocumentPath((ObservableString) object, fieldId);
            case 4 :
                return onChangeDocumentDate((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocument(BRDocumentUiViewModel Document, int fieldId) {
        // Only fieldId 0, a notice that every property changed, marks the model dirty. A notice
        // for a single property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentTitle(ObservableString DocumentTitle, int fieldId) {
        // Same rule for the title string: only fieldId 0 sets bit 0x2, which makes executeBindings
        // re-read and re-apply the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDescription(ObservableString DocumentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentPath(ObservableString DocumentPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentDate(ObservableString DocumentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // then sets a fresh bit and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BRDocumentUiViewModel document = mDocument;
        ObservableString documentTitle = null;
        ObservableString documentDescription = null;
        ObservableString documentPath = null;
        ObservableString documentDate = null;

        // 0x3f covers all six bits, so this block is skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is the model, the title or a full refresh. For example, if only the date
            // changed (0x10), this block is skipped and slot 1 keeps its current registration.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (document != null) {
                        // read document.title
                        documentTitle = document.title;
                    }
                    // When document is null, documentTitle stays null, so slot 1 stops observing
                    // the previous model's title.
                    updateRegistration(1, documentTitle);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (document != null) {
                        // read document.description
                        documentDescription = document.description;
                    }
                    updateRegistration(2, documentDescription);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (document != null) {
                        // read document.path
                        documentPath = document.path;
                    }
                    updateRegistration(3, documentPath);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (document != null) {
                        // read document.date
                        documentDate = document.date;
                    }
                    updateRegistration(4, documentDate);
            }
        }
        // Each view is written under the same mask that read its value above, so no view is ever
        // set from the null placeholder while its model field exists. For example, a mask of 0x4
        // reads and applies only the description.
        if ((dirtyFlags & 0x25L) != 0) {

            BindAdapter.setObservableText(this.itemDescription, documentDescription);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            BindAdapter.setObservableText(this.itemName, documentTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindAdapter.setObservableText(this.itemSubtitle, documentDate);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The path drives the type icon through setDocTypeImage instead of being shown as
            // text.
            BindAdapter.setDocTypeImage(this.itemTypeImage, documentPath);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object never changes, so it is set only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback29);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // document != null
        boolean documentJavaLangObjectNull = false;
        // document
        BRDocumentUiViewModel document = mDocument;



        // mDocument is read at click time, so a model set after the last pass is still used. With
        // no model, the click does nothing.
        documentJavaLangObjectNull = (document) != (null);
        if (documentJavaLangObjectNull) {


            document.open(callbackArg_0);
        }
    }
}
