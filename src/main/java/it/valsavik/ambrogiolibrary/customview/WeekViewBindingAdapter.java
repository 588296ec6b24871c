/*
 * Static helpers that attach a WeekView change listener for data binding. The two-way variant also
 * fires the inverse binding listener after each change. WeekView holds one listener, so adding a
 * listener always replaces the previous one.
 */
package it.valsavik.ambrogiolibrary.customview;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import it.valsavik.ambrogiolibrary.R;

public class WeekViewBindingAdapter {

    public static void setOnWeekDaysChangeListener(WeekView view, WeekView.OnWeekDaysChangeListener oldValue, WeekView.OnWeekDaysChangeListener newValue) {
        if (oldValue != null) {
            // removeListener ignores its argument and clears the single listener before the new
            // value is added.
            view.removeListener(newValue);
        }
        if (newValue != null) {
            view.addListener(newValue);
        }
    }

    public static void setListeners(
            WeekView view,
            final WeekView.OnWeekDaysChangeListener previousListener,
            final InverseBindingListener inverseBindingListener) {

        WeekView.OnWeekDaysChangeListener newListener;
        if (inverseBindingListener == null) {
            newListener = previousListener;
        } else {
            // Wraps the previous listener so it still runs before the binding is told that the
            // value changed.
            newListener = new WeekView.OnWeekDaysChangeListener() {
                @Override
                public void onWeekDaysChanged(WeekView view, int weekDays) {
                    if (previousListener != null) {
                        previousListener.onWeekDaysChanged(view, weekDays);
                    }
                    inverseBindingListener.onChange();
                }
            };
        }

        // ListenerUtil keeps the listener under the weekdays_listener view tag and returns the one
        // stored before. That earlier listener is removed before the new one is added.
        WeekView.OnWeekDaysChangeListener oldListener = ListenerUtil.trackListener(view, newListener, R.id.weekdays_listener);
        if (oldListener != null) {
            view.removeListener(oldListener);
        }
        if (newListener != null) {
            view.addListener(newListener);
        }
    }


}
