/*
 * Connects the inflated local_timeline_fragment tree to its binding: a static table maps eleven
 * view ids to slots 3 to 13, and an include table puts the week-day legend binding in slot 2 under
 * the LinearLayout in slot 1. The legend is the only observed local field, so invalidation,
 * pending checks, the lifecycle owner and rebinding are each passed on to it after this binding's
 * own dirty bits are handled. No variables exist here, so executeBindings only clears flags and
 * runs the legend's bindings.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

public class LocalTimelineFragmentBindingImpl extends LocalTimelineFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: root 0, the include parent 1, the legend 2 and the eleven id-mapped views 3 to
        // 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 1 holds one include tagged calendar_day_legend, whose binding lands in slot 2 and
        // is inflated from R.layout.calendar_day_legend.
        sIncludes.setIncludes(1, 
            new String[] {"calendar_day_legend"},
            new int[] {2},
            new int[] {R.layout.calendar_day_legend});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_range, 3);
        sViewsWithIds.put(R.id.textView32, 4);
        sViewsWithIds.put(R.id.main_animation, 5);
        sViewsWithIds.put(R.id.status_message, 6);
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.close_btn, 8);
        sViewsWithIds.put(R.id.date_period_label, 9);
        sViewsWithIds.put(R.id.date_period, 10);
        sViewsWithIds.put(R.id.calendar, 11);
        sViewsWithIds.put(R.id.results, 12);
        sViewsWithIds.put(R.id.fab, 13);
    }

    public LocalTimelineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LocalTimelineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observed local field that the legend uses as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.kizitonwose.calendarview.CalendarView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (it.valsavik.ambrogiolibrarytest.databinding.CalendarDayLegendBinding) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.expandableLl.setTag(null);
        // Links the legend to this binding as its container, so the two are rebound together.
        setContainedBinding(this.legend);
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the layout's own reset flag; the legend's bit 0x1 is raised only by
                // onChangeLegend.
                mDirtyFlags = 0x2L;
        }
        legend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A legend with pending work counts as pending here too, even when this binding's flags
        // are 0.
        if (legend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included legend on the same lifecycle owner as this binding.
        legend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLegend((it.valsavik.ambrogiolibrarytest.databinding.CalendarDayLegendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLegend(it.valsavik.ambrogiolibrarytest.databinding.CalendarDayLegendBinding Legend, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 makes hasPendingBindings true; any other field id falls through
                    // and is reported unhandled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The legend's own pending bindings run as part of this pass, since this layout has no
        // expressions of its own.
        executeBindingsOn(legend);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legend
        flag 1 (0x2L): null
    flag mapping end*/
}
