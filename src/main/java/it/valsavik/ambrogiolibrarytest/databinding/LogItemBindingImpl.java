/*
 * Renders one AmbrogioLog record in the log_item row: a click handler on the root layout that
 * calls the record's showHelp, an icon whose visibility follows hasTracefile, the formatted record
 * time, and a title built by LogUtils. Setters and observed changes of the log each raise a dirty
 * bit. executeBindings copies and clears those bits, reads only the values the set bits need, and
 * writes only the views they affect. The record is observed, so changes to its hasTracefile and
 * datetime trigger a partial rebind; the helper is picked up only through setUtils.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.basecomponents.utilities.AmbrogioDateUtils;

public class LogItemBindingImpl extends LogItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView4 needs an id lookup; the other four slots hold views that carry
        // expressions and are found without this table.
        sViewsWithIds.put(R.id.imageView4, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mLogShowHelpAndroidViewViewOnClickListener;

    public LogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, title text 1, icon 2, time text 3 and imageView4 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the log registered in setLog; views follow the
        // parent's order, so slot 3 becomes textView and slot 1 becomes textView2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 has no source property, and every mask in executeBindings includes it, so
                // it forces all four views to be written.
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
        // 156 is the id of the "log" variable, 288 the id of "utils"
        if (156 == variableId) {
            setLog((it.valsavik.ambrogiolibrary.database.model.AmbrogioLog) variable);
        }
        else if (288 == variableId) {
            setUtils((it.valsavik.ambrogiolibrary.commonutilities.LogUtils) variable);
        }
        else {
            // Any other id is left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLog(@Nullable it.valsavik.ambrogiolibrary.database.model.AmbrogioLog Log) {
        // Registers the new record as local field 0, so its property changes reach onChangeLog.
        updateRegistration(0, Log);
        this.mLog = Log;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so a new record refreshes the click
            // handler, icon, time and title.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, using the same id 156 that setVariable matches.
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setUtils(@Nullable it.valsavik.ambrogiolibrary.commonutilities.LogUtils Utils) {
        // Nothing is registered here, unlike in setLog, so later changes inside the helper trigger
        // no rebind; only 0x2, and with it the title, is marked.
        this.mUtils = Utils;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLog((it.valsavik.ambrogiolibrary.database.model.AmbrogioLog) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLog(it.valsavik.ambrogiolibrary.database.model.AmbrogioLog Log, int fieldId) {
        // 0: whole object, 113: hasTracefile, 65: datetime
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    // A hasTracefile change dirties only the icon, because 0x4 appears only in
                    // mask 0x15.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    // A datetime change only reformats the time, because 0x8 appears only in mask
                    // 0x19.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids touch no bound view and are reported unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a flag raised during this pass is
            // kept for the next one rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logDatetimeSecondsToStrDate = null;
        int logDatetime = 0;
        it.valsavik.ambrogiolibrary.database.model.AmbrogioLog log = mLog;
        boolean hasTracefile = false;
        android.view.View.OnClickListener logShowHelpAndroidViewViewOnClickListener = null;
        java.lang.String utilsGetRecordTitleLog = null;
        it.valsavik.ambrogiolibrary.commonutilities.LogUtils utils = mUtils;

        // 0x1f covers every flag; each inner mask adds the log bit 0x1 and the reset bit 0x10 to
        // its own property's bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {
                    // read log::showHelp
                if (log != null) {

                    // read (log::showHelp)::(this::showHelp)
                    logShowHelpAndroidViewViewOnClickListener = (((mLogShowHelpAndroidViewViewOnClickListener == null) ? (mLogShowHelpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLogShowHelpAndroidViewViewOnClickListener).setValue(log));
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // read log.hasTracefile
                if (log != null) {
                    // read log.hasTracefile
                    hasTracefile = log.getHasTracefile();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read log.datetime
                if (log != null) {
                    // read log.datetime
                    logDatetime = log.getDatetime();
                }
                // Runs even when log is null, and then it formats 0.
                logDatetimeSecondsToStrDate = AmbrogioDateUtils.seconds_to_str_date(logDatetime);
            }
        }
        // The title depends on both log and utils, so its mask 0x13 covers 0x1, 0x2 and 0x10. For
        // example, after setUtils alone the flags are 0x2: the block above is entered but none of
        // its masks match, and only textView2 is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {

                // read utils.getRecordTitle(log)
            if (utils != null) {
                // read utils.getRecordTitle(log)
                utilsGetRecordTitleLog = utils.getRecordTitle(log);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setOnClickListener(logShowHelpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView2, hasTracefile);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, logDatetimeSecondsToStrDate);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, utilsGetRecordTitleLog);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private it.valsavik.ambrogiolibrary.database.model.AmbrogioLog value;
        /**
         * Returning null for a null record means no listener gets installed, so executeBindings
         * never attaches one without a record.
         */
        public OnClickListenerImpl setValue(it.valsavik.ambrogiolibrary.database.model.AmbrogioLog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the record's own showHelp.
            this.value.showHelp(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): log
        flag 1 (0x2L): utils
        flag 2 (0x4L): log.hasTracefile
        flag 3 (0x8L): log.datetime
        flag 4 (0x10L): null
    flag mapping end*/
}
