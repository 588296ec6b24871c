/*
 * Shows a bottom sheet that the user cannot dismiss, starts radar calibration for the radars
 * passed as navigation arguments, and displays each radar's progress. While the fragment is
 * resumed, a local broadcast receiver reads status extras as RadarCalibrationData and passes them
 * to the calibration view model, whose data-bound state drives the layout. When that view model's
 * done signal fires, polling on the shared test view model is stopped. The close button writes a
 * flag into the previous back stack entry's saved state and then pops back. The nested Adapter
 * renders RadarCalibrationUiItem rows and matches them by CAN id.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrarytest.databinding.RadarCalibrationInProgressLayoutBinding
import it.valsavik.ambrogiolibrarytest.databinding.RadarCalibrationItemBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RadarCalibrationProgressFragment : BottomSheetDialogFragment() {

    private lateinit var binding: RadarCalibrationInProgressLayoutBinding
    /**
     * sharedViewModel scopes this view model to the activity, so starting calibration and stopping
     * polling act on the same instance that other screens use.
     */
    private val viewModel: TestAndroidViewModel by sharedViewModel()
    /**
     * Scoped to this fragment; it holds the per-radar calibration state that the layout binds to.
     */
    private val calibrationViewModel: RadarCalibrationProcessingViewModel by viewModel()
    private val args: RadarCalibrationProgressFragmentArgs by navArgs()

    private fun registerReceiver() {
        val filter = IntentFilter()
        // Only intents with this action reach mReceiver; other local broadcasts are ignored.
        filter.addAction("com.zcsgrourp.radar_calibration.BROADCAST")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mReceiver, filter)
    }

    private fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }

    // Forwards calibration status updates to the calibration view model
    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Intents without the status extra are dropped silently.
            if (intent.hasExtra("com.zcsgrourp.radar_calibration.STATUS")) {
                try {
                    val calibrationData =
                        intent.getParcelableExtra<TestModelDefinitions.RadarCalibrationData>("com.zcsgrourp.radar_calibration.STATUS")
                    // A null parcel leads to no update.
                    calibrationData?.run {
                        calibrationViewModel.update(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RadarCalibrationInProgressLayoutBinding.inflate(inflater, container, false)
        // Lets LiveData-backed binding expressions refresh while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = calibrationViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches do not dismiss the sheet, so the close button is the way
        // out.
        setCancelable(false)

        // Called every time the view is created, so a recreated view calls startRadarCalibration
        // again with the same radars.
        viewModel.startRadarCalibration(args.radars.toList())

        // Any emission of done stops polling, whatever value it carries.
        calibrationViewModel.done.observe(viewLifecycleOwner, Observer {
            viewModel.stopPolling()
        })

        binding.closeBtn.setOnClickListener {
            // The previous screen can read calibrationDone from its SavedStateHandle after the
            // pop. With no previous entry, the flag is skipped but the pop still runs.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("calibrationDone", true)
            findNavController().popBackStack()

        }

    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered only between onResume and onPause, so status broadcasts sent
        // while the sheet is paused are not delivered to it.
        registerReceiver()
    }

    override fun onPause() {
        unregisterReceiver()
        super.onPause()
    }

    class Adapter :
        ListAdapter<RadarCalibrationUiItem, Adapter.ViewHolder>(DiffCallback()) {

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Reads the item at the holder's adapter position rather than at the position
            // argument.
            val item = getItem(holder.adapterPosition)
            holder.bind(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                RadarCalibrationItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        class ViewHolder(val binding: RadarCalibrationItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: RadarCalibrationUiItem) {
                binding.info = item

                // Applies the new item immediately, so a recycled row shows the new item's content
                // on this bind.
                binding.executePendingBindings()
            }
        }

        class DiffCallback :
            DiffUtil.ItemCallback<RadarCalibrationUiItem>() {
            override fun areItemsTheSame(
                oldItem: RadarCalibrationUiItem,
                newItem: RadarCalibrationUiItem
            ): Boolean {
                // Rows are identified by CAN id, so an item with an existing id updates that row
                // in place.
                return oldItem.info.canId == newItem.info.canId
            }

            override fun areContentsTheSame(
                oldItem: RadarCalibrationUiItem,
                newItem: RadarCalibrationUiItem
            ): Boolean {
                // A row is rebound only when its label or status changes; other fields of info are
                // not compared.
                return oldItem.info.canId == newItem.info.canId &&
                        oldItem.label == newItem.label &&
                        oldItem.info.status == newItem.info.status
            }

        }
    }
}
