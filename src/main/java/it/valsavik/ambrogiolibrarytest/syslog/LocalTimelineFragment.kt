/*
 * Runs a syslog download screen driven by the shared view model's status stream. The user picks a
 * date range, showResults asks the view model to connect, and each status update switches the
 * Lottie animation, status text and floating button. Once the status reaches Ready, the chosen
 * range becomes epoch-millisecond bounds for the download, and DocumentsReady navigates to the
 * home screen. The mDowloading flag is shared between the status observer and the animation update
 * listener: it keeps the download animation looping until the documents arrive, then lets it play
 * out and hide.
 */
package it.valsavik.ambrogiolibrarytest.syslog

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieDrawable
import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.show
import com.zaldetec.valdalor.commons.toast
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.syslog.SyslogViewModel.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LocalTimelineFragment : BaseHistoryFragment() {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments of the
     * same activity see the same status and data.
     */
    internal val viewmodel: SyslogViewModel by sharedViewModel()
    var mDowloading = false
    private var backCallback: OnBackPressedCallback? = null

    /**
     * Turns the animation's 0–1 progress into a whole percent. While downloading, anything past 68
     * rewinds to the start, so only the first part loops (0.69 gives 69 and a reset). Once
     * mDowloading is false, the animation runs on until past 98, then pauses and hides.
     */
    val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val progress = (animation.animatedValue as Float) * 100
        val roundedProgress = progress.toInt()
        if (mDowloading && roundedProgress > 68) {
            binding.mainAnimation.progress = 0.0f
        }
        if (!mDowloading && roundedProgress > 98) {
            binding.mainAnimation.pauseAnimation()
            binding.mainAnimation.hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCalendarParams(0)
    }

    override fun onResume() {
        super.onResume()
        // A callback is registered on each resume and removed again on pause. Back then aborts,
        // disconnects and closes the activity.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback {
            viewmodel.abortAndDisconnect()
            requireActivity().finish()
        }
    }

    override fun onPause() {
        backCallback?.remove()
        backCallback = null
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the observer is attached, so the clear takes effect before this view
        // reacts to any status.
        viewmodel.clearSyslogData()
        subscribe(view)
        binding.fab.hide()
    }

    private fun subscribe(view: View) {
        viewmodel.status.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Status.Welcome -> {
                    binding.mainAnimation.hide()
                    binding.mainAnimation.clearAnimation()
                    binding.fab.show()
                    // The panel opens 500 ms after the animation is hidden, with mExpanded set
                    // before the path animation is built.
                    Handler().postDelayed({
                        mExpanded = true
                        createPathAnimation2(view)
                    }, 500)
                }

                is Status.ConnectionError -> {
                    // The error text appears at once, while the animation is hidden and the panel
                    // reopened only after the same 500 ms delay.
                    Handler().postDelayed({
                        binding.mainAnimation.hide()
                        binding.fab.show()
                        mExpanded = true
                        createPathAnimation2(view)
                    }, 500)
                    binding.statusMessage.text = getString(it.messageResId)
                    binding.statusMessage.show()
                }

                is Status.ConnectionInProgress -> {
                    binding.mainAnimation.removeAllAnimatorListeners()
                    binding.mainAnimation.setAnimation(R.raw.bt_connection)
                    binding.mainAnimation.repeatCount = LottieDrawable.INFINITE
                    binding.mainAnimation.repeatMode = LottieDrawable.RESTART
                    binding.mainAnimation.playAnimation()
                    binding.mainAnimation.show()
                    binding.statusMessage.text = getString(it.messageResId)
                    binding.statusMessage.show()
                    binding.fab.hide()
                }

                is Status.Busy, is Status.DownloadingSyslog -> {
                    binding.statusMessage.text = getString(it.messageResId)
                    // Busy and DownloadingSyslog can follow each other. Only the first one sets up
                    // the download animation and adds the update listener. Later ones just change
                    // the text, so the listener is not added twice in one download.
                    if (!mDowloading) {
                        mDowloading = true
                        binding.mainAnimation.addAnimatorUpdateListener(animatorUpdateListener)
                        binding.mainAnimation.repeatCount = LottieDrawable.INFINITE
                        binding.mainAnimation.repeatMode = LottieDrawable.RESTART
                        binding.mainAnimation.setAnimation(R.raw.download)
                        binding.mainAnimation.playAnimation()
                        binding.mainAnimation.show()
                        binding.fab.hide()
                    }
                }

                is Status.Ready -> {
                    binding.statusMessage.hide()
                    // The `!!` relies on showResults connecting only when both dates are set. For
                    // a range from the 3rd to the 5th, the bounds run from midnight of the 3rd to
                    // 23:59 of the 5th, in milliseconds.
                    val start = startDate!!.atStartOfDay().asDate().time
                    val end = endDate!!.atTime(23, 59).asDate().time
                    viewmodel.downloadSyslogData(0, start, end)
                }

                is Status.DocumentsReady -> {
                    // Clearing the flag lets the update listener stop and hide the looping
                    // animation.
                    mDowloading = false
                    findNavController().navigate(R.id.action_downloadFragment_to_homeFragment)
                }
                else -> {}
            }
        })
    }

    override fun bindSummaryViews() {
        if (startDate != null && endDate != null) {
            binding.datePeriod.text = startDateFormatter.format(startDate) + " - " + endDateFormatter.format(endDate)

            // This summary formats both ends with startDateFormatter, whereas datePeriod uses a
            // separate formatter for the end date.
            binding.dateRange.text = startDateFormatter.format(startDate) +
                    " - " +
                    startDateFormatter.format(endDate)

        } else {
            binding.datePeriod.text = "--------"
            binding.datePeriod.setTextColor(Color.GRAY)

            binding.dateRange.text = "------"
        }
        // Disabled only when a start date is chosen without an end date. Both set, or neither set,
        // leaves it enabled.
        binding.results.isEnabled = endDate != null || (startDate == null && endDate == null)
    }


    override fun showResults() {
        if (startDate != null && endDate != null) {
            // Only starts the connection. The download itself is requested later by the observer's
            // Ready branch.
            viewmodel.connect()
        } else {
            toast("Invalid date range")
        }
    }

}
