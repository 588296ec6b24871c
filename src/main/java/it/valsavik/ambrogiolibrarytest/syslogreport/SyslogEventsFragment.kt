/*
 * Lists the events of the shared report document as a timeline, newest first, and opens a measure
 * dialog when the selected event carries a measure. The document and the selected event come from
 * the viewmodel shared with the other report fragments. Both observers are bound to the view
 * lifecycle, so they stop when the view is destroyed and register again when it is recreated.
 */
package it.valsavik.ambrogiolibrarytest.syslogreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.valdalor.syslogreport.model.SyslogDoc
import it.valsavik.ambrogiolibrary.syslog.SyslogEvent
import it.valsavik.ambrogiolibrary.syslog.SyslogTimelineAdapter
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportEventsLayoutBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class SyslogEventsFragment : Fragment(R.layout.syslog_report_events_layout) {

    private lateinit var binding: SyslogReportEventsLayoutBinding

    private val viewmodel by sharedViewModel<SyslogReportViewmodel>()
    /**
     * Resolved lazily on first access in onViewCreated, with the shared viewmodel's helper as its
     * parameter, so the list and the measure dialog use the same helper.
     */
    private val adapter by inject<SyslogTimelineAdapter>(parameters = { parametersOf(viewmodel.syslogHelper) })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SyslogReportEventsLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.eventList.adapter = adapter

        viewmodel.currentDoc.observe(viewLifecycleOwner, object: Observer<SyslogDoc?> {
            override fun onChanged(newDoc: SyslogDoc?) {
                // A null document, or one without syslogs or events, gives an empty list and
                // clears the timeline. Events are sorted by timestamp in descending order, so
                // timestamps 5, 9 and 7 display as 9, 7, 5.
                adapter.updateData(newDoc?.syslogs?.events?.sortedByDescending { it.timestamp }?.map{
                    SyslogEvent(it)
                }?:listOf())
            }
        })

        viewmodel.selectedEvent.observe(viewLifecycleOwner, object: Observer<SyslogEvent?> {
            override fun onChanged(newEvent: SyslogEvent?) {
                if(newEvent != null) {
                    // A null selection, or an event with no source measure, opens nothing. The
                    // dialog is shown on the child fragment manager with no tag.
                    if(newEvent.source?.measure != null) {
                        SyslogReportMeasureFragment.newInstance(
                            newEvent,
                            viewmodel.syslogHelper
                        ).show(childFragmentManager, null)
                    }
                }
            }
        })

    }

}
