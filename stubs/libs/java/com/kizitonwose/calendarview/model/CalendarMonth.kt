// Stand-in for the unserved library CalendarView 0.3.x (com.github.kizitonwose:CalendarView), written
// for this app from its callers: one month and its weeks of day cells.
package com.kizitonwose.calendarview.model

import org.threeten.bp.YearMonth

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    val year: Int
        get() = yearMonth.year
}
