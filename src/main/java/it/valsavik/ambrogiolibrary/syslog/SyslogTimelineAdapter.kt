/*
 * Feeds SyslogEvent rows to a RecyclerView timeline using data binding. setData does not keep the
 * given events: it rebuilds each one so its duration ends where the previous event in the list
 * began, then refreshes the whole list. Binding tints each row with the helper's color, and clicks
 * are reported to the helper's owner.
 */
package it.valsavik.ambrogiolibrary.syslog

import android.graphics.PorterDuff
import android.util.TypedValue

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zaldetec.valdalor.commons.base.BindableRecyclerAdapter
import com.zaldetec.valdalor.commons.base.BindableViewHolder

import it.valsavik.ambrogiolibrary.R
import it.valsavik.ambrogiolibrary.databinding.SyslogEventLayoutBinding

class SyslogTimelineAdapter(val helper: SyslogUiHelper, data: List<SyslogEvent> = emptyList()) : BindableRecyclerAdapter<SyslogEvent>() {

    /**
     * The constructor list is stored as given, without buildHistory, so its durations stay as the
     * caller built them.
     */
    private var data: List<SyslogEvent> = data

    override fun getData(): List<SyslogEvent> = data

    override fun setData(data: List<SyslogEvent>) {
        this.data = buildHistory(data)
        notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.syslog_event_layout
    }

    /**
     * Binds the event; when event details are enabled and the event has a measure,
     * the row becomes clickable.
     */
    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind {
            val event = data[adapterPosition]
            DataBindingUtil.bind<SyslogEventLayoutBinding>(itemView)?.also { binding ->
                binding.info = event
                binding.helper = helper

                // SRC_ATOP tints the container's drawn pixels with the helper's color while
                // keeping their transparency.
                binding.container.setColorFilter(helper.getColor(event), PorterDuff.Mode.SRC_ATOP)

                if (helper.showEventDetail && event.source.measure != null) {
                    val outValue = TypedValue()
                    itemView.context.apply {
                        // The background is changed only when the theme resolves the attribute;
                        // otherwise the row keeps its layout background.
                        if (theme.resolveAttribute(R.attr.selectableItemBackgroundBorderless, outValue, true)) {
                            binding.main.setBackgroundResource(outValue.resourceId)
                        }
                    }
                    itemView.setOnClickListener {
                        // The position is read at click time because the row may have moved since
                        // binding; NO_POSITION means it was removed or is awaiting layout.
                        val position = adapterPosition
                        if (position != RecyclerView.NO_POSITION)
                            helper.owner.onSyslogHelperClick(data[position])
                    }
                }

                binding.executePendingBindings()
            }
        }
    }

    private fun buildHistory(events: List<SyslogEvent>): List<SyslogEvent> {
        // For events A, B, C in list order, A runs until now, B until A's timestamp and C until
        // B's timestamp, so durations match real spans only when the list is ordered newest first.
        return events.foldIndexed(mutableListOf()) { i, acc: MutableList<SyslogEvent>, event ->
            acc.add(
                    //rebuild event with end date of prev one
                    if (i == 0) {
                        //first one has no end date yet
                        SyslogEvent(event.source)
                    } else {
                        //ends at the timestamp of the previous one
                        SyslogEvent(event.source, events[i - 1].source.timestamp)
                    }
            )
            acc
        }
    }
}
