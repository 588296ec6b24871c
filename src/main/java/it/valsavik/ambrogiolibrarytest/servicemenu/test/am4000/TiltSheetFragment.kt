/*
 * Shows tilt and sensor readings and offers a tilt-calibration button. One SensorsInfo is created
 * in onCreate and bound to the layout once. Local broadcasts carrying a SensorsInfo extra then
 * update that object in place instead of replacing it. Registering and unregistering the receiver
 * are left to the base fragment's lifecycle calls, and the calibrate button forwards to the view
 * model.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.Am4000TiltLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.BaseTestFragment

class TiltSheetFragment : BaseTestFragment.PortraitTestFragment<Am4000TiltLayoutBinding>() {
    var mSensorsInfo: TestModelDefinitions.SensorsInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before bind runs, so the layout gets a non-null object and the receiver's !! can
        // rely on it.
        mSensorsInfo = TestModelDefinitions.SensorsInfo()
        mSubscribed = true
    }

    override fun init() {
        binding.programId = viewModel.programId
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = Am4000TiltLayoutBinding.inflate(inflater, container, false)
        // Bound only once, so later readings must mutate this object to appear on screen.
        binding.sensors = mSensorsInfo
        binding.calibrate.setOnClickListener(calibrate)
        return binding.root
    }

    /**
     * LocalBroadcastManager delivers only in-process broadcasts sent with this exact action.
     */
    override fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.zcsgrourp.test_tilt.BROADCAST")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mReceiver, intentFilter)
    }

    /**
     * Must use the same mReceiver instance that registerReceiver registered.
     */
    override fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mReceiver)
    }

    override fun setupFab(drawable: Drawable?) {
    }

    override fun getTitle(): Int = R.string.test_tilt
    var calibrate = View.OnClickListener {
        viewModel.calibrate()
    }

    companion object {
        /**
         * The arguments bundle is empty because the fragment needs no parameters.
         */
        fun newInstance(): TiltSheetFragment {
            return TiltSheetFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Broadcasts without the status extra, or with a null parcel, are ignored. Exceptions are
     * printed and leave the displayed values as they were. The last update argument is always
     * false rather than a field of the reading.
     */
    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var sensorsInfo: TestModelDefinitions.SensorsInfo?
            if (intent.hasExtra("com.zcsgrourp.test_tilt.STATUS")) {
                try {
                    sensorsInfo = intent.getParcelableExtra(
                        "com.zcsgrourp.test_tilt.STATUS"
                    )
                    if (sensorsInfo != null) {
                        mSensorsInfo!!.update(
                            sensorsInfo.lBump, sensorsInfo.mBump, sensorsInfo.rBump,
                            sensorsInfo.bBump, sensorsInfo.lLift, sensorsInfo.rLift,
                            sensorsInfo.lbLift, sensorsInfo.rbLift, sensorsInfo.airMarker,
                            sensorsInfo.stop, sensorsInfo.charge, sensorsInfo.rain,
                            sensorsInfo.tilt, false
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
