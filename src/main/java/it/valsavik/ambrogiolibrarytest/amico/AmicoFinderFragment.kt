/*
 * Shows a waiting screen while an activity-shared AmicoViewModel searches for nearby tags, then
 * places each tag found as an icon on a circle around a central image. Each time the fragment
 * resumes it checks the location providers: if GPS and passive are both off it asks the user to
 * turn location on, otherwise it calls find(). The view model's findStatus drives the screen, with
 * SCANNING starting the animation and progress bar and DONE laying out the friends list. The
 * cancel button and the dialog's cancel both end the search through stopSearch().
 */
package it.valsavik.ambrogiolibrarytest.amico

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.AmicoPleaseWaitBinding
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import java.util.Random

class AmicoFinderFragment : Fragment() {

    private lateinit var viewBinding: AmicoPleaseWaitBinding
    /**
     * The view model is scoped to the activity, so it is shared with the activity's other users;
     * the lazy has no lock, so it must first be read on one thread, as it is here from lifecycle
     * callbacks.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity())[AmicoViewModel::class.java] }

    companion object {
        const val TAG = "_PleaseWaitFragment_"

        fun newInstance() = AmicoFinderFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = AmicoPleaseWaitBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.cancelBtn.setOnClickListener {
            viewModel.stopSearch()
        }
        subscribe()
    }

    fun subscribe() {
        viewModel.friends.observe(viewLifecycleOwner) {
        }

        viewModel.findStatus.observe(viewLifecycleOwner) {
            when (it) {
                AmicoBleScanner.FriendScanStatus.SCANNING -> {
                    viewBinding.descrTv.show()
                    viewBinding.descrTv.text = getString(R.string.searching_friend)
                    viewBinding.cancelBtn.text = getString(android.R.string.cancel)
                    viewBinding.progress.show()

                    if (viewBinding.imageView.drawable is Animatable) {
                        (viewBinding.imageView.drawable as Animatable).start()
                    }
                }
                AmicoBleScanner.FriendScanStatus.DONE -> {
                    // The friends list must be set before DONE is published, or the !! throws.
                    layoutFriends(viewModel.friends.value!!)
                    if (viewBinding.imageView.drawable is Animatable) {
                        (viewBinding.imageView.drawable as Animatable).stop()
                    }
                    viewBinding.descrTv.text = getString(R.string.friend_search_completed)
                    viewBinding.cancelBtn.text = getString(R.string.close)
                    viewBinding.progress.hide()
                }
                else -> {
                    viewBinding.cancelBtn.text = getString(android.R.string.cancel)
                    viewBinding.descrTv.hide()
                }
            }
        }
    }

    fun layoutFriends(friends: List<Tag>) {
        // Icons from an earlier completed search are removed before the new ones are added.
        var n = 0
        // Icon ids are consecutive from 10000001, so the loop stops at the first missing id; this
        // only finds every old icon because the ids below are assigned without gaps.
        while (true) {
            val old = viewBinding.rootLayout.findViewById<View>(10000001 + n) ?: break
            viewBinding.rootLayout.removeView(old)
            n++
        }
        friends.forEachIndexed { i, f ->
            val imageView = ImageView(requireContext()).apply {
                // With three friends the icons get ids 10000001, 10000002 and 10000003, which the
                // removal loop above finds on the next DONE.
                id = 10000001 + i
                setImageResource(f.imageId)
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = ConstraintLayout.LayoutParams(64, 64)
                animate().scaleY(1f).scaleX(1f).setDuration(500).startDelay = 200
            }
            viewBinding.rootLayout.addView(imageView)

            // The set is cloned from the live layout on each pass, so constraints already applied
            // for earlier icons are kept.
            val constraintSet = ConstraintSet()
            constraintSet.clone(viewBinding.rootLayout)
            // The angle is a random whole degree from 0 to 359, so two icons can land on top of
            // each other.
            constraintSet.constrainCircle(
                imageView.id,
                viewBinding.imageView.id,
                rssiToRadius(f.rssi, 64),
                Random().nextInt(360).toFloat()
            )
            constraintSet.applyTo(viewBinding.rootLayout)
            imageView.setOnClickListener { toast("${f.btAddress} - ${f.batteryLevel} - ${f.rssi}") }
        }
    }

    fun rssiToRadius(rssi: Int, imageSize: Int): Int {
        // |rssi| capped at 100 is mapped linearly onto the radius of the central image
        val value = minOf(abs(rssi), 100)
        val maxRange = (viewBinding.imageView.height - 2 * viewBinding.imageView.paddingStart) / 2f
        val radius = value * maxRange / 100
        return if (value == 0) (maxRange - imageSize).toInt() else radius.also { println(TAG + " - $radius - ${viewBinding.imageView.height} - $rssi") }.toInt()
    }

    fun showGpsAlert() {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.attention)
            .setMessage(R.string.amico_gps_alert)
            .setPositiveButton(R.string.enable_gps) { dlg, _ ->
                dlg.dismiss()
                val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Without this check, startActivity would throw ActivityNotFoundException when no
                // app handles location settings.
                if (settingsIntent.resolveActivity(requireContext().packageManager) != null)
                    startActivity(settingsIntent)
            }
            .setNegativeButton(android.R.string.cancel) { dlg, _ ->
                dlg.dismiss()
                viewModel.stopSearch()
            }
            .setCancelable(false)
            .show()
    }

    fun checkGpsStatus() {
        activity?.let { act ->
            (act.getSystemService(Context.LOCATION_SERVICE) as LocationManager).also {
                // The search starts when either provider is on; only both being off shows the
                // alert.
                if (!it.isProviderEnabled(LocationManager.GPS_PROVIDER) && !it.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                    showGpsAlert()
                } else viewModel.find()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the settings screen with location on
        // starts the search, and each later resume calls find() again.
        checkGpsStatus()
    }


    fun View.hide() {
        visibility = View.GONE
    }

    fun View.show() {
        visibility = View.VISIBLE
    }

    /**
     * Needs the fragment to be attached, since requireContext() throws otherwise.
     */
    fun Fragment.toast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

}
