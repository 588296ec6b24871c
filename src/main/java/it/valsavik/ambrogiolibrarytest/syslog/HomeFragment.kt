/*
 * Shows the home screen of a syslog report. It has an overview panel with buttons to open the
 * events screen and share the last syslog, and two horizontal lists of error counters. The
 * fragment observes the shared view model's status, and when documents are ready it binds the
 * document to the layout. If the document has events, it fills the generic and temporary error
 * adapters and shows their groups; otherwise it shows a no-data view. Generic counters are
 * filtered by the robot configuration's capabilities, and while the fragment is resumed a
 * back-press callback resets the view model before navigating up.
 */
package it.valsavik.ambrogiolibrarytest.syslog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valdalor.syslogreport.model.SyslogDoc
import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.show
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.helpers.toRobotCfg
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportHomeBinding
import it.valsavik.ambrogiolibrarytest.syslogreport.StatsErrorAdapter
import it.valsavik.ambrogiolibrarytest.syslogreport.StatsItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeFragment : Fragment(R.layout.syslog_report_home) {
    private lateinit var binding: SyslogReportHomeBinding
    /**
     * Obtained through Koin's sharedViewModel, so the instance is scoped to the host activity and
     * is the same one that other fragments of that activity see.
     */
    private val viewmodel: SyslogViewModel by sharedViewModel()

    /**
     * Created lazily once per fragment instance, so the same adapter is kept if the view is
     * recreated and is attached again to the new lists in onViewCreated.
     */
    private val genericErrorsAdapter: StatsErrorAdapter by lazy { StatsErrorAdapter() }
    private val temporaryErrorsAdapter: StatsErrorAdapter by lazy { StatsErrorAdapter() }
    /**
     * Holds the callback registered in onResume so onPause can remove it; it is null whenever the
     * fragment is not resumed.
     */
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SyslogReportHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.overview.eventsBtn.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_eventsFragment)
        }

        binding.overview.shareBtn.setOnClickListener {
            viewmodel.shareLastSyslogContent(requireActivity() as AppCompatActivity)
        }
        binding.overview.shareBtn.show()

        binding.stat.genericErrorList.adapter = genericErrorsAdapter
        // Declares that the list's own size does not depend on adapter content, so data updates do
        // not force the RecyclerView itself to be measured again.
        binding.stat.genericErrorList.setHasFixedSize(true)
        binding.stat.genericErrorList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.stat.tempErrorList.adapter = temporaryErrorsAdapter
        binding.stat.tempErrorList.setHasFixedSize(true)
        binding.stat.tempErrorList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed; every status other than DocumentsReady is ignored.
        viewmodel.status.observe(viewLifecycleOwner) { currentStatus ->
            when (currentStatus) {
                is SyslogViewModel.Status.DocumentsReady -> DataBindingUtil.bind<SyslogReportHomeBinding>(view)?.let { current ->
                    current.doc = currentStatus.doc
                    // Counter lists are filled only when the document reports events; otherwise
                    // their groups are hidden and the adapters keep whatever data they had before.
                    if (currentStatus.doc.hasEvents) {
                        setupGenericErrors(currentStatus.doc)
                        setupTemporaryErrors(currentStatus.doc)
                        binding.stat.genericErrorGpr.show()
                        binding.stat.tempErrorGpr.show()
                        binding.stat.noData.hide()
                    } else {
                        binding.stat.genericErrorGpr.hide()
                        binding.stat.tempErrorGpr.hide()
                        binding.stat.noData.show()
                    }
                    // Applies the new doc variable to the layout immediately instead of on the
                    // next frame, so the bound values and the visibility changes above appear
                    // together.
                    current.executePendingBindings()
                }
                else -> {}
            }
        }
    }

    private fun setupGenericErrors(doc: SyslogDoc?) {
        // If any link from doc to generic_errors is null, the elvis branch clears the adapter with
        // an empty list.
        doc?.syslogs?.stats?.generic_errors?.let { generic ->
            // Check what type of robot it is
            val robot = doc.robotCfg?.toRobotCfg()

            // For each event available, if this robot variation has it, add the entry
            val srcList = mutableListOf(
                R.string.total_error_count to generic.total_error_count,
                R.string.loop to generic.loop_count
            )

            if( robot?.hasAmico == true )
                srcList.add(R.string.amico_device_count to generic.amico_device_count)

            if( robot?.hasReceiver == true ) {
                srcList.add(R.string.push_on_charge to generic.push_on_charge_count)
                srcList.add(R.string.smart_arrow_count to generic.smart_arrow_count)
                srcList.add(R.string.wire_slip_count to generic.wire_slip_count)
                // Nullable counters are shown as 0 rather than skipped, so the entry still appears
                // for robots with this capability.
                srcList.add(R.string.no_signal to (generic.no_signal_count ?: 0))
            }

            if( robot?.hasGrassSensors == true ) {
                srcList.add(R.string.grass_sen to (generic.no_grass_count ?: 0))
                srcList.add(R.string.clock_stopped to (generic.rtc_stopped_count ?: 0))
                srcList.add(R.string.clock_restart to (generic.rtc_restart_count ?: 0))
                srcList.add(R.string.chasm to (generic.chams_count ?: 0))
            }

            // Items are built in the order the pairs were added, which sets the order shown in the
            // horizontal list.
            genericErrorsAdapter.updateData(srcList.map { StatsItem(it.first, it.second) })
        } ?: genericErrorsAdapter.updateData(listOf())
    }

    private fun setupTemporaryErrors(doc: SyslogDoc?) {
        doc?.syslogs?.stats?.temp_error?.let {
            // All nine entries are shown for every robot, with no capability filtering, unlike the
            // generic errors.
            val srcList: List<Pair<Int, Int>> =
                listOf(
                    R.string.failed_charge to it.failed_charge_count,
                    R.string.lift to it.lift_count,
                    R.string.tilt to it.tilt_count,
                    R.string.battery_hot to it.battery_hot_count,
                    R.string.battery_overvoltage to it.battery_overvoltage_count,
                    R.string.blocked_on_wire to it.blocked_on_wire_count,
                    R.string.high_grass to it.high_grass_count,
                    R.string.can0_errors to it.can_errors.can0_count,
                    R.string.can1_errors to it.can_errors.can1_count
                )
            temporaryErrorsAdapter.updateData(srcList.map { StatsItem(it.first, it.second) })
        } ?: temporaryErrorsAdapter.updateData(listOf())
    }

    override fun onResume() {
        super.onResume()
        // A new callback is added on every resume and removed again on pause; it runs first on
        // back press.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback {
            // The view model is reset before navigating up, and this replaces the default back
            // handling while the callback is registered.
            viewmodel.reinit()
            findNavController().navigateUp()
        }
    }

    override fun onPause() {
        // Removed before super.onPause so the callback does not keep handling back presses after
        // this fragment leaves the foreground.
        backCallback?.remove()
        backCallback = null
        super.onPause()
    }
}
