/*
 * Lets the user pick a date range on a month calendar inside a card, with a floating action button
 * that flies along a curved path to open the card. Clicking the button flips mExpanded and moves
 * it from its resting spot to the card's centre; when that flight ends, a circular reveal grows
 * the card. The OK and close buttons flip the flag back, so the card shrinks and the button then
 * flies home. Day clicks update startDate and endDate, redraw the calendar and call the subclass's
 * bindSummaryViews. Call setupCalendarParams before the view is created so that the calendar's
 * bounds use the chosen offset.
 */
package it.valsavik.ambrogiolibrarytest.syslog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.children
import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import com.zaldetec.valdalor.commons.invisible
import com.zaldetec.valdalor.commons.show

import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.LocalTimelineFragmentBinding

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

abstract class BaseHistoryFragment : Fragment() {

    protected lateinit var binding: LocalTimelineFragmentBinding

    protected lateinit var mFab: FloatingActionButton
    /**
     * Shared direction flag: each click handler flips it before animating, and
     * createPathAnimation2 and setupDateLL read it to decide whether to open or close.
     */
    protected var mExpanded = false
    /**
     * Days back from today that the selectable range covers; zero or less means one year back.
     */
    protected var dayOffset: Int = 0
    /**
     * Optional hook run after the floating button or the close button is clicked, but not after
     * OK.
     */
    protected var callback: (() -> Unit)? = null

    /**
     * Flight endpoints in pixels, recorded by setupAnimation once layout is done; they stay 0
     * until then.
     */
    var mFabStartX = 0f
    var mFabStartY = 0f
    var mEndx = 0f
    var mEndy = 0f

    /**
     * With dayOffset 10, the calendar starts at the month that held the day ten days ago; with 0,
     * at the month one year back.
     */
    protected val startMonth: YearMonth
        get() = if (dayOffset > 0) {
            LocalDate.now().minusDays(dayOffset.toLong()).yearMonth
        } else {
            LocalDate.now().minusYears(1).yearMonth
        }

    /**
     * Fixed when the fragment is constructed, so the range end does not move if the screen stays
     * open past midnight.
     */
    protected val rangeDateEnd = LocalDate.now()
    protected val endMonth: YearMonth = rangeDateEnd.yearMonth

    protected val rangeStartDate: LocalDate
        get() = if (dayOffset > 0) rangeDateEnd.minusDays(dayOffset.toLong()) else rangeDateEnd.minusYears(1)

    /**
     * dayOffset is still 0 while this initializer runs, so the first selection always starts one
     * month back until setupCalendarParams recomputes it.
     */
    protected var startDate: LocalDate? =
        if (dayOffset > 0) LocalDate.now().minusDays(dayOffset.toLong()) else LocalDate.now()
            .minusMonths(1)
    protected var endDate: LocalDate? = LocalDate.now()

    /**
     * Guards updateDrawableRadius so the corner radii are computed only once.
     */
    protected var radiusUpdated = false

    /**
     * Lazy because requireContext fails before the fragment is attached.
     */
    protected val startBackground by lazy {
        getDrawableCompat(
            requireContext(),
            R.drawable.continuous_selected_bg_start
        ) as GradientDrawable
    }

    protected val endBackground by lazy {
        getDrawableCompat(
            requireContext(),
            R.drawable.continuous_selected_bg_end
        ) as GradientDrawable
    }

    /**
     * Cleared the first time results are confirmed with OK; this file only writes it.
     */
    protected var mFirstStart = true

    /**
     * The start pattern gives the day without padding and the short month name; the end pattern
     * adds the four-digit year.
     */
    protected val startDateFormatter = DateTimeFormatter.ofPattern("d MMM")
    protected val endDateFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")

    /**
     * Sets the offset and the default start of the selection; endDate is left unchanged.
     */
    fun setupCalendarParams(dayOffset: Int) {
        this.dayOffset = dayOffset
        startDate = if (dayOffset > 0) LocalDate.now().minusDays(dayOffset.toLong()) else LocalDate
            .now().minusMonths(1)
    }


    protected fun setupViews(view: View) {
        lateinit var calendar: CalendarView
        val okButton: MaterialButton
        val closeButton: AppCompatImageButton

        calendar = view.findViewById(R.id.calendar)
        okButton = view.findViewById(R.id.results)
        closeButton = view.findViewById(R.id.close_btn)
        mFab = view.findViewById(R.id.fab)

        // Opening flight: on its end, createPathAnimation2 calls setupDateLL to reveal the card.
        mFab.setOnClickListener {
            mExpanded = !mExpanded
            createPathAnimation2(view)
            callback?.invoke()
        }

        // Closes the card, then asks the subclass to show results for the current selection.
        okButton.setOnClickListener {
            mExpanded = !mExpanded
            mFirstStart = false
            setupDateLL(view)
            showResults()
        }

        closeButton.setOnClickListener {
            mExpanded = !mExpanded
            setupDateLL(view)
            callback?.invoke()
        }

        val daysOfWeek = daysOfWeekFromLocale()
        // Each legend child must be a TextView and there must be no more children than days.
        // DayOfWeek names are English constants, so MONDAY becomes Mon whatever the locale.
        binding.legend.legendLayout.children.forEachIndexed { index, view ->
            (view as TextView).apply {
                text = daysOfWeek[index].name.take(3).lowercase().capitalize()
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            }
        }

        calendar.setup(startMonth, endMonth, daysOfWeek.first())

        // Opens on the month of the selected start, falling back to the first month shown.
        val currentMonth = startDate?.yearMonth ?: startMonth
        calendar.scrollToMonth(currentMonth)

        // Recycled per day cell; the click handler reads the outer selection, so `!!` is needed
        // because smart casts do not apply to those mutable properties.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay
            val textView: TextView = view.findViewById(R.id.dayText)
            val roundBgView: View = view.findViewById(R.id.roundBgView)

            init {
                view.setOnClickListener {
                    if (day.owner == DayOwner.THIS_MONTH) {
                        val ld = day.date
                        if (startDate != null) {
                            // First case: an in-range click before the start, or any in-range
                            // click once a full range exists, starts a new selection. With start
                            // on the 5th and no end, clicking the 10th skips this and sets the
                            // end; clicking the 3rd afterwards restarts at the 3rd. Clicking the
                            // open start itself makes it the end as well. Clicks outside the range
                            // clear both dates, as does clicking rangeStartDate while it is the
                            // open start, since isAfter excludes equality.
                            if (ld >= rangeStartDate && ld <= rangeDateEnd && (ld < startDate!! || endDate != null)) {
                                // The clicked date is in range and either before the start date
                                // or a full range is already selected.
                                // Mark the clicked date as the new start and clear the end.
                                startDate = ld
                                endDate = null
                            } else if (ld <= rangeDateEnd && ld.isAfter(rangeStartDate)) {
                                // Mark the clicked date as the end day.
                                endDate = ld
                            } else {
                                // Otherwise reset start and end dates.
                                startDate = null
                                endDate = null
                            }
                        } else {
                            // Today is excluded here by the strict comparison, so with nothing
                            // selected today cannot become the start.
                            if (ld >= rangeStartDate && ld < rangeDateEnd) {
                                // No date is selected, so mark this one as the start day.
                                startDate = ld
                            }
                        }
                        // A full redraw is needed because a change at one end restyles every day
                        // between the dates.
                        calendar.notifyCalendarChanged()
                        bindSummaryViews()
                    }
                }
            }
        }

        class MonthViewContainer(view: View) : ViewContainer(view) {
            val textView: TextView = view.findViewById(R.id.headerText)
        }

        calendar.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.textView
                val roundBgView = container.roundBgView

                // Cells are recycled between months, so text, background and the round marker are
                // reset before each bind.
                textView.text = null
                textView.background = null
                roundBgView.invisible()

                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.text = day.day.toString()

                    // Days outside the range are grey; clicks on them clear the selection.
                    if (day.date.isBefore(rangeStartDate) || day.date.isAfter(rangeDateEnd)) {
                        textView.setTextColorRes(R.color.gray_400)
                    } else {
                        when {

                            day.date <= rangeDateEnd -> {
                                when {
                                    // Checked before the range-start marker, so a selection
                                    // beginning at rangeStartDate shows as selected. An open start
                                    // gets a filled circle; a closed one gets the start half of
                                    // the bar.
                                    day.date == startDate -> {
                                        if (endDate == null) {
                                            textView.setTextColorRes(android.R.color.white)
                                            roundBgView.show()
                                            roundBgView.setBackgroundResource(R.drawable.circle_indicator)
                                        } else {
                                            textView.setTextColorRes(R.color.black)
                                            updateDrawableRadius(textView)
                                            textView.background = startBackground
                                        }
                                    }
                                    // Days strictly between the two dates get the middle bar with
                                    // white text.
                                    startDate != null && endDate != null && day.date > startDate!! && day.date < endDate!! -> {
                                        textView.setTextColorRes(android.R.color.white)
                                        textView.setBackgroundResource(R.drawable.continuous_selected_bg_middle)
                                    }
                                    day.date == endDate -> {
                                        textView.setTextColorRes(android.R.color.white)
                                        updateDrawableRadius(textView)
                                        textView.background = endBackground
                                    }
                                    // Marks the earliest selectable day when it is not part of the
                                    // selection.
                                    day.date == rangeStartDate -> {
                                        textView.setTextColorRes(R.color.gray_800)
                                        roundBgView.show()
                                        roundBgView.setBackgroundResource(R.drawable.circle_fg)
                                    }
                                    else -> {
                                        textView.setTextColorRes(R.color.gray_200)
                                    }
                                }
                            }
                            day.date == rangeStartDate -> {
                                textView.setTextColorRes(R.color.gray_800)
                                roundBgView.show()
                                roundBgView.setBackgroundResource(R.drawable.circle_fg)
                            }
                        }
                    }

                } else {
                    // Local copies allow smart casts for the comparisons below.
                    val startDate = startDate
                    val endDate = endDate
                    if (startDate != null && endDate != null) {
                        // Fills days of neighbouring months shown in this grid. The first two
                        // rules compare only Month values, so every in-date of the start month (or
                        // out-date of the end month) gets the bar when the other end lies in a
                        // different month. The third covers days strictly inside a range whose two
                        // ends are in other months.
                        val bg = when {
                            day.owner == DayOwner.PREVIOUS_MONTH && startDate.month == day.date.month && endDate.month != day.date.month -> R.drawable.continuous_selected_bg_middle
                            day.owner == DayOwner.NEXT_MONTH && startDate.month != day.date.month && endDate.month == day.date.month -> R.drawable.continuous_selected_bg_middle
                            startDate < day.date && endDate > day.date && startDate.month != day.date.month && endDate.month != day.date.month -> R.drawable.continuous_selected_bg_middle
                            else -> null
                        }
                        bg?.let { textView.setBackgroundResource(it) }
                    }
                }
            }
        }

        calendar.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // MARCH is shown as March, followed by the year.
                container.textView.text =
                    "${month.yearMonth.month.name.lowercase().capitalize()} ${month.year}"
            }
        }

        // Lets the subclass show the initial selection before any click.
        bindSummaryViews()
    }

    /**
     * Gives the start and end backgrounds mirrored half-round corners so that a selection reads as
     * one pill shape.
     */
    private fun updateDrawableRadius(textView: TextView) {
        if (radiusUpdated) return
        radiusUpdated = true

        // A 40 px cell gives a radius of 20. If the first cell measured still has height 0, the
        // radius stays 0, because the flag is already set.
        val size = textView.height
        val cornerRadius = (size / 2).toFloat()
        startBackground.setCornerRadius(
            cornerRadius,
            0f, 0f, cornerRadius
        )
        endBackground.setCornerRadius(
            0f, cornerRadius,
            cornerRadius, 0f
        )
    }

    /**
     * Posted so that widths and positions are read after layout instead of as zeros.
     */
    protected fun setupAnimation(view: View) {
        view.post {
            val main = view.findViewById<View>(R.id.main_content)
            val card = view.findViewById<MaterialCardView>(R.id.card)

            val size = Math.max(mFab.width, mFab.height)
            mFabStartX = mFab.x
            mFabStartY = mFab.y
            // Centres the button horizontally: a 1080 px container and a 168 px button give 456.
            // With a 1920 px container and a 600 px card, the y value is 1620, half the card's
            // height above the bottom.
            mEndx = (main.width - size) / 2f
            mEndy = main.height - card.height / 2f
        }
    }

    /**
     * Grows or shrinks the card with a circular reveal from its centre, in the direction set by
     * mExpanded.
     */
    fun setupDateLL(view: View) {
        val card = view.findViewById<MaterialCardView>(R.id.card)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val cx = card.width / 2
            val cy = card.height / 2
            // Half-diagonal, so the circle covers the corners: a 600×400 card gives cx 300, cy 200
            // and a radius of about 360.6.
            val radius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()

            // Closing: the button hides while the card shrinks, then reappears and flies home once
            // the card is invisible.
            val animator = if (!mExpanded)
                ViewAnimationUtils.createCircularReveal(card, cx, cy, radius, 0f).also { anim ->
                    anim.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            mFab.hide()
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            mFab.show()
                            card.visibility = View.INVISIBLE
                            createPathAnimation2(view)
                        }
                    })
                }
            else
                ViewAnimationUtils.createCircularReveal(card, cx, cy, 0f, radius).also { anim ->
                    anim.addListener(object : AnimatorListenerAdapter() {

                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            mFab.hide()
                            card.show()
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            mFab.show()
                        }
                    })
                }
            animator.start()
        } else {
            card.show()
        }
    }

    /**
     * Moves the button along a cubic Bézier between its resting point and the card's centre. The
     * direction comes from mExpanded.
     */
    protected fun createPathAnimation2(view: View) {
        var startX: Float
        var startY: Float
        var endX: Float
        var endY: Float
        var ctrlx1: Float
        var ctrly1: Float
        var ctrlx2: Float
        var ctrly2: Float

        val main = view.findViewById<View>(R.id.main_content)
        val width = main.width
        val height = main.height
        if (mExpanded) {
            startX = mFabStartX
            startY = mFabStartY

            val xMax = width.toFloat()
            val yMax = height.toFloat()

            endX = mEndx
            endY = mEndy

            // Control points are fractions of the container: at 1080×1920 they are (648, 1728) and
            // (453.6, 1843.2), bowing the curve toward the bottom.
            ctrlx1 = .6f * xMax
            ctrly1 = .9f * yMax
            ctrlx2 = .42f * xMax
            ctrly2 = .96f * yMax
        } else {
            startX = mEndx
            startY = mEndy

            val xMax = width.toFloat()
            val yMax = height.toFloat()

            endX = mFabStartX
            endY = mFabStartY

            // Same control points in reverse order, so the return flight retraces the outward
            // curve.
            ctrlx1 = .42f * xMax
            ctrly1 = .96f * yMax
            ctrlx2 = .6f * xMax
            ctrly2 = .9f * yMax
        }
        val strokePath = Path()
        strokePath.moveTo(startX, startY)
        strokePath.cubicTo(
            ctrlx1, ctrly1,
            ctrlx2, ctrly2,
            endX, endY
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Drives the X and Y properties together from the path. Below Lollipop nothing moves,
            // and this end listener never runs.
            val animator = ObjectAnimator.ofFloat(mFab, View.X, View.Y, strokePath).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 666
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Only the opening flight continues into the card reveal; the closing
                        // flight ends at rest.
                        if (mExpanded) setupDateLL(view)
                    }
                })
            }
            animator.start()
        }
    }

    /**
     * Called after OK closes the card; bindSummaryViews runs after setup and after every day
     * click.
     */
    abstract fun showResults()
    abstract fun bindSummaryViews()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be set before setupViews, which reads the legend through it.
        binding = LocalTimelineFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews assigns mFab, which the posted block in setupAnimation reads.
        setupViews(view)
        setupAnimation(view)
    }
}
