/*
 * Binds a SimpleListItemInterface to a card showing an image, a label and a description. The model
 * is observed in local field 0, and each reported property maps to one dirty bit. executeBindings
 * reads int values from the model and passes them to BindAdapter only for views whose own bit, the
 * model bit or the initial-bind bit is set. When the model is null, 0 is passed instead.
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
import it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces.SimpleListItemInterface;

public class SimpleListitemLayoutBindingImpl extends SimpleListitemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MaterialCardView mboundView0;
    // dirty flags: 0x1 model, 0x2 image, 0x4 label, 0x8 description, 0x10 initial bind
    private long mDirtyFlags = -1L;

    public SimpleListitemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root is 0, the image is 1, the label is 2 and the description is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SimpleListitemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as description (3), image (1) and label (2), in the order the
        // superclass constructor declares its view parameters.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.description.setTag(null);
        this.image.setTag(null);
        this.labelText.setTag(null);
        mboundView0 = (MaterialCardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit 0x10 is set, and every mask in executeBindings
                // contains it.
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
        // Only variable id 171 is accepted. Other ids return false.
        if (171 == variableId) {
            setModel((SimpleListItemInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SimpleListItemInterface Model) {
        // Registers the model in slot 0, so its changes arrive at onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SimpleListItemInterface) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(SimpleListItemInterface Model, int fieldId) {
        // The field ids map to bits as follows: 0 to 0x1 (the whole model), 123 to 0x2, 140 to 0x4
        // and 67 to 0x8. Any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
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
            // The flags are snapshotted and cleared atomically, so a concurrent change re-dirties
            // the binding rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleListItemInterface model = this.mModel;
        // These defaults of 0 are what the setters receive when the model is null.
        int modelDescription = 0;
        int modelLabel = 0;
        int modelImage = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x13 is 0x10 | 0x2 | 0x1, 0x15 is 0x10 | 0x4 | 0x1 and 0x19 is 0x10 | 0x8 | 0x1.
                // A fieldId 140 change sets 0x4, so only the label getter runs.
                if ((dirtyFlags & 0x13L) != 0 && model != null) {
                    modelImage = model.getImage();
                }
                if ((dirtyFlags & 0x15L) != 0 && model != null) {
                    modelLabel = model.getLabel();
                }
                if ((dirtyFlags & 0x19L) != 0 && model != null) {
                    modelDescription = model.getDescription();
                }
        }

        // The same three masks guard the setters, so only the views whose values were just read
        // are updated. The rest keep their current content.
        if ((dirtyFlags & 0x19L) != 0) {
            BindAdapter.setObservableText(this.description, modelDescription);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            BindAdapter.setImageSrc(this.image, modelImage);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindAdapter.setObservableText(this.labelText, modelLabel);
        }
    }
}
