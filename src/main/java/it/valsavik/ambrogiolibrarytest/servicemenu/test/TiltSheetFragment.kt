/*
 * Shows the robot's tilt readings in a portrait test sheet and lets the user start a calibration.
 * Readings arrive as local broadcasts: the receiver unpacks a TiltInfo parcel and copies its
 * pitch, roll and incl into the single TiltInfo instance that init hands to the layout binding.
 * Calibration goes through the inherited viewModel, whose calibrating LiveData keeps the button
 * disabled while it is true. registerReceiver and unregisterReceiver must be paired on the same
 * mReceiver object.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.TiltTestLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.BaseTestFragment

class TiltSheetFragment : BaseTestFragment.PortraitTestFragment<TiltTestLayoutBinding>() {

    /**
     * Kept for the fragment's lifetime and updated in place, so the binding set in init keeps
     * pointing at the object the receiver changes.
     */
    private var mTiltInfo = TestModelDefinitions.TiltInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the flag is already true before any of the view callbacks run.
        mSubscribed = true
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = TiltTestLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTitle() = R.string.test_tilt

    override fun init() {
        binding.programId = viewModel.programId
        binding.tilt = mTiltInfo

        binding.calibrate.setOnClickListener {
            viewModel.calibrate()
        }
        // disabilita il bottone durante la calibrazione
        viewModel.calibrating.observe(viewLifecycleOwner, Observer { calibrating ->
            binding.calibrate.isEnabled = !calibrating
        })
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            TiltSheetFragment().apply {
                // The arguments Bundle is empty, so every instance starts with no parameters.
                arguments = Bundle()
            }
    }

    public override fun setupFab(d: Drawable?) {}

    override fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.zcsgrourp.test_tilt.BROADCAST")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mReceiver, intentFilter)
    }

    /**
     * Receiver dell'Intent per ottenere le info degli STATUS del Robot
     */
    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("com.zcsgrourp.test_tilt.STATUS")) {
                try {
                    val data =
                        intent.getParcelableExtra<TestModelDefinitions.TiltInfo>("com.zcsgrourp.test_tilt.STATUS")
                    // A null extra is ignored, and any exception while unparcelling is printed and
                    // the broadcast dropped, so the previous readings stay on screen.
                    data?.let { mTiltInfo.update(it.pitch, it.roll, it.incl) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun unregisterReceiver() {
        // Must be given the same mReceiver instance that was registered, because
        // LocalBroadcastManager looks receivers up by object.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }

}
