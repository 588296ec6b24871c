// Stand-in for the unserved library CalendarView 0.3.x (com.github.kizitonwose:CalendarView), written
// for this app from its callers.
package com.kizitonwose.calendarview.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
