/*
 * Binds a list of measure items to one row layout and shows each item's title from its string
 * resource. setData replaces the whole list and redraws every row.
 */
package it.valsavik.ambrogiolibrarytest.syslogreport

import android.widget.TextView
import com.zaldetec.valdalor.commons.base.BindableRecyclerAdapter
import com.zaldetec.valdalor.commons.base.BindableViewHolder
import it.valsavik.ambrogiolibrarytest.R

class SyslogMeasureAdapter(data: List<SyslogMeasureItem>): BindableRecyclerAdapter<SyslogMeasureItem>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.syslog_report_measure_item_layout
    }

    private var data: List<SyslogMeasureItem> = data

    override fun getData(): List<SyslogMeasureItem> {
        return data
    }

    override fun setData(value: List<SyslogMeasureItem>) {
        data = value
        // No per-item diff is computed, so every visible row is bound again.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind {
            val item = data[adapterPosition]
            val itemView = this.itemView
            // titleResId must be a valid string resource id, or getString throws.
            itemView.findViewById<TextView>(R.id.title).text = itemView.context.getString(item.titleResId)
        }
    }
}
