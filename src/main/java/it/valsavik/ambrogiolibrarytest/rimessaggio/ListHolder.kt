/*
 * Holds one warranty row. create inflates the generated binding unattached, and the holder keeps
 * that binding so bind can set the title to report_datetime and the subtitle to notes without
 * looking views up.
 */
package it.valsavik.ambrogiolibrarytest.rimessaggio

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valdalor.winterservice.model.WarrantyDoc

import it.valsavik.ambrogiolibrarytest.databinding.WarrantyListItemBinding

class ListHolder(private val binding: WarrantyListItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(doc: WarrantyDoc) {
        // The datetime text is shown as stored, with no formatting.
        binding.title.text = doc.report_datetime
        binding.subtitle.text = doc.notes

    }

    companion object {
        fun create(parent: ViewGroup): ListHolder {
            val binding = WarrantyListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return ListHolder(binding)
        }
    }
}
