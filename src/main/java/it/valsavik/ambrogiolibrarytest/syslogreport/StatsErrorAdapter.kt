/*
 * Holds a list of StatsItem rows and binds each one into the stat item layout through data
 * binding. setData replaces the list and redraws every row; onBindViewHolder looks up each row by
 * adapterPosition inside holder.bind.
 */
package it.valsavik.ambrogiolibrarytest.syslogreport

import androidx.databinding.DataBindingUtil
import com.zaldetec.valdalor.commons.base.BindableRecyclerAdapter
import com.zaldetec.valdalor.commons.base.BindableViewHolder
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportStatItemLayoutBinding

class StatsErrorAdapter : BindableRecyclerAdapter<StatsItem>() {

    private var data: List<StatsItem> = emptyList()

    override fun getData(): List<StatsItem> = data

    override fun setData(data: List<StatsItem>) {
        this.data = data
        // Redraws the whole list, since no diff between old and new rows is computed.
        notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int): Int =
        R.layout.syslog_report_stat_item_layout

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind {
            val item = data[adapterPosition]
            DataBindingUtil.bind<SyslogReportStatItemLayoutBinding>(itemView)
                ?.apply {
                    this.data = item
                }?.executePendingBindings()
        }
    }
}
