package it.valsavik.ambrogiolibrarytest.rinnovo.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldetec.valdalor.renewal.model.CustomerOrder
import kotlin.collections.emptyList

class OrdersAdapter : RecyclerView.Adapter<OrdersHolder>() {

    var listener : OnOrderClick? = null
    /**
     * Replacing the list redraws every row; no per-item diffing is done.
     */
    var items : List<CustomerOrder> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrdersHolder.create(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: OrdersHolder, position: Int) {

        // Binds by the passed position, so the index and the
        // order always come from the same read.
        val adapterPosition = position
        holder.bind(adapterPosition, items[adapterPosition], listener)

    }
}
