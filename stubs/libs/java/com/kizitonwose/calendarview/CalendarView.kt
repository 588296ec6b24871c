// Stand-in for the unserved library CalendarView 0.3.x (com.github.kizitonwose:CalendarView), written
// for this app from its callers: a RecyclerView with one item per month between the setup() bounds.
// Each month is its header (layout cv_monthHeaderResource, bound by monthHeaderBinder) over its
// weeks of seven day cells (layout cv_dayViewResource, bound by dayBinder); a week row starts on the
// first day of week given to setup(), and the days of the neighbouring months that fill the first
// and last rows are owned by PREVIOUS_MONTH / NEXT_MONTH. Day cells are square unless the day
// layout gives a fixed height. Attributes (res/values/libs.xml): cv_dayViewResource,
// cv_monthHeaderResource, cv_orientation (vertical|horizontal, default vertical), cv_scrollMode
// (continuous|paged, default continuous).
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import it.valsavik.ambrogiolibrarytest.R
import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    /**
     * Only a month header is shown here; the library also offers a month footer
     * (monthFooterBinder), which this stub lacks.
     */
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    private val dayViewResource: Int
    private val monthHeaderResource: Int
    private val vertical: Boolean
    private val paged: Boolean

    private var months: List<YearMonth> = emptyList()
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0)
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
        vertical = a.getInt(R.styleable.CalendarView_cv_orientation, 1) == 1
        paged = a.getInt(R.styleable.CalendarView_cv_scrollMode, 0) == 1
        a.recycle()
        check(dayViewResource != 0) { "No value set for `cv_dayViewResource` attribute." }
    }

    /** Lays out the months from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek
        months = generateSequence(startMonth) { it.plusMonths(1) }.takeWhile { it <= endMonth }.toList()
        layoutManager = LinearLayoutManager(context, if (vertical) VERTICAL else HORIZONTAL, false)
        if (paged && onFlingListener == null) PagerSnapHelper().attachToRecyclerView(this)
        adapter = MonthAdapter()
    }

    /** Shows the given month; a month outside the setup() bounds is ignored. */
    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOf(month)
        if (index >= 0) scrollToPosition(index)
    }

    /** Binds every month, header and day again. */
    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun monthOf(yearMonth: YearMonth): CalendarMonth {
        val first = yearMonth.atDay(1)
        val last = yearMonth.atEndOfMonth()
        val lastDayOfWeek = firstDayOfWeek.minus(1)
        var date = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        val end = last.plusDays(((lastDayOfWeek.value - last.dayOfWeek.value + 7) % 7).toLong())
        val days = ArrayList<CalendarDay>()
        while (!date.isAfter(end)) {
            val owner = when {
                date.yearMonth < yearMonth -> DayOwner.PREVIOUS_MONTH
                date.yearMonth > yearMonth -> DayOwner.NEXT_MONTH
                else -> DayOwner.THIS_MONTH
            }
            days.add(CalendarDay(date, owner))
            date = date.plusDays(1)
        }
        return CalendarMonth(yearMonth, days.chunked(7))
    }

    /** A day cell as wide as its seventh of the row and, unless the day layout fixes it, as high. */
    private class DayCell(context: Context, private val fixedHeight: Int) : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val height = if (fixedHeight > 0) fixedHeight else MeasureSpec.getSize(widthMeasureSpec)
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
    }

    private class MonthHolder(
        val root: LinearLayout,
        val header: View?,
        val rows: List<LinearLayout>,
        val dayViews: List<View>
    ) : ViewHolder(root) {
        var headerContainer: ViewContainer? = null
        val dayContainers = arrayOfNulls<ViewContainer>(dayViews.size)
    }

    @Suppress("UNCHECKED_CAST")
    private inner class MonthAdapter : Adapter<MonthHolder>() {

        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            val header = if (monthHeaderResource != 0) inflater.inflate(monthHeaderResource, root, false) else null
            header?.let { root.addView(it) }
            val rows = ArrayList<LinearLayout>()
            val dayViews = ArrayList<View>()
            repeat(6) {
                val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
                repeat(7) {
                    val dayView = inflater.inflate(dayViewResource, row, false)
                    val fixedHeight = dayView.layoutParams?.height ?: 0
                    val cell = DayCell(parent.context, fixedHeight)
                    dayView.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    cell.addView(dayView)
                    row.addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                    dayViews.add(dayView)
                }
                root.addView(row, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                rows.add(row)
            }
            return MonthHolder(root, header, rows, dayViews)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = monthOf(months[position])
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (holder.header != null && headerBinder != null) {
                val container = holder.headerContainer ?: headerBinder.create(holder.header)
                holder.headerContainer = container
                headerBinder.bind(container, month)
            }
            val binder = dayBinder as DayBinder<ViewContainer>?
            holder.rows.forEachIndexed { index, row ->
                row.visibility = if (index < month.weekDays.size) View.VISIBLE else View.GONE
            }
            if (binder == null) return
            month.weekDays.flatten().forEachIndexed { index, day ->
                val container = holder.dayContainers[index] ?: binder.create(holder.dayViews[index])
                holder.dayContainers[index] = container
                binder.bind(container, day)
            }
        }
    }
}
