/*
 * Fills a document card from two variables: the area model supplies three text lines (area,
 * subarea, sub-subarea) and the document model supplies the title. setArea and setDoc each store
 * their value, set their own dirty bit and request a rebind. executeBindings snapshots and clears
 * the bits, calls getters only on dirty models and writes only the affected TextViews. No listener
 * is registered on either model, so a change made inside a model shows only after its setter or
 * invalidateAll is called again; the tags and language views are located but never written here.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zaldetec.valdalor.cassiopea.model.CassiopeaDocAreaModel;
import com.zaldetec.valdalor.cassiopea.model.CassiopeaDocModel;

import it.valsavik.ambrogiolibrarytest.R;

@SuppressWarnings("unchecked")
public class CassipeaDocumentItemBindingImpl extends CassipeaDocumentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that the bindings never write are mapped by id: tags to slot 5, lang_title to
        // 6 and languages to 7; slots 1 to 4 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tags, 5);
        sViewsWithIds.put(R.id.lang_title, 6);
        sViewsWithIds.put(R.id.languages, 7);
    }
    @NonNull
    private final MaterialCardView mboundView0;

    public CassipeaDocumentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, title 1, area 2, subarea 3, subsubarea 4, then the three id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CassipeaDocumentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no change listener is attached to either model.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (HorizontalScrollView) bindings[5]
            , (TextView) bindings[1]
            );
        // Tags used by mapBindings to find the written views are cleared once the views are held
        // in fields.
        this.area.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subarea.setTag(null);
        this.subsubarea.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids this layout does not declare return false so the caller knows the variable was not
        // taken.
        if (11 == variableId) {
            setArea((CassiopeaDocAreaModel) variable);
        }
        else if (74 == variableId) {
            setDoc((CassiopeaDocModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArea(@Nullable CassiopeaDocAreaModel Area) {
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setDoc(@Nullable CassiopeaDocModel Doc) {
        this.mDoc = Doc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared; a setter that runs during this pass sets a
        // new bit, so its value is applied on the following pass.
        CassiopeaDocAreaModel area = mArea;
        String areaSubArea = null;
        CassiopeaDocModel doc = mDoc;
        String docTitle = null;
        String areaSubSubArea = null;
        String areaArea = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null area leaves all three strings null, so the three TextViews are set to
                // null text instead of keeping their old content.
                if (area != null) {
                    // read area.subArea
                    areaSubArea = area.getSubArea();
                    // read area.subSubArea
                    areaSubSubArea = area.getSubSubArea();
                    // read area.area
                    areaArea = area.getArea();
                }
        }
        // 0x6 is the doc bit plus the full-refresh bit. Example: setDoc alone gives flags 0x2; 0x2
        // & 0x5 = 0 skips the area reads and writes, while 0x2 & 0x6 = 0x2 updates only the title.
        if ((dirtyFlags & 0x6L) != 0) {



                if (doc != null) {
                    // read doc.title
                    docTitle = doc.getTitle();
                }
        }
        // Writes use the same masks as the reads above, so each view is written exactly when its
        // source string was read.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.area, areaArea);
            TextViewBindingAdapter.setText(this.subarea, areaSubArea);
            TextViewBindingAdapter.setText(this.subsubarea, areaSubSubArea);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, docTitle);
        }
    }
    /**
     * Overwritten with 0x4 by the constructor's invalidateAll, so the first pass refreshes every
     * written view.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): area
        flag 1 (0x2L): doc
        flag 2 (0x4L): null
    flag mapping end*/
}
