/*
 * Keeps the notes EditText and a BRReportViewModel's notes in two-way sync. From model to view,
 * setReport and property callbacks set bits in mDirtyFlags, and executeBindings reads
 * report.getNotes() and writes it into the EditText. From view to model, a text watcher installed
 * on a full pass calls notesandroidTextAttrChanged, which pushes the current text back through
 * report.setNotes. All reads and writes of mDirtyFlags are synchronized on this binding.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel;

public class EditTextDialogBindingImpl extends EditTextDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Runs on each text change in notes and reads the text as a String. It hands the text to
     * setNotes only when a report is bound; with no report the edit stays in the view alone.
     */
    private androidx.databinding.InverseBindingListener notesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of report.notes
            //         is report.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notes);
            // report != null
            boolean reportJavaLangObjectNull = false;
            // report
            BRReportViewModel report = mReport;
            // report.setNotes((java.lang.String) callbackArg_0)

            reportJavaLangObjectNull = (report) != (null);
            if (reportJavaLangObjectNull) {




                report.setNotes(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Bit meanings: 0x1 means the report was replaced or reported any-property, 0x2 means its
     * notes changed, and 0x4 means a full invalidate. Starting at all ones keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditTextDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, because the EditText is itself the root and is reached as slot 0
        // without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EditTextDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, which observes the report model.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[0]
            );
        this.notes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. That bit is inside the 0x7 mask, so the notes text is reapplied,
                // and it is the only bit that installs the text watcher.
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
        // 230: report
        if (230 == variableId) {
            setReport((BRReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable BRReportViewModel Report) {
        // Registers the model in local slot 0, replacing whatever was observed there, so its
        // callbacks arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Report);
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that report changed, then schedules a rebind rather
        // than binding at once.
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReport((BRReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReport(BRReportViewModel Report, int fieldId) {
        // 0: any property, 193: notes
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportNotes = null;
        // Example: after setReport alone, dirtyFlags is 0x1. Since 0x1 & 0x7 is nonzero the notes
        // are reread and set, and since 0x1 & 0x4 is zero the watcher is not installed again. A
        // null report leaves reportNotes null, and that null is what setText applies.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mReport != null) {
                    // read report.notes
                    reportNotes = mReport.getNotes();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, reportNotes);
        }
        // Only a full invalidate, from the constructor or invalidateAll, installs the watcher, so
        // it is attached once per invalidate and not on every notes change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesandroidTextAttrChanged);
        }
    }
}
