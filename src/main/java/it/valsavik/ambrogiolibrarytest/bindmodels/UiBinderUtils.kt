/*
 * Binds the layout attribute "week" to a WeekView and skips null values.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels

import androidx.databinding.BindingAdapter
import it.valsavik.ambrogiolibrary.customview.WeekView

@BindingAdapter("week")
fun WeekView.setWeek(week: Int?) {
    week?.let { setWeekDays(it) }
}
