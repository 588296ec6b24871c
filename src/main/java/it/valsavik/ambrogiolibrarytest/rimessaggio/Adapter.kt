/*
 * Lists warranty documents in a RecyclerView with ListHolder rows and calls cb with the document
 * whose row is tapped. setDocs replaces the list, sorted by report_datetime.
 */
package it.valsavik.ambrogiolibrarytest.rimessaggio

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valdalor.winterservice.model.WarrantyDoc

class Adapter(docs: List<WarrantyDoc>, val cb: (WarrantyDoc) -> Unit)
    : RecyclerView.Adapter<ListHolder>() {

    /**
     * The constructor list goes straight into the field and skips the setter, so it stays in its
     * given order until setDocs runs.
     */
    private var mDocs: List<WarrantyDoc> = docs
        set(value) {
            field = value.sortedBy { it.report_datetime }
            notifyDataSetChanged()
        }

    fun setDocs(docs: List<WarrantyDoc>) {
        mDocs = docs
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListHolder {
        return ListHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return mDocs.size
    }

    override fun onBindViewHolder(holder: ListHolder, position: Int) {
        val doc = mDocs[holder.adapterPosition]
        holder.bind(doc)
        holder.itemView.setOnClickListener {
            cb(doc)
        }
    }

}
