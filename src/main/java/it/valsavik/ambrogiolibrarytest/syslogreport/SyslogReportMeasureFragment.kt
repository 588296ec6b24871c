/*
 * Shows one syslog event's measures in a bottom sheet, tinted with the helper's color for that
 * event. newInstance must supply the event and helper before the view is created. onViewCreated
 * then uses them to tint the container, reveal the current group and fill the layout's data
 * binding variables.
 */
package it.valsavik.ambrogiolibrarytest.syslogreport

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldetec.valdalor.commons.show
import it.valsavik.ambrogiolibrary.syslog.SyslogEvent
import it.valsavik.ambrogiolibrary.syslog.SyslogUiHelper
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportMeasureLayoutBinding

class SyslogReportMeasureFragment : BottomSheetDialogFragment() {

    private lateinit var binding: SyslogReportMeasureLayoutBinding

    private lateinit var mEvent: SyslogEvent

    private lateinit var mHelper: SyslogUiHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SyslogReportMeasureLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an event, as after the system rebuilds the fragment, the sheet closes before
        // either field is read.
        if (!::mEvent.isInitialized) {
            dismiss()
            return
        }
        val container = view.findViewById<AppCompatImageView>(R.id.container)
        container.setColorFilter(mHelper.getColor(mEvent), PorterDuff.Mode.SRC_ATOP)

        // The current group is shown only when the event's measure carries a battery current;
        // otherwise its visibility is left as the layout sets it.
        mEvent.source.measure?.battery_current?.let {
            binding.currentGroup.show()
        }

        // Binds the same root view to set the layout's info and helper variables.
        // executePendingBindings applies them now instead of on the next frame.
        val binding = DataBindingUtil.bind<SyslogReportMeasureLayoutBinding>(view)

        binding?.let {
            it.info = mEvent
            it.helper = mHelper
            it.executePendingBindings()
        }
    }


    /**
     * Event and helper are stored in plain fields, not arguments, so a fragment rebuilt by the
     * system has neither and closes itself in onViewCreated; the events page opens the sheet
     * again from its still selected event.
     */
    companion object {
        @JvmStatic
        fun newInstance(event: SyslogEvent, helper: SyslogUiHelper) =
            SyslogReportMeasureFragment().apply {
                mEvent = event
                mHelper = helper
            }
    }
}
