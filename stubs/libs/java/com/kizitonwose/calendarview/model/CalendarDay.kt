// Stand-in for the unserved library CalendarView 0.3.x (com.github.kizitonwose:CalendarView), written
// for this app from its callers: one day cell, with the month that owns it.
package com.kizitonwose.calendarview.model

import org.threeten.bp.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int
        get() = date.dayOfMonth
}
