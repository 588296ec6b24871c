/*
 * Fills a memo card from a BrMemoUiViewModel. The service and recharge dates are shown as text,
 * falling back to the not_set string when null, and their colors become the backgrounds of two
 * image views; three click handlers forward to the memo. The memo is registered in observable slot
 * 0, so its property notifications reach onChangeMemo, which turns field ids into dirty bits.
 * setMemo and invalidateAll also set bits, and executeBindings consumes them. A nested
 * CardHeaderBinding is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel;

public class MemoCardBindingImpl extends MemoCardBinding implements it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for ten bindings; card_header is included inside view index 1 (the LinearLayout),
        // and its binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"card_header"},
            new int[] {9},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.card_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Taken from slot 9 of the mapped array and attached with setContainedBinding.
     */
    @Nullable
    private final it.valsavik.ambrogiolibrarytest.databinding.CardHeaderBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageButton mboundView8;
    /**
     * Built once in the constructor: mCallback16 has source id 2 (changeBtn), mCallback17 id 3
     * (mboundView8) and mCallback15 id 1 (deleteBtn).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public MemoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MemoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot that setMemo fills with
        // updateRegistration(0, Memo).
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.changeBtn.setTag(null);
        this.deleteBtn.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (it.valsavik.ambrogiolibrarytest.databinding.CardHeaderBinding) bindings[9];
        // Links the header binding to this one as a contained child.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.rechargeDate.setTag(null);
        this.serviceDate.setTag(null);
        setRootTag(root);
        // The callbacks exist before invalidateAll, because the first pass (bit 0x20) attaches
        // them to the buttons.
        mCallback16 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 2);
        mCallback17 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 3);
        mCallback15 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x3f, 0x31, 0x25, 0x23, 0x29,
                // 0x20), so everything refreshes. The header is invalidated as well.
                mDirtyFlags = 0x20L;
        }
        // The header binding is invalidated as well.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is also pending when only the included header has outstanding changes.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 166 is accepted; any other id returns false and changes nothing.
        if (166 == variableId) {
            setMemo((it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemo(@Nullable BrMemoUiViewModel Memo) {
        // Swaps the observer in slot 0 from the previous memo to the new one, so a replaced memo
        // no longer triggers rebinds.
        updateRegistration(0, Memo);
        this.mMemo = Memo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header receives the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the memo.
        switch (localFieldId) {
            case 0 :
                return onChangeMemo((it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemo(BrMemoUiViewModel Memo, int fieldId) {
        // Field id 0 is the library's all-properties id, so it gets the same bit as setMemo, which
        // refreshes everything the memo drives.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id is ignored and returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memoRechargeDate = null;
        boolean memoRechargeDateNull = false;
        java.lang.String stringValueOfMNotSet = null;
        java.lang.String memoServiceDate = null;
        boolean memoServiceDateNull = false;
        java.lang.String stringValueOfAmbrogiolibrarytestRNotSet = null;
        it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel memo = mMemo;
        int memoServiceDateColor = 0;
        int memoRechargeDateColor = 0;

        // 0x3f covers bits 0x1 to 0x20, that is, any memo-related change or a full refresh.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a notification with field id 227 sets 0x10. Because 0x10 & 0x31 is nonzero,
            // only the recharge date text is recomputed; the color masks 0x23 and 0x29 both yield
            // zero.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read memo.rechargeDate
                    memoRechargeDate = (memo != null) ? memo.getRechargeDate() : null;

                    // read memo.rechargeDate == null
                    memoRechargeDateNull = (memoRechargeDate) == (null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(memoRechargeDateNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read memo.rechargeDate == null ? @string/not_set : memo.rechargeDate
                    stringValueOfMNotSet = ((memoRechargeDateNull) ? this.rechargeDate.getResources().getString(R.string.not_set) : memoRechargeDate);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    // read memo.serviceDate
                    memoServiceDate = (memo != null) ? memo.getServiceDate() : null;

                    // read memo.serviceDate == null
                    memoServiceDateNull = (memoServiceDate) == (null);
                if((dirtyFlags & 0x25L) != 0) {
                    if(memoServiceDateNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read memo.serviceDate == null ? @string/not_set : memo.serviceDate
                    stringValueOfAmbrogiolibrarytestRNotSet = ((memoServiceDateNull) ? this.serviceDate.getResources().getString(R.string.not_set) : memoServiceDate);
            }
            if ((dirtyFlags & 0x23L) != 0) {

                // With no memo the color stays 0, and the background becomes a drawable of color
                // 0.
                if (memo != null) {
                    // read memo.serviceDateColor
                    memoServiceDateColor = memo.getServiceDateColor();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (memo != null) {
                    // read memo.rechargeDateColor
                    memoRechargeDateColor = memo.getRechargeDateColor();
                }
            }
        }
        // Runs only on a full refresh: the listeners and the header's title and icon do not depend
        // on the memo.
        if ((dirtyFlags & 0x20L) != 0) {
            this.changeBtn.setOnClickListener(mCallback16);
            this.deleteBtn.setOnClickListener(mCallback15);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.memo));
            this.mboundView11.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_notifications_none_black_24dp));
            this.mboundView8.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The service date color fills the background of the image view at index 2.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(memoServiceDateColor));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The recharge date color fills the background of the image view at index 6.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(memoRechargeDateColor));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeDate, stringValueOfMNotSet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceDate, stringValueOfAmbrogiolibrarytestRNotSet);
        }
        // The header runs after this binding's values are set, so its title and icon apply in the
        // same pass.
        executeBindingsOn(mboundView11);
    }
    /**
     * sourceId is the number given to each callback in the constructor. Each case reads mMemo at
     * click time, so the current memo is the one called, and a click with no memo does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // memo != null
                boolean memoJavaLangObjectNull = false;
                // memo
                BrMemoUiViewModel memo = mMemo;



                memoJavaLangObjectNull = (memo) != (null);
                if (memoJavaLangObjectNull) {


                    // The clicked view is passed on to the memo.
                    memo.setServiceDate(callbackArg_0);
                }
                break;
            }
            case 3: {
                // memo != null
                boolean memoJavaLangObjectNull = false;
                // memo
                BrMemoUiViewModel memo = mMemo;



                memoJavaLangObjectNull = (memo) != (null);
                if (memoJavaLangObjectNull) {


                    // The button at index 8 drives setChargeDate.
                    memo.setChargeDate(callbackArg_0);
                }
                break;
            }
            case 1: {
                // memo != null
                boolean memoJavaLangObjectNull = false;
                // memo
                BrMemoUiViewModel memo = mMemo;



                memoJavaLangObjectNull = (memo) != (null);
                if (memoJavaLangObjectNull) {


                    // The delete button calls deleteServiceDate.
                    memo.deleteServiceDate(callbackArg_0);
                }
                break;
            }
        }
    }
}
