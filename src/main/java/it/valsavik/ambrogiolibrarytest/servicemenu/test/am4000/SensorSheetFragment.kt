/*
 * Shows a sensor test sheet in the service menu that only displays status received over local
 * broadcasts. bind inflates the data-binding layout and gives it the lifecycle owner, a
 * SensorSheetViewModel and the robot config from the inherited shared viewModel. The receiver
 * unpacks SensorsInfo from matching intents and hands it to the view model, whose LiveData updates
 * the layout. The sheet has no controls to wire.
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
import it.valsavik.ambrogiolibrarytest.databinding.Am4000SensorsLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.BaseTestFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class SensorSheetFragment :
    BaseTestFragment.PortraitTestFragment<Am4000SensorsLayoutBinding>() {
    private val sensorViewModel: SensorSheetViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSubscribed = true
    }

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val v = Am4000SensorsLayoutBinding.inflate(inflater, container, false)
        binding = v

        // This is needed so LiveData bound in the layout refreshes the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.sensorViewModel = sensorViewModel
        binding.cfg = viewModel.robotCfg
        return v.root
    }

    override fun init() {
        /*
        * Does nothing
        */
    }

    override fun setupFab(d: Drawable?) {

    }

    /**
     * Listens only on the misc test action, and unregister must be given the same mReceiver
     * instance.
     */
    override fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.zcsgrourp.test_misc.BROADCAST")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mReceiver, filter)
    }

    override fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }

    override fun getTitle(): Int = R.string.test_misc

    /**
     * Intents without the status extra are ignored and a null parcelable is skipped. Exceptions
     * from reading or forwarding are printed, not rethrown.
     */
    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("com.zcsgrourp.test_misc.STATUS")) {
                try {
                    intent.getParcelableExtra<TestModelDefinitions.SensorsInfo>("com.zcsgrourp.test_misc.STATUS")
                        ?.let { sensorViewModel.updateSensorInfo(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): SensorSheetFragment {
            val args = Bundle()
            val fragment = SensorSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
