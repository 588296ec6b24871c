// Stand-in for the unserved library CalendarView 0.3.x (com.github.kizitonwose:CalendarView), written
// for this app from its callers: which month a day cell of a month belongs to.
package com.kizitonwose.calendarview.model

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }
