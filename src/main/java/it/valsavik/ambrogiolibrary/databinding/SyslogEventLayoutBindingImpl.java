package it.valsavik.ambrogiolibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.BR;
import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.adapters.BindAdapter;
import it.valsavik.ambrogiolibrary.syslog.SyslogEvent;
import it.valsavik.ambrogiolibrary.syslog.SyslogUiHelper;

/**
 * Concrete binding of syslog_event_layout. Slots: 0 root (main), 1 state text
 * (helper.getState(info)), 2 start time, 3 duration, 4 error detail (shown for errors only),
 * 5 container found by id.
 */
public class SyslogEventLayoutBindingImpl extends SyslogEventLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // container has an id but no expression, so it is looked up by id into slot 5. The views
        // with expressions are located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public SyslogEventLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 6: the root, four text views and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SyslogEventLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field: info, in registration slot 0. helper is not observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags were only used by mapBindings to find the bound views, so they are cleared once
        // the lookup is done.
        this.main.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" flag. It passes both masks (0x4 & 0x7 and 0x4 & 0x5), so every
                // view is rebound.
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
        // An unknown id returns false, so the caller knows this layout has no such variable.
        if (BR.info == variableId) {
            setInfo((SyslogEvent) variable);
        }
        else if (BR.helper == variableId) {
            setHelper((SyslogUiHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable SyslogEvent Info) {
        // Registering info in slot 0 routes its change notifications to onFieldChange and then
        // onChangeInfo.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setHelper(@Nullable SyslogUiHelper Helper) {
        // helper is not registered, so changes inside the helper rebind nothing. Only another
        // setHelper call does.
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((SyslogEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(SyslogEvent Info, int fieldId) {
        // Only a whole-object notification (BR._all) marks info dirty. A single-property change
        // returns false and rebinds nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter running during binding then
            // sets fresh flags for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyslogEvent info = mInfo;
        SyslogUiHelper helper = mHelper;
        java.lang.String helperGetStateInfo = null;
        java.lang.String infoStartTime = null;
        java.lang.String infoDuration = null;
        java.lang.String infoErrorDetail = null;
        boolean infoIsError = false;

        // The state text depends on info and helper (0x1|0x2|0x4 = 0x7), the other views on info
        // only (0x1|0x4 = 0x5). So a helper change alone leaves the times and error detail
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {
                // If either value is null, the state text stays null and the view is cleared.
                if (helper != null && info != null) {
                    // read helper.getState(info)
                    helperGetStateInfo = helper.getState(info);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (info != null) {
                    // read info.startTime
                    infoStartTime = info.getStartTime();
                    // read info.duration
                    infoDuration = info.getDuration();
                    // read info.isError
                    infoIsError = info.isError();
                    // read info.errorDetail
                    infoErrorDetail = info.getErrorDetail();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, helperGetStateInfo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoErrorDetail);
            // Visibility follows info.isError(). A null info gives false.
            this.mboundView4.setVisibility(BindAdapter.visibilityConversion(infoIsError));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): helper
        flag 2 (0x4L): null
    flag mapping end*/
}
