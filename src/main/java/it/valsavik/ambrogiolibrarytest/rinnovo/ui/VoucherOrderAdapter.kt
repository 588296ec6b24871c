/*
 * Lists the vouchers of a single CustomerOrder, binding each one through VoucherItemHolder with
 * the adapter's share listener.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldetec.valdalor.renewal.model.CustomerOrder

class VoucherOrderAdapter : RecyclerView.Adapter<VoucherItemHolder>() {

    var listener: OnVoucherShareListener? = null

    /**
     * Assigning an order redraws the whole list, and null empties it.
     */
    var order: CustomerOrder? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherItemHolder {
        return VoucherItemHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return order?.vouchers?.size?:0
    }

    override fun onBindViewHolder(holder: VoucherItemHolder, position: Int) {
        // The forced unwrap relies on getItemCount being zero while order is null, so no row is
        // bound then.
        holder.bind(order!!.vouchers[holder.adapterPosition], listener)
    }


}
