/*
 * Fills the warranty header's seven value TextViews from a WarrantyDoc. setDoc stores the doc,
 * sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * copies and clears the flags under the lock. If either bit is set, it reads seven strings from
 * the doc and writes each one to its TextView. The doc is not registered for observation, so
 * changes inside a doc already set reach the views only on a later setDoc or invalidateAll.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdalor.winterservice.model.WarrantyDoc;

public class WarrantyHeaderBindingImpl extends WarrantyHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the seven label views are listed here, in slots 8 to 14. The value views are not
        // listed, yet the constructor reads them from slots 1 to 7.
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.title_label, 8);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.serial_label, 9);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.robot_revision_label, 10);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.first_charge_label, 11);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.total_charge_label, 12);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.total_work_label, 13);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.notes_label, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WarrantyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, the value views at 1 to 7 and the labels at 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WarrantyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, for example firstCharge is
        // bindings[4] and firstChargeLabel is bindings[11]. Reordering either list swaps which
        // view a field points to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are cleared only on the root and on the seven views whose text this binding sets.
        this.firstCharge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notes.setTag(null);
        this.reportDateAndTime.setTag(null);
        this.robotDateAndTime.setTag(null);
        this.serial.setTag(null);
        this.totalCharge.setTag(null);
        this.totalWork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. Either it or the doc bit 0x1 passes the 0x3 mask in
                // executeBindings, so invalidateAll forces all seven views to be rewritten even
                // when no doc was set.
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
        // 74 is the same property id setDoc notifies. Any other id stores nothing and returns
        // false.
        if (74 == variableId) {
            setDoc((WarrantyDoc) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDoc(@Nullable WarrantyDoc Doc) {
        // The doc is stored before its bit is set, so the pass that the bit triggers reads the new
        // doc.
        this.mDoc = Doc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners the doc property changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered (the local field count is 0), so no field change is ever handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setDoc arriving during the pass
            // then sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String docFirstCharge = null;
        java.lang.String docNotes = null;
        java.lang.String docTotalChargeCycles = null;
        java.lang.String docSwRevision = null;
        com.valdalor.winterservice.model.WarrantyDoc doc = mDoc;
        java.lang.String docReportDatetime = null;
        java.lang.String docMowerSerial = null;
        java.lang.String docTotalWorkingTime = null;

        // The 0x3 mask covers both the doc bit and the invalidate bit, so any pending change
        // rereads all seven values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null doc, all seven locals stay null and every setText below receives
                // null.
                if (doc != null) {
                    // read doc.firstCharge
                    docFirstCharge = doc.firstCharge();
                    // read doc.notes
                    docNotes = doc.getNotes();
                    // read doc.totalChargeCycles
                    docTotalChargeCycles = doc.totalChargeCycles();
                    // read doc.swRevision
                    docSwRevision = doc.swRevision();
                    // read doc.report_datetime
                    docReportDatetime = doc.getReport_datetime();
                    // read doc.mower_serial
                    docMowerSerial = doc.getMower_serial();
                    // read doc.totalWorkingTime
                    docTotalWorkingTime = doc.totalWorkingTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstCharge, docFirstCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, docNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportDateAndTime, docReportDatetime);
            // The view named robotDateAndTime is given the doc's swRevision value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.robotDateAndTime, docSwRevision);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serial, docMowerSerial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCharge, docTotalChargeCycles);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalWork, docTotalWorkingTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doc
        flag 1 (0x2L): null
    flag mapping end*/
}
