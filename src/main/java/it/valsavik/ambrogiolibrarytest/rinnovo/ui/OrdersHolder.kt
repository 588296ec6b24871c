/*
 * Binds one order row with its timestamp, operator, unused and total voucher counts and item name.
 * A click passes the row's position and order to an optional listener. create() inflates the row
 * without attaching it, leaving that to RecyclerView.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldetec.valdalor.renewal.model.CustomerOrder
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.OrderListItemBinding

class OrdersHolder(private val binding: OrderListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, order: CustomerOrder, listener: OnOrderClick?) {
        val context = itemView.context

        val rest = order.unusedVouchers
        val total = order.vouchers.size

        with(binding){

            title.text = order.timestampToString()
            description.text = order.operator
            description2.text = context.getString(R.string.available_vouchers) + ": $rest of $total"
            itemZone.text = order.item.name
        }

        // Position, order and listener are fixed when the row is bound, so a click reports the
        // values from the last bind.
        itemView.setOnClickListener{
            listener?.onOrderClicked(position, order)
        }
    }

    companion object{

        fun create(parent: ViewGroup) = OrdersHolder(
            OrderListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
