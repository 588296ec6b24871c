/*
 * Shows the syslog report home screen: a button that opens the events screen and two horizontal
 * lists of error counters, one for generic errors and one for temporary errors. The document comes
 * from a view model shared through Koin's sharedViewModel, so every fragment of the same activity
 * sees the same currentDoc. Each time currentDoc emits, the document is set on the layout binding
 * and both lists are rebuilt from its stats section. A missing stats section empties its list. The
 * generic list also gains extra rows depending on the robot configuration flags.
 */
package it.valsavik.ambrogiolibrarytest.syslogreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdalor.syslogreport.model.SyslogDoc
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.helpers.toRobotCfg
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportHomeBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: SyslogReportHomeBinding

    private val viewmodel by sharedViewModel<SyslogReportViewmodel>()


    /**
     * Each list has its own adapter of the same type; they differ only in the rows passed to
     * updateData.
     */
    private val generic_errorsAdapter by lazy {
        StatsErrorAdapter()
    }
    private val temporary_errorsAdapter by lazy {
        StatsErrorAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = SyslogReportHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.overview.eventsBtn.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_eventsFragment)
        }

        with(binding.stat) {
            genericErrorList.apply {
                adapter = generic_errorsAdapter
                setHasFixedSize(true)
                // Horizontal and not reversed, so counters appear left to right in the order they
                // were added.
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
        }

        with(binding.stat) {
            tempErrorList.apply {
                adapter = temporary_errorsAdapter
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
        }


        // Tied to the view lifecycle, so the callback stops once the view is destroyed, while the
        // lazy adapters stay with the fragment.
        viewmodel.currentDoc.observe(viewLifecycleOwner) { doc ->
            val b = DataBindingUtil.bind<SyslogReportHomeBinding>(view)
            b?.let { bind ->

                bind.doc = doc
                setupGenericErrors(doc)
                setupTemporaryErrors(doc)
                // Applies the new doc to the views right away instead of waiting for the next
                // frame.
                bind.executePendingBindings()
            }
        }
    }

    private fun setupGenericErrors(doc: SyslogDoc?) {
        // A null anywhere from doc down to generic_errors sends the list to the empty branch.
        if (doc?.syslogs?.stats?.generic_errors != null) {

            val syslogs = doc.syslogs
            val generic_errors = syslogs?.stats?.generic_errors!!
            // With no config, every flag check below fails on == true, leaving only the two base
            // rows.
            val robotCfg = doc.robotCfg?.toRobotCfg()
            // Each pair holds a label string id and its count; list order is display order.
            val list: MutableList<Pair<Int, Int>> = mutableListOf(
                Pair(R.string.total_error_count, generic_errors.total_error_count),
                Pair(R.string.loop, generic_errors.loop_count)
            )

            // Extra rows depend on the accessories fitted to the robot
            if (robotCfg?.hasAmico == true) {
                list.add(
                    Pair(
                        R.string.amico_device_count, generic_errors.amico_device_count
                    )
                )
            }

            if (robotCfg?.hasReceiver == true) {
                list.add(
                    Pair(R.string.push_on_charge, generic_errors.push_on_charge_count)
                )
                list.add(
                    Pair(R.string.smart_arrow_count, generic_errors.smart_arrow_count)
                )
                list.add(
                    Pair(R.string.wire_slip_count, generic_errors.wire_slip_count)
                )
                // Missing optional counts are shown as 0, not dropped.
                list.add(
                    Pair(R.string.no_signal, generic_errors.no_signal_count ?: 0)
                )
            }

            // Grass sensors also add the clock stop, clock restart and chasm rows.
            if (robotCfg?.hasGrassSensors == true) {
                list.add(
                    Pair(R.string.grass_sen, generic_errors.no_grass_count ?: 0)
                )
                list.add(
                    Pair(R.string.clock_stopped, generic_errors.rtc_stopped_count ?: 0)
                )
                list.add(
                    Pair(R.string.clock_restart, generic_errors.rtc_restart_count ?: 0)
                )
                list.add(
                    Pair(R.string.chasm, generic_errors.chams_count ?: 0)
                )
            }
            generic_errorsAdapter.updateData(list.map {
                StatsItem(it.first, it.second)
            })
        } else {
            // Clearing replaces any rows left over from a previous document.
            generic_errorsAdapter.updateData(emptyList<StatsItem>())
        }
    }

    private fun setupTemporaryErrors(doc: SyslogDoc?) {
        // Always nine rows with no dependence on the robot config, including both CAN counters.
        if (doc?.syslogs?.stats?.temp_error != null) {
            doc.syslogs?.stats?.temp_error!!.let { temp_error ->
                val list = listOf(
                    Pair(R.string.failed_charge, temp_error.failed_charge_count),
                    Pair(R.string.lift, temp_error.lift_count),
                    Pair(R.string.tilt, temp_error.tilt_count),
                    Pair(R.string.battery_hot, temp_error.battery_hot_count),
                    Pair(R.string.battery_overvoltage, temp_error.battery_overvoltage_count),
                    Pair(R.string.blocked_on_wire, temp_error.blocked_on_wire_count),
                    Pair(R.string.high_grass, temp_error.high_grass_count),
                    Pair(R.string.can0_errors, temp_error.can_errors.can0_count),
                    Pair(R.string.can1_errors, temp_error.can_errors.can1_count),
                )

                temporary_errorsAdapter.updateData(list.map {
                    StatsItem(it.first, it.second)
                })
            }
        } else {
            // Clears stale rows when the document has no temporary error section.
            temporary_errorsAdapter.updateData(emptyList<StatsItem>())
        }
    }
}
