/*
 * Shows the syslog events held by a shared view model as a timeline list, newest first, and opens
 * a measure dialog for a selected event that has a measure. Two observers drive it: the status
 * observer fills the adapter once documents are ready, and the selection observer shows the
 * dialog. A back callback registered in onResume clears the selection before navigating up.
 */
package it.valsavik.ambrogiolibrarytest.syslog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import it.valsavik.ambrogiolibrary.syslog.SyslogEvent
import it.valsavik.ambrogiolibrary.syslog.SyslogTimelineAdapter
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportEventsLayoutBinding
import it.valsavik.ambrogiolibrarytest.syslogreport.SyslogReportMeasureFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class SyslogEventsFragment : Fragment() {

    private val viewmodel: SyslogViewModel by sharedViewModel()

    /**
     * Koin resolves this lazily on first use in onViewCreated, so the shared view model's
     * syslogHelper is read then and passed as the adapter's parameter.
     */
    private val adapter: SyslogTimelineAdapter by inject { parametersOf(viewmodel.syslogHelper) }

    private lateinit var binding: SyslogReportEventsLayoutBinding
    /**
     * Kept so onPause removes exactly the callback added in onResume; null while none is
     * registered.
     */
    private var backCallback: OnBackPressedCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SyslogReportEventsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.eventList.adapter = adapter
        viewmodel.status.observe(viewLifecycleOwner) {
            if (it is SyslogViewModel.Status.DocumentsReady) {
                // Timestamps 5, 9, 2 become 9, 5, 2, each wrapped in SyslogEvent. A null syslogs
                // or events empties the list. Other statuses leave the list unchanged.
                adapter.updateData(it.doc.syslogs?.events?.sortedByDescending { it.timestamp }?.map { SyslogEvent(it) } ?: emptyList())
            }
        }
        viewmodel.selectedEvent.observe(viewLifecycleOwner) { event ->
            if (event?.source?.measure != null) {
                SyslogReportMeasureFragment.newInstance(event, viewmodel.syslogHelper).show(childFragmentManager, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back first clears the selected event, so returning to this screen does not reopen the
        // dialog from the old selection. The callback is removed again on pause.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback {
            viewmodel.clearSelectedEvent()
            findNavController().navigateUp()
        }
    }

    override fun onPause() {
        backCallback?.remove()
        backCallback = null
        super.onPause()
    }

}
