/*
 * Binds a card to a link model: an image and three texts follow four ObservableString fields of
 * the model, and tapping the card calls the model's open method. Five listener slots are kept:
 * slot 0 on the model, and slots 1 to 4 on its description, image, lang and title objects. Each
 * change reported through them sets one bit in mDirtyFlags and schedules a rebind. executeBindings
 * clears those bits under the lock, re-reads only the affected fields, moves the matching slot
 * onto the field object it just read and passes that object to BindAdapter.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRLinkUiViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString;

public class LinkCardItemBindingImpl extends LinkCardItemBinding implements it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra id'd views; mapBindings fills five slots,
        // with the card at index 0 and its four children at indices 1 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public LinkCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LinkCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask of executeBindings, so it alone refreshes every
                // view and attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, only this binding's own flags can be pending.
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
        // 155: link
        if (155 == variableId) {
            setLink((BRLinkUiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLink(@Nullable BRLinkUiViewModel Link) {
        // Moves slot 0 to the new model, so its notifications, not the old model's, reach
        // onChangeLink.
        updateRegistration(0, Link);
        this.mLink = Link;
        synchronized(this) {
            // 0x1 appears in each field mask, so a new model makes the next pass re-read all four
            // fields and re-register their slots.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: slot 0 in setLink, slots 1 to 4 in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLink((BRLinkUiViewModel) object, fieldId);
            case 1 :
                return onChangeLinkDescription((ObservableString) object, fieldId);
            case 2 :
                return onChangeLinkImage((ObservableString) object, fieldId);
            case 3 :
                return onChangeLinkLang((ObservableString) object, fieldId);
            case 4 :
                return onChangeLinkTitle((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLink(BRLinkUiViewModel Link, int fieldId) {
        // Only fieldId 0, the whole-object notification, is handled; property-specific
        // notifications from the model are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkDescription(ObservableString LinkDescription, int fieldId) {
        // fieldId 0 from the description object sets only the description bit, so just mboundView3
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkImage(ObservableString LinkImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkLang(ObservableString LinkLang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkTitle(ObservableString LinkTitle, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock; changes made during the pass set new
            // bits and schedule another rebind.
            mDirtyFlags = 0;
        }
        BRLinkUiViewModel link = mLink;
        it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString linkTitle = null;
        it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString linkDescription = null;
        it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString linkImage = null;
        it.valsavik.ambrogiolibrarytest.bindmodels.ObservableString linkLang = null;

        // 0x3f covers every bit. Each inner mask is one field bit plus 0x1 and 0x20; for example
        // 0x31 = 0x20 + 0x10 + 0x1 for title.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x23L) != 0) {
                    if (link != null) {
                        // read link.description
                        linkDescription = link.description;
                    }
                    // Pointing slot 1 at the object just read makes later changes of that
                    // description object reach onChangeLinkDescription; when link is null, the
                    // value passed is null.
                    updateRegistration(1, linkDescription);
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (link != null) {
                        // read link.image
                        linkImage = link.image;
                    }
                    updateRegistration(2, linkImage);
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (link != null) {
                        // read link.lang
                        linkLang = link.lang;
                    }
                    updateRegistration(3, linkLang);
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (link != null) {
                        // read link.title
                        linkTitle = link.title;
                    }
                    updateRegistration(4, linkTitle);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only under the invalidate-all bit, since it does not depend
            // on link.
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            BindAdapter.setImageSrc(this.mboundView1, linkImage);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: when only the title object reports a change, dirtyFlags is 0x10, so only
            // the title branch above runs and only mboundView2 gets new text.
            BindAdapter.setObservableText(this.mboundView2, linkTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            BindAdapter.setObservableText(this.mboundView3, linkDescription);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindAdapter.setObservableText(this.mboundView4, linkLang);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BRLinkUiViewModel link = mLink;
        // link != null
        boolean LinkJavaLangObjectNull = false;

        LinkJavaLangObjectNull = (link) != (null);
        if (LinkJavaLangObjectNull) {
            // Taps while no link is set do nothing; sourceId is not consulted because the card is
            // the only callback source.
            link.open(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: link
        0x2L: link.description
        0x4L: link.image
        0x8L: link.lang
        0x10L: link.title
        0x20L: invalidate all
    flag mapping end*/
}
