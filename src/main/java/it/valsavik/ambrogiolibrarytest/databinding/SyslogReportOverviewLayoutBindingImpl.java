/*
 * Fills the overview card from a SyslogDoc: the robot serial and a release label go to two
 * TextViews, the program id picks the image through BindAdapter, and the document's has-events
 * flag drives the events button's visibility. setDoc only sets bit 0x1 and requests a rebind.
 * executeBindings applies all four bindings together whenever bit 0x1 or the refresh bit 0x2 is
 * set. The document itself is not observed, so changes made inside it appear only after setDoc is
 * called again or the binding is invalidated.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdalor.syslogreport.model.JSonPdb;
import com.valdalor.syslogreport.model.SyslogDoc;

public class SyslogReportOverviewLayoutBindingImpl extends SyslogReportOverviewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // overview and share_btn have no expressions and are found by id into slots 5 and 6; slots
        // 0 to 4 hold the root and the views located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.overview, 5);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.share_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SyslogReportOverviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-slot array: 0 root, 1 serial, 2 release, 3 image, 4 events
        // button, 5 overview, 6 share button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyslogReportOverviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // The tags used to locate these views are cleared once the references are held.
        this.eventsBtn.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.release.setTag(null);
        this.serial.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which is enough because the only check in
        // executeBindings is 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 74 is the id setDoc passes to notifyPropertyChanged; any other id returns false.
        if (74 == variableId) {
            setDoc((SyslogDoc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoc(@Nullable SyslogDoc Doc) {
        // The document is stored without registering a listener, so only a new setDoc call marks
        // it dirty.
        this.mDoc = Doc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so a change made during binding schedules a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyslogDoc doc = mDoc;
        int androidxDatabindingViewDataBindingSafeUnboxDocGetDocProgramId = 0;
        boolean docGetDocHasEvents = false;
        java.lang.String javaLangStringDocDocRelease = null;
        JSonPdb.Factory docDocFactory = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDocGetDocHasEvents = false;
        java.lang.String docDocRobot_serial = null;
        int docDocRelease = 0;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null doc the program id stays 0, has-events stays false, the factory stays
            // null and the release stays 0.
            if (doc != null) {
                // read doc.docProgram_id
                androidxDatabindingViewDataBindingSafeUnboxDocGetDocProgramId = doc.getProgram_id();
                // read doc.docHasEvents
                androidxDatabindingViewDataBindingSafeUnboxDocGetDocHasEvents = doc.getHasEvents();
                // read doc.docFactory
                docDocFactory = doc.getFactory();
                // read doc.docRelease
                docDocRelease = doc.getRelease();
            }


                // read doc.docHasEvents
                docGetDocHasEvents = androidxDatabindingViewDataBindingSafeUnboxDocGetDocHasEvents;


            // The serial stays null when either the doc or its factory is null.
            if (docDocFactory != null) {
                // read doc.docFactory.robot_serial
                docDocRobot_serial = docDocFactory.getRobot_serial();
            }


                // read (doc.docRelease)
                javaLangStringDocDocRelease = "r" + docDocRelease;
        }
        // Every view is updated together. For example a doc with release 12 shows "r12", and a
        // null doc shows "r0", a null serial, has-events false and program id 0.
        if ((dirtyFlags & 0x3L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.eventsBtn, docGetDocHasEvents);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setImageFromProgramId(this.image, androidxDatabindingViewDataBindingSafeUnboxDocGetDocProgramId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.release, javaLangStringDocDocRelease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serial, docDocRobot_serial);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doc
        flag 1 (0x2L): null
    flag mapping end*/
}
