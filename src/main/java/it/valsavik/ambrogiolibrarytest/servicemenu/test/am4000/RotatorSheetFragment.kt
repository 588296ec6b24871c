/*
 * Shows a rotator test sheet in the service menu. A slider and a reset button send commands
 * through the inherited shared viewModel, and rotator status broadcasts flow back into a
 * RotatorViewModel. init relies on the binding that bind stores. Matching local broadcasts are
 * unpacked into RotatorInfo and passed to RotatorViewModel, whose LiveData drives the layout.
 * rotateAnimation then turns an image view from the old angle to the new one.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.Am4000RotatorLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.BaseTestFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class RotatorSheetFragment :
    BaseTestFragment.PortraitTestFragment<Am4000RotatorLayoutBinding>() {
    /**
     * Scoped to this fragment through Koin, it only holds received status for display, while
     * commands go through the inherited viewModel.
     */
    private val rotatorViewModel: RotatorViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSubscribed = true
    }

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val v = Am4000RotatorLayoutBinding.inflate(inflater, container, false)
        binding = v

        // Without the view lifecycle owner, LiveData bound in the layout would not refresh the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rotatorViewModel = rotatorViewModel
        binding.cfg = viewModel.robotCfg
        return v.root
    }

    override fun setupFab(d: Drawable?) {

    }

    override fun init() {
        // Each slider change is cut to an integer angle and sent as a rotation command; for
        // example, 45.7 becomes 45.
        binding.angle.addOnChangeListener { _, value, _ ->
            viewModel.setRotationAngle(value.toInt())
        }

        // Reset zeroes the commanded angle and moves the slider back to 0 so the control matches,
        // then asks for a rotator reset.
        binding.reset.setOnClickListener {
            viewModel.setRotationAngle(0)
            binding.angle.value = 0f
            viewModel.resetRotator()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandSheet()
    }

    override fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.zcsgrourp.test_rotator.BROADCAST")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mReceiver, filter)
    }

    override fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }

    override fun getTitle(): Int = R.string.test_misc

    /**
     * Only intents carrying the status extra are handled, and a null parcelable is skipped. Any
     * exception while reading or forwarding is printed instead of escaping. Unregistering removes
     * whatever instance this holds, so keep it unchanged while registered.
     */
    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("com.zcsgrourp.test_rotator.STATUS")) {
                try {
                    intent.getParcelableExtra<TestModelDefinitions.RotatorInfo>("com.zcsgrourp.test_rotator.STATUS")
                        ?.let { rotatorViewModel.update(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        fun newInstance(): RotatorSheetFragment {
            val args = Bundle()
            val fragment = RotatorSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

/**
 * With requireAll, the adapter runs only when both attributes are bound. Rotation is animated from
 * previousAngle to angle over 300 ms in integer steps; for example, 30 to 90 sweeps from 30 to 90
 * degrees.
 */
@BindingAdapter(value = ["angle", "previousAngle"], requireAll = true)
fun AppCompatImageView.rotateAnimation(angle: Int, previousAngle: Int) {
    val valueAnimator = ValueAnimator.ofInt(previousAngle, angle)
    valueAnimator.addUpdateListener { animation ->
        val animatedValue = animation.animatedValue as Int
        rotation = animatedValue.toFloat()
    }
    valueAnimator.duration = 300L
    valueAnimator.start()
}
